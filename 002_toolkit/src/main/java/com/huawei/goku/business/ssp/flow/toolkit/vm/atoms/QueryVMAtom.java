/*
 * Reads the details of one VM through a REST GET as a step of a flow. execute requires the input
 * to already be a Request and takes the VPC, VDC and headers from the shared flow info.
 * queryVmInfo fills the same vms/{id} URL template that the modify atom uses and fetches the reply
 * without a body. The vm part of the reply is copied into the atom's own Response and returned.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.response.QueryVmInfoResponse;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * Flow atom that queries the information of a VM.
 */
public class QueryVMAtom extends AbstractAtomJavaDelegate {

    /**
     * LOGGER
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(QueryVMAtom.class);

    /**
     * execute
     * 
     * @param requestObj
     *            object to be parsed
     * @param commInfo4Flow
     *            the public information of the process
     * @return execution result
     * @throws OperationException
     *             e
     * @see com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate#execute(java.lang.Object,
     *      com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow)
     */
    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException {
        LOGGER.notice("QueryVMAtom START!");
        // Checked before the cast because casting null succeeds in Java, and the failure would
        // otherwise surface later as a NullPointerException on request.getCloudInfraId().
        if (null == requestObj) {
            LOGGER.error("QueryVMAtom FAILED! Invalid input param, requestObj is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
        }
        Request request = null;
        try {
            // A plain cast, unlike the copyObject conversion in ModifyVMAtom: only a Request or a
            // subclass passes. The ClassCastException for anything else, such as a map, is turned
            // into a 500 OperationException.
            request = (Request) requestObj;
        } catch (Throwable t) {
            LOGGER.error("QueryVMAtom FAILED! Invalid input param, {} cannot cast into Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "var cannot cast into Request.class");
        }
        QueryVmInfoResponse queryVmInfoResponse =
            queryVmInfo(commInfo4Flow.getVpcId(), commInfo4Flow.getVdcId(), request.getCloudInfraId(),
                request.getVmId(), commInfo4Flow.getHeaderMap());
        // Only vm is copied across, so the returned Response holds the VM data and no other field
        // of the reply.
        Response response = new Response();
        response.setVm(queryVmInfoResponse.getVm());
        LOGGER.debug("QueryVMAtom SUCCESS!, response:{}", response);
        return response;
    }

    /**
     * Request.
     */
    public static class Request implements Serializable {

        private static final long serialVersionUID = 1113022215170876883L;

        /**
         * Null by default. Both values fill URL placeholders, and String.replace throws
         * NullPointerException if either is still null.
         */
        private String cloudInfraId = null;

        private String vmId = null;

        /**
         * @return the cloudInfraId
         */
        public String getCloudInfraId() {
            return cloudInfraId;
        }

        /**
         * @param cloudInfraId
         *            the cloudInfraId to set
         */
        public void setCloudInfraId(String cloudInfraId) {
            this.cloudInfraId = cloudInfraId;
        }

        /**
         * @return the vmId
         */
        public String getVmId() {
            return vmId;
        }

        /**
         * @param vmId
         *            the vmId to set
         */
        public void setVmId(String vmId) {
            this.vmId = vmId;
        }

        /**
         * toString
         * 
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Request [cloudInfraId=");
            builder.append(cloudInfraId);
            builder.append(", vmId=");
            builder.append(vmId);
            builder.append(", toString()=");
            // super here is Object, so the last part is the class name followed by @ and the hash
            // code in hex, e.g. Request [cloudInfraId=c1, vmId=vm9,
            // toString()=...QueryVMAtom$Request@<hash>].
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }

    }

    /**
     * Response.
     */
    public static class Response extends QueryVmInfoResponse {

        private static final long serialVersionUID = -1844446697078928139L;

        /**
         * toString
         * 
         * @see com.huawei.goku.business.ssp.flow.toolkit.vm.model.response.QueryVmInfoResponse#toString()
         */
        @Override
        public String toString() {
            // Wraps the QueryVmInfoResponse text; this is what the success log at the end of
            // execute prints.
            StringBuilder builder = new StringBuilder();
            builder.append("Response [toString()=");
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }

    }

    /**
     * queryVmInfo
     * 
     * @param vpcId
     *            vpc id
     * @param vdcId
     *            vdc id
     * @param cloudInfraId
     *            cloud infra id
     * @param id
     *            vm id
     * @param headerMap
     *            the http header
     * @return query vm response
     * @throws OperationException
     *             e
     */
    private QueryVmInfoResponse queryVmInfo(String vpcId, String vdcId, String cloudInfraId, String id,
        Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("queryVmInfo START!");
        String url =
            ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vms/{id}?cloud-infra={cloud_infra_id}");
        // An empty or null URL aborts the query with an OperationException before any placeholder
        // is filled.
        if (StringUtils.isEmpty(url)) {
            LOGGER.error("getARControlUrl FAILED! url is null!");
            throw new OperationException(CommonCode.INTERNAL_ERROR, "invalid url from ARControlUtils");
        }
        // Example: vdc d1, vpc p1, VM vm9 and cloud c1 produce a URL ending
        // /d1/vpcs/p1/vms/vm9?cloud-infra=c1. Unlike in the NIC atom, no id passes through
        // utf8Check here.
        url =
            url.replace("{vdc_id}", vdcId).replace("{vpc_id}", vpcId)
                .replace("{id}", id)
                .replace("{cloud_infra_id}", cloudInfraId);

        LOGGER.debug("queryVmInfo arcontrol url:{}", url);
        RestParameters<QueryVmInfoResponse> params =
            new RestParameters<QueryVmInfoResponse>(url, headerMap, QueryVmInfoResponse.class);
        BeanRepresentation<QueryVmInfoResponse> arcResp = RestClient.get(params, null);
        // processResponse converts the raw reply into QueryVmInfoResponse, and execute reads the
        // vm from it.
        return CommonUtils.processResponse(arcResp, QueryVmInfoResponse.class);
    }

}
