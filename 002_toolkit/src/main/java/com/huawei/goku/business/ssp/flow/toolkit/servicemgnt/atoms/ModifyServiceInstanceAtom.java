/*
 * Flow step that optionally registers new service resources under a service instance and then sets
 * that instance's status, both through REST calls to ARC. handleExecute loads a
 * ModifyServiceInstanceRequest from the atom's input variable and posts one
 * AddServiceResourceARCRequest per listed CreateServiceResource via addServiceResource. It stores
 * the returned resource ids in the output variable, then calls modifyServiceInstance, which PUTs
 * only the status. Resource creation precedes the status update, so a failed creation throws
 * before the status changes. Both calls share the vdc id and the header map from the flow's common
 * info.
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
 * modify service instance
 * 
 */
public class ModifyServiceInstanceAtom extends AtomJavaDelegate {

    /**
     * logger
     */
    private static final AppLogger LOGGER = AppLogger
            .getInstance(ModifyServiceInstanceAtom.class);

    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {
        LOGGER.notice("ModifyServiceInstanceAtom STRAT!");
        // Both the execution and its variable map must be non-null; otherwise the step fails with
        // 400 before any variable is read.
        if (null == execution || null == execution.getVariables()) {
            LOGGER.error("ModifyServiceInstanceAtom FAILED! invalid input param, execution is null or variables are null");
            throw new OperationException(400,
                    CommonCode.INVALID_INPUT_PARAMETER,
                    "execution is null ot veriables are null");
        }
        CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);

        // The vdc_id flow variable is used whenever it is non-blank; only a blank or missing one
        // falls back to the vdc id in common info.
        String vdcId = getValue(execution, "vdc_id", String.class);
        if (StringUtils.isBlank(vdcId)) {
            vdcId = commInfo4Flow.getVdcId();
        }

        // get the modify request from the input variable
        String modServiceInstanceReqKey = super.getInputVariableKey(execution);
        // getInputVariableKey supplies the variable name, and the stored value is read as a
        // ModifyServiceInstanceRequest; a null result fails with 400 INVALID_INPUT_PARAMETER.
        ModifyServiceInstanceRequest modServiceInstanceReq = getValue(execution,
                modServiceInstanceReqKey,
                ModifyServiceInstanceRequest.class);
        if (null == modServiceInstanceReq) {
            LOGGER.error("ModifyServiceInstanceAtom FAILED! Invalid input param, {} is null",
                    modServiceInstanceReqKey);
            throw new OperationException(400,
                    CommonCode.INVALID_INPUT_PARAMETER,
                    "addServiceResourceReqObj is null");
        }

        // add service resource
        AddServiceResourceARCRequest addSRReq = new AddServiceResourceARCRequest();

        // Ids are appended in the order of the resources list, one per successful POST, so entry i
        // here matches resources entry i up to the first failure.
        List<String> resourceIds = new ArrayList<String>();
        List<CreateServiceResource> csrList = modServiceInstanceReq.getResources();
        // A null or empty resources list skips creation entirely and leaves the output variable
        // unset; the status update below still runs.
        if (null != csrList && !csrList.isEmpty()) {
            LOGGER.notice("need to create service-resource={} in modify service-instance method",
                    csrList);
            // A single request object is reused for every resource. The instance id is set once
            // here, and each loop pass overwrites all six resource fields, null values included,
            // so no value carries over from one entry to the next.
            addSRReq.setInstanceId(modServiceInstanceReq.getInstanceId());
            try {
                for (CreateServiceResource csr : csrList) {
                    addSRReq.setName(csr.getName());
                    addSRReq.setResourceId(csr.getResourceId());
                    addSRReq.setResourceUrl(csr.getResourceUrl());
                    addSRReq.setType(csr.getType());
                    addSRReq.setModifyUrl(csr.getModifyUrl());
                    addSRReq.setMetadata(csr.getMetadata());
                    // Each entry is a separate POST; addServiceResource throws on any failure,
                    // which ends the loop at that entry.
                    AddServiceResourceARCResponse arcResp = addServiceResource(addSRReq,
                            commInfo4Flow.getCloudInfraId(),
                            vdcId,
                            commInfo4Flow.getHeaderMap());
                    // arcResp cannot be null here because addServiceResource throws instead; the
                    // id is added exactly as returned, null included.
                    String resourceId = arcResp.getId();
                    LOGGER.notice("AddServiceResourceARCRequest SUCCEED! invoke iam AddServiceResourceAtom return id={}",
                            resourceId);
                    resourceIds.add(resourceId);
                }
            } finally {
                // Runs on success and on failure, so when a later POST throws, the output variable
                // still receives the ids created before it, and the exception then propagates.
                String outputKey = super.getOutputVariableKey(execution);
                setValue(execution, outputKey, resourceIds);
            }
            
            LOGGER.debug("AddServiceResourceARCRequest SUCCEED! get resourceIds={}", resourceIds);
        }

        // modify service instance - update state
        modifyServiceInstance(modServiceInstanceReq, vdcId, commInfo4Flow.getHeaderMap());
        LOGGER.notice("ModifyServiceInstanceAtom SUCCEED!");
    }

    /**
     * <pre>
     * request arc to create resource.
     * </pre>
     *
     * @param request
     *            AddServiceResourceARCRequest
     * @param cloudInfraId
     *            cloud infra id
     * @param vdcId
     *            vdcid
     * @param headerMap
     *            header map
     * @return AddServiceResourceARCResponse
     * @throws OperationException
     *             exception
     */
    private static AddServiceResourceARCResponse addServiceResource(
            AddServiceResourceARCRequest request, String cloudInfraId, String vdcId,
            Map<String, String> headerMap) throws OperationException {
        // Posts the request to the v1.5 service-resources endpoint for the vdc and either returns
        // a non-null parsed reply or throws.
        LOGGER.debug("addServiceResource START! request:{},vdcId:{}", request, vdcId);
        // Only null is rejected here, not a blank vdc id; this failure carries no HTTP status,
        // unlike the 500s below.
        if (null == request || null == vdcId) {
            LOGGER.error("addServiceResource FAILED! request is null or vdcId is null.");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER,
                    "request is null or vdcId is null.");
        }

        // String.replace swaps every literal "{vdc_id}" occurrence, inserting the vdc id as-is
        // with no URL encoding.
        String arcUrl = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/service-resources");
        arcUrl = arcUrl.replace("{vdc_id}", vdcId);
        RestParameters<AddServiceResourceARCResponse> params = new RestParameters<AddServiceResourceARCResponse>(
                arcUrl, request, headerMap, AddServiceResourceARCResponse.class);

        // A null BeanRepresentation from the POST is treated as an interface failure with 500.
        BeanRepresentation<AddServiceResourceARCResponse> addSRResp = RestClient.post(params, null);
        if (null == addSRResp) {
            LOGGER.error("addServiceResource FAILED! invoke ARC addSRResp return null");
            throw new OperationException(500,
                    CommonCode.INVOKE_INTERFACE_EXCEPTION,
                    "invoke ARC addSRResp return null");
        }
        LOGGER.debug("invoke ARC addSRResp return response={}", addSRResp);

        RootResponse errorResp = addSRResp.getRootResponse();
        // A root response whose code is anything but "0" is rethrown with the reply's HTTP status
        // and the ARC code and message; a missing root response counts as success and falls
        // through to the body check.
        if (null != errorResp && !StringUtils.equals("0", errorResp.getCode())) {
            LOGGER.error("addServiceResource FAILED! invoke ARC addSRResp return errorCode={}",
                    errorResp.getCode());
            throw new OperationException(addSRResp.getHttpCode(),
                    errorResp.getCode(),
                    errorResp.getMessage());
        }

        // Even with a success code, an empty body is a 500, which lets handleExecute use the
        // result without a null check.
        AddServiceResourceARCResponse response = addSRResp.getResponse();
        if (null == response) {
            LOGGER.error("addServiceResource FAILED! invoke ARC addSRResp responce return null");
            throw new OperationException(500,
                    CommonCode.INVOKE_INTERFACE_EXCEPTION,
                    "invoke ARC addSRResp responce return null");
        }

        LOGGER.debug("addServiceResource SUCCEED! response={}", response);
        return response;
    }

    /**
     * <pre>
     * request arc to modify service instance.
     * </pre>
     *
     * @param request
     *            ModifyServiceInstanceRequest
     * @param vdcId
     *            vdcId
     * @param headerMap
     *            header map
     * @throws OperationException
     *             exception
     */
    private static void modifyServiceInstance(ModifyServiceInstanceRequest request, String vdcId,
            Map<String, String> headerMap) throws OperationException {
        // PUTs the new status to the instance at the v1.5 service-instances endpoint and returns
        // nothing; the reply is handed to CommonUtils.processResponse.
        LOGGER.debug("modifyServiceInstance START! request:{}, vdcId={}", request, vdcId);
        // A blank vdc id is rejected here as well, stricter than addServiceResource, which rejects
        // only null.
        if (null == request || StringUtils.isBlank(vdcId)) {
            LOGGER.error("modifyServiceInstance FAILED! request is null OR vdcId is blank.");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER,
                    "request is null. OR vdcId is blank.");
        }

        String arcUrl = ARControlUtils
                .getARControlUrl("/ssp/rest/v1.5/{vdc_id}/service-instances/{id}");
        arcUrl = arcUrl.replace("{vdc_id}", vdcId);
        // The instance id must be non-null, since String.replace throws NullPointerException for a
        // null replacement; it is inserted unencoded.
        arcUrl = arcUrl.replace("{id}", request.getInstanceId());
        ModifyServiceInstanceARCRequest arcReq = new ModifyServiceInstanceARCRequest();
        // Only the status goes into the body; the instance id travels in the path and the resource
        // list is not sent.
        arcReq.setStatus(request.getStatus());
        RestParameters params = new RestParameters(arcUrl, arcReq, headerMap, null);

        BeanRepresentation modifyServiceInstanceResp = RestClient.put(params, null);
        CommonUtils.processResponse(modifyServiceInstanceResp);

        LOGGER.debug("modifyServiceInstance SUCCEED!");
    }

    /**
     * Flow-variable payload for this atom: the target instance id, the status to PUT, and optional
     * resources to create first. Its toString prints the instance id and resources but not the
     * status.
     */
    public static class ModifyServiceInstanceRequest implements Serializable {

        /**
         * SerialVersionUID
         */
        private static final long serialVersionUID = -925486433044005935L;

        /**
         * Status texts defined alongside the request; the status field is forwarded as-is, so
         * nothing in this class limits it to these three.
         */
        public static final String INSTANCE_NORMAL = "normal";
        public static final String INSTANCE_EXPIRED = "expired";
        public static final String INSTANCE_PROCESSING = "processing";

        /**
         * Serves both as the owning instance of each created resource and as the {id} path segment
         * of the status PUT.
         */
        private String instanceId;
        private String status;
        /**
         * Resource List
         */
        private List<CreateServiceResource> resources = null;

        /**
         * @return instanceId [instanceId]
         */
        public String getInstanceId() {
            return instanceId;
        }

        /**
         * @param instanceId
         *            [instanceId]
         */
        public void setInstanceId(String instanceId) {
            this.instanceId = instanceId;
        }

        /**
         * @return status [status]
         */
        public String getStatus() {
            return status;
        }

        /**
         * @param status
         *            [status]
         */
        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * @return resources [resources]
         */
        public List<CreateServiceResource> getResources() {
            return resources;
        }

        /**
         * @param resources
         *            [resources]
         */
        public void setResources(List<CreateServiceResource> resources) {
            this.resources = resources;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("UpdateServiceInstanceRequest [instanceId=");
            builder.append(instanceId);
            builder.append(", resources=");
            builder.append(resources);
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * One resource to create. handleExecute copies its six fields one by one into the shared
     * AddServiceResourceARCRequest, which extends this class, so a new field here also needs a
     * copy line in that loop.
     */
    public static class CreateServiceResource implements Serializable {

        /**
         * SerialVersionUID
         */
        private static final long serialVersionUID = 57017619192677056L;

        /**
         * Resource ID
         */
        private String resourceId;

        /**
         * Resource type
         */
        private String type;

        private String name;

        /**
         * Resource URL
         */
        private String resourceUrl;

        /**
         * Metadata
         */
        private Map<String, String> metadata;

        /**
         * @return modifyUrl [modifyUrl]
         */
        public String getModifyUrl() {
            return modifyUrl;
        }

        /**
         * @param modifyUrl
         *            [modifyUrl]
         */
        public void setModifyUrl(String modifyUrl) {
            this.modifyUrl = modifyUrl;
        }

        /**
         * Modification URL
         */
        private String modifyUrl;

        /**
         * @return resourceId [resourceId]
         */
        public String getResourceId() {
            return resourceId;
        }

        /**
         * @param resourceId
         *            [resourceId]
         */
        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        /**
         * @return type [type]
         */
        public String getType() {
            return type;
        }

        /**
         * @param type
         *            [type]
         */
        public void setType(String type) {
            this.type = type;
        }

        /**
         * @return name [name]
         */
        public String getName() {
            return name;
        }

        /**
         * @param name
         *            [name]
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * @return resourceUrl [resourceUrl]
         */
        public String getResourceUrl() {
            return resourceUrl;
        }

        /**
         * @param resourceUrl
         *            [resourceUrl]
         */
        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        /**
         * @return metadata [metadata]
         */
        public Map<String, String> getMetadata() {
            return metadata;
        }

        /**
         * @param metadata
         *            [metadata]
         */
        public void setMetadata(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("CreateServiceResource [resourceId=");
            builder.append(resourceId);
            builder.append(", type=");
            builder.append(type);
            builder.append(", name=");
            builder.append(name);
            builder.append(", resourceUrl=");
            builder.append(resourceUrl);
            builder.append(", metadata=");
            builder.append(metadata);
            builder.append(", modifyUrl=");
            builder.append(modifyUrl);
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * <br/>
     * pojo class
     * 
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    private class AddServiceResourceARCRequest extends CreateServiceResource {

        /**
         * SerialVersionUID
         */
        private static final long serialVersionUID = -3566400031288414997L;

        /**
         * Service Instance Id
         */
        private String instanceId;

        /**
         * @return instanceId [instanceId]
         */
        public String getInstanceId() {
            // Set once per handleExecute run from the modify request, so every resource posted in
            // that run attaches to the same instance.
            return instanceId;
        }

        /**
         * @param instanceId
         *            [instanceId]
         */
        public void setInstanceId(String instanceId) {
            this.instanceId = instanceId;
        }

        /**
         * Nests the parent's text, so a log line shows the instance id followed by all six
         * resource fields.
         */
        @Override
        public String toString() {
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
     * With Jackson binding, ignoreUnknown lets the ARC reply carry extra properties without
     * failing; only id is kept.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    private static class AddServiceResourceARCResponse implements Serializable {

        /**
         * SerialVersionUID
         */
        private static final long serialVersionUID = -2277577185080089300L;

        /**
         * service resource id
         */
        private String id;

        /**
         * @return id [id]
         */
        public String getId() {
            // This value is what handleExecute collects into the output list.
            return id;
        }

        /**
         * @param id
         *            [id]
         */
        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("AddServiceResourceARCResponse [id=");
            builder.append(id);
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * <br/>
     * pojo class
     * 
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    private static class ModifyServiceInstanceARCRequest implements Serializable {

        /**
         * SerialVersionUID
         */
        private static final long serialVersionUID = -8259382937682555250L;

        /**
         * The only property of the PUT body, copied from ModifyServiceInstanceRequest.getStatus.
         */
        private String status;

        /**
         * @return status [status]
         */
        public String getStatus() {
            return status;
        }

        /**
         * @param status
         *            [status]
         */
        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ModifyServiceInstanceARCRequest [status=");
            builder.append(status);
            builder.append("]");
            return builder.toString();
        }

    }
}
