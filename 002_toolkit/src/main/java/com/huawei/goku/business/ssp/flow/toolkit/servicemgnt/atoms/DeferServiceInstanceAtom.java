/*
 * Extends a service instance by sending a PUT that sets its status to "normal" and its expire time
 * to the order's tenancy. handleExecute reads the instance id and tenancy from the order info, and
 * the vdc id and headers from the common info, both taken from the execution. It builds a Request
 * from these values and puts it to the vdc's service-instances/{id} endpoint. The reply is handed
 * to CommonUtils.processResponse without any check here.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.OrderInfo4Flow;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;

import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 延长服务实例的到期时间.
 * 
 */
public class DeferServiceInstanceAtom extends AtomJavaDelegate {
    private static final AppLogger LOGGER = AppLogger
            .getInstance(DeferServiceInstanceAtom.class); 
    
    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {
        LOGGER.notice("DeferServiceInstanceAtom START!");
        // 1. 安全校验
        if (null == execution || null == execution.getVariables()) {
            LOGGER.error("DeferServiceInstanceAtom FAIED! invalid input param, execution is null or variables are null");
            throw new OperationException(500, 
                            CommonCode.INTERNAL_ERROR, "execution is null or variables are null");
        }
        
        CommonInfo4Flow commonInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);
        OrderInfo4Flow orderInfo4Flow = CommonUtils.getOrderInfo4Flow(execution);
        // Both info objects must exist, because every value used afterwards comes from them.
        if (null == commonInfo4Flow || null == orderInfo4Flow) {
            LOGGER.error("DeferServiceInstanceAtom FAILED! commonInfo4Flow or orderInfo4Flow is null.");
            throw new OperationException(500, 
                            CommonCode.INTERNAL_ERROR, "commonInfo4Flow or orderInfo4Flow is null.");
        }
        // 2. 获取serviceinstanceId，expireDate
        String serviceInstanceId = orderInfo4Flow.getServiceInstanceId();
        String tenancy = orderInfo4Flow.getTenancy();
        String vdcId = commonInfo4Flow.getVdcId();
        // isBlank also rejects empty and whitespace-only values; a tenancy of " " fails with 400
        // before any call is made.
        if (StringUtils.isBlank(serviceInstanceId) 
                || StringUtils.isBlank(tenancy) 
                || StringUtils.isBlank(vdcId)) {
            LOGGER.error("DeferServiceInstanceAtom FAILED! serviceInstanceId, tenancy or vdcId is null. serviceInstanceId={}, tenancy={}, vdcId={}",
                    new Object[]{serviceInstanceId, tenancy, vdcId});
            throw new OperationException(400, 
                            CommonCode.INVALID_INPUT_PARAMETER, "serviceInstanceId, tenancy or vdcId is null.");
        }
        Request request = new Request();
        // The status is always sent as "normal" together with the new expire time; the instance's
        // current state is not read.
        request.setStatus("normal");
        // The tenancy string is sent exactly as stored in the order info, with no parsing or
        // checks beyond the blank test.
        request.setExpireTime(tenancy);
        LOGGER.notice("DeferServiceInstanceAtom request={}", request);
        // 3. invoke ar to defer service instance
       
        String url = ARControlUtils
                .getARControlUrl("/ssp/rest/v1.5/{vdc_id}/service-instances/{id}");
        // Both placeholders are replaced, so vdc "v1" and instance "s9" give
        // .../v1/service-instances/s9.
        url = url.replace("{vdc_id}", vdcId).replace("{id}", serviceInstanceId);
        RestParameters<BeanRepresentation> params = new RestParameters(
                url, request, commonInfo4Flow.getHeaderMap());

        // No null or error-code check is made here; the reply goes straight to processResponse.
        BeanRepresentation arResp = RestClient.put(params, null);
        CommonUtils.processResponse(arResp);
        LOGGER.notice("DeferServiceInstanceAtom SUCCESS!");
        
    }   

    /**
     * 推迟服务的请求.
     * 
     */
    public static final class Request implements Serializable {
        
        private static final long serialVersionUID = -5318585453470587000L;
        
        private String status;
        
        /**
         * Carries the tenancy string taken from the order info.
         */
        private String expireTime;

        /**
         * @return the status
         */
        public String getStatus() {
            return status;
        }

        /**
         * @param status the status to set
         */
        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * @return the expireTime
         */
        public String getExpireTime() {
            return expireTime;
        }

        /**
         * @param expireTime the expireTime to set
         */
        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Request [status=");
            builder.append(status);
            builder.append(", expireTime=");
            builder.append(expireTime);
            builder.append("]");
            return builder.toString();
        }
        
    }
}
