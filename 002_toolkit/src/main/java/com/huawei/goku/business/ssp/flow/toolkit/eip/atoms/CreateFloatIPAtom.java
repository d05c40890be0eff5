/*
 * Workflow step that creates a floating IP in the flow's VPC by POSTing a Request body to a URL
 * obtained from ARControlUtils, then returns the result as an ApplyEIPResponse. execute takes the
 * VDC, VPC and cloud infrastructure ids from CommonInfo4Flow and requires each to be non-blank. It
 * then casts the incoming object to the nested Request, fills the URL placeholders and sends the
 * call with the flow's headers. The reply nests a FloatingIP that must be present and have a
 * non-blank id and address, which become eipId and ipAddr. Each check here fails with status 500
 * and CREATE_FLOAT_IP_FAILED.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonErrorCode;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.eip.model.FloatingIP;
import com.huawei.goku.business.ssp.flow.toolkit.eip.model.response.ApplyEIPResponse;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 创建浮动IP
 *
 */
public class CreateFloatIPAtom extends AbstractAtomJavaDelegate {

	private static final AppLogger LOGGER = AppLogger.getInstance(CreateFloatIPAtom.class);

	private static final String inputVariableKey = "create_float_ip_atom_req";

    /**
     * Same key string as the output key of ApplyElasticIPAtom, and both atoms return an
     * ApplyEIPResponse filled with eipId and ipAddr, so either result has the same key and the
     * same shape.
     */
    private static final String outputVariableKey = "apply_eip_response";

	@Override
	public Object execute(Object request, CommonInfo4Flow commInfo4Flow)
			throws OperationException {
		LOGGER.notice("CreateElasticIPAtom START!");
		// Unlike ApplyElasticIPAtom, the cloud infrastructure id here comes from CommonInfo4Flow
		// rather than from the request. All three ids are checked for blank values, not only for
		// null, before any call is made.
		if (null == commInfo4Flow) {
			LOGGER.error("CreateElasticIPAtom FAILED! Invalid input params. " +
					"Invalid input params. commInfo4Flow is null.");
			throw new OperationException(500, CommonErrorCode.CREATE_FLOAT_IP_FAILED,
					"Invalid input params. commInfo4Flow is null.");
		}
		String vdcId = commInfo4Flow.getVdcId();
		if (StringUtils.isBlank(vdcId)) {
			LOGGER.error("CreateElasticIPAtom FAILED! Invalid input params. " +
					"Invalid input params. vdcId={}", vdcId);
			throw new OperationException(500,
					CommonErrorCode.CREATE_FLOAT_IP_FAILED,
					"Invalid input params. vdcId is null.");
		}
		String vpcId = commInfo4Flow.getVpcId();
		if (StringUtils.isBlank(vpcId)) {
			LOGGER.error("CreateElasticIPAtom FAILED! Invalid input params." +
					" Invalid input params. vpcId={}", vpcId);
			throw new OperationException(500,
					CommonErrorCode.CREATE_FLOAT_IP_FAILED,
					"Invalid input params. vpcId is null.");
		}
		String cloudInfraId = commInfo4Flow.getCloudInfraId();
		if (StringUtils.isBlank(cloudInfraId)) {
			LOGGER.error("CreateElasticIPAtom FAILED! Invalid input params. " +
					"Invalid input params. cloudInfraId={}", cloudInfraId);
			throw new OperationException(500,
					CommonErrorCode.CREATE_FLOAT_IP_FAILED,
					"Invalid input params. cloudInfraId is null.");
		}
		// 获取request
		Request createFloatingIPRequest = null;
		// Only ClassCastException is caught here: a non-null object of another class is logged and
		// turned into an OperationException.
		try {
			createFloatingIPRequest = (Request) request;
		} catch (ClassCastException e) {
			LOGGER.error("CreateElasticIPAtom FAILED! Invalid input params. " +
					"request cannot cast into CreateElasticIPAtom.Request." +
					" requst={}", request);
			throw new OperationException(500,
					CommonErrorCode.CREATE_FLOAT_IP_FAILED,
					"Invalid input params. request cannot cast into CreateElasticIPAtom.Request.");
		}

		// 获取url
		String url = ARControlUtils
				.getARControlUrl("/rest/v1.5/net/{vdc_id}/vpc/{vpcid}/floatingips?cloud-infras={cloud_infras_id}");
		// Each placeholder is replaced verbatim; e.g. vdcId "v1", vpcId "p2" and cloudInfraId "c3"
		// give .../net/v1/vpc/p2/floatingips?cloud-infras=c3. The placeholder names {vpcid} and
		// {cloud_infras_id} differ from those in the elastic IP URL, so the replace calls must
		// match this template exactly.
		url = url.replace("{vdc_id}", vdcId).replace("{vpcid}", vpcId).replace("{cloud_infras_id}", cloudInfraId);

		// The Request is sent as the POST body, and the reply is mapped to the nested Response,
		// whose single field is the FloatingIP.
		RestParameters<Response> params = new RestParameters<>(url, createFloatingIPRequest,
				commInfo4Flow.getHeaderMap(), Response.class);

		// 调用ARC统一接口完成浮动IP创建
		BeanRepresentation<Response> arResp = RestClient.post(params, null);
		Response response = CommonUtils.processResponse(arResp, Response.class);

		// 校验响应的参数
		FloatingIP floatingIp = response.getFloatIP();
		// The checks go from the outside in: a missing FloatingIP is caught before its getters are
		// called, then the id is checked, then the address. For example, a reply whose floatIP has
		// id "f1" and a blank address fails at the third check.
		if (null == floatingIp) {
			LOGGER.error("CreateElasticIPAtom FAILED! response is null. floatingIp={}", floatingIp);
			throw new OperationException(500, CommonErrorCode.CREATE_FLOAT_IP_FAILED,
					"CreateElasticIPAtom FAILED! response is null.");
		}
		String ipId = floatingIp.getId();
		if (StringUtils.isBlank(ipId)) {
			LOGGER.error("CreateElasticIPAtom FAILED! response is null. ipId={}", ipId);
			throw new OperationException(500, CommonErrorCode.CREATE_FLOAT_IP_FAILED,
					"CreateElasticIPAtom FAILED! ipId is null.");
		}

		String ipAddr = floatingIp.getFloatIpAddr();
		if (StringUtils.isBlank(ipAddr)) {
			LOGGER.error("CreateElasticIPAtom FAILED! response is null. ipAddr={}", ipAddr);
			throw new OperationException(500, CommonErrorCode.CREATE_FLOAT_IP_FAILED,
					"CreateElasticIPAtom FAILED! ipAddr is null.");
		}

		ApplyEIPResponse applyEIPResponse = new ApplyEIPResponse();
		applyEIPResponse.setEipId(ipId);
		applyEIPResponse.setIpAddr(ipAddr);
		LOGGER.notice("CreateElasticIPAtom SUCCESS! applyEIPResponse={}",
				applyEIPResponse);
        return applyEIPResponse;
	}

	public static String getInputvariablekey() {
        return inputVariableKey;
    }

    public static String getOutputvariablekey() {
        return outputVariableKey;
    }

	/**
	 * Body of the create call; it declares only these four strings and carries no cloud infra id,
	 * so that id is taken from CommonInfo4Flow instead.
	 */
	public static final class Request implements Serializable {

		private static final long serialVersionUID = -575787921080197325L;

        private String floatNetworkId;

        private String portId;

        private String fixedIpAddress;

        private String floatingIpAddress;

        public String getFloatNetworkId() {
            return floatNetworkId;
        }

        public void setFloatNetworkId(String floatNetworkId) {
            this.floatNetworkId = floatNetworkId;
        }

        public String getPortId() {
            return portId;
        }

        public void setPortId(String portId) {
            this.portId = portId;
        }

        public String getFixedIpAddress() {
            return fixedIpAddress;
        }

        public void setFixedIpAddress(String fixedIpAddress) {
            this.fixedIpAddress = fixedIpAddress;
        }

        public String getFloatingIpAddress() {
            return floatingIpAddress;
        }

        public void setFloatingIpAddress(String floatingIpAddress) {
            this.floatingIpAddress = floatingIpAddress;
        }

        /**
         * Fields that were never set are null, and StringBuilder prints them as the text "null".
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Request [floatNetworkId=");
            builder.append(floatNetworkId);
            builder.append(", portId=");
            builder.append(portId);
            builder.append(", fixedIpAddress=");
            builder.append(fixedIpAddress);
            builder.append(", floatingIpAddress=");
            builder.append(floatingIpAddress);
            builder.append("]");
            return builder.toString();
        }
    }
	
	public static final class Response implements Serializable {

		private static final long serialVersionUID = -3842172460222269596L;

		/**
		 * Can be null in a reply; execute rejects that case before it reads the id or the address.
		 */
		private FloatingIP floatIP;

        public FloatingIP getFloatIP() {
            return floatIP;
        }

        public void setFloatIP(FloatingIP floatIP) {
            this.floatIP = floatIP;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Response [floatIP=");
            builder.append(floatIP);
            builder.append("]");
            return builder.toString();
        }
	}
}
