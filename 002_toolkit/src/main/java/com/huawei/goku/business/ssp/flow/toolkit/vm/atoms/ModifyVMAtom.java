/*
 * Modifies one VM through a REST PUT as a step of a flow. execute converts the loosely typed input
 * into Request with ObjectTransferUtil and takes the VPC, VDC and headers from the shared flow
 * info. modifyVm fills the vms/{id} URL and sends the Request as the body. Only the task id of the
 * reply is carried into the atom's own Response, which is returned to the parent delegate.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.request.ModifyVmRequest;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.response.ModifyVmResponse;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;
import com.huawei.goku.framework.common.utils.ObjectTransferUtil;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * Flow atom that modifies a VM.
 */
public class ModifyVMAtom extends AbstractAtomJavaDelegate {

    /**
     * LOGGER
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(ModifyVMAtom.class);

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
        LOGGER.notice("ModifyVMAtom START!");
        // Null input is rejected up front with a 500 OperationException, before any conversion or
        // REST call.
        if (null == requestObj) {
            LOGGER.error("ModifyVMAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
        }
        Request request = null;
        try {
            // Conversion goes through ObjectTransferUtil.copyObject instead of a cast, and any
            // Throwable it raises, errors included, becomes a 500 OperationException with a
            // generic message.
            request = ObjectTransferUtil.copyObject(requestObj, Request.class);
        } catch (Throwable t) {
            LOGGER.error("modifyVMAtom FAIED! Invalid input param, {} cannot cast into Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "var cannot cast into Request.class");
        }
        // cloudInfraId and vmId come from the converted request, while VPC, VDC and headers come
        // from the flow info; the same request object also serves as the PUT body.
        ModifyVmResponse modifyVmResponse =
            modifyVm(commInfo4Flow.getVpcId(), commInfo4Flow.getVdcId(), request.getCloudInfraId(),
                request.getVmId(), request, commInfo4Flow.getHeaderMap());
        // Only taskId is copied from the service reply, so no other field of ModifyVmResponse
        // reaches the caller.
        Response response = new Response();
        response.setTaskId(modifyVmResponse.getTaskId());
        LOGGER.notice("ModifyVm SUCCESS!, response:{}", response);
        return response;
    }

    /**
     * Request.
     */
    public static class Request extends ModifyVmRequest {

        private static final long serialVersionUID = -1151866789840321907L;

        /**
         * Both fields default to null and fill the {cloud_infra_id} and {id} placeholders in
         * modifyVm, where a null value makes String.replace throw NullPointerException.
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
         * @see com.huawei.goku.business.ssp.flow.toolkit.vm.model.request.ModifyVmRequest#toString()
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Example output is Request [cloudInfraId=c1, vmId=vm9, toString()=...], with the
            // ModifyVmRequest text after toString()=.
            builder.append("Request [cloudInfraId=");
            builder.append(cloudInfraId);
            builder.append(", vmId=");
            builder.append(vmId);
            builder.append(", toString()=");
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }

    }

    /**
     * Response.
     */
    public static class Response extends ModifyVmResponse {

        private static final long serialVersionUID = -1844446697078928139L;

        /**
         * toString
         * 
         * @see com.huawei.goku.business.ssp.flow.toolkit.vm.model.response.ModifyVmResponse#toString()
         */
        @Override
        public String toString() {
            // Wraps the parent text as Response [toString()=<ModifyVmResponse text>]; this is what
            // the success log in execute prints.
            StringBuilder builder = new StringBuilder();
            builder.append("Response [toString()=");
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }

    }

    /**
     * modifyVm
     * 
     * @param vpcId
     *            vpc id
     * @param vdcId
     *            vdc id
     * @param cloudInfraId
     *            cloud infra id
     * @param id
     *            vm id
     * @param request
     *            modification request
     * @param headerMap
     *            the http header
     * @return modification response
     * @throws OperationException
     *             e
     */
    private ModifyVmResponse modifyVm(String vpcId, String vdcId, String cloudInfraId, String id,
        ModifyVmRequest request, Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("modifyVm START! request={}", request);
        String url =
            ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vms/{id}?cloud-infra={cloud_infra_id}");
        // An empty or null URL from getARControlUrl stops the call. This exception uses the
        // two-argument constructor, without the explicit 500 that the atom uses elsewhere.
        if (StringUtils.isEmpty(url)) {
            LOGGER.error("getARControlUrl FAILED! url is null!");
            throw new OperationException(CommonCode.INTERNAL_ERROR, "invalid url from ARControlUtils");
        }
        // Example: vdc d1, vpc p1, id vm9 and cloud c1 give a URL ending
        // /ssp/rest/v1.5/d1/vpcs/p1/vms/vm9?cloud-infra=c1. The text {vdc_id} does not contain
        // {id}, so replacing {id} afterwards touches only the VM segment.
        url =
            url.replace("{vdc_id}", vdcId).replace("{vpc_id}", vpcId)
                .replace("{id}", id)
                .replace("{cloud_infra_id}", cloudInfraId);
        LOGGER.debug("modifyVm arcontrol url:{}", url);
        RestParameters<ModifyVmResponse> params =
            new RestParameters<ModifyVmResponse>(url, request, headerMap, ModifyVmResponse.class);
        // The PUT carries request as the body; processResponse then converts the raw reply into
        // ModifyVmResponse, and execute reads the task id from it.
        BeanRepresentation<ModifyVmResponse> arcResp = RestClient.put(params, null);
        return CommonUtils.processResponse(arcResp, ModifyVmResponse.class);
    }

}
