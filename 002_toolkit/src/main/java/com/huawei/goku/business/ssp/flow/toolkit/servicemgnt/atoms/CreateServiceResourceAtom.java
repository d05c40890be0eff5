/*
 * Registers each resource of a service instance with the service-resources REST endpoint and
 * stores the ids the endpoint returns in the flow. handleExecute reads a
 * CreateServiceInstanceRequest from the execution variable named by the inherited input key. It
 * copies each CreateServiceResource into one reused CreateServiceResourceARCRequest that carries
 * the instance id, and posts it through createServiceResource. The CreateResourceResponse id from
 * each call is appended to a list, which is written to the output variable even when a later call
 * fails. Calls run one after another in list order, and the first failure ends the loop.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 创建资源.
 * 
 */
public class CreateServiceResourceAtom extends AtomJavaDelegate {
    private static final AppLogger LOGGER = AppLogger
            .getInstance(CreateServiceResourceAtom.class);

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {
        LOGGER.notice("CreateServiceResourceAtom STRAT!");

        // 1. 安全校验
        if (null == execution || null == execution.getVariables()) {
            LOGGER.error("CreateServiceResourceAtom FAIED! invalid input param, execution is null or variables are null");
            throw new OperationException(400, 
                            CommonCode.INVALID_INPUT_PARAMETER, "execution is null ot veriables are null");
        }

        // 2. 从中获取通用参数
        CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);

        // 3. 获取创建资源请求
        String createServiceResourceReqKey = super.getInputVariableKey(execution);
        // The request is looked up under the key configured as this atom's input and read as
        // CreateServiceInstanceRequest; a null result fails with 400 before any call is made.
        CreateServiceInstanceRequest createServiceInstanceReq = getValue(execution, createServiceResourceReqKey, CreateServiceInstanceRequest.class);
        if (null == createServiceInstanceReq) {
            LOGGER.error("CreateServiceResourceAtom FAIED! Invalid input param, {} is null", createServiceResourceReqKey);
            throw new OperationException(400, 
                            CommonCode.INVALID_INPUT_PARAMETER, "createServiceInstanceReq is null");
        }
        // One request object is reused for every resource. Each iteration overwrites all six
        // resource fields, so no value from the previous resource carries over, while instanceId
        // is set once for the whole batch.
        CreateServiceResourceARCRequest createSRReq = new CreateServiceResourceARCRequest();
        // Holds the returned ids in the same order as the input resources; it is created before
        // the loop so the finally block can write whatever was collected.
        List<String> resourceIds = new ArrayList<>();
        List<CreateServiceResource> csrList = createServiceInstanceReq.getResources();
        String resourceId;
        CreateResourceResponse arcResp;
        // A null or empty resource list skips everything, including the output write, so the
        // output variable is left unchanged.
        if (null != csrList && !csrList.isEmpty()) {
            createSRReq.setInstanceId(createServiceInstanceReq.getInstanceId());
            try {
                for (CreateServiceResource csr : csrList) {
                    createSRReq.setName(csr.getName());
                    createSRReq.setResourceId(csr.getResourceId());
                    createSRReq.setResourceUrl(csr.getResourceUrl());
                    createSRReq.setType(csr.getType());
                    createSRReq.setModifyUrl(csr.getModifyUrl());
                    createSRReq.setMetadata(csr.getMetadata());
                    // Any OperationException here leaves the loop at once; resources earlier in
                    // the list stay created and their ids are still stored by the finally block.
                    arcResp = createServiceResource(createSRReq, createServiceInstanceReq.getCloudInfraId(), commInfo4Flow.getVdcId(), commInfo4Flow.getHeaderMap());
                    // arcResp cannot be null because createServiceResource throws instead, but the
                    // id inside it may be null and is then added to the list as is.
                    resourceId = arcResp.getId();
                    LOGGER.notice("CreateServiceResourceARCRequest SUCCEED! invoke iam AddServiceResourceAtom return id={}", resourceId);
                    resourceIds.add(resourceId);
                }
            } finally {
                // Runs on success and on failure: if the third of five resources fails, the output
                // holds the two ids already created and the exception still propagates.
                String outputKey = super.getOutputVariableKey(execution);
                setValue(execution, outputKey, resourceIds);
            }
            LOGGER.notice("CreateServiceResourceAtom SUCCEED! get resourceIds={}", resourceIds);
        }

    }

    /**
     * Posts one resource request to the vdc's service-resources endpoint and returns the mapped
     * body. A null reply, a root response whose code is not "0", or a missing body each raise an
     * OperationException, so the return value is never null.
     */
    private static CreateResourceResponse createServiceResource(CreateServiceResourceARCRequest request, 
            String cloudInfraId, String vdcId, Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("createServiceResource START! request:{},vdcId:{}", new Object[]{request, vdcId});
        // vdcId must be non-null because it is substituted into the URL path, and String.replace
        // throws NullPointerException on a null replacement.
        if (null == request || null == vdcId) {
            LOGGER.error("createServiceResource FAILED! request is null or vdcId is null.");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER, "request is null or vdcId is null.");
        }

        String arcUrl = ARControlUtils
                .getARControlUrl("/ssp/rest/v1.5/{vdc_id}/service-resources");
        // replace substitutes every occurrence, so vdcId "abc" turns
        // .../{vdc_id}/service-resources into .../abc/service-resources.
        arcUrl = arcUrl.replace("{vdc_id}", vdcId);

        // The request object becomes the POST body, and CreateResourceResponse is the type the
        // reply body is mapped to.
        RestParameters<CreateResourceResponse> params = new RestParameters(
                arcUrl, request, headerMap, CreateResourceResponse.class);
        @SuppressWarnings("unchecked")
        BeanRepresentation<CreateResourceResponse> createSRResp = RestClient.post(params, null);
        if (null == createSRResp) {
            LOGGER.error("createServiceResource FAILED! invoke ARC createSRResp return null");
            throw new OperationException(500, 
                            CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke ARC createSRResp return null");
        }
        LOGGER.debug("invoke ARC createSRResp return response={}", createSRResp);

        RootResponse errorResp = createSRResp.getRootResponse();
        // A null root response counts as success; otherwise only the code "0" passes.
        // StringUtils.equals is null-safe, so a null code is an error and is thrown with the
        // reply's HTTP status and the service's own code and message.
        if (null != errorResp && !StringUtils.equals("0", errorResp.getCode())) { 
            LOGGER.error("createServiceResource FAILED! invoke ARC createSRResp return errorCode={}", errorResp.getCode());
            throw new OperationException(createSRResp.getHttpCode(),
                    errorResp.getCode(), errorResp.getMessage());
        }

        // A success code alone is not enough: the body must be present because the caller reads
        // its id.
        CreateResourceResponse response = createSRResp.getResponse();
        if(null == response) {
            LOGGER.error("createServiceResource FAILED! invoke ARC createSRResp responce return null");
            throw new OperationException(500, 
                            CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke ARC createSRResp responce return null");
        }
        LOGGER.debug("createServiceResource SUCCEED! response={}", response);
        return response;
    }

    /**
     * 创建服务实例请求.
     * 
     */
    public static class CreateServiceInstanceRequest implements Serializable {
        private static final long serialVersionUID = -925486433044005935L;

        /**
         * Identifies the service instance and is copied into every ARC request built from this
         * object.
         */
        private String instanceId;
        
        private String cloudInfraId;
        
        /**
         * Starts as null; handleExecute treats null and empty the same and then makes no calls.
         */
        private List<CreateServiceResource> resources = null;

        /**
         * @return the cloudInfraId
         */
        public String getCloudInfraId() {
            return cloudInfraId;
        }

        /**
         * @param cloudInfraId the cloudInfraId to set
         */
        public void setCloudInfraId(String cloudInfraId) {
            this.cloudInfraId = cloudInfraId;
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
         * @return the resources
         */
        public List<CreateServiceResource> getResources() {
            return resources;
        }

        /**
         * @param resources the resources to set
         */
        public void setResources(List<CreateServiceResource> resources) {
            this.resources = resources;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // The resources list prints each element through CreateServiceResource.toString.
            StringBuilder builder = new StringBuilder();
            builder.append("CreateServiceInstanceRequest [instanceId=");
            builder.append(instanceId);
            builder.append(", cloudInfraId=");
            builder.append(cloudInfraId);
            builder.append(", resources=");
            builder.append(resources);
            builder.append("]");
            return builder.toString();
        }
    }
   
    /**
     * 创建资源请求.
     * 
     */
    public static class CreateServiceResource implements Serializable {
        private static final long serialVersionUID = 1258539822981074790L;

        /**
         * Sent as given in the POST body; the output list holds the ids from
         * CreateResourceResponse, not this value.
         */
        private String resourceId;

        private String type;

        private String name;

        private String resourceUrl;

        private String modifyUrl;

        /**
         * Passed by reference into the ARC request, so the request and this object share one map.
         */
        private Map<String, String> metadata;

        /**
         * @return the resourceId
         */
        public String getResourceId() {
            return resourceId;
        }

        /**
         * @param resourceId
         *            the resourceId to set
         */
        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        /**
         * @return the type
         */
        public String getType() {
            return type;
        }

        /**
         * @param type
         *            the type to set
         */
        public void setType(String type) {
            this.type = type;
        }

        /**
         * @return the name
         */
        public String getName() {
            return name;
        }

        /**
         * @param name
         *            the name to set
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * @return the resourceUrl
         */
        public String getResourceUrl() {
            return resourceUrl;
        }

        /**
         * @param resourceUrl
         *            the resourceUrl to set
         */
        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        /**
         * @return the modifyUrl
         */
        public String getModifyUrl() {
            return modifyUrl;
        }

        /**
         * @param modifyUrl
         *            the modifyUrl to set
         */
        public void setModifyUrl(String modifyUrl) {
            this.modifyUrl = modifyUrl;
        }

        /**
         * @return the metadata
         */
        public Map<String, String> getMetadata() {
            return metadata;
        }

        /**
         * @param metadata
         *            the metadata to set
         */
        public void setMetadata(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The label reads CreateResourceRequest rather than the class name, so log lines show
            // that name.
            builder.append("CreateResourceRequest [resourceId=");
            builder.append(resourceId);
            builder.append(", type=");
            builder.append(type);
            builder.append(", name=");
            builder.append(name);
            builder.append(", resourceUrl=");
            builder.append(resourceUrl);
            builder.append(", modifyUrl=");
            builder.append(modifyUrl);
            builder.append(", metadata=");
            builder.append(metadata);
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * 创建资源请求.
     * 
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    private static class CreateServiceResourceARCRequest extends CreateServiceResource {
        private static final long serialVersionUID = -3566400031288414997L;
        /**
         * The only field added to the inherited resource fields; handleExecute sets it once before
         * the loop and keeps it for every POST.
         */
        private String instanceId;

        /**
         * @return the instanceId
         */
        public String getInstanceId() {
            return instanceId;
        }

        /**
         * @param instanceId
         *            the instanceId to set
         */
        public void setInstanceId(String instanceId) {
            this.instanceId = instanceId;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Wraps the parent's string, so the debug log in createServiceResource shows
            // instanceId first and then all resource fields.
            StringBuilder builder = new StringBuilder();
            builder.append("AddServiceResourceARCRequest [instanceId=");
            builder.append(instanceId);
            builder.append(", toString()=");
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }
    }
    
    /**
     * Reply body of the create call; handleExecute collects its id into the output list.
     */
    public static class CreateResourceResponse implements Serializable {
        private static final long serialVersionUID = -6655808393278895120L;

        private String id;

        /**
         * @return the id
         */
        public String getId() {
            return id;
        }

        /**
         * @param id
         *            the id to set
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("CreateResourceResponse [id=");
            builder.append(id);
            builder.append("]");
            return builder.toString();
        }
    }
}
