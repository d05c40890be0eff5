/*
 * Fetches the basic information of one application in a VPC as one step of a flow. execute checks
 * the flow's input and casts it to Request. queryAppInfo then checks the four ids for null, fills
 * them into the basic-info URL from ARControlUtils, and sends an HTTP GET with the flow's headers.
 * CommonUtils.processResponse maps the reply to AppInstanceInfo, and execute copies that into a
 * Response with ObjectTransferUtil, so the flow receives this class's own output type. Each
 * failing stage ends in an OperationException.
 */
package com.huawei.goku.business.ssp.flow.toolkit.application.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.application.model.AppInstanceInfo;
import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;
import com.huawei.goku.framework.common.utils.ObjectTransferUtil;

import java.io.Serializable;
import java.util.Map;

import org.wcc.framework.log.AppLogger;

/**
 * 查询应用基本信息Java任务
 */

public class QueryAppBasicInfoAtom extends AbstractAtomJavaDelegate {
    
    private static final AppLogger LOGGER = AppLogger
            .getInstance(QueryAppBasicInfoAtom.class);
    
    /**
     * Flow input holding the three ids that go into the URL; the GET sends no body.
     */
    public static class Request implements Serializable {
        private static final long serialVersionUID = 5998601924359596143L;
        
        private String appId = null;
        
        private   String vpcId = null;
        
        public String getVpcId() {
            return vpcId;
        }
        
        public void setVpcId(String vpcId) {
            this.vpcId = vpcId;
        }

        private String cloudInfraId = null;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getCloudInfraId() {
            return cloudInfraId;
        }

        public void setCloudInfraId(String cloudInfraId) {
            this.cloudInfraId = cloudInfraId;
        }
        
    }
    
    /**
     * Flow output; it adds nothing to AppInstanceInfo and is filled by copying in execute.
     */
    public static class Response extends AppInstanceInfo {
        private static final long serialVersionUID = 692050128665741708L;
        
    }
    
    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow)
            throws OperationException {
        LOGGER.notice("QueryAppBasicInfoAtom START! ");
        
        // Null is rejected before the cast, because casting null succeeds and would only fail at
        // request.getAppId().
        if (null == requestObj) {
            LOGGER.error("QueryAppBasicInfo FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "queryAppReqObj is null");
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
        // The VDC id and the headers come from the flow context; queryAppInfo checks all the ids
        // for null.
        AppInstanceInfo resp = queryAppInfo(commInfo4Flow.getVdcId(),
                request.getAppId(), request.getCloudInfraId(), request.getVpcId(),
                commInfo4Flow.getHeaderMap());
        Response response = null;
        // copyObject builds a Response from the fetched AppInstanceInfo. Any Throwable it raises
        // becomes an OperationException with status 500.
        try{
            response = ObjectTransferUtil.copyObject(resp,
                    Response.class);
        }catch (Throwable t) {
            LOGGER.error("QueryAppInfo FAIED! Invalid input param, {} cannot cast into Response", resp);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                    "var cannot cast into Response.class");
        }
        LOGGER.notice("QueryAppBasicInfoAtom SUCCESS!, response:{}", response);
        
        return response;
    }
    
    /**
     * Sends the GET for one application's basic information. All four ids are checked for null
     * first. vdcId, cloudInfraId and vpcId are String.replace replacements, which must not be
     * null. Empty strings pass the check and leave an empty URL segment.
     */
    private AppInstanceInfo queryAppInfo(String vdcId, String appId, String cloudInfraId, String vpcId,
            Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("queryAppInfo START! vdcId={}, appId={}, cloudInfraId={} vpcId={}",
                vdcId, appId, cloudInfraId, vpcId);
        
        if (null == vdcId || null == appId || null == cloudInfraId || null == vpcId) {
            LOGGER.error("queryAppInfo FAILED! vdcId, appId or cloudInfraId is null.");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "Parameter is null");
        }
        
        String url = ARControlUtils.getARControlUrl(
                "/goku/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/apps/{id}/basicinfo?cloud-infra={cloud_infra_id}");
        // 替换URL
        url = url.replace("{vdc_id}", vdcId)
                .replace("{id}", CommonUtils.utf8Check(appId))
                .replace("{cloud_infra_id}",
                        cloudInfraId)
                .replace("{vpc_id}",
                        vpcId);
        // For vdcId v1, vpcId p1, appId a1 and cloudInfraId c1, the URL ends in
        // /v1/vpcs/p1/apps/X/basicinfo?cloud-infra=c1, where X is what CommonUtils.utf8Check
        // returns for a1.
        LOGGER.debug("queryAppInfo arcontrol url:{}", url);
        
        // The response class lets RestClient map the reply to AppInstanceInfo; no body is given,
        // since this is a GET.
        RestParameters<AppInstanceInfo> params = new RestParameters<AppInstanceInfo>(
                url, headerMap, AppInstanceInfo.class);
        BeanRepresentation<AppInstanceInfo> arcResp = RestClient.get(
                params, null);
        // processResponse turns the REST representation into the AppInstanceInfo that execute then
        // copies.
        AppInstanceInfo response = CommonUtils.processResponse(arcResp,
                AppInstanceInfo.class);
        
        LOGGER.debug("queryAppInfo SUCCEED! response={}", response);
        return response;
    }
}
