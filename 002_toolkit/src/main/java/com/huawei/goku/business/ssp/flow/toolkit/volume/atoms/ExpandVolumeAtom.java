/*
 * Expands a volume by sending one POST to a volume action endpoint, and returns the task id from
 * the reply. execute rejects a null input, converts it into the nested Request, and passes it with
 * the flow context to expandVolume. That method fills the URL placeholders from both the context
 * and the request, wraps vmId and size in an expand action body, and posts it. The parsed
 * Response's taskId goes to the inherited setTaskId before the Response is returned.
 */
package com.huawei.goku.business.ssp.flow.toolkit.volume.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.volume.model.request.ExpandVolRequest;
import com.huawei.goku.business.ssp.flow.toolkit.volume.model.request.VolActionRequest;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;
import com.huawei.goku.framework.common.utils.ObjectTransferUtil;

import java.io.Serializable;

import org.wcc.framework.log.AppLogger;

public class ExpandVolumeAtom extends AbstractAtomJavaDelegate {
	
	private static final AppLogger LOGGER = AppLogger.getInstance(ExpandVolumeAtom.class);	

	
	@Override
	public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException {
		LOGGER.notice("ExpandVolumeAtom START!");
		
		if (null == requestObj) {
			LOGGER.error("ExpandVolumeAtom FAIED! Invalid input param, requestObj is null");
			throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
		} 
		
		Request request = null;

		try {
			// The input is converted through ObjectTransferUtil.copyObject rather than cast, so it
			// need not already be a Request instance. Any Throwable from the conversion, including
			// runtime errors, becomes an OperationException with code 500.
			request = ObjectTransferUtil.copyObject(requestObj,
					Request.class);
		} catch (Throwable t) {
			LOGGER.error("ExpandVolumeAtom FAIED! Invalid input param, {} cannot cast into Request",
					requestObj);
			throw new OperationException(500, CommonCode.INTERNAL_ERROR,
					"var cannot cast into Request.class");
		}

		Response response = expandVolume(commInfo4Flow, request);
		
		// The task id reaches the inherited setTaskId only after the POST has returned. A failure
		// inside expandVolume throws and skips this step.
		setTaskId(response.getTaskId());	
		
		LOGGER.notice("ExpandVolumeAtom SUCCEED! ExpandVolumeResponse:{}", response);
		
		return response;
	}
	

	private Response expandVolume(final CommonInfo4Flow commInfo4Flow, final Request request) throws OperationException {
		LOGGER.debug("expandVolume START! expandVolumeARCRequest:{}", request);
		
		// replace parameter in url
		String arcUrl = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/storages/volumes/{id}/action?cloud-infra={cloud_infra_id}");
		
		// Placeholders are filled one at a time with String.replace, which throws
		// NullPointerException for a null replacement, so vdcId, cloudInfraId and the volume id
		// must be set. Example: vdcId "d1", vpcId "p1", volumeId "v1" and cloudInfraId "c1" turn
		// the template path into
		// /ssp/rest/v1.5/d1/vpcs/p1/storages/volumes/v1/action?cloud-infra=c1.
		arcUrl = arcUrl.replace("{vdc_id}", commInfo4Flow.getVdcId());
		// A vpcId set on the request takes precedence. The flow context's VPC id is used only when
		// the request's vpcId is null.
		arcUrl = arcUrl.replace("{vpc_id}", null == request.getVpcId() ? commInfo4Flow.getVpcId() : request.getVpcId());
		arcUrl = arcUrl.replace("{cloud_infra_id}", request.getCloudInfraId());
		//volumeId encode exception
		arcUrl = arcUrl.replace("{id}", CommonUtils.utf8Check(request.getVolumeId()));
		
		VolActionRequest volumeActionRequest = new VolActionRequest();
		
		// Only vmId and size, inherited from ExpandVolRequest, are copied into the body. volumeId,
		// vpcId and cloudInfraId travel in the URL instead.
		ExpandVolRequest arcRequest = new ExpandVolRequest();
		arcRequest.setVmId(request.getVmId());
		arcRequest.setSize(request.getSize());
		volumeActionRequest.setExpand(arcRequest);
		
		RestParameters<Response> params = new RestParameters<Response>(arcUrl,
				volumeActionRequest, commInfo4Flow.getHeaderMap(), Response.class);
		
		// The second argument to RestClient.post is passed as null. CommonUtils.processResponse
		// turns the raw BeanRepresentation into the Response that is returned.
		BeanRepresentation<Response> expandVolResp = RestClient.post(params, null);
		
		return CommonUtils.processResponse(expandVolResp, Response.class);
	}
	
	/**
	 * Input model for the expand call. It inherits vmId and size from ExpandVolRequest and adds
	 * the three identifiers that are placed in the URL.
	 */
	public static class Request extends ExpandVolRequest implements Serializable {
		private static final long serialVersionUID = 4732392831415963552L;
		
		private String volumeId;
		private String vpcId;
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
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("Request [volumeId=");
			builder.append(volumeId);
			builder.append(", vpcId=");
			builder.append(vpcId);
			builder.append(", cloudInfraId=");
			builder.append(cloudInfraId);
			// The inherited toString output is appended, so the debug line in expandVolume also
			// shows the parent's fields.
			builder.append(", toString()=");
			builder.append(super.toString());
			builder.append("]");
			return builder.toString();
		}
		
	}
	
	/**
	 * Holds only the taskId parsed from the action endpoint's reply. Its toString is what the
	 * success log prints.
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
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("ExpandVolumeResponse [taskId=");
			builder.append(taskId);
			builder.append("]");
			return builder.toString();
		}
	}
	
}
