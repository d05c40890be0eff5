/*
 * Flow step that updates one floating IP through a REST PUT whose body is the Request (a port id
 * plus the shared AR control fields), and returns the floating IP data from the reply. execute
 * takes the request object as a Request by direct cast. It passes that Request, together with the
 * VPC and VDC ids and headers from the flow's common info, to modifyFloatIP. modifyFloatIP fills
 * the URL template with those ids, the floating IP id and the request's cloud infrastructure id.
 * The reply becomes a Response holding a FloatIPArCtrl.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.eip.model.request.FloatIPArCtrl;
import com.huawei.goku.business.ssp.flow.toolkit.eip.model.request.SSPARControlDriverRequest;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;
import java.util.Map;

import org.wcc.framework.log.AppLogger;

public class ModifyFloatIPAtom extends AbstractAtomJavaDelegate {

    private static final AppLogger LOGGER = AppLogger.getInstance(ModifyFloatIPAtom.class);

    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException {
        LOGGER.notice("ModifyFloatIPAtom START!");

        if (null == requestObj) {
            LOGGER.error("ModifyFloatIPAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500,
                    CommonCode.INTERNAL_ERROR, "requestObj is null");
        }

        Request request = null;
        try {
            // A plain cast, not a copy, so requestObj must already be a ModifyFloatIPAtom.Request;
            // anything else becomes a 500 OperationException.
            request = (Request) requestObj;
        }
        catch (Throwable t) {
            LOGGER.error("ModifyFloatIPAtom FAIED! Invalid input param, {} cannot cast into Request", requestObj);
            throw new OperationException(500,
                    CommonCode.INTERNAL_ERROR, "var cannot cast into Request.class");
        }

        // VPC, VDC and headers come from the flow, while the floating IP id and cloud
        // infrastructure id come from the request.
        Response response =
                ModifyFloatIPAtom.modifyFloatIP(commInfo4Flow.getVpcId(), commInfo4Flow.getVdcId(),
                        commInfo4Flow.getHeaderMap(), request);

        LOGGER.notice("ModifyFloatIPAtom SUCCEED! response:{}", response);
        return response;
    }

    private static Response modifyFloatIP(final String vpcId, final String vdcId,
            final Map<String, String> headerMap, final Request request) throws OperationException {
        LOGGER.notice("modifyFloatIP START! vdcId:{}, request:{}", new Object[] {
                vdcId, request });

        // Only request and vdcId are checked here, with a 400. A null vpcId, floatIP or
        // cloudInfraId makes the matching String.replace below throw NullPointerException.
        if ((null == request) || (null == vdcId)) {
            LOGGER.error("modifyFloatIP FAILED! Request is null or vdcId is null.");
            throw new OperationException(400,
                    CommonCode.INVALID_INPUT_PARAMETER, "Request is null or vdcId is null .");
        }

        // 构造调用接口的地址
        String arcUrl = ARControlUtils
                .getARControlUrl("/rest/v1.5/net/{vdc_id}/vpc/{vpc_id}/floatingips/{id}?cloud-infras={cloud_infra_id}");

        // 替换{vdc_id}
        arcUrl = arcUrl.replace("{vdc_id}", vdcId);
        // 替换{vpc_id}
        arcUrl = arcUrl.replace("{vpc_id}", vpcId);
        // 替换{id}
        arcUrl = arcUrl.replace("{id}", request.getFloatIP());
        // 替换{cloud_infra_id}
        arcUrl = arcUrl.replace("{cloud_infra_id}", request.getCloudInfraId());

        // The Request object itself is the PUT body, sent with the flow headers.
        final RestParameters<Response> params = new RestParameters<Response>(arcUrl, request, headerMap, Response.class);

        BeanRepresentation<Response> modifyFloatIPResp = RestClient.put(params, null);

        // processResponse maps the reply onto Response, whose floatIP field holds the
        // FloatIPArCtrl returned by the service.
        Response response = CommonUtils.processResponse(modifyFloatIPResp, Response.class);

        LOGGER.notice("modifyFloatIP SUCCEED! response={}", response);

        return response;
    }

    /**
     * floatIP fills the {id} path segment and portId is the body value. The cloud infrastructure
     * id used in the query comes from the parent class.
     */
    public static class Request extends SSPARControlDriverRequest {

        private static final long serialVersionUID = 8091122944222065663L;

        // path param: id of the floating IP
        private String floatIP;

        // body param
        private String portId;

        public Request() {
            super();
        }

        public String getFloatIP() {
            return this.floatIP;
        }

        public void setFloatIP(String floatIP) {
            this.floatIP = floatIP;
        }

        public String getPortId() {
            return this.portId;
        }

        public void setPortId(String portId) {
            this.portId = portId;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // floatIP is left out of this text; the parent's toString is appended for the
            // inherited fields.
            builder.append("Request [portId=").append(this.portId).append(", toString()=").append(super.toString())
                    .append("]");
            return builder.toString();
        }

    }

    /**
     * Reply wrapper whose only content is the updated floating IP as a FloatIPArCtrl.
     */
    public static class Response implements Serializable {

        private static final long serialVersionUID = 7234354934149880595L;

        private FloatIPArCtrl floatIP;

        public FloatIPArCtrl getFloatIP() {
            return this.floatIP;
        }

        public void setFloatIP(FloatIPArCtrl floatIP) {
            this.floatIP = floatIP;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Response [floatIP=").append(this.floatIP).append("]");
            return builder.toString();
        }

    }
}
