/*
 * A workflow step that deletes one storage volume. execute checks and casts the incoming object to
 * Request and then calls deleteVolume with the VDC and VPC ids and headers from CommonInfo4Flow
 * and with the request's cloudInfraId and volumeId. deleteVolume issues an HTTP DELETE with no
 * body to a URL built from those ids and returns the parsed Response. execute records the task id
 * from the Response through setTaskId and returns the Response.
 */
package com.huawei.goku.business.ssp.flow.toolkit.volume.atoms;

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

import org.wcc.framework.log.AppLogger;

public class DeleteVolumeAtom extends AbstractAtomJavaDelegate
{
    private static final AppLogger LOGGER = AppLogger.getInstance(DeleteVolumeAtom.class);

    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow)
        throws OperationException
    {
        LOGGER.notice("DeleteVolumeAtom START!");

        // Null input fails with status 500 before any cast or REST call.
        if (null == requestObj)
        {
            LOGGER.error("DeleteVolumeAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                "requestObj is null");
        }
        Request request = null;
        // An object of another type, such as CreateVolumeAtom.Request, is logged and turned into
        // an OperationException with status 500.
        try
        {
            request = (DeleteVolumeAtom.Request)requestObj;
        }
        catch (Throwable t)
        {
            LOGGER.error("DeleteVolumeAtom FAIED! Invalid input param, "
                    + "{} cannot cast into Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                "var cannot cast into Request.class");
        }

        Response deleteVolResp = deleteVolume(commInfo4Flow.getVpcId(), commInfo4Flow.getVdcId(),
            request.getCloudInfraId(), commInfo4Flow.getHeaderMap(), request.getVolumeId());

        // The delete task's id is kept on the atom through the base delegate before the Response
        // is returned.
        this.setTaskId(deleteVolResp.getTaskId());

        LOGGER.notice("DeleteVolumeAtom SUCCEED! DeleteVolumeResponse:{}", deleteVolResp);
        return deleteVolResp;
    }

    private static Response deleteVolume(String vpcId,
                                         String vdcId,
                                         String cloudInfraId,
                                         Map<String, String> headerMap,
                                         String volumeId)
        throws OperationException
    {
        // The ids are passed as an Object array so that all three fill the three placeholders in
        // the message.
        LOGGER.debug("deleteVolume START! vdcId:{}," + "cloudInfraId:{}, volumeId:{}",
            new Object[] {vdcId, cloudInfraId, volumeId});

        // Checks volumeId, vdcId and cloudInfraId, but not vpcId, and throws OperationException
        // with status 500 if any checked value is null.
        if (null == volumeId || null == vdcId || null == cloudInfraId)
        {
            LOGGER.error("deleteVolume FAILED! volumeId is null, vdcId is null or "
                    + "cloudInfraId is null.");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                "volumeId is null, vdcId is null or cloudInfraId is null.");
        }

        // The three context ids are inserted as given. Only volumeId passes through
        // CommonUtils.utf8Check, and the value that call returns goes into {id}. "{id}" does not
        // occur inside the other placeholders, so the order of the replacements does not matter.
        String arcUrl = ARControlUtils.getARControlUrl(
            "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/storages/volumes/{id}?cloud-infra={cloud_infra_id}");
        arcUrl = arcUrl.replace("{vdc_id}", vdcId);
        arcUrl = arcUrl.replace("{vpc_id}", vpcId);
        arcUrl = arcUrl.replace("{cloud_infra_id}", cloudInfraId);
        arcUrl = arcUrl.replace("{id}", CommonUtils.utf8Check(volumeId));
        // This constructor takes no body argument, which suits a DELETE call.
        RestParameters<Response> params = new RestParameters<Response>(arcUrl, headerMap,
            Response.class);

        BeanRepresentation<Response> deleteVolResp = RestClient.delete(params, null);
        return CommonUtils.processResponse(deleteVolResp, Response.class);
    }

    /**
     * Unlike CreateVolumeAtom.Request, this type extends nothing and carries only the volume to
     * delete and the cloud infrastructure id used in the URL.
     */
    public static class Request implements Serializable
    {
        private static final long serialVersionUID = 4732392831415963552L;

        private String volumeId;

        private String cloudInfraId;

        public String getCloudInfraId()
        {
            return cloudInfraId;
        }

        public void setCloudInfraId(String cloudInfraId)
        {
            this.cloudInfraId = cloudInfraId;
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
            builder.append("Request [volumeId=");
            builder.append(volumeId);
            builder.append(", cloudInfraId=");
            builder.append(cloudInfraId);
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * Holds only taskId and, unlike CreateVolumeAtom.Response, has no ignoreUnknown annotation.
     */
    public static class Response implements Serializable
    {
        private static final long serialVersionUID = -841800497353879889L;

        private String taskId;

        public String getTaskId()
        {
            return taskId;
        }

        public void setTaskId(String taskId)
        {
            this.taskId = taskId;
        }

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("DeleteVolumeResponse [taskId=");
            builder.append(taskId);
            builder.append("]");
            return builder.toString();
        }
    }

}
