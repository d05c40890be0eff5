/*
 * Activiti service-task step that reads the cloud infrastructure type for the current flow. It
 * takes a request object from a process variable, converts it to QueryCloudInfraRequest, and
 * builds a GET URL from the flow's VDC id and the request's cloudInfraId. It sends the call with
 * the flow's header map and stores the returned infrastructure's type string in the variable named
 * by the output key. A missing execution, missing variables, or an input that cannot be converted
 * raises OperationException with status 400 and INVALID_INPUT_PARAMETER. The two nested beans give
 * the shapes used for the input conversion and for the response body.
 */
package com.huawei.goku.business.ssp.flow.toolkit.infrastructure;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.infrastructure.model.CloudInfraDetailInfo;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;
import com.huawei.goku.framework.common.utils.ObjectTransferUtil;

import java.io.Serializable;

import org.activiti.engine.delegate.DelegateExecution;
import org.wcc.framework.log.AppLogger;

/**
 * get cloudInfra type
 *
 */
public class QueryCloudInfraAtom extends AtomJavaDelegate {
    
    /**
     * Path template passed through ARControlUtils.getARControlUrl; its two placeholders are filled
     * by text replacement on each call.
     */
    private static final String QUERY_CLOUD_INFRA = "/goku/rest/v1.5/{vdc_id}/cloud-infras/{id}";
    
    private static final AppLogger LOGGER = AppLogger.getInstance(QueryCloudInfraAtom.class);
    
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {
        LOGGER.notice("QueryCloudInfra START!");
        // Both the execution and its variable map must exist before any variable lookup, so either
        // one being null fails fast with 400.
        if (null == execution || null == execution.getVariables()) {
            LOGGER.error("QueryCloudInfra FAIED! invalid input param, execution is null or variables are null");
            throw new OperationException(400,
                CommonCode.INVALID_INPUT_PARAMETER,
                "execution is null or variables are null");
        }
        
        CommonInfo4Flow commonInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);
        String url = ARControlUtils.getARControlUrl(QUERY_CLOUD_INFRA);
        // The input variable name comes from the base class, so the same step can read whichever
        // variable the process wires to it.
        String inputVariableKey = super.getInputVariableKey(execution);
        Object reqObj = execution.getVariable(inputVariableKey);
        if (null == reqObj) {
            LOGGER.error("QueryCloudInfra FAIED! Invalid input param, {} is null", inputVariableKey);
            throw new OperationException(400,
                CommonCode.INVALID_INPUT_PARAMETER,
                "QueryCloudInfraRequest is null");
        }
        
        QueryCloudInfraRequest request = null;
        // Catching Throwable makes any conversion failure, errors included, surface as a 400
        // INVALID_INPUT_PARAMETER instead of escaping the step.
        try {
            request = ObjectTransferUtil.copyObject(reqObj,
                QueryCloudInfraRequest.class);
        }
        catch (Throwable t) {
            LOGGER.error(
                "QueryCloudInfra FAIED! Invalid input param, {} cannot cast into QueryCloudInfraRequest",
                reqObj);
            throw new OperationException(400,
                CommonCode.INVALID_INPUT_PARAMETER,
                "var cannot cast into QueryCloudInfraRequest");
        }
        
        String vdcId = commonInfo4Flow.getVdcId();
        String id = request.getCloudInfraId();
        // Example: vdcId "v1" and cloudInfraId "c9" turn .../{vdc_id}/cloud-infras/{id} into
        // .../v1/cloud-infras/c9; replace substitutes every occurrence of each placeholder.
        url = url.replace("{vdc_id}", vdcId)
            .replace("{id}", id);
        
        RestParameters<QueryCloudInfraResponse> params = new RestParameters<QueryCloudInfraResponse>(url,
            commonInfo4Flow.getHeaderMap(), QueryCloudInfraResponse.class);
        BeanRepresentation<QueryCloudInfraResponse> arResp = RestClient.get(params, null);
        // CommonUtils.processResponse turns the REST representation into the typed body that the
        // next lines read.
        QueryCloudInfraResponse response = CommonUtils.processResponse(arResp,
            QueryCloudInfraResponse.class);
        LOGGER.debug("QueryCloudInfra response={}", response);
        // Only the type string is kept from the detail record, and the output variable receives
        // that plain String.
        String type = response.getCloudInfra().getType();
        String outputkey = super.getOutputVariableKey(execution);
        execution.setVariable(outputkey, type);
        LOGGER.notice("QueryCloudInfra SUCCESS! type={}", type);
    }
    
    /**
     * Target bean for ObjectTransferUtil.copyObject; cloudInfraId is the only field, and it fills
     * the {id} placeholder.
     */
    public static class QueryCloudInfraRequest implements Serializable {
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
            builder.append("QueryCloudInfraRequest [cloudInfraId=");
            builder.append(cloudInfraId);
            builder.append("]");
            return builder.toString();
        }
    }
    
    /**
     * Bean the GET response body is read into; the detail record sits under cloudInfra.
     */
    public static class QueryCloudInfraResponse implements Serializable {
        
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
            builder.append("QueryCloudInfraResponse [cloudInfra=");
            builder.append(cloudInfra);
            builder.append(", toString()=");
            // The superclass here is Object, so this appends the class name and identity hash
            // rather than any more fields.
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }
    }
}
