/*
 * Sends a named action to one application in a VPC as one step of a flow. execute checks the
 * flow's input and casts it to Request, copies only its action into a fresh ActionAppReq, and
 * passes that with the three ids to stopApp. stopApp fills the ids into the action URL from
 * ARControlUtils, running appId through CommonUtils.utf8Check, and POSTs the ActionAppReq with the
 * flow's headers. The reply goes to CommonUtils.processResponse, and execute returns null.
 */
package com.huawei.goku.business.ssp.flow.toolkit.application.atoms;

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
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

public class OperateAppAtom extends AbstractAtomJavaDelegate{
    
    private static final AppLogger LOGGER = AppLogger
            .getInstance(OperateAppAtom.class);
    
    /**
     * Flow input: the action inherited from ActionAppReq plus three ids that go only into the URL.
     */
    public static class Request   extends ActionAppReq {
        
        private static final long serialVersionUID = 6863849177732115749L;
        
        private String cloudInfraId;
        
        private   String vpcId;
        
        private String appId;
        
        public String getCloudInfraId()
        {
            return cloudInfraId;
        }
        
        public void setCloudInfraId(String cloudInfraId)
        {
            this.cloudInfraId = cloudInfraId;
        }
        
        public String getVpcId()
        {
            return vpcId;
        }
        
        public void setVpcId(String vpcId)
        {
            this.vpcId = vpcId;
        }
        
        public String getAppId()
        {
            return appId;
        }
        
        public void setAppId(String appId)
        {
            this.appId = appId;
        }
        
        /**
         * Prints the three ids but not the inherited action, because it does not call the
         * superclass toString.
         */
        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("Request [cloudInfraId=");
            builder.append(cloudInfraId);
            builder.append(", vpcId=");
            builder.append(vpcId);
            builder.append(", appId=");
            builder.append(appId);
            builder.append("]");
            return builder.toString();
        }
    }
    
    
    /**
     * ARControll 的ACTION 的请求body
     */
    public static class ActionAppReq implements Serializable {
        private static final long serialVersionUID = 956020920285995234L;
        
        /**
         * The only field of the action body; execute copies it from the request, and stopApp posts
         * this object as it is.
         */
        private  String action;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        /**
         * This is what the debug log at the start of stopApp prints, so that log shows only the
         * action.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ActionAppReq [action=");
            builder.append(action);
            builder.append("]");
            return builder.toString();
        }
            
    }

    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow)
            throws OperationException {
        
        LOGGER.notice("OperateAppAtom START!");
        // Null is rejected before the cast, because casting null succeeds and would only fail at
        // request.getAction().
        if (null == requestObj) {
            LOGGER.error("OperateAppAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
        }
        Request request = null;
        try {
            // A ClassCastException from a wrong input type becomes an OperationException with
            // status 500.
            request = (Request) requestObj;
        } catch (Throwable t) {
            LOGGER.error("OperateAppAtom FAIED! Invalid input param, {} cannot cast into Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                    "var cannot cast into Request.class");
        }
        // A fresh ActionAppReq is posted instead of request itself, so the body holds only the
        // action and none of the subclass's ids.
        ActionAppReq actionReq = new ActionAppReq();
        actionReq.setAction(request.getAction());
        // The VDC id and the headers come from the flow context, not from the request.
        this.stopApp(commInfo4Flow.getVdcId(), request.getAppId(),
                request.getCloudInfraId(), request.getVpcId(), actionReq ,commInfo4Flow.getHeaderMap());
        
        LOGGER.notice("OperateAppAtom SUCCESS!");
        // An action gives the flow no output, so the result is null.
        return null;
    }
    
    /**
     * Posts the given action for one application. Only request is checked here; vdcId,
     * cloudInfraId and vpcId must not be null, because String.replace throws NullPointerException
     * on a null replacement.
     */
    private void stopApp(String vdcId,String appId, String cloudInfraId,String vpcId, ActionAppReq request,
            Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("stopApp START! request={}", request);
        
        if (null == request) {
            LOGGER.error("stopApp FAILED! request is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "request is null");
        }
        
        String url = ARControlUtils.getARControlUrl(
                "/goku/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/apps/{id}/action?cloud-infra={cloud_infra_id}");
        // StringUtils.isEmpty rejects both a null and an empty URL before any placeholder is
        // filled.
        if(StringUtils.isEmpty(url))
        {
            LOGGER.error("getARControlUrl FAILED! url is null!");
            throw new OperationException(CommonCode.INTERNAL_ERROR, "invalid url from ARControlUtils");
        }
        // 替换URL
        url = url.replace("{vdc_id}", vdcId)
                .replace("{cloud_infra_id}", cloudInfraId)
                .replace("{vpc_id}", vpcId)
                .replace("{id}", CommonUtils.utf8Check(appId));
        // For vdcId v1, vpcId p1, appId a1 and cloudInfraId c1, the URL ends in
        // /v1/vpcs/p1/apps/X/action?cloud-infra=c1, where X is whatever CommonUtils.utf8Check
        // returns for a1.
        LOGGER.debug("stopApp arcontrol url:{}", url);
        // A null response class types the reply as Void, and no result is read from it.
        RestParameters<Void> params = new RestParameters<Void>(
                url, request, headerMap, null);
        BeanRepresentation<Void> arcResp = RestClient.post(
                params, null);
        // The reply is only passed to CommonUtils.processResponse; its result is not used.
        CommonUtils.processResponse(arcResp);
        LOGGER.debug("stopApp SUCCEED! ");
    }

}
