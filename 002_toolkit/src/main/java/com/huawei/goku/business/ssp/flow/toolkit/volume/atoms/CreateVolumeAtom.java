/*
 * A workflow step that creates a storage volume. execute checks and casts the incoming object to
 * Request, copies its volume fields into a new CreateVolumeRequest and passes that to
 * createVolume. createVolume builds the REST URL from the VDC and VPC ids held in CommonInfo4Flow
 * and from the request's cloudInfraId, POSTs the body with the flow's headers and returns the
 * parsed Response. execute then records the response's task id through setTaskId and returns the
 * Response.
 */
package com.huawei.goku.business.ssp.flow.toolkit.volume.atoms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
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

import org.apache.commons.lang.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * Each call gets its ids and headers from the CommonInfo4Flow argument and its volume settings
 * from the request, so the atom keeps no state of its own except the task id it sets.
 */
public class CreateVolumeAtom extends AbstractAtomJavaDelegate
{
    private static final AppLogger LOGGER = AppLogger.getInstance(CreateVolumeAtom.class);

    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow)
        throws OperationException
    {
        LOGGER.notice("CreateVolumeAtom START!");

        // A null input is rejected with status 500 before the cast, so callers never see a
        // NullPointerException from this step.
        if (null == requestObj)
        {
            LOGGER.error("CreateVolumeAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                "requestObj is null");
        }

        Request request = null;
        // A failed cast, such as when DeleteVolumeAtom.Request is passed in, is logged and
        // rethrown as an OperationException with status 500.
        try
        {
            request = (Request)requestObj;
        }
        catch (Throwable t)
        {
            LOGGER.error("CreateVolumeAtom FAIED! Invalid input param, "
                    + "{} cannot cast into Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                "var cannot cast into Request.class");
        }
        
        // Only the volume fields are copied, so the object sent as the body carries no
        // cloudInfraId or vpcId, even though Request inherits from this type.
        CreateVolumeRequest createVolumeReq = new CreateVolumeRequest();
        createVolumeReq.setMediaType(request.getMediaType());
        createVolumeReq.setSize(request.getSize());
        createVolumeReq.setTemplateId(request.getTemplateId());
        createVolumeReq.setSnapshotId(request.getSnapshotId());
        createVolumeReq.setType(request.getType());
        createVolumeReq.setAvailableZoneId(request.getAvailableZoneId());
        createVolumeReq.setName(request.getName());
        // configType is copied only when it is not null, empty or whitespace. For example, "  "
        // leaves configType null in the body object.
        if (!StringUtils.isBlank(request.getConfigType())) {
        	createVolumeReq.setConfigType(request.getConfigType());
        }
        
        LOGGER.notice("CreateVolumeAtom CreateVolumeRequest={}", createVolumeReq);
        
        // The VPC and VDC ids and the headers come from the flow context, not from the request;
        // only cloudInfraId is taken from the request.
        Response createVolumeResp = createVolume(commInfo4Flow.getVpcId(),
                commInfo4Flow.getVdcId(), request.getCloudInfraId(),
                commInfo4Flow.getHeaderMap(), createVolumeReq);
        
        // The task id is stored on the atom before it returns, which makes the create task's id
        // available through the base delegate.
        this.setTaskId(createVolumeResp.getTaskId());
        
        LOGGER.notice("CreateVolumeAtom SUCCEED! CreateVolumeResponse:{}", createVolumeResp);
        return createVolumeResp;
    }

    /**
     * Requires request, vdcId and cloudInfraId to be non-null and throws OperationException with
     * status 500 otherwise. The result is whatever CommonUtils.processResponse builds from the
     * POST reply.
     */
    private static Response createVolume(String vpcId,
                                         String vdcId,
                                         String cloudInfraId,
                                         Map<String, String> headerMap,
                                         CreateVolumeRequest request)
        throws OperationException
    {
        if (null == request || null == vdcId || null == cloudInfraId)
        {
            LOGGER.error("createVolume FAILED! Request is null, vdcId is null or "
                    + "cloudInfraId is null.");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                "Request is null, vdcId is null or cloudInfraId is null.");
        }

        // Each placeholder occurs once and is replaced literally, with no encoding. For example,
        // vdcId "v1", vpcId "p1" and cloudInfraId "c1" turn the template part into
        // "/ssp/rest/v1.5/v1/vpcs/p1/storages/volumes?cloud-infra=c1".
        String arcUrl = ARControlUtils.getARControlUrl(
            "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/storages/volumes?cloud-infra={cloud_infra_id}");
        arcUrl = arcUrl.replace("{vdc_id}", vdcId);
        arcUrl = arcUrl.replace("{vpc_id}", vpcId);
        arcUrl = arcUrl.replace("{cloud_infra_id}", cloudInfraId);
        RestParameters<Response> params = new RestParameters<Response>(arcUrl, request, headerMap,
            Response.class);
        // The POST sends the CreateVolumeRequest as the body and passes null as RestClient's
        // second argument.
        BeanRepresentation<Response> createVolumeResp = RestClient.post(params, null);
        return CommonUtils.processResponse(createVolumeResp, Response.class);
    }

    /**
     * Flow input for this atom. It carries the inherited volume fields plus cloudInfraId, which is
     * used in the URL, and vpcId.
     */
    public static class Request extends CreateVolumeRequest
    {

        private static final long serialVersionUID = -4759743035673723377L;

        private String cloudInfraId;

        private String vpcId;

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

        /**
         * Prints only the two fields declared here. The inherited volume fields are left out, so
         * this output does not show the size or name that will be sent.
         */
        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("Request [cloudInfraId=");
            builder.append(cloudInfraId);
            builder.append(", vpcId=");
            builder.append(vpcId);
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * The annotation lists no names and leaves ignoreUnknown at its default, so unlike Response it
     * makes Jackson ignore no properties.
     */
    @JsonIgnoreProperties
    public static class CreateVolumeRequest implements Serializable
    {
        private static final long serialVersionUID = -7534655890889042829L;

        private String name;

        /**
         * Primitive int, so it is 0 unless set; no unit or range is checked here.
         */
        private int size;

        private String availableZoneId;

        private String type;

        private String mediaType;

        private String snapshotId;

        private String templateId;

        /**
         * Stays null unless execute finds a non-blank configType on the request.
         */
        private String configType;

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public int getSize()
        {
            return size;
        }

        public void setSize(int size)
        {
            this.size = size;
        }

        public String getAvailableZoneId()
        {
            return availableZoneId;
        }

        public void setAvailableZoneId(String availableZoneId)
        {
            this.availableZoneId = availableZoneId;
        }

        public String getType()
        {
            return type;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public String getMediaType()
        {
            return mediaType;
        }

        public void setMediaType(String mediaType)
        {
            this.mediaType = mediaType;
        }

        public String getSnapshotId()
        {
            return snapshotId;
        }

        public void setSnapshotId(String snapshotId)
        {
            this.snapshotId = snapshotId;
        }

        public String getTemplateId()
        {
            return templateId;
        }

        public void setTemplateId(String templateId)
        {
            this.templateId = templateId;
        }

        public String getConfigType()
        {
            return configType;
        }

        public void setConfigType(String configType)
        {
            this.configType = configType;
        }

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("CreateVolumeRequest [name=");
            builder.append(name);
            builder.append(", size=");
            builder.append(size);
            builder.append(", availableZoneId=");
            builder.append(availableZoneId);
            builder.append(", type=");
            builder.append(type);
            builder.append(", mediaType=");
            builder.append(mediaType);
            builder.append(", snapshotId=");
            builder.append(snapshotId);
            builder.append(", templateId=");
            builder.append(templateId);
            builder.append(", configType=");
            builder.append(configType);
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * Unknown properties in the server's reply are skipped, so only taskId and volumeId are bound
     * and extra fields do not break parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response implements Serializable
    {
        private static final long serialVersionUID = 167587080234717752L;

        /**
         * Read by execute and passed to setTaskId.
         */
        private String taskId;

        private String volumeId;

        public String getTaskId()
        {
            return taskId;
        }

        public void setTaskId(String taskId)
        {
            this.taskId = taskId;
        }

        public String getVolumeId()
        {
            return volumeId;
        }

        public void setVolumeId(String volumeId)
        {
            this.volumeId = volumeId;
        }

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            // The label printed is "CreateVolumeResponse", not the class name Response, which
            // matches the success log line in execute.
            builder.append("CreateVolumeResponse [taskId=");
            builder.append(taskId);
            builder.append(", volumeId=");
            builder.append(volumeId);
            builder.append("]");
            return builder.toString();
        }
    }

}
