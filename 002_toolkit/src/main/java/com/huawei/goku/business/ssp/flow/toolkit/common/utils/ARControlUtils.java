/*
 * Builds a full URL for the "arcontrol" site by prefixing a method path with the site address from
 * LoadBalancerUtil; it fails rather than return a path with no site.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common.utils;

import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.utils.LoadBalancerUtil;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

public final class ARControlUtils {

    private static final AppLogger LOGGER = AppLogger.getInstance(ARControlUtils.class);

    private ARControlUtils() {

    }

    public static String getARControlUrl(String methodUrl) throws OperationException {
        LOGGER.debug("getARControlUrl start. methodUrl={}", methodUrl);

        String arcontrolUrl = LoadBalancerUtil.getSite("arcontrol");
        // A null or empty site address becomes an INTERNAL_ERROR OperationException.
        if (StringUtils.isEmpty(arcontrolUrl)) {
            LOGGER.error("getARControlUrl FAILED! invalid arcontrolUrl from LoadBalancerUtil");
            throw new OperationException(CommonCode.INTERNAL_ERROR, "invalid arcontrolUrl from LoadBalancerUtil");
        }

        // No separator is inserted, so methodUrl is appended exactly as given.
        String url = arcontrolUrl + methodUrl;

        LOGGER.debug("getARControlUrl success. url={}", url);
        return url;
    }
}
