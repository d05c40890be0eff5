package stubs.cloud;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Volume answers of the cloud controller stand-in ({@link CloudStandIn}), used by tests and the example; the calls
 * of the 002_toolkit volume atoms (CreateVolumeAtom, DeleteVolumeAtom, ExpandVolumeAtom, MountVolumeAtom,
 * UnmountVolumeAtom, QueryVolumeAtom).
 * <p>
 * A volume is stored in {@link CloudStandIn#VOLUMES} as {@code {id, name, size, availableZoneId, type, mediaType,
 * snapshotId, templateId, configType, status, vmId?, vdcId, vpcId, cloudInfraId}}; {@code status} is
 * {@code "available"}, or {@code "in-use"} with {@code vmId} while mounted on a VM.
 */
final class VolumeRoutes
{
    static final String AVAILABLE = "available";

    static final String IN_USE = "in-use";

    private static final String VOLUMES = "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/storages/volumes";

    private VolumeRoutes()
    {
    }

    static void register(final CloudStandIn cloud)
    {
        cloud.route("POST", VOLUMES + "?cloud-infra={cloud_infra_id}", call -> create(cloud, call));
        cloud.route("DELETE", VOLUMES + "/{id}?cloud-infra={cloud_infra_id}", call -> delete(cloud, call));
        cloud.route("POST", VOLUMES + "/{id}/action?cloud-infra={cloud_infra_id}", call -> action(cloud, call));
        cloud.route("POST", VOLUMES + "/action?cloud-infra={cloud_infra_id}", call -> list(cloud, call));
    }

    /** Creates a volume: answers {@code {taskId, volumeId}}. */
    private static JsonNode create(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode body = call.body();
        Integer size = CloudJson.integer(body, "size");
        if (size == null || size < 1)
        {
            throw CloudStandIn.badRequest("size must be at least 1");
        }
        ObjectNode volume = call.scope(cloud.object());
        volume.put("id", cloud.newId("vol"));
        CloudJson.copy(volume, body, "name", "size", "availableZoneId", "type", "mediaType", "snapshotId",
            "templateId", "configType");
        volume.put("status", AVAILABLE);
        cloud.put(CloudStandIn.VOLUMES, volume);
        ObjectNode answer = task(cloud, call);
        answer.put("volumeId", volume.get("id").asText());
        return answer;
    }

    /** Deletes a volume that is not mounted: answers {@code {taskId}}. */
    private static JsonNode delete(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode volume = cloud.require(CloudStandIn.VOLUMES, call.param("id"), "volume", call);
        if (IN_USE.equals(CloudJson.text(volume, "status")))
        {
            throw CloudStandIn.conflict("volume " + call.param("id") + " is mounted on vm "
                + CloudJson.text(volume, "vmId"));
        }
        cloud.remove(CloudStandIn.VOLUMES, call.param("id"));
        return task(cloud, call);
    }

    /** One of {@code {expand: {vmId, size}}}, {@code {mount: {vmId}}}, {@code {unmount: {vmId}}}: answers {taskId}. */
    private static JsonNode action(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode volume = cloud.require(CloudStandIn.VOLUMES, call.param("id"), "volume", call);
        ObjectNode body = call.body();
        if (body.hasNonNull("expand"))
        {
            Integer size = CloudJson.integer(body.get("expand"), "size");
            Integer current = CloudJson.integer(volume, "size");
            if (size == null || current != null && size <= current)
            {
                throw CloudStandIn.badRequest("new size " + size + " is not larger than " + current);
            }
            volume.put("size", size);
        }
        else if (body.hasNonNull("mount"))
        {
            String vmId = CloudJson.text(body.get("mount"), "vmId");
            ObjectNode vm = cloud.get(CloudStandIn.VMS, vmId);
            if (vm == null || !CloudJson.inScope(vm, "vdcId", call.vdcId()))
            {
                throw CloudStandIn.notFound("vm", vmId);
            }
            if (IN_USE.equals(CloudJson.text(volume, "status")))
            {
                throw CloudStandIn.conflict("volume " + call.param("id") + " is already mounted on vm "
                    + CloudJson.text(volume, "vmId"));
            }
            volume.put("status", IN_USE);
            volume.put("vmId", vmId);
        }
        else if (body.hasNonNull("unmount"))
        {
            String vmId = CloudJson.text(body.get("unmount"), "vmId");
            if (vmId == null || !vmId.equals(CloudJson.text(volume, "vmId")))
            {
                throw CloudStandIn.conflict("volume " + call.param("id") + " is not mounted on vm " + vmId);
            }
            volume.put("status", AVAILABLE);
            volume.remove("vmId");
        }
        else
        {
            throw CloudStandIn.badRequest("unknown volume action: " + body);
        }
        cloud.put(CloudStandIn.VOLUMES, volume);
        return task(cloud, call);
    }

    /**
     * The list action {@code {list: {azId, volumeId, searchCondition, start, limit}}}: answers
     * {@code {list: {total, volumes}}}. azId and volumeId must be equal, searchCondition is contained in the name or
     * id.
     */
    private static JsonNode list(CloudStandIn cloud, CloudCall call)
    {
        JsonNode list = call.body().get("list");
        if (list == null || !list.isObject())
        {
            throw CloudStandIn.badRequest("unknown volume batch action: " + call.body());
        }
        String azId = CloudJson.text(list, "azId");
        String volumeId = CloudJson.text(list, "volumeId");
        String condition = CloudJson.text(list, "searchCondition");
        List<ObjectNode> found = new ArrayList<ObjectNode>();
        for (ObjectNode volume : cloud.listInScope(CloudStandIn.VOLUMES, call))
        {
            if ((azId == null || azId.equals(CloudJson.text(volume, "availableZoneId")))
                && (volumeId == null || volumeId.equals(CloudJson.text(volume, "id")))
                && (CloudJson.contains(CloudJson.text(volume, "name"), condition)
                    || CloudJson.contains(CloudJson.text(volume, "id"), condition)))
            {
                found.add(volume);
            }
        }
        ObjectNode inner = cloud.object();
        inner.put("total", found.size());
        inner.putArray("volumes")
            .addAll(CloudJson.page(found, CloudJson.integer(list, "start"), CloudJson.integer(list, "limit")));
        ObjectNode answer = cloud.object();
        answer.set("list", inner);
        return answer;
    }

    private static ObjectNode task(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode answer = cloud.object();
        answer.put("taskId", cloud.createTask(call.vdcId(), call.cloudInfraId()));
        return answer;
    }
}
