/*
 * Lists volumes by posting a batch "list" action, and returns the total count and the volume list
 * from the reply. execute casts the input to the nested Request and passes it to queryVolume.
 * queryVolume checks the resolved URL, fills its placeholders, copies the query fields into a
 * fresh QueryVolRequest inside a VolBatchActionRequest, and posts it. The reply's list part is
 * copied into the nested Response, and no setTaskId call is made; the result is returned directly.
 */
package com.huawei.goku.business.ssp.flow.toolkit.volume.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.volume.model.request.QueryVolRequest;
import com.huawei.goku.business.ssp.flow.toolkit.volume.model.request.VolBatchActionRequest;
import com.huawei.goku.business.ssp.flow.toolkit.volume.model.response.ListVolumeResponse;
import com.huawei.goku.business.ssp.flow.toolkit.volume.model.response.VolumeBatchActionResponse;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

public class QueryVolumeAtom extends AbstractAtomJavaDelegate{

	private static final AppLogger LOGGER = AppLogger.getInstance(QueryVolumeAtom.class);

	@Override
	public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException {
		LOGGER.notice("QueryVolumeAtom START!");

		if (null == requestObj) {
			LOGGER.error("QueryVolumeAtom FAIED! Invalid input param, requestObj is null");
			throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
		} 

		Request request = null;

		try {
			// The input must already be a QueryVolumeAtom.Request. A ClassCastException from any
			// other type is caught and rethrown as an OperationException with code 500.
			request = (Request) requestObj;
		} catch (Throwable t) {
			LOGGER.error("QueryVolumeAtom FAIED! Invalid input param, {} cannot cast into Request",
					requestObj);
			throw new OperationException(500, CommonCode.INTERNAL_ERROR,
					"var cannot cast into Request.class");
		}

		QueryVolumeAtom.Response response = queryVolume(commInfo4Flow, request);

		LOGGER.notice("QueryVolumeAtom SUCCESS!, response:{}", response);
		return response;
	}


	/**
	 * Extends QueryVolRequest with cloudInfraId and vpcId. These two are used only to build the
	 * URL and are not copied into the posted body.
	 */
	public static class Request extends QueryVolRequest{

		private static final long serialVersionUID = -1151866789840321907L;

		private String cloudInfraId = null;
		private String vpcId = null;

		public String getCloudInfraId() {
			return cloudInfraId;
		}

		public void setCloudInfraId(String cloudInfraId) {
			this.cloudInfraId = cloudInfraId;
		}

		public String getVpcId() {
			return vpcId;
		}

		public void setVpcId(String vpcId) {
			this.vpcId = vpcId;
		}

		@Override
		public String toString(){
		  StringBuilder builder = new StringBuilder();
		  builder.append("Request [cloudInfraId=");
		  builder.append(cloudInfraId);
		  builder.append(", vpcId=");
		  builder.append(vpcId);
		  builder.append(", toString()=");
		  builder.append(super.toString());
		  builder.append("]");
		  return builder.toString();
		}
	}

	/**
	 * Subclass of ListVolumeResponse whose only addition is a toString that wraps the inherited
	 * one for the success log.
	 */
	public static class Response extends ListVolumeResponse {

		private static final long serialVersionUID = -1844446697078928139L;

	    @Override
	    public String toString(){
	      StringBuilder builder = new StringBuilder();
	      builder.append("Response [toString()=");
	      builder.append(super.toString());
	      builder.append("]");
	      return builder.toString();
	    }
	}

	private Response queryVolume(final CommonInfo4Flow commInfo4Flow, final Request request) throws OperationException {
		LOGGER.debug("queryVolume START! request={}", request);

		String url = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/storages/volumes/action?cloud-infra={cloud_infra_id}");

		// A null or empty URL from ARControlUtils stops the call here with an OperationException,
		// before any placeholder is replaced.
		if (StringUtils.isEmpty(url)) {
			LOGGER.error("getARControlUrl FAILED! url is null!");
			throw new OperationException(CommonCode.INTERNAL_ERROR, "invalid url from ARControlUtils");
		}

		// The batch endpoint has no {id} segment, so only three placeholders are filled. A null
		// request vpcId falls back to the context VPC, while a null vdcId or cloudInfraId makes
		// String.replace throw NullPointerException.
		url = url.replace("{vdc_id}", commInfo4Flow.getVdcId())
				 .replace("{vpc_id}", null == request.getVpcId() ? commInfo4Flow.getVpcId() : request.getVpcId())
				 .replace("{cloud_infra_id}", request.getCloudInfraId());

		VolBatchActionRequest volBatchActionRequest = new VolBatchActionRequest();

		// A new QueryVolRequest is built instead of sending request itself, so only the five
		// copied fields go into the body and the subclass's cloudInfraId and vpcId stay out of it.
		// Values such as start 0, limit 10 and azId "az1" are copied as they stand, and this
		// method neither checks nor defaults them.
		QueryVolRequest queryVolRequest = new QueryVolRequest();

		queryVolRequest.setAzId(request.getAzId());
		queryVolRequest.setLimit(request.getLimit());
		queryVolRequest.setSearchCondition(request.getSearchCondition());
		queryVolRequest.setStart(request.getStart());
		queryVolRequest.setVolumeId(request.getVolumeId());

		volBatchActionRequest.setList(queryVolRequest);

		RestParameters<VolumeBatchActionResponse> params = new RestParameters<VolumeBatchActionResponse>(url, volBatchActionRequest,
				commInfo4Flow.getHeaderMap(), VolumeBatchActionResponse.class);

		BeanRepresentation<VolumeBatchActionResponse> arcResp = RestClient.post(params, null);

		VolumeBatchActionResponse volumeBatchActionResponse = CommonUtils
				.processResponse(arcResp, VolumeBatchActionResponse.class);

		// The batch reply wraps the list result inside its list part. Only total and volumes are
		// copied from it into the newly built Response.
		ListVolumeResponse listVolumeResponse = volumeBatchActionResponse.getList();
		Response response = new Response();
		response.setTotal(listVolumeResponse.getTotal());
		response.setVolumes(listVolumeResponse.getVolumes());
		return response;

	}
}
