/*
 * Activiti flow step that sets an order's status through ServiceMgntUtils and, for terminal
 * outcomes, records an order-history entry. handleExecute evaluates the injected status expression
 * and takes the order id from the flow's order info. It chooses a vdc id from the flow variables
 * or the common info. It then calls modifyOrderStatus before createOrderHistory, so history is
 * written only after the status change returns without throwing. Error details for the history
 * entry come from the atom_original_error_code, atom_result_code and atom_original_error_message
 * variables found in the execution.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.OrderInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.request.CreateOrderHistoryARCRequest;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.utils.ServiceMgntUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.utils.DateTimeUtils;

import java.io.Serializable;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.Expression;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * modify order status
 * 
 */
public class ModifyOrderStatusAtom extends AtomJavaDelegate {

    /**
     * logger
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(ModifyOrderStatusAtom.class);

    /**
     * Injected through setStatus and evaluated per execution in handleExecute, which rejects a
     * null value with a 400 before any order data is read.
     */
    private Expression status = null;

    /**
     * @return status [status]
     */
    public Expression getStatus() {
        return status;
    }

    /**
     * @param status
     *            [status]
     */
    public void setStatus(Expression status) {
        this.status = status;
    }

    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {
        LOGGER.notice("ModifyOrderStatus START!");

        if (null == status) {
            LOGGER.error("ModifyOrderStatus FAILED! Cannot get status");
            throw new OperationException(400,
                    CommonCode.INVALID_INPUT_PARAMETER,
                    "Order status is null.");
        }

        // get commInfo
        CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);

        // get orderInfo4Flow
        OrderInfo4Flow orderInfo4Flow = CommonUtils.getOrderInfo4Flow(execution);
        LOGGER.debug("modify order status start! order info={}", orderInfo4Flow);

        // get vdcId
        String vdcId = getValue(execution, "vdc_id", String.class);
        // The vdc_id variable is used only when it is non-blank and the common info carries vdc id
        // "-1". For example, common "-1" with variable "v1" gives "v1", while common "v2" gives
        // "v2" whatever the variable holds.
        if (StringUtils.isBlank(vdcId)
                || !StringUtils.equals(commInfo4Flow.getVdcId(),
                        "-1")) {
            vdcId = commInfo4Flow.getVdcId();
        }

        String orderId = orderInfo4Flow.getOrderId();
        String orderStatus = null;
        try {
            // The expression is evaluated against this execution and cast to String; any failure,
            // including a non-String result, becomes a 500 INTERNAL_ERROR.
            orderStatus = (String) status.getValue(execution);
        } catch (Exception e) {
            LOGGER.error("ModifyOrderStatus FAILED! Failed to get orderStatus.");
            throw new OperationException(500,
                    CommonCode.INTERNAL_ERROR,
                    "Failed to get orderStatus.");
        }

        // The raw submit_service_request text is forwarded with the status change, unchanged.
        String params = getValue(execution, "submit_service_request", String.class);

        // modify order status
        ServiceMgntUtils.modifyOrderStatus(orderId, orderStatus, params, commInfo4Flow, vdcId);

        // create order history
        String originalErrorCode = getValue(execution, "atom_original_error_code",
                String.class);
        String resultCode = getValue(execution, "atom_result_code", String.class);
        String originalErrorMessage = null;
        // Only this read is guarded. A missing message is logged at debug level and stays null, so
        // a history entry can carry an error code without text, while failures reading the two
        // code variables above propagate.
        try {
            originalErrorMessage = getValue(execution, "atom_original_error_message",
                    String.class);
        } catch (Exception e) {
            LOGGER.debug("There is no originalErrorMessage.");
        }
        // Only these three terminal statuses produce a history entry; any other status updates the
        // order and returns without one.
        if (StringUtils.equals("failed", orderStatus)
                || StringUtils.equals("succeed", orderStatus)
                || StringUtils.equals("partial-succeed", orderStatus)) {
            CreateOrderHistoryARCRequest createOrderHistoryRequest = new CreateOrderHistoryARCRequest();
            createOrderHistoryRequest.setOrderId(orderId);
            createOrderHistoryRequest.setStatus(orderStatus);
            createOrderHistoryRequest.setUserId("System");
            createOrderHistoryRequest.setUserName("System");
            createOrderHistoryRequest.setHandleTime(DateTimeUtils.getCurrentUTCTime());
            // Error fields are filled for failed and partial-succeed only. The original error code
            // wins if it is non-blank and not "0", and its message then fills both language
            // fields. Otherwise atom_result_code is used under the same test, and failing both,
            // INTERNAL_ERROR. For example, original "0" and result "E7" records "E7" with no
            // message.
            if (StringUtils.equals("failed", orderStatus)
                    || StringUtils.equals("partial-succeed",
                            orderStatus)) {
                if (StringUtils.isNotBlank(originalErrorCode)
                        && !StringUtils.equals(originalErrorCode, "0")) {
                    createOrderHistoryRequest.setErrorCode(originalErrorCode);
                    createOrderHistoryRequest.setZhMessage(originalErrorMessage);
                    createOrderHistoryRequest.setEnMessage(originalErrorMessage);
                } else if (StringUtils.isNotBlank(resultCode)
                        && !StringUtils.equals(resultCode, "0")) {
                    createOrderHistoryRequest.setErrorCode(resultCode);
                } else {
                    LOGGER.error(
                            "ModifyOrderStatus FAILED! atom_original_error_code and atom_result_code are invalid. Set errorCode to {}.",
                            CommonCode.INTERNAL_ERROR);
                    createOrderHistoryRequest
                            .setErrorCode(CommonCode.INTERNAL_ERROR);
                }

            }
            // Sent with the vdc id chosen above and the flow's request headers.
            ServiceMgntUtils.createOrderHistory(createOrderHistoryRequest,
                    vdcId,
                    commInfo4Flow.getHeaderMap());
        }
        LOGGER.notice("ModifyOrderStatus SUCCESS! orderStatus={}, orderId={}",
                orderStatus,
                orderId);
    }

    /**
     * Serializable pair of a status text and a params string, with a toString that prints both.
     */
    public static class ModifyOrderRequest implements Serializable {

        /**
         * SerialVersionUID
         */
        private static final long serialVersionUID = -4981516350225161554L;

        private String status;
        private String params;

        /**
         * @return status [status]
         */
        public String getStatus() {
            return status;
        }

        /**
         * @param status
         *            [status]
         */
        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * @return params [params]
         */
        public String getParams() {
            return params;
        }

        /**
         * @param params
         *            [params]
         */
        public void setParams(String params) {
            this.params = params;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ModifyOrderRequest [status=");
            builder.append(status);
            builder.append(", params=");
            builder.append(params);
            builder.append("]");
            return builder.toString();
        }
    }

}
