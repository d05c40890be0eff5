/*
 * Provides static helpers for VM work: one sends a batch VM operation as a POST to the action
 * endpoint and converts the reply, the other makes random alphanumeric strings. The batch path
 * checks its inputs, resolves the URL template, fills its placeholders, posts the request with the
 * given headers, and hands the reply to CommonUtils.processResponse for conversion.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.utils;

import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.request.MultiOperateBatchVmARCRequest;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.response.MultiOperateBatchVmARCResponse;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.util.Map;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

public final class VmUtils {
    private static final AppLogger LOGGER = AppLogger.getInstance(VmUtils.class);

    private VmUtils() {
    }
    
    /**
     * 
     * 功能描述: 批量操作虚机
     * @throws OperationException 
     */
    public static MultiOperateBatchVmARCResponse action(String vpcId, String vdcId, String cloudInfra, MultiOperateBatchVmARCRequest request, Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("actionVM START! request={}", request);
        // All five inputs are required; a null request or header map, or a blank vdc, vpc or
        // cloud-infra id, is logged and raises an OperationException with status 500 and
        // INTERNAL_ERROR before any network call.
        if(null == request || null == headerMap || StringUtils.isBlank(vdcId) || StringUtils.isBlank(cloudInfra) || StringUtils.isBlank(vpcId)) {
            LOGGER.error("actionVM FAILED! Required param is null. request={}, vpcId={}, vdcId={}, cloudInfra={}", new Object[]{request, vpcId, vdcId, cloudInfra});
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "request is null");
        }
        String url = ARControlUtils.getARControlUrl(VMResourceConstants.ARC_VM_ACTION_URL);
        // Each placeholder is replaced wherever it occurs; for vdc v1, vpc p1 and cloud c1 the
        // path part becomes /ssp/rest/v1.5/v1/vpcs/p1/vms/action?cloud-infra=c1.
        url = url.replace("{vdc_id}", vdcId).replace("{vpc_id}", vpcId).replace("{cloud_infra_id}", cloudInfra);
        RestParameters<MultiOperateBatchVmARCResponse> params = new RestParameters<MultiOperateBatchVmARCResponse>(url, request, headerMap, MultiOperateBatchVmARCResponse.class);
        BeanRepresentation<MultiOperateBatchVmARCResponse> arcResp = RestClient.post(params, null);
        return CommonUtils.processResponse(arcResp, MultiOperateBatchVmARCResponse.class);
    }
    
    /** 
     * 功能描述：创建指定长度的随机字符串 
     * @param strLength 长度
     * @return String 随机字符串
     */
    public static String createRandomString(int strLength) {
        // Draws from letters and digits; a length of 0 gives an empty string, and a negative
        // length makes the library throw IllegalArgumentException.
        return RandomStringUtils.randomAlphanumeric(strLength);
    }


}
