/*
 * Workflow step that deletes each floating IP whose id is listed in the process variable
 * ip_id_list, sending one REST DELETE per id to the AR control service. handleExecute checks the
 * execution and the list, reads the flow's common info, then calls deleteFloatIP for each id in
 * list order. deleteFloatIP checks the cloud infrastructure, VPC and VDC ids and fills the URL
 * template before each call. The ids deleted so far are written to success_ip_id_list both when
 * every call succeeds and when an OperationException stops the loop, so later steps can see
 * partial progress.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.atoms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonErrorCode;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.eip.model.request.SSPARControlDriverRequest;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

public class DeleteFloatIPAtom extends AtomJavaDelegate {

    private static final AppLogger LOGGER = AppLogger.getInstance(DeleteFloatIPAtom.class);

    /**
     * Process variable holding the List<String> of floating IP ids to delete; a missing or empty
     * list ends the step without any call.
     */
    private static final String inputVariableKey = "ip_id_list";

    /**
     * Process variable that receives the ids deleted successfully, in list order.
     */
    private static final String outputVariableKey = "success_ip_id_list";

    @Override
    public void handleExecute(final DelegateExecution execution) throws OperationException {

        LOGGER.notice("DeleteFloatIPAtom START!");

        // Rejects a missing execution or variable map with a 500 before any variable is read.
        if ((null == execution) || (null == execution.getVariables()))
        {
            LOGGER.error("DeleteFloatIPAtom FAILED! Invalid input param. execution is null or variables are null.");
            throw new OperationException(500,
                    CommonErrorCode.DELETE_FLOAT_IP_FAILED, "execution is null or variables are null.");
        }

        List<String> ipIdList = null;
        try
        {
            // A value that is not a List raises ClassCastException here, which becomes a 500
            // OperationException below.
            ipIdList = (List<String>) getValue(execution, inputVariableKey);
        }
        catch (ClassCastException e)
        {
            LOGGER.error("DeleteFloatIPAtom FAILED! {} cannot cast into List<String>.", getValue(execution, inputVariableKey));
            throw new OperationException(500,
                    CommonErrorCode.DELETE_FLOAT_IP_FAILED, "The var cannot cast into List<String>.");
        }

        // A null or empty list is not an error: the step returns without writing
        // success_ip_id_list.
        if ((null == ipIdList) || ipIdList.isEmpty())
        {
            LOGGER.notice("DeleteFloatIPAtom FINISH! There is no ip need to be deleted. ipIdList={}", ipIdList);
            return;
        }

        // Common flow info supplies the cloud infrastructure, VPC and VDC ids and the request
        // headers shared by every delete.
        CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);
        if (null == commInfo4Flow)
        {
            LOGGER.error("DeleteFloatIPAtom FAILED! Invalid input param. commInfo4Flow is null.");
            throw new OperationException(500,
                    CommonErrorCode.DELETE_FLOAT_IP_FAILED, "Invalid input param. commInfo4Flow is null.");
        }

        List<String> successIpIdList = new ArrayList<String>();

        try
        {
            // An id is added to the success list only after its call returns. Example: for [a, b,
            // c] where b fails, success_ip_id_list becomes [a] and c is never tried.
            for (String id : ipIdList)
            {
                deleteFloatIP(commInfo4Flow, id);
                successIpIdList.add(id);
            }
        }
        catch (OperationException e)
        {
            // Stores the partial list before rethrowing, so the ids already deleted are visible to
            // the flow even though the step fails.
            LOGGER.notice("ReleaseElasticIPAtom FAILED! successIpIdList={}", successIpIdList);
            setValue(execution, outputVariableKey, successIpIdList);
            throw e;
        }

        setValue(execution, outputVariableKey, successIpIdList);
        LOGGER.notice("ReleaseElasticIPAtom SUCCESS! successIpIdList={}", successIpIdList);
    }

    /**
     * Deletes one floating IP. The three ids are read from commInfo4Flow and checked again for
     * every id. A blank value (null, empty or whitespace) raises a 500 OperationException before
     * any request is sent.
     */
    private static void deleteFloatIP(final CommonInfo4Flow commInfo4Flow, String id) throws OperationException {
        String cloudInfraId = commInfo4Flow.getCloudInfraId();
        if (StringUtils.isBlank(cloudInfraId))
        {
            LOGGER.error("DeleteFloatIPAtom FAILED! Invalid input param. cloudInfraId={}", cloudInfraId);
            throw new OperationException(500,
                    CommonErrorCode.DELETE_FLOAT_IP_FAILED, "Invalid input param. cloudInfraId is null.");
        }

        String vpcId = commInfo4Flow.getVpcId();
        if (StringUtils.isBlank(vpcId))
        {
            LOGGER.error("DeleteFloatIPAtom FAILED! Invalid input param. vpcId={}", vpcId);
            throw new OperationException(500,
                    CommonErrorCode.DELETE_FLOAT_IP_FAILED, "Invalid input param. vpcId is null.");
        }

        String vdcId = commInfo4Flow.getVdcId();
        if (StringUtils.isBlank(vdcId))
        {
            LOGGER.error("DeleteFloatIPAtom FAILED! Invalid input param. vdcId={}", vdcId);
            throw new OperationException(500,
                    CommonErrorCode.DELETE_FLOAT_IP_FAILED, "Invalid input param. vdcId is null.");
        }

        // 构造调用接口的地址
        String arcUrl = ARControlUtils
                .getARControlUrl("/rest/v1.5/net/{vdc_id}/vpc/{vpc_id}/floatingips/{id}?cloud-infras={cloud_infra_id}");

        // Example: VDC v1, VPC p1, id f1 and infra c1 turn the path into
        // /rest/v1.5/net/v1/vpc/p1/floatingips/f1?cloud-infras=c1 within the URL returned by
        // getARControlUrl.
        arcUrl = arcUrl.replace("{vdc_id}", commInfo4Flow.getVdcId())
                .replace("{vpc_id}", commInfo4Flow.getVpcId()).replace("{id}", id)
                .replace("{cloud_infra_id}", commInfo4Flow.getCloudInfraId());
        LOGGER.notice("DeleteFloatIPAtom url={}", arcUrl);

        // The DELETE carries no body, hence the null entity; Response is only the type the reply
        // is read into, and the result of processResponse is not kept.
        final RestParameters<Response> params = new RestParameters<Response>(arcUrl, null,
                commInfo4Flow.getHeaderMap(), Response.class);
        CommonUtils.processResponse(RestClient.delete(params, null));
    }

    /**
     * Bean carrying a floating IP on top of the shared AR control request fields.
     */
    public static class Request extends SSPARControlDriverRequest {
        private static final long serialVersionUID = 490195675186860499L;

        private String floatIP;

        public Request() {
            super();
        }

        public String getFloatIP() {
            return this.floatIP;
        }

        public void setFloatIP(String floatIP) {
            this.floatIP = floatIP;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Request [floatIP=").append(this.floatIP).append("]");
            return builder.toString();
        }
    }

    /**
     * Empty reply type used as the target class of the DELETE call.
     */
    @JsonIgnoreProperties
    public static class Response implements Serializable {
        private static final long serialVersionUID = -7045815844611945639L;

    }
}
