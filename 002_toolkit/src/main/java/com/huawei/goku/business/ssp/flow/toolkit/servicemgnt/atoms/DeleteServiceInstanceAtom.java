/*
 * Removes a service instance's resources and then the instance itself through DELETE calls to the
 * vdc's REST endpoints. execute receives a prepared request object and the common flow info, and
 * casts the object to Request. It then calls deleteServiceResource for each resource id in list
 * order, and calls deleteServiceInstance last. Each call ends the step with an OperationException
 * on a null reply or a root code other than "0", so a failed resource leaves the later resources
 * and the instance in place. The method always returns null.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 删除服务实例及其资源.
 * 
 */
public class DeleteServiceInstanceAtom extends AbstractAtomJavaDelegate {
    private static final AppLogger LOGGER = AppLogger
            .getInstance(DeleteServiceInstanceAtom.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow)
            throws OperationException {
        LOGGER.notice("DeleteServiceInstanceAtom STRAT!");
        // 1. 安全校验
        if (null == requestObj) {
            LOGGER.error("DeleteServiceInstanceAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500,
                    CommonCode.INTERNAL_ERROR, "requestObj is null");
        }

        // 2. 转换请求参数
        Request request = null;
        // The cast is the only conversion; any object that is not a Request raises
        // ClassCastException, which is caught and rethrown as a 500 OperationException.
        try {
            request = (Request) requestObj;
        } catch (Throwable t) {
            LOGGER.error("DeleteServiceInstanceAtom FAIED! Invalid input param, {} cannot cast into Request", requestObj);
            throw new OperationException(500,
                    CommonCode.INTERNAL_ERROR, "var cannot cast into Request.class");
        }
        LOGGER.notice("DeleteServiceInstanceAtom request={}", request);

        // 3.获取后续处理需要使用的变量
        List<String> resourceIds = request.getResourceIds();
        String resourceId;
        // A null or empty id list skips resource deletion but still goes on to delete the
        // instance.
        if (null != resourceIds && !resourceIds.isEmpty()) {
            // Resources are deleted one at a time in list order; if the second of three ids fails,
            // the first is already gone and the third and the instance remain.
            for (int i = 0; i < resourceIds.size(); i++){
                resourceId = resourceIds.get(i);
                // A null element reaches deleteServiceResource, which rejects it with
                // INVALID_INPUT_PARAMETER.
                deleteServiceResource(resourceId, commInfo4Flow.getVdcId(), commInfo4Flow.getHeaderMap());
            }
        }
        String instanceId = request.getInstanceId();
        // A null instance id skips the instance delete without error, so a request with only
        // resource ids deletes just those.
        if (null != instanceId) {
            deleteServiceInstance(instanceId, commInfo4Flow.getVdcId(), commInfo4Flow.getHeaderMap());
        }
        LOGGER.notice("DeleteServiceInstanceAtom SUCCEED!");
        // Nothing is passed on to later steps; the return value is always null.
        return null;

    }

    /**
     * Sends DELETE to .../{vdc_id}/service-resources/{id}. A call succeeds when the reply is
     * non-null and its root response is absent or carries code "0".
     */
    private static void deleteServiceResource(String resourceId, String vdcId, Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("deleteServiceResource START! resourceId:{}, vdcId:{}", new Object[]{resourceId, vdcId});
        if (null == resourceId || null == vdcId) {
            LOGGER.error("deleteServiceResource FAILED! vdcId is null or resourceId is null.");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER, "vdcId is null or resourceId is null.");
        }

        String arcUrl = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/service-resources/{id}");
        // {id} is filled before {vdc_id}, and each replace changes every occurrence of its
        // placeholder.
        arcUrl = arcUrl.replace("{id}", resourceId);
        arcUrl = arcUrl.replace("{vdc_id}", vdcId);
        // Only the URL and the headers are sent, with no body, and the reply body is never read.
        RestParameters<BeanRepresentation> params = new RestParameters<>(arcUrl, headerMap);
        @SuppressWarnings("unchecked")
        BeanRepresentation<BeanRepresentation> deleteServiceResourceResp = RestClient.delete(params, null);
        if (null == deleteServiceResourceResp) {
            LOGGER.error("deleteServiceResource FAILED! invoke ARC deleteServiceResourceResp return null");
            throw new OperationException(500, CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke ARC deleteServiceResourceResp return null");
        }
        LOGGER.debug("invoke ARC deleteServiceResourceResp return response={}", deleteServiceResourceResp);

        RootResponse errorResp = deleteServiceResourceResp.getRootResponse();
        // A null code fails the StringUtils.equals test and counts as an error, thrown with the
        // reply's HTTP status and the service's code and message.
        if (null != errorResp && !StringUtils.equals("0", errorResp.getCode())) { 
            LOGGER.error("deleteServiceResource FAILED! invoke ARC deleteServiceResourceResp return errorCode={}", errorResp.getCode());
            throw new OperationException(deleteServiceResourceResp.getHttpCode(),
                    errorResp.getCode(), errorResp.getMessage());
        }
        LOGGER.debug("deleteServiceResource SUCCEED!");
    }

    /**
     * Applies the same checks as deleteServiceResource, but to the service-instances endpoint; it
     * runs only after every resource delete has succeeded.
     */
    private static void deleteServiceInstance(String instanceId, String vdcId, Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("deleteServiceInstance START! instanceId:{}, vdcId:{}", new Object[]{instanceId, vdcId});
        if (null == instanceId || null == vdcId) {
            LOGGER.error("deleteServiceInstance FAILED! vdcId is null or instanceId is null.");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER, "vdcId is null or instanceId is null.");
        }

        String arcUrl = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/service-instances/{id}");
        arcUrl = arcUrl.replace("{id}", instanceId);
        arcUrl = arcUrl.replace("{vdc_id}", vdcId);
        RestParameters<BeanRepresentation> params = new RestParameters<>(arcUrl, headerMap);
        @SuppressWarnings("unchecked")
        BeanRepresentation<BeanRepresentation> deleteServiceInstanceResp = RestClient.delete(params, null);
        if (null == deleteServiceInstanceResp) {
            LOGGER.error("deleteServiceInstance FAILED! invoke ARC deleteServiceInstanceResp return null");
            throw new OperationException(500, CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke ARC deleteServiceInstanceResp return null");
        }
        LOGGER.debug("invoke ARC deleteServiceInstanceResp return response={}", deleteServiceInstanceResp);

        RootResponse errorResp = deleteServiceInstanceResp.getRootResponse();
        if (null != errorResp && !StringUtils.equals("0", errorResp.getCode())) { 
            LOGGER.error("deleteServiceInstance FAILED! invoke ARC deleteServiceInstanceResp return errorCode={}", errorResp.getCode());
            throw new OperationException(deleteServiceInstanceResp.getHttpCode(),
                    errorResp.getCode(), errorResp.getMessage());
        }
        LOGGER.debug("deleteServiceInstance SUCCEED!");
    }

    /**
     * 删除资源请求.
     * 
     */
    public static class Request implements Serializable {

        private static final long serialVersionUID = -1061821758323383118L;

        /**
         * May be null or empty, in which case execute deletes no resources.
         */
        private List<String> resourceIds;
        
        /**
         * Optional; when null, execute deletes only the listed resources.
         */
        private String instanceId;

        /**
         * @return the resourceIds
         */
        public List<String> getResourceIds() {
            return resourceIds;
        }

        /**
         * @param resourceIds the resourceIds to set
         */
        public void setResourceIds(List<String> resourceIds) {
            this.resourceIds = resourceIds;
        }

        /**
         * @return the instanceId
         */
        public String getInstanceId() {
            return instanceId;
        }

        /**
         * @param instanceId the instanceId to set
         */
        public void setInstanceId(String instanceId) {
            this.instanceId = instanceId;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("DeleteServiceInstanceResourceRequest [resourceIds=");
            builder.append(resourceIds);
            builder.append(", instanceId=");
            builder.append(instanceId);
            builder.append("]");
            return builder.toString();
        }
    }

}
