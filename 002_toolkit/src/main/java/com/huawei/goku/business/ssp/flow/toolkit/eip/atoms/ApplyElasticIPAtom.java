/*
 * Workflow step that requests an elastic IP for the flow's VPC by POSTing a Request body to a URL
 * obtained from ARControlUtils, then reduces the reply to an ApplyEIPResponse. execute checks its
 * two inputs, casts the request object to the nested Request type and passes the VPC id, VDC id
 * and headers from CommonInfo4Flow to applyElasticIP, which fills the URL placeholders and makes
 * the call. The reply must carry a non-blank id and ip, which become eipId and ipAddr, while its
 * ipPoolID is not used. Checks in execute fail with status 500 and APPLY_ELASTIC_IP_FAILED, while
 * the null check inside applyElasticIP uses 400.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonErrorCode;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.eip.model.request.SSPARControlDriverRequest;
import com.huawei.goku.business.ssp.flow.toolkit.eip.model.response.ApplyEIPResponse;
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
 * 申请弹性IP
 *
 */
public class ApplyElasticIPAtom extends AbstractAtomJavaDelegate {
    private static final String inputVariableKey = "apply_elastic_ip_request";

    /**
     * Same value as the output key of CreateFloatIPAtom.
     */
    private static final String outputVariableKey = "apply_eip_response";

    private static final AppLogger LOGGER = AppLogger.getInstance(ApplyElasticIPAtom.class);

    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow)
        throws OperationException {
        LOGGER.notice("ApplyElasticIPAtom START!");
        // Both inputs are checked before the cast; either one being null ends the step with status
        // 500, not with the 400 that applyElasticIP uses for its own null check.
        if (null == commInfo4Flow) {
            LOGGER.error("ApplyElasticIPAtom FAILED! Invalid input param. commInfo4Flow is null.");
            throw new OperationException(500, CommonErrorCode.APPLY_ELASTIC_IP_FAILED,
                "Invalid input param. commInfo4Flow is null.");
        }
        if (null == requestObj) {
            LOGGER.error("ApplyElasticIPAtom FAILED! Invalid input param. requestObj is null.");
            throw new OperationException(500, CommonErrorCode.APPLY_ELASTIC_IP_FAILED,
                "Invalid input param. requestObj is null.");
        }
        // 获取request
        Request request=null;
        // A non-null object of any other class makes the cast throw ClassCastException. That
        // exception is logged together with the object and rethrown as an OperationException, and
        // the catch covers every Throwable, not only that one.
        try {
	        	request = (Request)requestObj;
	        } catch (java.lang.Throwable t) {	
	            LOGGER.error("ApplyElasticIPAtom FAILED! Invalid input param. " +
	            		"{} cannot cast into Request", requestObj);
	            throw new OperationException(500, CommonErrorCode.APPLY_ELASTIC_IP_FAILED,
	                "var cannot cast into Request.");
	        }   
     
        // 调用ARC统一接口完成申请弹性IP 
		Response response = ApplyElasticIPAtom.applyElasticIP(commInfo4Flow.getVpcId(),
				commInfo4Flow.getVdcId(), commInfo4Flow.getHeaderMap(), request);
        // 校验响应的参数
		String elasticIpId = response.getId();
        // The id and ip are checked separately, so the log and the message name the field that is
        // missing; e.g. a reply with id "e1" and a blank ip passes the first check and fails the
        // second.
        if (StringUtils.isBlank(elasticIpId)) {
            LOGGER.error(
                    "ApplyElasticIPAtom FAILED! Invoke interface return null. elasticIpId={}", elasticIpId);
            throw new OperationException(500, CommonErrorCode.APPLY_ELASTIC_IP_FAILED,
                "Invoke interface return null. elasticIpId is null.");
        }
        String ipAddr = response.getIp();
        if (StringUtils.isBlank(ipAddr)) {
            LOGGER.error("ApplyElasticIPAtom FAILED! Invoke interface return null. ipAddr={}", ipAddr);
            throw new OperationException(500, CommonErrorCode.APPLY_ELASTIC_IP_FAILED,
                "Invoke interface return null. ipAddr is null.");
        }
        ApplyEIPResponse applyEIPResponse = new ApplyEIPResponse();
        applyEIPResponse.setEipId(elasticIpId);
        applyEIPResponse.setIpAddr(ipAddr);
        LOGGER.notice("ApplyElasticIPAtom SUCCESS! applyEIPResponse={}", applyEIPResponse);
        return applyEIPResponse;
    }
	
	/**
	 * 申请弹性IP
	 * 
	 * @param vpcId
	 * @param vdcId
	 * @param headerMap
	 * @param request
	 * @throws OperationException
	 */
	private static ApplyElasticIPAtom.Response applyElasticIP(String vpcId, String vdcId,
			Map<String, String> headerMap, ApplyElasticIPAtom.Request request)
			throws OperationException {
		LOGGER.notice("applyElasticIP START! vdcId:{}, request:{}", vdcId, request);
		// 判断申请参数是否齐全
		if ((null == request) || (null == vdcId)) {
			LOGGER.error("applyElasticIP FAILED! Request is null or vdcId is null.");
			throw new OperationException(400,
					CommonCode.INVALID_INPUT_PARAMETER,
					"Request is null or vdcId is null .");
		}
		// 获取url
		String arcUrl = ARControlUtils
				.getARControlUrl("/rest/v1.5/net/{vdc_id}/vpc/{vpc_id}/elasticips?cloud-infras={cloud_infra_id}");
		// The placeholders are filled from two sources: vdcId and vpcId from CommonInfo4Flow via
		// execute, and the cloud infrastructure id from the request itself through the
		// getCloudInfraId it inherits. For example, "v1", "p2" and "c3" give
		// .../net/v1/vpc/p2/elasticips?cloud-infras=c3.
		arcUrl = arcUrl.replace("{vdc_id}", vdcId);
		arcUrl = arcUrl.replace("{vpc_id}", vpcId);
		arcUrl = arcUrl.replace("{cloud_infra_id}", request.getCloudInfraId());
		// The Request is sent as the POST body with the caller's header map, and the reply is
		// mapped to the nested Response type.
		RestParameters<ApplyElasticIPAtom.Response> params = new RestParameters<>(arcUrl,
				request, headerMap, ApplyElasticIPAtom.Response.class);
		// 调用ARC统一接口
		BeanRepresentation<Response> arResp = RestClient.post(params, null);
		Response response = CommonUtils.processResponse(arResp, Response.class);
		LOGGER.notice("applyElasticIP SUCCEED! response={}", response);
		return response;
	}

    public static String getInputvariablekey() {
        return inputVariableKey;
    }

    public static String getOutputvariablekey() {
        return outputVariableKey;
    }

	/**
	 * Body of the apply call; besides the four fields declared here it carries whatever
	 * SSPARControlDriverRequest declares, including the cloud infra id that goes into the URL.
	 */
	public static class Request extends SSPARControlDriverRequest {

		private static final long serialVersionUID = 616213232001155235L;

		/**
		 * Both bandwidth values are primitive ints, so they read 0 when they were never set.
		 */
		private int maxRxBandwidth;

		private int maxTxBandwidth;

		private String ipPoolID;

		private String publicIP;

		public int getMaxRxBandwidth() {
			return maxRxBandwidth;
		}

		public void setMaxRxBandwidth(int maxRxBandwidth) {
			this.maxRxBandwidth = maxRxBandwidth;
		}

		public int getMaxTxBandwidth() {
			return maxTxBandwidth;
		}

		public void setMaxTxBandwidth(int maxTxBandwidth) {
			this.maxTxBandwidth = maxTxBandwidth;
		}

		public String getIpPoolID() {
			return ipPoolID;
		}

		public void setIpPoolID(String ipPoolID) {
			this.ipPoolID = ipPoolID;
		}

		public String getPublicIP() {
			return publicIP;
		}

		public void setPublicIP(String publicIP) {
			this.publicIP = publicIP;
		}

		/**
		 * Lists only the four fields declared in this class, so inherited fields such as the cloud
		 * infra id do not show up in the log lines that print a Request.
		 */
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("Request [maxRxBandwidth=");
			builder.append(maxRxBandwidth);
			builder.append(", maxTxBandwidth=");
			builder.append(maxTxBandwidth);
			builder.append(", ipPoolID=");
			builder.append(ipPoolID);
			builder.append(", publicIP=");
			builder.append(publicIP);
			builder.append("]");
			return builder.toString();
		}
	}

	public static class Response implements Serializable {

		private static final long serialVersionUID = 8342082541595732024L;

		private String id;

		private String ip;

		private String ipPoolID;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getIp() {
			return ip;
		}

		public void setIp(String ip) {
			this.ip = ip;
		}

		public String getIpPoolID() {
			return ipPoolID;
		}

		public void setIpPoolID(String ipPoolID) {
			this.ipPoolID = ipPoolID;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("Response [id=");
			builder.append(id);
			builder.append(", ip=");
			builder.append(ip);
			builder.append(", ipPoolID=");
			builder.append(ipPoolID);
			builder.append("]");
			return builder.toString();
		}
	}
}
