/*
 * Flow step that changes the receive and transmit bandwidth limits of one elastic IP through a
 * REST PUT to the AR control service. execute checks its inputs and turns the loosely typed
 * request object into a ModifyEIPRequest. It then builds a Request body holding the cloud
 * infrastructure id and both bandwidth values. modifyEIP fills the URL template with the VDC id
 * from the flow's common info and the VPC, EIP and cloud infrastructure ids from the request. It
 * sends the PUT with the flow's headers and returns the processed reply. ModifyEIPRequest is the
 * input shape, Request the body sent and ModifyEIPResponse the empty reply type.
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
import com.huawei.goku.framework.common.utils.ObjectTransferUtil;

import java.io.Serializable;
import java.util.Map;

import org.wcc.framework.log.AppLogger;

public class ModifyElasticIPAtom extends AbstractAtomJavaDelegate {

    private static final AppLogger LOGGER = AppLogger.getInstance(ModifyElasticIPAtom.class);

    /**
     * 修改EIP信息
     */
    public static final String ARC_MODIFY_EIP_URL =
            "/rest/v1.5/net/{vdc_id}/vpc/{vpc_id}/elasticips/{id}?cloud-infras={cloud_infra_id}";

    @Override
    public Object execute(final Object requestObj, final CommonInfo4Flow commInfo4Flow) throws OperationException {

        // Logs the raw inputs before validation, so a null requestObj or commInfo4Flow still shows
        // up in the log.
        LOGGER.notice("ModifyElasticIPAtom START!requestObj={},commInfo4Flow={}", new Object[] {
                requestObj, commInfo4Flow });

        if (null == requestObj) {
            LOGGER.error("ModifyElasticIPAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500,
                    CommonCode.INTERNAL_ERROR, "requestObj is null");
        }

        // commInfo4Flow supplies the VDC id and headers for the call, so it is required before
        // anything is built.
        if (null == commInfo4Flow) {
            LOGGER.error("ModifyElasticIPAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500,
                    CommonCode.INTERNAL_ERROR, "commInfo4Flow is null");
        }

        ModifyEIPRequest request = null;
        try {
            // copyObject turns requestObj into a ModifyEIPRequest. Any Throwable it raises is
            // turned into a 500 OperationException.
            request = ObjectTransferUtil.copyObject(requestObj, ModifyEIPRequest.class);
        }
        catch (Throwable t) {
            LOGGER.error("ModifyElasticIPAtom FAIED! Invalid input param, {} cannot cast into ModifyEIPRequest",
                    requestObj);
            throw new OperationException(500,
                    CommonCode.INTERNAL_ERROR, "var cannot cast into ModifyEIPRequest.class");
        }

        // Only the cloud infrastructure id and the two bandwidth limits go into the PUT body,
        // while vpcId and eipId travel in the URL. An unset bandwidth in ModifyEIPRequest defaults
        // to the int value 0 and is carried as 0.
        Request updateEIPAtcReq = new Request();
        updateEIPAtcReq.setCloudInfraId(request.getCloudInfraId());
        updateEIPAtcReq.setMaxRxBandwidth(request.getMaxRxBandwidth());
        updateEIPAtcReq.setMaxTxBandwidth(request.getMaxTxBandwidth());

        //调ar-control接口
        ModifyEIPResponse response =
                this.modifyEIP(commInfo4Flow.getVdcId(), request.getVpcId(), request.getEipId(),
                        request.getCloudInfraId(), updateEIPAtcReq, commInfo4Flow.getHeaderMap());

        LOGGER.notice("ModifyElasticIPAtom SUCCEED! ModifyEIPResponse:{}", response);
        return response;
    }

    /**
     * 调接口修改EIP信息
     */
    private ModifyEIPResponse modifyEIP(String vdcId, String vpcId, String eipId, String cloudInfra, Request request,
            Map<String, String> headerMap) throws OperationException {
        LOGGER.notice("modifyEIP start! request={}", request);

        // Rejects a missing body with a 500 before the URL is built.
        if (null == request) {
            LOGGER.error("modifyEIP FAILED! request is null");

            throw new OperationException(500,
                    CommonCode.INTERNAL_ERROR, "request is null,UpdateElasticIPARCtrlReq=null");
        }

        // 构造调用接口的地址
        String url = ARControlUtils.getARControlUrl(ARC_MODIFY_EIP_URL);
        // Example: vdc v1, vpc p1, eip e1 and infra c1 give
        // /rest/v1.5/net/v1/vpc/p1/elasticips/e1?cloud-infras=c1. A null argument makes
        // String.replace throw NullPointerException.
        url = url.replace("{vdc_id}", vdcId).replace("{vpc_id}", vpcId)
                .replace("{id}", eipId).replace("{cloud_infra_id}", cloudInfra);

        RestParameters<ModifyEIPResponse> params =
                new RestParameters<ModifyEIPResponse>(url, request, headerMap, ModifyEIPResponse.class);
        // Sends the Request as the PUT entity. The raw reply is logged before processResponse
        // converts it into a ModifyEIPResponse.
        BeanRepresentation<ModifyEIPResponse> arcResp = RestClient.put(params, null);
        LOGGER.notice("arc modifyEIP reponse={}", arcResp);

        LOGGER.notice("modifyEIP success!");
        return CommonUtils.processResponse(arcResp, ModifyEIPResponse.class);

    }

    /**
     * Input shape expected from the flow: which EIP to change (vpcId, eipId, cloudInfraId) and its
     * new receive and transmit bandwidth limits.
     */
    public static class ModifyEIPRequest implements Serializable

    {

        private static final long serialVersionUID = -3336756166681668658L;

        private String vpcId;

        private String eipId;

        private String cloudInfraId;

        private int maxRxBandwidth;

        private int maxTxBandwidth;

        public String getVpcId() {
            return vpcId;
        }

        public void setVpcId(String vpcId) {
            this.vpcId = vpcId;
        }

        public String getEipId() {
            return eipId;
        }

        public void setEipId(String eipId) {
            this.eipId = eipId;
        }

        public String getCloudInfraId() {
            return cloudInfraId;
        }

        public void setCloudInfraId(String cloudInfraId) {
            this.cloudInfraId = cloudInfraId;
        }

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

        /**
         * The class only implements Serializable, so super.toString() here is Object's class name
         * and hash code.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ModifyEIPRequest [maxRxBandwidth=").append(this.maxRxBandwidth).append(", maxTxBandwidth=")
                    .append(this.maxTxBandwidth).append(", vpcId=").append(this.vpcId).append(", eipId=")
                    .append(this.eipId).append(", toString()=").append(super.toString()).append("]");
            return builder.toString();
        }
    }

    /**
     * Body of the PUT: the shared AR control request fields plus the two bandwidth limits.
     */
    public static class Request extends SSPARControlDriverRequest {
        private static final long serialVersionUID = 4206717933796197147L;

        private int maxRxBandwidth;

        private int maxTxBandwidth;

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

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Labels itself UpdateElasticIPARCtrlReq in logs and appends the parent's toString for
            // the inherited fields.
            builder.append("UpdateElasticIPARCtrlReq [maxRxBandwidth=").append(this.maxRxBandwidth)
                    .append(", maxTxBandwidth=").append(this.maxTxBandwidth).append(", toString()=")
                    .append(super.toString()).append("]");
            return builder.toString();
        }
    }

    /**
     * Reply type with no fields; the PUT response is mapped onto it, so no reply data is carried
     * back.
     */
    public static class ModifyEIPResponse implements Serializable {

        private static final long serialVersionUID = -5039360379874148552L;

    }
}
