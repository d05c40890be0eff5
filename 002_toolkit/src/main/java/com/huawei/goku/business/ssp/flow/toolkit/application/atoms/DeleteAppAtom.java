/*
 * Deletes one application from a VPC as one step of a flow. execute checks the flow's input and
 * casts it to Request. deleteApp then checks that all four ids are present, fills them into the
 * delete URL taken from ARControlUtils, and sends an HTTP DELETE with the flow's headers. The
 * reply goes to CommonUtils.processResponse and no body is read from it, so execute returns null
 * on success. Bad input, a null id or a missing URL ends in an OperationException.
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

/**
 * 删除应用Java任务
 *
 */

public class DeleteAppAtom extends AbstractAtomJavaDelegate {
    
    private static final AppLogger LOGGER = AppLogger
            .getInstance(DeleteAppAtom.class);
    /**
     * Flow input holding the three ids that go into the delete URL; it is never sent as a body,
     * because the DELETE carries none.
     */
    public static class Request implements Serializable
    {
        private static final long serialVersionUID = 2667152883436007481L;
        private String appId = null;
        
        private String cloudInfraId = null;
        
        private String vpcId = null;
        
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
        
        public String getCloudInfraId()
        {
            return cloudInfraId;
        }
        
        public void setCloudInfraId(String cloudInfraId)
        {
            this.cloudInfraId = cloudInfraId;
        }
        
        /**
         * Spells out all three ids, so a logged request shows which application was targeted.
         */
        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("Request [appId=");
            builder.append(appId);
            builder.append(", cloudInfraId=");
            builder.append(cloudInfraId);
            builder.append(", vpcId=");
            builder.append(vpcId);
            builder.append("]");
            return builder.toString();
        }
        
        
    }
    
    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow)
            throws OperationException {
        LOGGER.notice("DeleteApp START!");
        // Null is rejected first, because a cast of null succeeds and would only fail at
        // request.getAppId().
        if (null == requestObj) {
            LOGGER.error("DeleteAppAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
        }
        Request request = null;
        try {
            
            // A ClassCastException from a wrong input type becomes an OperationException with
            // status 500.
            request = (Request) requestObj;
        } catch (Throwable t) {
            LOGGER.error("QueryAppInfo FAIED! Invalid input param, {} cannot cast into Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                    "var cannot cast into Request.class");
        }
        // The VDC id and the headers come from the flow context; deleteApp checks all the ids for
        // null.
        deleteApp(commInfo4Flow.getVdcId(), request.getAppId(),
                request.getCloudInfraId(), request.getVpcId(),
                commInfo4Flow.getHeaderMap());
        LOGGER.notice("DeleteApp SUCCESS!");
        // A delete gives the flow no output, so the result is null.
        return null;
    }
    
    /**
     * Sends the DELETE for one application. All four ids are checked for null first, because each
     * one is a String.replace replacement and a null one would raise NullPointerException. Empty
     * strings pass this check and leave an empty path segment.
     */
    private void deleteApp(String vdcId, String appId, String cloudInfraId, String vpcId,
            Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("deleteApp START! vdcId={}, appId={}, cloudInfraId={}",
                vdcId, appId, cloudInfraId);
        
        if (null == vdcId || null == appId || null == cloudInfraId || null == vpcId) {
            LOGGER.error("deleteApp FAILED! vdcId, appId or cloudInfraId or vpcId is null.");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "Parameter is null");
        }
        
        String url = ARControlUtils.getARControlUrl(
                "/goku/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/apps/{id}?cloud-infra={cloud_infra_id}");
        // StringUtils.isEmpty rejects both a null and an empty URL.
        if(StringUtils.isEmpty(url))
        {
            LOGGER.error("getARControlUrl FAILED! url is null!");
            throw new OperationException(CommonCode.INTERNAL_ERROR, "invalid url from ARControlUtils");
        }
        // 替换URL
        url = url.replace("{vdc_id}", vdcId)
                .replace("{id}", appId)
                .replace("{cloud_infra_id}", cloudInfraId)
                .replace("{vpc_id}", vpcId);
        // For vdcId v1, vpcId p1, appId a1 and cloudInfraId c1, the URL ends in
        // /v1/vpcs/p1/apps/a1?cloud-infra=c1. Replacing {id} before {vpc_id} leaves {vpc_id}
        // alone, because the literal {id}, opening brace included, does not occur inside it.
        LOGGER.debug("queryAppInfo arcontrol url:{}", url);
        
        // No body and no response class are given, so the DELETE reply is typed Void.
        RestParameters<Void> params = new RestParameters<Void>(url, headerMap);
        BeanRepresentation<Void> arcResp = RestClient.delete(params, null);
        // The reply is only passed to CommonUtils.processResponse; its result is not used.
        CommonUtils.processResponse(arcResp);
        
        LOGGER.debug("deleteApp FINISH!");
    }
}
