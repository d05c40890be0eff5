/*
 * Resolves the params string of the service ordered in a running workflow by chaining two REST GET
 * lookups. getParamsByOrderId reads the vdcId from the CommonInfo4Flow and the orderId from the
 * OrderInfo4Flow that CommonUtils extracts from the DelegateExecution. getOfferingIdByOrderId then
 * fetches the order to learn its offering id, and getOfferingInfo fetches that offering and
 * returns its params. Both helpers take their request headers from the same CommonInfo4Flow, read
 * again from the execution on each call, and each failed check ends the chain with an
 * OperationException.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common.utils;

import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.OrderInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.response.QueryOrderInfoResponse;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.response.QueryServiceInfoResponse;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * Holder of static methods only; its single field is the logger, so no state is shared between
 * calls.
 */
public class LockedCheckUtils {
    private static final AppLogger LOGGER =
        AppLogger.getInstance(LockedCheckUtils.class);
    
    /**
     * 根据订单ID获取服务的params
     * 
     * @param execution 流程执行上下文
     * @return 服务的params
     */
    public static String getParamsByOrderId(DelegateExecution execution) throws OperationException{
        // The input checks run in a fixed order and stop at the first failure, each throwing
        // OperationException with status 400 and INVALID_INPUT_PARAMETER. A null execution,
        // missing common info, blank vdcId, missing order info or blank orderId therefore never
        // reaches a REST call.
        if (null == execution) {
            LOGGER.error("getOfferingIdByOrderId FAILED! execution is null");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "execution is null");
        }
        // 获取common info
        CommonInfo4Flow commonInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);
        if (null == commonInfo4Flow) {
            LOGGER.error("getParamsByOrderId FAILED! commonInfo4Flow is blank");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "commonInfo4Flow is blank");
        }
        // 获取vdcId
        String vdcId = commonInfo4Flow.getVdcId();
        if (StringUtils.isBlank(vdcId)) {
            LOGGER.error("getParamsByOrderId FAILED! vdcId is blank");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "vdcId is blank");
        }
        OrderInfo4Flow orderInfo4Flow = CommonUtils.getOrderInfo4Flow(execution);
        if (null == orderInfo4Flow) {
            LOGGER.error("getParamsByOrderId FAILED! orderInfo4Flow is blank");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "orderInfo4Flow is blank");
        }
        // 获取订单信息
        String orderId = orderInfo4Flow.getOrderId();
        if (StringUtils.isBlank(orderId)) {
            LOGGER.error("getParamsByOrderId FAILED! orderId is blank");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "orderId is blank");
        }
        // 2.根据orderId查询offeringId
        String offeringId = getOfferingIdByOrderId(execution, vdcId, orderId);
        if (StringUtils.isBlank(offeringId)) {
            LOGGER.error("getParamsByOrderId FAILED! offeringId is blank");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "offeringId is blank");
        }
        // 3.根据offeringId查询params集合
        String specStr = getOfferingInfo(execution, vdcId, offeringId);
        return specStr;
    }

    /**
     * 根据订单ID获取对应的offeringId
     * 
     * @param execution 流程执行上下文
     * @param vdcId vdcId
     * @param orderId 订单ID
     * @return offeringId
     * @throws OperationException
     */
    private static String getOfferingIdByOrderId(DelegateExecution execution, String vdcId, String orderId)
        throws OperationException {
        LOGGER.notice("getOfferingIdByOrderId START! vdcId={}, orderId={}", vdcId, orderId);
        String url = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/orders/{id}");
        // A blank base URL from ARControlUtils is raised with INTERNAL_ERROR and no explicit HTTP
        // status, which keeps it apart from the 400 input errors raised by the caller.
        if (StringUtils.isBlank(url)) {
            LOGGER.error("getOfferingIdByOrderId FAILED! url is null!");
            throw new OperationException(CommonCode.INTERNAL_ERROR,
                "invalid url from ARControlUtils");
        }
        // String.replace substitutes each placeholder verbatim, so vdcId "v1" and orderId "o9"
        // turn .../{vdc_id}/orders/{id} into .../v1/orders/o9; both values were checked non-blank
        // by the caller before this call.
        url = url.replace("{vdc_id}", vdcId).replace("{id}", orderId);
        LOGGER.debug("getOfferingIdByOrderId url:{}", url);
        // The headers come from the flow's CommonInfo4Flow, fetched again from the execution, and
        // the reply body is mapped to QueryOrderInfoResponse.
        RestParameters<QueryOrderInfoResponse> params =
            new RestParameters<>(
                url,
                CommonUtils.getCommonInfo4Flow(execution).getHeaderMap(),
                QueryOrderInfoResponse.class);
        // 调用ARC接口查询订单信息
		BeanRepresentation<QueryOrderInfoResponse> arResp = RestClient.get(params, null);
        QueryOrderInfoResponse response = CommonUtils.processResponse(arResp, QueryOrderInfoResponse.class);
        // 校验响应的参数
        String offeringId = response.getServiceOffingId();
        if (StringUtils.isBlank(offeringId)) {
            LOGGER.error("getOfferingIdByOrderId FAILED! Failed to get offeringId.");
            throw new OperationException(CommonCode.INTERNAL_ERROR,
                "Failed to get offeringId.");
        }
        LOGGER.notice("getOfferingIdByOrderId SUCCESS! offeringId={}", offeringId);
        return offeringId;
    }

    /**
     * 根据offeringId获取服务的params
     * 
     * @param execution 流程执行上下文
     * @param vdcId vdcId
     * @param offeringId offeringId
     * @throws OperationException
     */
    private static String getOfferingInfo(DelegateExecution execution, String vdcId, String offeringId)
        throws OperationException {
        LOGGER.notice("getOfferingInfo START!");
        String url = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/services/{id}");
        if (StringUtils.isBlank(url)) {
            LOGGER.error("getOfferingInfo FAILED! url is null!");
            throw new OperationException(CommonCode.INTERNAL_ERROR,
                "invalid url from ARControlUtils");
        }
        // The same substitution as in the order lookup, with the offering id in place of {id};
        // e.g. vdc "v1" and offering "s3" give .../v1/services/s3.
        url = url.replace("{vdc_id}", vdcId).replace("{id}", offeringId);
        LOGGER.debug("getOfferingInfo url:{}", url);
        RestParameters<QueryServiceInfoResponse> params =
            new RestParameters<>(
                url,
                CommonUtils.getCommonInfo4Flow(execution).getHeaderMap(),
                QueryServiceInfoResponse.class);
        // 调用ARC接口查询服务信息
        BeanRepresentation<QueryServiceInfoResponse> arResp = RestClient.get(params, null);
        QueryServiceInfoResponse response = CommonUtils.processResponse(arResp, QueryServiceInfoResponse.class);
        // The params field is the only value read from the service reply.
        String specStr = response.getParams();
        LOGGER.notice("getOfferingInfo SUCCESS! offeringId={}", specStr);
        return specStr;
    }
}
