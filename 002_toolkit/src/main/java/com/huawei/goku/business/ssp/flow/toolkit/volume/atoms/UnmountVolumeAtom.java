/*
 * Detaches a volume from a VM by posting an unmount action, and returns the task id from the
 * reply. execute casts the input, builds the ActionVolumeARCRequest body itself, and passes it to
 * the static unmountVolume with identifiers taken from the flow context and the request.
 * unmountVolume rejects null identifiers, fills the action URL and posts. The reply's taskId goes
 * to the inherited setTaskId before the Response is returned.
 */
package com.huawei.goku.business.ssp.flow.toolkit.volume.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.volume.model.request.ActionVolumeARCRequest;
import com.huawei.goku.business.ssp.flow.toolkit.volume.model.request.UnmountVolumeARCRequest;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;
import java.util.Map;

import org.wcc.framework.log.AppLogger;

public class UnmountVolumeAtom extends AbstractAtomJavaDelegate {
	
	private static final AppLogger LOGGER = AppLogger.getInstance(UnmountVolumeAtom.class);

	@Override
	public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException {
		
		LOGGER.notice("UnmountVolumeAtom START!");
		
		if (null == requestObj) {
			LOGGER.error("UnmountVolumeAtom FAIED! Invalid input param, requestObj is null");
			throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
		}			
		
		Request request = null;
		try {
			// The input must already be an UnmountVolumeAtom.Request. A ClassCastException from
			// any other class is caught and rethrown as an OperationException with code 500.
			request = (Request) requestObj;
		} catch (Throwable t) {
			LOGGER.error("UnmountVolumeAtom FAIED! Invalid input param, {} cannot cast into Request",
					requestObj);
			throw new OperationException(500, CommonCode.INTERNAL_ERROR,
					"var cannot cast into Request.class");
		}
		
		// The body is assembled here in execute, so unmountVolume receives a finished action
		// request and only builds the URL and posts.
		ActionVolumeARCRequest volumeActionRequest = new ActionVolumeARCRequest();
		UnmountVolumeARCRequest unmountVolReq = new UnmountVolumeARCRequest();
		unmountVolReq.setVmId(request.getVmId());
		volumeActionRequest.setUnmount(unmountVolReq);
		
		String volumeId=request.getVolumeId();
		// The VPC always comes from the flow context, because this Request has no vpcId field.
		// vdcId and the header map also come from the context, while cloudInfraId and volumeId
		// come from the request.
		Response  unmountVolResp = unmountVolume(commInfo4Flow.getVpcId(),commInfo4Flow.getVdcId(),request.getCloudInfraId(), commInfo4Flow.getHeaderMap(),
				volumeId, volumeActionRequest);
		
		setTaskId(unmountVolResp.getTaskId());
		
		LOGGER.notice("UnmountVolumeAtom SUCCEED! UnmountVolumeResponse:{}", unmountVolResp);
		
		return unmountVolResp;
	}	
	
	/**
	 * Returns the parsed reply, or throws OperationException when any identifier or the body is
	 * null. headerMap is passed on without a check.
	 */
	private static Response unmountVolume(String vpcId, String vdcId, String cloudInfraId,Map<String, String> headerMap, String volumeId, ActionVolumeARCRequest request)
			throws OperationException {
		LOGGER.notice("unmountVolume START! vdcId:{},cloudInfraId:{}, volumeId:{},UnmountVolumeARCRequest:{}", vdcId,cloudInfraId, volumeId ,request);
	
		// Every value later given to String.replace is checked here, because replace throws
		// NullPointerException on a null replacement, and the body is checked too. Example:
		// volumeId "v1" with a null cloudInfraId fails here with code 500, and no request is sent.
		if (null == volumeId || null == vpcId || null == vdcId || null == cloudInfraId || null == request) {
			LOGGER.error("unmountVolume FAILED! UnmountVolumeARCRequest are null, volumeId is null, vpcId is null, vdcId is null or cloudInfraId is null.");
			throw new OperationException(500, CommonCode.INTERNAL_ERROR, " UnmountVolumeARCRequest are null, volumeId is null, vpcId is null, vdcId is null or cloudInfraId is null.");
		}
		
		// replace parameter in url
		String arcUrl = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/storages/volumes/{id}/action?cloud-infra={cloud_infra_id}");
		// With vdcId "d1", vpcId "p1", volumeId "v1" and cloudInfraId "c1", the template path
		// becomes /ssp/rest/v1.5/d1/vpcs/p1/storages/volumes/v1/action?cloud-infra=c1. This is the
		// same endpoint the mount and expand atoms post to.
		arcUrl = arcUrl.replace("{vdc_id}", vdcId);
		arcUrl = arcUrl.replace("{vpc_id}", vpcId);
		arcUrl = arcUrl.replace("{cloud_infra_id}", cloudInfraId);
		//volumeId encode exception
		arcUrl = arcUrl.replace("{id}", CommonUtils.utf8Check(volumeId));		
		
		RestParameters<Response> params = new RestParameters<Response>(arcUrl,
				request, headerMap, Response.class);

		BeanRepresentation<Response> unmountVolResp = RestClient.post(params, null);
		
		return CommonUtils.processResponse(unmountVolResp, Response.class);
	}
	
	/**
	 * Input model with the volume, VM and cloud infrastructure ids. The VM id goes into the body,
	 * and the other two go into the URL.
	 */
	public static class Request implements Serializable {
		private static final long serialVersionUID = 4732392831415963552L;
		private String volumeId;
		private String vmId;
		private String cloudInfraId;

		public String getCloudInfraId() {
			return cloudInfraId;
		}
		public void setCloudInfraId(String cloudInfraId) {
			this.cloudInfraId = cloudInfraId;
		}
		public String getVmId() {
			return vmId;
		}
		public void setVmId(String vmId) {
			this.vmId = vmId;
		}
		public String getVolumeId() {
			return volumeId;
		}
		public void setVolumeId(String volumeId) {
			this.volumeId = volumeId;
		}
		@Override
		public String toString(){
		  StringBuilder builder = new StringBuilder();
		  builder.append("Request [volumeId=");
		  builder.append(volumeId);
		  builder.append(", vmId=");
		  builder.append(vmId);
		  builder.append(", cloudInfraId=");
		  builder.append(cloudInfraId);
		  builder.append("]");
		  return builder.toString();
		}
	}
	
	/**
	 * Private, so code outside UnmountVolumeAtom cannot name the type, though execute still
	 * returns it as a plain Object. Inside this class only its task id and toString are used.
	 */
	private static class Response implements Serializable{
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
		  builder.append("UnmountVolumeResponse [taskId=");
		  builder.append(taskId);
		  builder.append("]");
		  return builder.toString();
		}
	}
}
