/*
 * Queries the basic routers of one VPC from the AR control service and returns them to the flow.
 * execute reads the headers, VDC id, VPC id and cloud infra id from CommonInfo4Flow, rejecting
 * each missing value in that order. It then fills the URL template and issues a GET, and
 * CommonUtils.processResponse turns the reply into a Response holding the router list. The
 * incoming request object is never read.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonErrorCode;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.eip.model.BasicRouter;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

public class QueryBasicRouterAtom extends AbstractAtomJavaDelegate {
    
    private static final AppLogger LOGGER = AppLogger.getInstance(QueryBasicRouterAtom.class);

    /**
     * Exposed only through getOutputvariablekey. execute returns the response and does not store
     * it under this key itself.
     */
    private static final String outputVariableKey = "query_basic_router_response";
   
    @Override
    public Object execute(final Object request, CommonInfo4Flow commInfo4Flow) throws OperationException {
        
        LOGGER.notice("QueryBasicRouterAtom START!");
        // Every input check below fails with status 500 and QUERY_ROUTER_FAILED, so only the
        // message tells which value was missing.
        if (null == commInfo4Flow) {
            LOGGER.error("QueryBasicRouterAtom FAILED! Invalid input params. commInfo4Flow is null.");
            throw new OperationException(500, CommonErrorCode.QUERY_ROUTER_FAILED,
                    "Invalid input params. commInfo4Flow is null.");
        }
        
        Map<String, String> headerMap = commInfo4Flow.getHeaderMap();
        if (null == headerMap) {
            LOGGER.error("QueryBasicRouterAtom FAILED! Invalid input params. headerMap is null.");
            throw new OperationException(500, CommonErrorCode.QUERY_ROUTER_FAILED,
                    "Invalid input params. headerMap is null.");
        }

        String vdcId = commInfo4Flow.getVdcId();
        // isBlank rejects null, empty and whitespace-only ids alike, although the message mentions
        // only null.
        if (StringUtils.isBlank(vdcId)) {
            LOGGER.error("QueryBasicRouterAtom FAILED! Invalid input params. vdcId={}", vdcId);
            throw new OperationException(500, CommonErrorCode.QUERY_ROUTER_FAILED,
                    "Invalid input params. vdcId is null.");
        }
        
        String vpcId = commInfo4Flow.getVpcId();
        if (StringUtils.isBlank(vpcId)) {
            LOGGER.error("QueryBasicRouterAtom FAILED! Invalid input params. vpcId={}", vpcId);
            throw new OperationException(500, CommonErrorCode.QUERY_ROUTER_FAILED,
                    "Invalid input params. vpcId is null.");
        }

        String cloudInfraId = commInfo4Flow.getCloudInfraId();
        if (StringUtils.isBlank(cloudInfraId)) {
            LOGGER.error("QueryBasicRouterAtom FAILED! Invalid input params. cloudInfraId={}", cloudInfraId);
            throw new OperationException(500, CommonErrorCode.QUERY_ROUTER_FAILED,
                    "Invalid input params. cloudInfraId is null.");
        }
        
        // With vdcId "v1", vpcId "p1" and cloudInfraId "c1", the path part becomes
        // /rest/v1.5/net/v1/vpc/p1/basic-routers?cloud-infras=c1. All three were checked as
        // non-blank above, so replace never receives null.
        String url = ARControlUtils.getARControlUrl("/rest/v1.5/net/{vdc_id}/vpc/{vpcid}/basic-routers?cloud-infras={cloud_infras_id}");
        url = url.replace("{vdc_id}", vdcId).replace("{vpcid}", vpcId).replace("{cloud_infras_id}", cloudInfraId);
        RestParameters<Response> params = new RestParameters<Response>(url, commInfo4Flow.getHeaderMap(), Response.class);
        // A GET with no body; the headers come from the shared flow info checked above.
        BeanRepresentation<Response> arResp = RestClient.get(params, null);
        Response response = CommonUtils.processResponse(arResp, Response.class);

        LOGGER.notice("QueryBasicRouterAtom SUCCESS! QueryBasicRouterAtom.Response={}", response);
        return response;
    }
    
    public static String getOutputvariablekey() {
        return outputVariableKey;
    }

    /**
     * Reply body of the router query. routers is not initialised here, so it stays null unless the
     * reply sets it, and an empty list is passed on as is.
     */
    public static class Response implements Serializable {

        private static final long serialVersionUID = -7886250689496108868L;

        private List<BasicRouter> routers;

        public List<BasicRouter> getRouters() {
            return routers;
        }

        public void setRouters(List<BasicRouter> routers) {
            this.routers = routers;
        }

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append("Response [routers=");
            builder.append(routers);
            builder.append("]");
            return builder.toString();
        }

    }
}
