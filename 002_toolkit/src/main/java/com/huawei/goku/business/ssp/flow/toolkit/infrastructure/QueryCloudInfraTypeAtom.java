/*
 * Activiti step that finds the cloud infrastructure type from the flow's common info rather than
 * from a request variable. It reads cloudInfraId and vdcId from CommonInfo4Flow and rejects each
 * one if it is blank. It fills both into the same cloud-infras GET path and sends the request with
 * the flow's header map. The returned type is written to the fixed process variable
 * "cloud_infra_type". Every failed check raises OperationException with status 400 and
 * QUERY_CLOUDINFRA_TYPE_FAILED. This covers a null execution, null variables, null common info, a
 * blank id, a null detail record and a blank type.
 */
package com.huawei.goku.business.ssp.flow.toolkit.infrastructure;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonErrorCode;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.infrastructure.model.CloudInfraDetailInfo;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;

import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.lang.StringUtils;
import org.wcc.framework.log.AppLogger;

public class QueryCloudInfraTypeAtom extends AtomJavaDelegate {
    /**
     * Same path template as the request-driven query step; {vdc_id} and {id} are filled below.
     */
    private static final String QUERY_CLOUD_INFRA = "/goku/rest/v1.5/{vdc_id}/cloud-infras/{id}";
    
    private static final AppLogger LOGGER = AppLogger.getInstance(QueryCloudInfraTypeAtom.class);
    
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {
        LOGGER.notice("QueryCloudInfraTypeAtom START!");
        // Both checks run before CommonUtils reads anything from the execution.
        if (null == execution || null == execution.getVariables()) {
            LOGGER.error(
                "QueryCloudInfraTypeAtom FAIED! Invalid input param. execution is null or variables are null.");
            throw new OperationException(400,
                CommonErrorCode.QUERY_CLOUDINFRA_TYPE_FAILED,
                "Invalid input param. execution is null or variables are null.");
        }
        CommonInfo4Flow commonInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);
        // The common info carries both ids and the headers, so a null value must stop the step
        // before any of them is read.
        if (null == commonInfo4Flow) {
            LOGGER.error("QueryCloudInfraTypeAtom FAIED! Invalid input param. commonInfo4Flow is null.");
            throw new OperationException(400,
                CommonErrorCode.QUERY_CLOUDINFRA_TYPE_FAILED,
                "Invalid input param. commonInfo4Flow is null.");
        }
        String cloudInfraId = commonInfo4Flow.getCloudInfraId();
        // StringUtils.isBlank rejects null, "" and whitespace-only values such as "  ", so only a
        // usable id reaches the URL.
        if (StringUtils.isBlank(cloudInfraId)) {
            LOGGER.error("QueryCloudInfraTypeAtom FAIED! Invalid input param. cloudInfraId={}", cloudInfraId);
            throw new OperationException(400,
                CommonErrorCode.QUERY_CLOUDINFRA_TYPE_FAILED,
                "Invalid input param. cloudInfraId is null.");
        }
        String vdcId = commonInfo4Flow.getVdcId();
        if (StringUtils.isBlank(vdcId)) {
            LOGGER.error("QueryCloudInfraTypeAtom FAIED! Invalid input param. vdcId={}", vdcId);
            throw new OperationException(400,
                CommonErrorCode.QUERY_CLOUDINFRA_TYPE_FAILED,
                "Invalid input param. vdcId is null.");
        }
        Request request = new Request();
        request.setCloudInfraId(cloudInfraId);
        String url = ARControlUtils.getARControlUrl(QUERY_CLOUD_INFRA);
        // Example: vdcId "v1" and cloudInfraId "c9" give .../v1/cloud-infras/c9.
        url = url.replace("{vdc_id}", vdcId)
            .replace("{id}", cloudInfraId);
        RestParameters<Response> params = new RestParameters<Response>(url, commonInfo4Flow.getHeaderMap(),
            Response.class);
        BeanRepresentation<Response> arResp = RestClient.get(params, null);
        // CommonUtils.processResponse turns the REST representation into the typed Response body.
        Response response = CommonUtils.processResponse(arResp, Response.class);
        
        CloudInfraDetailInfo cloudInfra = response.getCloudInfra();
        // A body without a cloudInfra record is turned into a 400 error here instead of failing on
        // the getType call below.
        if (null == cloudInfra) {
            LOGGER.error(
                "QueryCloudInfraTypeAtom FAIED! Invoke interface return null. cloudInfar is null.");
            throw new OperationException(400,
                CommonErrorCode.QUERY_CLOUDINFRA_TYPE_FAILED,
                "Invoke interface return null. cloudInfar is null.");
        }
        
        String cloudInfraType = cloudInfra.getType();
        // A blank type is refused as well, so the variable below only ever receives a non-blank
        // string.
        if (StringUtils.isBlank(cloudInfraType)) {
            LOGGER.error(
                "QueryCloudInfraTypeAtom FAIED! Invoke interface return null. cloudInfraType={}",
                cloudInfraType);
            throw new OperationException(400,
                CommonErrorCode.QUERY_CLOUDINFRA_TYPE_FAILED,
                "Invoke interface return null. cloudInfraType is null.");
        }
        
        // The value goes under the fixed name "cloud_infra_type", set through the base class's
        // setValue rather than an output key from the process.
        setValue(execution, "cloud_infra_type", cloudInfraType);
        LOGGER.notice("QueryCloudInfraTypeAtom SUCCESS! cloud_infra_type={}", cloudInfraType);
    }
    
    /**
     * Holds only cloudInfraId.
     */
    public static class Request implements Serializable {
        private static final long serialVersionUID = -5293381509822605496L;
        
        private String cloudInfraId;
        
        public String getCloudInfraId() {
            return cloudInfraId;
        }
        
        public void setCloudInfraId(String cloudInfraId) {
            this.cloudInfraId = cloudInfraId;
        }
        
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Request [cloudInfraId=");
            builder.append(cloudInfraId);
            builder.append("]");
            return builder.toString();
        }
    }
    
    /**
     * Bean the GET response body is read into; callers must check that cloudInfra is non-null
     * before using it.
     */
    public static class Response implements Serializable {
        private static final long serialVersionUID = -9086383946702245088L;
        
        private CloudInfraDetailInfo cloudInfra;
        
        public CloudInfraDetailInfo getCloudInfra() {
            return cloudInfra;
        }
        
        public void setCloudInfra(CloudInfraDetailInfo cloudInfra) {
            this.cloudInfra = cloudInfra;
        }
        
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Response [cloudInfra=");
            builder.append(cloudInfra);
            // Unlike the detail class, this output leaves out Object's own toString.
            builder.append("]");
            return builder.toString();
        }
    }
}
