/*
 * Registers approvers for the current order by POSTing to the ARControl order-approvers endpoint.
 * Approvers come from the flow's input request variable when it holds a non-empty map. Otherwise
 * they are looked up through IAMRestUtils.listUser according to approval_type. "vdc" and
 * "vdc_domain" both query the flow's vdc, "domain" queries vdc "1", and "none" or any other value
 * ends without a call. A blank approval_type or an empty user list also ends quietly. A null REST
 * response, or a root response code other than "0", throws an OperationException.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.UserInfoARCObj;
import com.huawei.goku.business.ssp.flow.toolkit.iam.utils.IAMRestUtils;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.OrderInfo4Flow;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * CreateOrderApproverAtom
 */
public class CreateOrderApproverAtom extends AtomJavaDelegate {

    private static final AppLogger LOGGER = AppLogger.getInstance(CreateOrderApproverAtom.class);

    /**
     * Vdc id used for the domain-level user lookup and written into the request body for the
     * "domain" type.
     */
    private static final String DOMAIN_MANAGER_VDC_ID = "1";

    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {
        LOGGER.debug("createOrderApprover START!");

        // Unlike the other failures in this method, invalid input here is reported as HTTP 400.
        if (null == execution || null == execution.getVariables()) {
            LOGGER.error("createOrderApprover FAILED! invalid input param, execution is null or variables are null");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER,
                    "execution is null or variables are null");
        }

        CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);
        OrderInfo4Flow orderInfo = CommonUtils.getOrderInfo4Flow(execution);

        // Read before the supplied approvers are looked at, so a blank type skips the whole step
        // even when the request lists approvers.
        String approvalType = getValue(execution, "approval_type", String.class);

        if (StringUtils.isBlank(approvalType)) {
            LOGGER.debug("createOrderApprover FINISHED! approvalType is null, no need to create approver");
            return;
        }

        // get approvers
        Map<String, String> approvers = null;
        // The parent class supplies the variable name under which the input request is stored.
        String createOrderApproverReqKey = super.getInputVariableKey(execution);
        CreateOrderApproverRequest request =
                getValue(execution, createOrderApproverReqKey, CreateOrderApproverRequest.class);
        LOGGER.debug("CreateOrderApproverAtom CreateOrderApproverRequest={}", request);
        if (null != request) {
            approvers = request.getApprovers();
        }

        // Stays null when approvers came from the request, so the POST body then carries a null
        // vdcId while the URL still uses the flow's vdc.
        String vdcId = null;
        if (null == approvers || approvers.isEmpty()) {
            List<UserInfoARCObj> userList = null;

            // approvalType is known to be non-blank here, so switching on the String cannot throw
            // on null.
            switch (approvalType) {
                case "none":
                    // no need to approve
                    LOGGER.debug("createOrderApprover FINISHED! AUTO_APPROVE, no need to create approver");
                    return;
                case "vdc":
                    LOGGER.debug("VDC_MANAGER_APPROVE, create vdc approver");
                    vdcId = commInfo4Flow.getVdcId();
                    userList =
                            IAMRestUtils.listUser(commInfo4Flow.getVdcId(),
                                    IAMRestUtils.APPROVER_PRIVILEGE_ID, commInfo4Flow.getHeaderMap());
                    break;
                case "vdc_domain":
                    LOGGER.debug("VDC_DOMAIN_MANAGER_APPROVE, create vdc approver");
                    vdcId = commInfo4Flow.getVdcId();
                    userList =
                            IAMRestUtils.listUser(commInfo4Flow.getVdcId(),
                                    IAMRestUtils.APPROVER_PRIVILEGE_ID, commInfo4Flow.getHeaderMap());
                    break;
                case "domain":
                    LOGGER.debug("DOMAIN_MANAGER_APPROVE, create domain approver");
                    vdcId = DOMAIN_MANAGER_VDC_ID;
                    userList =
                            IAMRestUtils.listUser(DOMAIN_MANAGER_VDC_ID,
                                    IAMRestUtils.APPROVER_PRIVILEGE_ID, commInfo4Flow.getHeaderMap());
                    break;
                default:
                    LOGGER.error(
                            "createOrderApprover FAILED! invalid input param, approve_type is {} invalid, set to none approve step",
                            approvalType);
                    return;
            }

            if (null == userList || userList.isEmpty()) {
                LOGGER.error("createOrderApprover FINISHED! no valid user, no need to create approver");
                return;
            }

            // Keyed by user id with the user name as value; if two users share an id, the later
            // name wins.
            approvers = new HashMap<String, String>();
            for (UserInfoARCObj user : userList) {
                approvers.put(user.getId(), user.getName());
            }
        }

        if (null != approvers && !approvers.isEmpty()) {
            // A fresh request replaces the input one, so only the approvers map carries over; the
            // order id is taken from the flow's order info.
            request = new CreateOrderApproverRequest();
            request.setOrderId(orderInfo.getOrderId());
            request.setApprovers(approvers);
            request.setVdcId(vdcId);

            String url = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/order-approvers");
            // set path
            url = url.replace("{vdc_id}", commInfo4Flow.getVdcId());

            RestParameters params = new RestParameters(url, request, commInfo4Flow.getHeaderMap(), null);
            @SuppressWarnings("unchecked")
            BeanRepresentation arResp = RestClient.post(params, null);

            if (null == arResp) {
                LOGGER.error("createOrderApprover FAILED! invoke arcontrol return null");
                throw new OperationException(500, CommonCode.INVOKE_INTERFACE_EXCEPTION,
                        "invoke arcontrol return null");
            }
            LOGGER.debug("invoke arcontrol createOrderApprover response={}", arResp);

            RootResponse errorResp = arResp.getRootResponse();
            // A null root response counts as success; only a code other than "0" fails, using the
            // HTTP code of the response.
            if (null != errorResp && !StringUtils.equals("0", errorResp.getCode())) {
                LOGGER.error("createOrderApprover FAILED! errorCode={}", errorResp.getCode());
                throw new OperationException(arResp.getHttpCode(), errorResp.getCode(), errorResp.getMessage());
            }
            LOGGER.notice("createOrderApprover SUCCEES");
        } else {
            LOGGER.error("createOrderApprover FINISHED! no valid user, no need to create approver");
            return;
        }
    }

    /**
     * Serves as both the flow input variable and the POST body; ignoreUnknown lets extra JSON
     * fields be dropped when it is read from the flow. The approvers map goes from user id to user
     * name.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CreateOrderApproverRequest implements Serializable {

        private static final long serialVersionUID = 3766692697974829277L;

        private String orderId;

        private Map<String, String> approvers;

        private String vdcId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Map<String, String> getApprovers() {
            return approvers;
        }

        public void setApprovers(Map<String, String> approvers) {
            this.approvers = approvers;
        }

        public String getVdcId() {
            return vdcId;
        }

        public void setVdcId(String vdcId) {
            this.vdcId = vdcId;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("CreateOrderApproverRequest [orderId=").append(orderId).append(", approvers=")
                    .append(approvers).append(", vdcId=").append(vdcId).append("]");
            return builder.toString();
        }

    }
}
