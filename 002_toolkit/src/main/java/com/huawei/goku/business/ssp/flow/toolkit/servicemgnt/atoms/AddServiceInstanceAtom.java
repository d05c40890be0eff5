/*
 * Creates a service instance through a REST POST to the ARControl service, links it to the current
 * order through a REST PUT, and returns the new instance id to the flow. execute checks its inputs
 * in a fixed order: request object, flow info, header map, order info and vdc id. It then copies
 * the raw request into the nested Request bean and checks the order id. Finally it calls
 * createServiceInstance and then modifyOrder, passing both the same vdc id and headers. A failed
 * check or a blank id ends with an OperationException carrying HTTP code 500. The two static
 * getters expose the flow variable names for the request and for the resulting id.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonErrorCode;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.OrderInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.request.ModifyOrderARCRequest;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.response.CreateServiceInstanceResponse;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;
import com.huawei.goku.framework.common.utils.ObjectTransferUtil;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * add service instance
 */
public class AddServiceInstanceAtom extends AbstractAtomJavaDelegate {
    private static final AppLogger LOGGER = AppLogger.getInstance(AddServiceInstanceAtom.class);

    /**
     * Flow variable name for this atom's request; execute gets the request as a parameter, so the
     * name is only exposed through getInputvariablekey.
     */
    private static final String inputVariableKey = "add_service_instance_atom_request";

    /**
     * Flow variable name meant to hold the returned instance id; it is likewise exposed only
     * through getOutputvariablekey.
     */
    private static final String outputVariableKey = "service_instance_id";

    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException {
        LOGGER.notice("AddServiceInstanceAtom START!");
        if (null == requestObj) {
            LOGGER.error("AddServiceInstanceAtom FAILED! Invalid input param, requestObj is null.");
            throw new OperationException(500, CommonErrorCode.CREATE_SERVICE_INSTANCE_FAILED,
                    "Invalid input param, requestObj is null.");
        }

        if (null == commInfo4Flow) {
            LOGGER.error("AddServiceInstanceAtom FAILED! Invalid input param, commInfo4Flow is null.");
            throw new OperationException(500, CommonErrorCode.CREATE_SERVICE_INSTANCE_FAILED,
                    "Invalid input param, commInfo4Flow is null.");
        }

        // The header map is forwarded to both REST calls, so a null map is rejected before any
        // call is made.
        Map<String, String> headerMap = commInfo4Flow.getHeaderMap();
        if (null == headerMap) {
            LOGGER.error("AddServiceInstanceAtom FAILED! Invalid input params. headerMap is null.");
            throw new OperationException(500, CommonErrorCode.CREATE_SERVICE_INSTANCE_FAILED,
                    "Invalid input params. headerMap is null.");
        }

        // Order info comes from the parent atom; its order id is required later for the PUT on the
        // order.
        OrderInfo4Flow orderInfo4Flow = getOrderInfo();
        if (null == orderInfo4Flow) {
            LOGGER.error("AddServiceInstanceAtom FAILED! Invalid input param, orderInfo4Flow is null.");
            throw new OperationException(500, CommonErrorCode.CREATE_SERVICE_INSTANCE_FAILED,
                    "Invalid input param, orderInfo4Flow is null.");
        }

        // The vdc id fills the {vdc_id} path segment of both URLs; isBlank also rejects
        // whitespace-only values such as "  ".
        String vdcId = commInfo4Flow.getVdcId();
        if (StringUtils.isBlank(vdcId)) {
            LOGGER.error("AddServiceInstanceAtom FAILED! Invalid input param, vdcId={}.",vdcId);
            throw new OperationException(500,
                    CommonErrorCode.CREATE_SERVICE_INSTANCE_FAILED, "Invalid input param, vdcId is null.");
        }

        Request request = null;
        try {
            // Any Throwable from the copy becomes a 500 with INTERNAL_ERROR rather than
            // CREATE_SERVICE_INSTANCE_FAILED, so a malformed body is reported with a different
            // code than the other input checks.
            request = ObjectTransferUtil.copyObject(requestObj, Request.class);
        } catch (Throwable t) {
            LOGGER.error("AddServiceInstanceAtom FAILED! Invalid input param, {} cannot cast into Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                    "var cannot cast into Request.class");
        }

        // Checked after the copy, so a request that cannot be converted is reported before a
        // missing order id.
        String orderId = orderInfo4Flow.getOrderId();
        if (StringUtils.isBlank(orderId)) {
            LOGGER.error("AddServiceInstanceAtom FAILED! Invalid input param, orderId={}",orderId);
            throw new OperationException(500,  CommonErrorCode.CREATE_SERVICE_INSTANCE_FAILED, "Invalid input param, orderId is null.");
        }

        // The instance is created before the order is touched; if this call throws, modifyOrder is
        // never reached.
        String serviceInstanceId = createServiceInstance(vdcId, request, commInfo4Flow.getHeaderMap());
        // A blank id from the create response stops the flow, so the order is never updated with
        // an empty instance id.
        if (StringUtils.isBlank(serviceInstanceId)) {
            LOGGER.error("Create service instance FAILED! Invoke arcontrol interface return null. serviceInstanceId={}",serviceInstanceId);
            throw new OperationException(500, CommonCode.INVOKE_INTERFACE_EXCEPTION,
                    "Invoke arcontrol interface return null. serviceInstanceId is null.");
        }

        // Runs only once a non-blank instance id exists; any exception from the PUT propagates out
        // of execute.
        modifyOrder(orderId,serviceInstanceId,vdcId,commInfo4Flow.getHeaderMap());

        LOGGER.notice("addServiceInstance SUCCESS! serviceInstanceId={}, orderId={}",
                new Object[]{serviceInstanceId, orderId});
        return serviceInstanceId;
    }

    /**
     * Builds the service-instances URL, POSTs the Request with the flow headers and lets
     * CommonUtils.processResponse turn the reply into a CreateServiceInstanceResponse, whose id is
     * returned; e.g. vdcId "v1" yields the path /ssp/rest/v1.5/v1/service-instances.
     */
    private String createServiceInstance(String vdcId, Request request, Map<String, String> headerMap) throws OperationException {
        LOGGER.notice("createServiceInstance START! request={}, vdcId={}", new Object[]{request, vdcId});
        String url = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/service-instances");
        // set path
        url = url.replace("{vdc_id}", vdcId);
        RestParameters<CreateServiceInstanceResponse> params = new RestParameters<CreateServiceInstanceResponse>(url, request,headerMap, CreateServiceInstanceResponse.class);
        @SuppressWarnings("unchecked")
        BeanRepresentation<CreateServiceInstanceResponse> arResp = RestClient.post(params, null);

        // Response handling is delegated to processResponse, which receives the expected response
        // class for the conversion.
        CreateServiceInstanceResponse response = CommonUtils.processResponse(arResp, CreateServiceInstanceResponse.class);

         LOGGER.debug("createServiceInstance SUCCESS! response={}",response);
        return response.getId();
    }

    /**
     * Sends a PUT whose body carries only the service instance id; e.g. vdcId "v1" and orderId
     * "o9" give the path /ssp/rest/v1.5/v1/orders/o9.
     */
    private void modifyOrder(String orderId, String serviceInstanceId, String vdcId, Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("modifyOrder START! orderId={}, serviceInstanceId={}", new Object[]{orderId, serviceInstanceId});
        //fill order
        ModifyOrderARCRequest request = new ModifyOrderARCRequest();
        request.setServiceInstanceId(serviceInstanceId);
        //modify order
        String url = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/orders/{id}");
        // set path
        url = url.replace("{vdc_id}", vdcId).replace("{id}", orderId);
        // The response class is null, so no typed body is requested, and the processResponse
        // result below is not used.
        RestParameters params = new RestParameters(url, request, headerMap, null);
        @SuppressWarnings("unchecked")
        BeanRepresentation arResp = RestClient.put(params, null);

        CommonUtils.processResponse(arResp);

        LOGGER.debug("modifyOrder SUCCEED! orderId={}, serviceInstanceId={}", new Object[]{orderId, serviceInstanceId});
    }

    public static String getInputvariablekey() {
        return inputVariableKey;
    }

    public static String getOutputvariablekey() {
        return outputVariableKey;
    }

    /**
     * Target bean for ObjectTransferUtil.copyObject in execute and the body of the create POST.
     */
    public static class Request implements Serializable {
        private static final long serialVersionUID = 8514683719293311529L;

        private String name;

        private String createTime;

        private String expireTime;

        private String applyUserId;

        private String vdcId;

        private String status;

        private String templatesGroupId;

        private String approveType;

        private String applyUserName;

        private String description;

        private String definationParams;
        
        public String getApplyUserName() {
            return applyUserName;
        }

        public void setApplyUserName(String applyUserName) {
            this.applyUserName = applyUserName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getApplyUserId() {
            return applyUserId;
        }

        public void setApplyUserId(String applyUserId) {
            this.applyUserId = applyUserId;
        }

        public String getVdcId() {
            return vdcId;
        }

        public void setVdcId(String vdcId) {
            this.vdcId = vdcId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTemplatesGroupId() {
            return templatesGroupId;
        }

        public void setTemplatesGroupId(String templatesGroupId) {
            this.templatesGroupId = templatesGroupId;
        }

        public String getApproveType() {
            return approveType;
        }

        public void setApproveType(String approveType) {
            this.approveType = approveType;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDefinationParams() {
            return definationParams;
        }

        public void setDefinationParams(String definationParams) {
            this.definationParams = definationParams;
        }

        public static long getSerialversionuid() {
            return serialVersionUID;
        }

        /**
         * Leaves out applyUserId, applyUserName and definationParams, so those fields never appear
         * in the createServiceInstance START log.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Request [name=").append(name).append(", createTime=").append(createTime)
                    .append(", expireTime=").append(expireTime).append(", vdcId=").append(vdcId).append(", status=")
                    .append(status).append(", templatesGroupId=").append(templatesGroupId).append(", approveType=")
                    .append(approveType).append(", description=").append(description).append("]");
            return builder.toString();
        }
    }
}
