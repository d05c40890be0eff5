/*
 * Attaches a volume to a VM by posting a mount action for that volume, and returns the task id
 * from the reply. execute requires its input to already be a MountVolumeAtom.Request. mountVolume
 * then builds the action URL from the flow context and the request, and sends a body carrying only
 * the vmId. The taskId from the reply is passed to the inherited setTaskId, and the Response is
 * returned to the flow.
 */
package com.huawei.goku.business.ssp.flow.toolkit.volume.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.volume.model.request.MountVolRequest;
import com.huawei.goku.business.ssp.flow.toolkit.volume.model.request.VolActionRequest;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;

import org.wcc.framework.log.AppLogger;

public class MountVolumeAtom extends AbstractAtomJavaDelegate {
	
	private static final AppLogger LOGGER = AppLogger.getInstance(MountVolumeAtom.class);	

	@Override
	public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException {
		
		LOGGER.notice("MountVolumeAtom START!");
		
		if (null == requestObj) {
			LOGGER.error("MountVolumeAtom FAIED! Invalid input param, requestObj is null");
			throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
		}
		
		Request request = null;
		try {
			// This is a plain cast. An input of any other class raises ClassCastException, which
			// the catch turns into an OperationException with code 500; no conversion from other
			// beans is attempted.
			request = (Request) requestObj;
		} catch (Throwable t) {
			LOGGER.error("MountVolumeAtom FAIED! Invalid input param, {} cannot cast into Request",
					requestObj);
			throw new OperationException(500, CommonCode.INTERNAL_ERROR,
					"var cannot cast into Request.class");
		}
		// mountVolume is static and uses no instance state. The instance only passes the resulting
		// task id to setTaskId.
		Response response = mountVolume(commInfo4Flow, request);
		
		setTaskId(response.getTaskId());
		
		LOGGER.notice("MountVolumeAtom SUCCEED! MountVolumeResponse:{}", response);
		
		return response;
	}

	private static Response mountVolume(final CommonInfo4Flow commInfo4Flow, final Request request) throws OperationException {
		LOGGER.debug("mountVolume START! mountVolumeARCRequest:{}", request);
		
		// replace parameter in url
		String arcUrl = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/storages/volumes/{id}/action?cloud-infra={cloud_infra_id}");
		// This is the same action URL the expand and unmount atoms use; only the body differs,
		// here a VolActionRequest with its mount part set. Each replace needs a non-null value,
		// because String.replace throws NullPointerException for a null replacement.
		arcUrl = arcUrl.replace("{vdc_id}", commInfo4Flow.getVdcId());
		// The request's vpcId wins when it is set, and a null vpcId falls back to the flow
		// context's VPC. For example, a null request vpcId with context vpcId "p2" gives
		// .../vpcs/p2/... in the URL.
		arcUrl = arcUrl.replace("{vpc_id}", null == request.getVpcId() ? commInfo4Flow.getVpcId() : request.getVpcId());
		arcUrl = arcUrl.replace("{cloud_infra_id}", request.getCloudInfraId());
		//volumeId encode exception
		arcUrl = arcUrl.replace("{id}", CommonUtils.utf8Check(request.getVolumeId()));
		
		VolActionRequest volumeActionRequest = new VolActionRequest();
		// The mount body carries only vmId. volumeId, vpcId and cloudInfraId go into the URL.
		MountVolRequest arcRequest = new MountVolRequest();
		arcRequest.setVmId(request.getVmId());
		volumeActionRequest.setMount(arcRequest);
		
		RestParameters<Response> params = new RestParameters<Response>(arcUrl,
				volumeActionRequest, commInfo4Flow.getHeaderMap(), Response.class);
		BeanRepresentation<Response> mountVolResp = RestClient.post(params, null);
		
		return CommonUtils.processResponse(mountVolResp, Response.class);
	}
	

	/**
	 * Flat input model holding all four identifiers. Unlike the expand atom's Request it extends
	 * no request model, so vmId is its own field here.
	 */
	public static class Request implements Serializable {
		private static final long serialVersionUID = 4732392831415963552L;
		
		private String volumeId;
		private String vpcId;
		private String vmId;
		private String cloudInfraId;
		
		public String getCloudInfraId() {
			return cloudInfraId;
		}
		public void setCloudInfraId(String cloudInfraId) {
			this.cloudInfraId = cloudInfraId;
		}
		public String getVolumeId() {
			return volumeId;
		}
		public void setVolumeId(String volumeId) {
			this.volumeId = volumeId;
		}
		public String getVpcId() {
			return vpcId;
		}
		public void setVpcId(String vpcId) {
			this.vpcId = vpcId;
		}
		
		public String getVmId() {
			return vmId;
		}
		public void setVmId(String vmId) {
			this.vmId = vmId;
		}
		
		@Override
		public String toString(){
		  StringBuilder builder = new StringBuilder();
		  builder.append("Request [volumeId=");
		  builder.append(volumeId);
		  builder.append(", vpcId=");
		  builder.append(vpcId);
		  builder.append(", vmId=");
		  builder.append(vmId);
		  builder.append(", cloudInfraId=");
		  builder.append(cloudInfraId);
		  builder.append("]");
		  return builder.toString();
		}
	}
	/**
	 * Holds the taskId parsed from the mount reply, and its toString feeds the success log in
	 * execute.
	 */
	public static class Response implements Serializable {
		private static final long serialVersionUID = -841800497353879889L;
		private String taskId;
		public String getTaskId() {
			return taskId;
		}
		public void setTaskId(String taskId) {
			this.taskId = taskId;
		}
		
		@Override
		public String toString(){
		  StringBuilder builder = new StringBuilder();
		  builder.append("mountVolumeResponse [taskId=");
		  builder.append(taskId);
		  builder.append("]");
		  return builder.toString();
		}
	} 
	
}
