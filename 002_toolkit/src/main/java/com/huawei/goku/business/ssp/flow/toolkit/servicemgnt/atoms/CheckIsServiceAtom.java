/*
 * Decides whether a resource id belongs to a service by asking
 * ServiceMgntUtils.listServiceResource for service resources in the flow's vdc that match that id.
 * It returns Boolean true when at least one resource comes back and false otherwise. A missing
 * order info, a blank vdc id or a blank resource id throws a 500 INTERNAL_ERROR
 * OperationException.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.OrderInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.utils.ServiceMgntUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * check the resource is whether a service
 */
public class CheckIsServiceAtom extends AbstractAtomJavaDelegate {
    private static final AppLogger LOGGER = AppLogger.getInstance(CheckIsServiceAtom.class);

    @Override
    public Object execute(Object request, CommonInfo4Flow commInfo4Flow) throws OperationException {
        LOGGER.notice("CheckIsServiceAtom START!");
        Boolean isService = false;

        // Order info is only checked for presence here; none of its values is used later.
        OrderInfo4Flow orderInfo4Flow = getOrderInfo();
        if (null == orderInfo4Flow) {
            LOGGER.error("CheckIsServiceAtom FAILED! orderInfo4Flow is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                    "orderInfo4Flow is null");
        }

        String vdcId = commInfo4Flow.getVdcId();
        if (StringUtils.isBlank(vdcId)) {
            LOGGER.error("CheckIsServiceAtom FAILED! tenantId is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "tenantId is null");
        }

        // get resourceId
        String resourceId = null;
        try {
            // A non-String request throws ClassCastException, which is turned into an
            // OperationException; a null request casts without error and is caught by the blank
            // check below.
            resourceId = (String)request;
        } catch (Exception e) {
            LOGGER.error("CheckIsServiceAtom FAILED! resourceId is invalid.");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                    "resourceId is invalid.");
        }

        if (StringUtils.isBlank(resourceId)) {
            LOGGER.error("CheckIsServiceAtom FAILED! resourceId is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "resourceId is null");
        }

        LOGGER.debug("CheckIsServiceAtom resourceId={}", resourceId);

        // get service resource
        ListServiceResourceAtom.Response listServiceResourceResponse =
                ServiceMgntUtils.listServiceResource(vdcId, null, resourceId);

        // A null response, a null resource list and an empty list all leave isService false; one
        // or more resources make it true.
        if (null != listServiceResourceResponse && null != listServiceResourceResponse.getResources()
                && !listServiceResourceResponse.getResources().isEmpty()) {
            isService = true;
        }

        LOGGER.notice("CheckIsServiceAtom SUCCESS! isService={}", isService);
        return isService;
    }
}
