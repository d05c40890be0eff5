/*
 * Runs one flow step that posts an elastic IP bind or unbind request to the AR control service and
 * returns the parsed reply. execute checks and casts the incoming object, then passes the VPC id,
 * VDC id and headers from the shared CommonInfo4Flow to operateElasticIP. operateElasticIP fills
 * the URL template and posts the Request as the body. The nested Request holds the bind and unbind
 * payloads side by side, and Response has one reply slot for each. No code here picks between the
 * two: both are sent and read as given.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.eip.model.request.SSPARControlDriverRequest;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;
import java.util.Map;

import org.wcc.framework.log.AppLogger;

public class OperateElasticIPAtom extends AbstractAtomJavaDelegate {

    private static final AppLogger LOGGER = AppLogger.getInstance(OperateElasticIPAtom.class);

    /**
     * Returns the Response from operateElasticIP to the flow framework. Bad input caught here ends
     * with status 500 and INTERNAL_ERROR. A null vdcId found later ends with 400 and
     * INVALID_INPUT_PARAMETER, so callers see different codes for the two kinds of bad input.
     */
    @Override
    public Object execute(final Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException {
        
        LOGGER.notice("OperateElasticIPAtom START!");
        // The null check has to come first because casting null to Request succeeds in Java, so
        // the cast below would not catch it.
        if (null == requestObj) {
            LOGGER.error("OperateElasticIPAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
        }
        
        Request request = null;
        // Any Throwable from the cast, in practice a ClassCastException when requestObj is not a
        // Request, becomes an OperationException so the flow sees one exception type.
        try {
            request = (Request) requestObj;
        } catch (Throwable t) {
            LOGGER.error("OperateElasticIPAtom FAIED! Invalid input param, {} cannot cast into Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                    "var cannot cast into Request.class");
        }

        Response response = operateElasticIP(commInfo4Flow.getVpcId(), commInfo4Flow.getVdcId(), commInfo4Flow.getHeaderMap(), request);
        LOGGER.notice("OperateElasticIPAtom SUCCEED! response:{}", response);
        return response;
    }
    
    /**
     * Builds the action URL, posts the request through RestClient and converts the reply with
     * CommonUtils.processResponse. request and vdcId must both be non-null, otherwise the call
     * fails before any remote request is made.
     */
    private static Response operateElasticIP(final String vpcId, final String vdcId, final Map<String, String> headerMap, final Request request) throws OperationException {
        
        LOGGER.notice("operateElasticIP START! vdcId:{}, request:{}", vdcId, request);
        if(null != request && null != vdcId) {
            // Each placeholder appears once in the template. With vdcId "v1", vpcId "p1" and cloud
            // infra "c1", the path part becomes
            // /rest/v1.5/net/v1/vpc/p1/elasticips/action?cloud-infras=c1.
            String arcUrl = ARControlUtils.getARControlUrl("/rest/v1.5/net/{vdc_id}/vpc/{vpc_id}/elasticips/action?cloud-infras={cloud_infra_id}");
            arcUrl = arcUrl.replace("{vdc_id}", vdcId);
            arcUrl = arcUrl.replace("{vpc_id}", vpcId);
            // The cloud-infras query value comes from the request body itself, through
            // getCloudInfraId inherited from SSPARControlDriverRequest, not from CommonInfo4Flow.
            arcUrl = arcUrl.replace("{cloud_infra_id}", request.getCloudInfraId());
            // The whole Request, with both its bind and unbind members, is the POST body, and
            // Response.class tells the client which type to read back.
            RestParameters<Response> params = new RestParameters<Response>(arcUrl, request, headerMap, Response.class);

            BeanRepresentation<Response> operateElasticIPResp = RestClient.post(params, null);
            Response response = CommonUtils.processResponse(operateElasticIPResp, Response.class);
            LOGGER.notice("operateElasticIP SUCCEED! response={}", response);
            return response;
        } else {
            LOGGER.error("operateElasticIP FAILED! Request is null or vdcId is null.");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "Request is null or vdcId is null .");
        }
    }

    /**
     * Body of the elastic IP action call. Either member may be left null, since nothing here
     * checks which one is set. Its toString, logged when the call starts, also includes the
     * parent's fields.
     */
    public static class Request extends SSPARControlDriverRequest {
        

        private static final long serialVersionUID = -8870456053444807970L;
        
        private BindElasticIPARCtrlReq bind;
        
        private UnbindElasticIPARCtrlReq unbind;

        public BindElasticIPARCtrlReq getBind() {
            return bind;
        }

        public void setBind(BindElasticIPARCtrlReq bind) {
            this.bind = bind;
        }

        public UnbindElasticIPARCtrlReq getUnbind() {
            return unbind;
        }

        public void setUnbind(UnbindElasticIPARCtrlReq unbind) {
            this.unbind = unbind;
        }

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append("Request [bind=");
            builder.append(bind);
            builder.append(", unbind=");
            builder.append(unbind);
            builder.append(", toString()=");
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * Carries the five bind values as plain strings set by the caller, plus the inherited fields.
     * None of them is validated before the request is sent.
     */
    private static class BindElasticIPARCtrlReq extends SSPARControlDriverRequest {
        
        private static final long serialVersionUID = -7718646216485435610L;
        
        private String id;
        
        private String vmID;
        
        private String nicID;
        
        private String networkID;
        
        private String privateIP;
        
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }
        public String getVmID() {
            return vmID;
        }
        public void setVmID(String vmID) {
            this.vmID = vmID;
        }
        public String getNicID() {
            return nicID;
        }
        public void setNicID(String nicID) {
            this.nicID = nicID;
        }
        public String getNetworkID() {
            return networkID;
        }
        public void setNetworkID(String networkID) {
            this.networkID = networkID;
        }
        public String getPrivateIP() {
            return privateIP;
        }
        public void setPrivateIP(String privateIP) {
            this.privateIP = privateIP;
        }
        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append("BindElasticIPARCtrlReq [id=");
            builder.append(id);
            builder.append(", vmID=");
            builder.append(vmID);
            builder.append(", nicID=");
            builder.append(nicID);
            builder.append(", networkID=");
            builder.append(networkID);
            builder.append(", privateIP=");
            builder.append(privateIP);
            builder.append(", toString()=");
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }
    }
    
    /**
     * Payload for the unbind direction, carrying only an id string besides the inherited fields.
     */
    private static class UnbindElasticIPARCtrlReq extends SSPARControlDriverRequest {
        
    	private static final long serialVersionUID = 3454265202218041269L;
    	
    	private String id;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		@Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append("UnbindElasticIPARCtrlReq [id=");
            builder.append(id);
            builder.append(", toString()=");
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }
    }
    
    /**
     * Declares no properties besides serialVersionUID, so this code can read no values from the
     * bind part of a reply.
     */
    private static class BindElasticIPARCtrlResp implements Serializable {

		private static final long serialVersionUID = -8099426390229765166L;
    }
    
    /**
     * Like the bind reply type, it declares no properties, so the unbind part of a reply exposes
     * no values here.
     */
    private static class UnbindElasticIPARCtrlResp implements Serializable {

		private static final long serialVersionUID = -8777049800809349517L;
    }
    
    /**
     * Parsed reply of the action call, returned unchanged to the flow by execute. Each slot pairs
     * with one of the Request members.
     */
    public static class Response implements Serializable {

        private static final long serialVersionUID = 8697511084798476843L;
        
        private BindElasticIPARCtrlResp bindElasticIPResp;
        
        private UnbindElasticIPARCtrlResp unbindElasticIPResp;

        public BindElasticIPARCtrlResp getBindElasticIPResp() {
            return bindElasticIPResp;
        }

        public void setBindElasticIPResp(BindElasticIPARCtrlResp bindElasticIPResp) {
            this.bindElasticIPResp = bindElasticIPResp;
        }

        public UnbindElasticIPARCtrlResp getUnbindElasticIPResp() {
            return unbindElasticIPResp;
        }

        public void setUnbindElasticIPResp(UnbindElasticIPARCtrlResp unbindElasticIPResp) {
            this.unbindElasticIPResp = unbindElasticIPResp;
        }

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append("Response [bindElasticIPResp=");
            builder.append(bindElasticIPResp);
            builder.append(", unbindElasticIPResp=");
            builder.append(unbindElasticIPResp);
            builder.append("]");
            return builder.toString();
        }
    }
}
