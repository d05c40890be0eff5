/*
 * Flow atom that changes the assign state of a bare-metal server with a REST PUT. The base class
 * hands execute the flow's input variable and the common flow info. execute checks the input and
 * casts it to the nested Request. modifyBaremetalAssignState then resolves the URL, fills its
 * placeholders, builds a ModifyPhyServerRequest body and sends it with the flow's headers. The
 * atom returns no result, so nothing is written to the output variable.
 */
package com.huawei.goku.business.ssp.flow.toolkit.baremetal.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.baremetal.model.ModifyPhyServerRequest;
import com.huawei.goku.business.ssp.flow.toolkit.baremetal.utils.BaremetalResourceConstants;
import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

public class ModifyBaremetalAssignStateAtom extends AbstractAtomJavaDelegate {

	private static final AppLogger LOGGER = AppLogger.getInstance(ModifyBaremetalAssignStateAtom.class);
	
	@Override
	public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException {
		LOGGER.notice("ModifyBaremetalAssignStateAtom START!");
		
		// A null input is rejected, not skipped; executeNormalAtom in the base class records the
		// thrown OperationException as a failed atom.
		if (null == requestObj) {
			LOGGER.error("ModifyBaremetalAssignStateAtom FAIED! Invalid input param, requestObj is null");
			throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
		}
		Request request = null;
		// An input of any other type throws ClassCastException here, which is reported as an
		// internal error after the offending value is logged.
		try {
			request = (Request) requestObj;
		} catch (Throwable t) {
			LOGGER.error("ModifyBaremetalAssignStateAtom FAIED! Invalid input param, {} cannot cast into Request", requestObj);
			throw new OperationException(500, CommonCode.INTERNAL_ERROR, "var cannot cast into Request.class");
		}
		
		modifyBaremetalAssignState(commInfo4Flow, request);
		
		LOGGER.notice("ModifyBaremetalAssignStateAtom SUCCESS!");
		// Returning null leaves the output variable holding the null that handleExecute set before
		// calling execute.
		return null;
	}

	/**
	 * Serializable input carried as a flow variable. id and cloudInfraId fill the URL path and
	 * query, while assignState, vdcId and vdcName go into the request body.
	 */
	public static class Request implements Serializable {

		private static final long serialVersionUID = 8496870263525504619L;

		private String id;
		
		private String cloudInfraId;
		
		private String assignState;
		
		private String vdcId;
		
		private String vdcName;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getCloudInfraId() {
			return cloudInfraId;
		}

		public void setCloudInfraId(String cloudInfraId) {
			this.cloudInfraId = cloudInfraId;
		}

		public String getAssignState() {
			return assignState;
		}

		public void setAssignState(String assignState) {
			this.assignState = assignState;
		}

		public String getVdcId() {
			return vdcId;
		}

		public void setVdcId(String vdcId) {
			this.vdcId = vdcId;
		}

		public String getVdcName() {
			return vdcName;
		}

		public void setVdcName(String vdcName) {
			this.vdcName = vdcName;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("Request [id=").append(id).append(", cloudInfraId=").append(cloudInfraId)
					.append(", assignState=").append(assignState).append(", vdcId=").append(vdcId)
					.append(", vdcName=").append(vdcName).append("]");
			return builder.toString();
		}
	}

	private void modifyBaremetalAssignState(CommonInfo4Flow commInfo4Flow, Request request) throws OperationException {
		LOGGER.debug("modifyBaremetalAssignState START! request={}", request);
		
		// The path template goes through ARControlUtils.getARControlUrl; a null or empty result
		// aborts with an internal error before any request is sent.
		String url = ARControlUtils.getARControlUrl(BaremetalResourceConstants.MODIFY_BAREMETAL_URL);
		if (StringUtils.isEmpty(url)) {
			LOGGER.error("getARControlUrl FAILED! url is null!");
			throw new OperationException(CommonCode.INTERNAL_ERROR, "invalid url from ARControlUtils");
		}
		
		// The path's vdc_id comes from the flow's common info, but the body's vdcId comes from the
		// request, so the two may differ. For example, vdc v1, id s1 and cloud infra c1 give the
		// path part /ssp/rest/v1.5/v1/servers/s1?cloud-infra=c1. A null id or cloudInfraId makes
		// String.replace throw NullPointerException, which the base class records as an internal
		// error.
		url = url.replace("{vdc_id}", commInfo4Flow.getVdcId())
				 .replace("{id}", request.getId())
				 .replace("{cloud_infra_id}", request.getCloudInfraId());
		
		ModifyPhyServerRequest modifyPhyServerRequest = new ModifyPhyServerRequest();
		modifyPhyServerRequest.setAssignState(request.getAssignState());
		// The user id is taken from the flow's common info, not from the request.
		modifyPhyServerRequest.setUserId(commInfo4Flow.getUserId());
		modifyPhyServerRequest.setVdcId(request.getVdcId());
		modifyPhyServerRequest.setVdcName(request.getVdcName());
		
		RestParameters params = new RestParameters(url, modifyPhyServerRequest, commInfo4Flow.getHeaderMap());
		BeanRepresentation arcResp = RestClient.put(params, null);
		
		// The reply is handed to CommonUtils.processResponse and not returned; any
		// OperationException it throws propagates out of execute to the base class.
		CommonUtils.processResponse(arcResp);
	}
}
