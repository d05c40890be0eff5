/*
 * Deletes one NIC of a VM as a step of a flow and hands the resulting task id back to the flow.
 * handleExecute reads the shared flow info and a typed DeleteVMNicRequest from the execution
 * variables. It copies the NIC and VM ids into a separate body object and calls deleteVMNic, which
 * fills a URL template, sends a REST DELETE and unwraps the reply. The task id is then written
 * back to the execution under the fixed name task_id.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;
import java.util.Map;

import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * Flow atom that deletes a NIC of a VM and stores the resulting task id.
 */
public class DeleteVMNicAtom extends AtomJavaDelegate {

    /**
     * deleteVMNic both appends this suffix to the template and later cuts it out verbatim, so the
     * two uses must match character for character; otherwise the blank-VM case would leave an
     * unfilled {vm_id} in the URL.
     */
    private final String NIC_VM_ID = "&vm-id={vm_id}";

    /**
     * LOGGER
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(DeleteVMNicAtom.class);

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {
        LOGGER.debug("DeleteVMNic START!");
        // execution is tested first so the short-circuit keeps getVariables from running on null.
        // Either failure aborts the step with a 500 OperationException before any REST call.
        if (null == execution || null == execution.getVariables()) {
            LOGGER.error("DeleteVMNic FAIED! invalid input param, execution is null or variables are null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "execution is null or variables are null");
        }

        // The shared flow info supplies the VPC id, VDC id and HTTP headers for the REST call; the
        // request itself carries only the NIC, VM and cloud infra ids.
        CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);
        // The variable name comes from the parent delegate rather than a fixed name, and the value
        // under it is read as a DeleteVMNicRequest.
        String deleteVMNicReqKey = super.getInputVariableKey(execution);
        DeleteVMNicRequest deleteVMNicReq = getValue(execution, deleteVMNicReqKey, DeleteVMNicRequest.class);
        if (null == deleteVMNicReq) {
            LOGGER.error("DeleteVMNic FAIED! Invalid input param, {} is null", deleteVMNicReqKey);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "deleteVMNicRequest is null");
        }
        LOGGER.debug("DeleteVMNicAtom get DeleteVMNicRequest SUCCESS! DeleteVMNicRequest={}", deleteVMNicReq);
        // A separate body object holding only nicId and vmId is built, so cloudInfra reaches the
        // server only through the cloud-infra query parameter and not in the DELETE body.
        DeleteVMNicARCRequest deleteVMNicARCReq = new DeleteVMNicARCRequest();
        deleteVMNicARCReq.setNicId(deleteVMNicReq.getNicId());
        deleteVMNicARCReq.setVmId(deleteVMNicReq.getVmId());

        String deleteVMNicTaskId = deleteVMNic(commInfo4Flow.getVpcId(), commInfo4Flow.getVdcId(),
            deleteVMNicReq.getCloudInfra(), deleteVMNicARCReq, commInfo4Flow.getHeaderMap());
        // The task id is stored under the literal name task_id, not under a configurable key, so
        // later flow steps must read it by that name.
        super.setValue(execution, "task_id", deleteVMNicTaskId);
        LOGGER.debug("DeleteVMNic SUCCEED! request={} taskId={}", deleteVMNicReq, deleteVMNicTaskId);
        return;
    }

    /**
     * Builds the vmnics URL for the given VDC, VPC and cloud infra and sends request as the body
     * of a DELETE through RestClient. It returns the task id from the DeleteVMNicResponse that
     * CommonUtils.processResponse builds from the raw BeanRepresentation.
     */
    private String deleteVMNic(String vpcId, String vdcId, String cloudInfra, DeleteVMNicARCRequest request,
        Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("deleteVMNic start! request={}", request);
        // This guard comes before the URL work because request.getNicId() is read while the
        // template is filled.
        if (null == request) {
            LOGGER.error("deleteVMNic FAILED! request is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "request is null");
        }

        String url =
            ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vmnics"
                + "?cloud-infra={cloud_infra_id}&nic-id={nic_id}" + NIC_VM_ID);

        // String.replace throws NullPointerException on a null replacement, so vdcId, vpcId and
        // cloudInfra must be non-null; only the NIC and VM ids pass through CommonUtils.utf8Check.
        // Example: vdc d1, vpc p1, cloud c1 and NIC n1 give a URL ending
        // /d1/vpcs/p1/vmnics?cloud-infra=c1&nic-id=n1&vm-id={vm_id} before the VM step.
        url =
            url.replace("{vdc_id}", vdcId).replace("{vpc_id}", vpcId)
                .replace("{cloud_infra_id}", cloudInfra).replace("{nic_id}", CommonUtils.utf8Check(request.getNicId()));

        // the vm-id query parameter is dropped when no VM id is given
        if (StringUtils.isNotBlank(request.getVmId())) {
            // With VM id v1, the example URL ends &nic-id=n1&vm-id=v1.
            url = url.replace("{vm_id}", CommonUtils.utf8Check(request.getVmId()));
        } else {
            // Blank covers null, empty and whitespace-only ids (StringUtils.isNotBlank); in that
            // case the example URL ends at &nic-id=n1.
            url = url.replace(NIC_VM_ID, "");
        }

        RestParameters<DeleteVMNicResponse> params =
            new RestParameters<DeleteVMNicResponse>(url, request, headerMap, DeleteVMNicResponse.class);
        BeanRepresentation<DeleteVMNicResponse> arcResp = RestClient.delete(params, null);
        // processResponse converts the raw reply into DeleteVMNicResponse, and its taskId is
        // returned as read, with no null check.
        DeleteVMNicResponse deleteVMNicResponse = CommonUtils.processResponse(arcResp, DeleteVMNicResponse.class);
        String taskId = deleteVMNicResponse.getTaskId();
        LOGGER.debug("deleteVMNic success. taskId={}", taskId);
        return taskId;
    }

    /**
     * This is the body sent with the DELETE call and holds only the NIC and VM ids. It is also the
     * base of DeleteVMNicRequest, so the atom input and the body share these two fields and their
     * getters.
     */
    private static class DeleteVMNicARCRequest implements Serializable {
        private static final long serialVersionUID = -7623227719443290891L;

        private String nicId;

        private String vmId;

        /**
         * @return the nicId
         */
        public String getNicId() {
            return nicId;
        }

        /**
         * @param nicId
         *            the nicId to set
         */
        public void setNicId(String nicId) {
            this.nicId = nicId;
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
            // Produces text such as DeleteVMNicARCRequest [nicId=n1, vmId=v1]; a null field prints
            // as null.
            builder.append("DeleteVMNicARCRequest [nicId=");
            builder.append(nicId);
            builder.append(", vmId=");
            builder.append(vmId);
            builder.append("]");
            return builder.toString();
        }

    }

    /**
     * Input of the atom: the NIC to delete and its cloud infrastructure.
     */
    public static class DeleteVMNicRequest extends DeleteVMNicARCRequest {
        private static final long serialVersionUID = -3579741296387296350L;

        /**
         * Used only to fill the cloud-infra query parameter; it is not copied into the DELETE
         * body.
         */
        private String cloudInfra;

        /**
         * @return the cloudInfra
         */
        public String getCloudInfra() {
            return cloudInfra;
        }

        /**
         * @param cloudInfra
         *            the cloudInfra to set
         */
        public void setCloudInfra(String cloudInfra) {
            this.cloudInfra = cloudInfra;
        }

        /**
         * toString
         * 
         * @see com.huawei.goku.business.ssp.flow.toolkit.vm.atoms.DeleteVMNicAtom.DeleteVMNicARCRequest#toString()
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Nests the parent text, e.g. DeleteVMNicRequest [cloudInfra=c1,
            // toString()=DeleteVMNicARCRequest [nicId=n1, vmId=v1]], as it appears in the debug
            // logs of handleExecute.
            builder.append("DeleteVMNicRequest [cloudInfra=");
            builder.append(cloudInfra);
            builder.append(", toString()=");
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }

    }

    /**
     * Response of the NIC deletion call.
     */
    public static class DeleteVMNicResponse implements Serializable {
        private static final long serialVersionUID = 7478489338022437938L;

        /**
         * Filled from the REST reply; handleExecute copies it into the task_id flow variable.
         */
        private String taskId;

        /**
         * @return the taskId
         */
        public String getTaskId() {
            return taskId;
        }

        /**
         * @param taskId
         *            the taskId to set
         */
        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        /**
         * toString
         * 
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("DeleteVMNicResponse [taskId=");
            builder.append(taskId);
            builder.append("]");
            return builder.toString();
        }

    }

}
