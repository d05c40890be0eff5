/*
 * Creates an application in a VPC as one step of a flow. execute checks the flow's input and casts
 * it to Request. createApp then fills the VDC, VPC and cloud-infra placeholders of the create URL
 * taken from ARControlUtils, and POSTs the request as the body with the flow's headers.
 * CommonUtils.processResponse turns the reply into a CreateAppResponse, and only its appId is
 * copied into the returned Response. Bad input or a missing URL ends in an OperationException, and
 * nothing is kept between calls except the shared logger.
 */
package com.huawei.goku.business.ssp.flow.toolkit.application.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.application.model.CreateAppRequest;
import com.huawei.goku.business.ssp.flow.toolkit.application.model.CreateAppResponse;
import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 创建应用Java任务
 *
 */

public class CreateAppAtom extends AbstractAtomJavaDelegate {
    
    private static final AppLogger LOGGER = AppLogger
            .getInstance(CreateAppAtom.class);
    
    /**
     * Flow input: the create body inherited from CreateAppRequest plus the two ids that createApp
     * puts into the URL; this same object is passed as the POST body.
     */
    public static class Request extends CreateAppRequest{
        private static final long serialVersionUID = -5556819153548874185L;
        private   String cloudInfraId = null;
        private   String vpcId = null;
        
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
        
    }
    
    /**
     * Flow output; execute sets only appId on it, so every other field of CreateAppResponse keeps
     * its default.
     */
    public static class Response extends CreateAppResponse{
        private static final long serialVersionUID = 692050128665741708L;
    }
    
    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow)
            throws OperationException {
        LOGGER.notice("CreateApp START!");
        // Null is rejected before the cast, because casting null succeeds and would only fail
        // later at request.getCloudInfraId().
        if (null == requestObj) {
            LOGGER.error("CreateApp FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
        }
        Request request = null;
        // A wrong input type raises ClassCastException here, which becomes an OperationException
        // with status 500, so the flow sees one failure type.
        try {
            request = (Request) requestObj;
        } catch (Throwable t) {
            LOGGER.error("CreateApp FAIED! Invalid input param, {} cannot cast into Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                    "var cannot cast into Request.class");
        }
        // The VDC id and the HTTP headers come from the flow context, not from the request.
        CreateAppResponse resp = createApp(commInfo4Flow.getVdcId(),
                request.getCloudInfraId(), request.getVpcId(), request,
                commInfo4Flow.getHeaderMap());
        Response response = new Response();
        response.setAppId(resp.getAppId());
        LOGGER.notice("CreateApp SUCCESS!, response:{}", response);
        return response;
    }
    
    /**
     * Builds the create URL and posts the request to it. vdcId, cloudInfraId and vpcId must not be
     * null, because String.replace throws NullPointerException on a null replacement.
     */
    private CreateAppResponse createApp(String vdcId, String cloudInfraId, String vpcId, CreateAppRequest request,
            Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("createApp START! request={}", request);
        
        if (null == request) {
            LOGGER.error("createApp FAILED! request is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "request is null");
        }
        
        String url = ARControlUtils.getARControlUrl(
                "/goku/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/apps?cloud-infra={cloud_infra_id}");
        // StringUtils.isEmpty is true for both null and "", so either one aborts before any
        // placeholder is filled.
        if(StringUtils.isEmpty(url))
        {
            LOGGER.error("getARControlUrl FAILED! url is null!");
            throw new OperationException(CommonCode.INTERNAL_ERROR, "invalid url from ARControlUtils");
        }
        // 替换URL
        url = url.replace("{vdc_id}", vdcId)
                .replace("{cloud_infra_id}", cloudInfraId)
                .replace("{vpc_id}", vpcId);
        // For vdcId v1, vpcId p1 and cloudInfraId c1, the logged URL ends in
        // /v1/vpcs/p1/apps?cloud-infra=c1.
        LOGGER.debug("createApp arcontrol url:{}", url);
        
        // The response class tells RestClient how to map the reply, and the request itself is the
        // body.
        RestParameters<CreateAppResponse> params = new RestParameters<CreateAppResponse>(
                url, request, headerMap, CreateAppResponse.class);
        
        BeanRepresentation<CreateAppResponse> arcResp = RestClient.post(
                params, null);
        // The mapped CreateAppResponse is returned to execute, which reads only appId from it.
        CreateAppResponse response = CommonUtils.processResponse(arcResp,
                CreateAppResponse.class);
        
        LOGGER.debug("createApp SUCCEED! response={}", response);
        return response;
    }
}
