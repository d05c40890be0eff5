package stubs.cloud;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * VM and VM NIC answers of the cloud controller stand-in ({@link CloudStandIn}), used by tests and the example; the
 * calls of the 002_toolkit vm atoms (CreateVMAtom, QueryVMAtom, ModifyVMAtom, BatchQueryVMAtom through VmUtils,
 * CreateVMNicAtom, DeleteVMNicAtom).
 * <p>
 * A VM is stored in {@link CloudStandIn#VMS} as {@code {id, name, hostName?, status: "running", vdcId, vpcId,
 * cloudInfraId, availableZoneId, templateId, description, vmSpec, tags}} plus the entries of its {@code vmUniqueInfo}
 * element; a NIC in {@link CloudStandIn#NICS} as {@code {id, vmId, name, networkId, ip, ips6}} plus scope. A VM is
 * answered with its NICs ({@code nics}).
 */
final class VmRoutes
{
    static final String VM_RUNNING = "running";

    private static final List<String> NOT_MODIFIABLE = Arrays.asList("id", "vmId", "cloudInfraId", "vdcId", "vpcId");

    private VmRoutes()
    {
    }

    static void register(final CloudStandIn cloud)
    {
        cloud.route("POST", "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vms?cloud-infra={cloud_infra_id}",
            call -> create(cloud, call));
        cloud.route("GET", "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vms/{id}?cloud-infra={cloud_infra_id}",
            call -> {
                ObjectNode answer = cloud.object();
                answer.set("vm", view(cloud, cloud.require(CloudStandIn.VMS, call.param("id"), "vm", call)));
                return answer;
            });
        cloud.route("PUT", "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vms/{id}?cloud-infra={cloud_infra_id}",
            call -> modify(cloud, call));
        cloud.route("POST", "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vms/action?cloud-infra={cloud_infra_id}",
            call -> action(cloud, call));
        cloud.route("POST", "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vmnics?cloud-infra={cloud_infra_id}",
            call -> createNic(cloud, call));
        cloud.route("DELETE", "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vmnics"
            + "?cloud-infra={cloud_infra_id}&nic-id={nic_id}&vm-id={vm_id}", call -> deleteNic(cloud, call));
    }

    /** Creates {@code count} VMs: answers {@code {taskId, vmIds, vmNames}}. */
    private static JsonNode create(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode body = call.body();
        Integer count = CloudJson.integer(body, "count");
        if (count == null || count < 1)
        {
            throw CloudStandIn.badRequest("count must be at least 1");
        }
        JsonNode uniqueInfos = body.get("vmUniqueInfo");
        List<ObjectNode> vms = new ArrayList<ObjectNode>();
        for (int i = 0; i < count; i++)
        {
            JsonNode unique = uniqueInfos != null && uniqueInfos.isArray() ? uniqueInfos.get(i) : null;
            ObjectNode vm = call.scope(cloud.object());
            vm.put("id", cloud.newId("vm"));
            String name = numbered(CloudJson.text(body, "namePrefix"), i, count);
            if (unique != null && unique.isObject() && CloudJson.text(unique, "name") != null)
            {
                name = CloudJson.text(unique, "name");
            }
            if (CloudJson.blank(name))
            {
                throw CloudStandIn.badRequest("neither namePrefix nor vmUniqueInfo name given");
            }
            vm.put("name", name);
            CloudJson.putIfNotNull(vm, "hostName", numbered(CloudJson.text(body, "hostNamePrefix"), i, count));
            vm.put("status", VM_RUNNING);
            CloudJson.copy(vm, body, "availableZoneId", "templateId", "description", "vmSpec", "tags");
            if (unique != null && unique.isObject())
            {
                CloudJson.merge(vm, (ObjectNode) unique, NOT_MODIFIABLE);
            }
            vms.add(vm);
        }
        ObjectNode answer = cloud.object();
        answer.put("taskId", cloud.createTask(call.vdcId(), call.cloudInfraId()));
        ArrayNode ids = answer.putArray("vmIds");
        ArrayNode names = answer.putArray("vmNames");
        for (ObjectNode vm : vms)
        {
            cloud.put(CloudStandIn.VMS, vm);
            ids.add(vm.get("id").asText());
            names.add(vm.get("name").asText());
        }
        return answer;
    }

    /** prefix for one VM, prefix-1 .. prefix-n for several; null for a null prefix. */
    private static String numbered(String prefix, int index, int count)
    {
        if (prefix == null)
        {
            return null;
        }
        return count == 1 ? prefix : prefix + "-" + (index + 1);
    }

    /** Merges the body (but the ids and scope) into the VM: answers {@code {taskId}}. */
    private static JsonNode modify(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode vm = cloud.require(CloudStandIn.VMS, call.param("id"), "vm", call);
        CloudJson.merge(vm, call.body(), NOT_MODIFIABLE);
        cloud.put(CloudStandIn.VMS, vm);
        ObjectNode answer = cloud.object();
        answer.put("taskId", cloud.createTask(call.vdcId(), call.cloudInfraId()));
        return answer;
    }

    /**
     * The VM action API; the project sends only the list action {@code {list: {...}}}: answers
     * {@code {list: {total, vms}}}.
     */
    private static JsonNode action(CloudStandIn cloud, CloudCall call)
    {
        JsonNode list = call.body().get("list");
        if (list == null || !list.isObject())
        {
            throw CloudStandIn.badRequest("unknown VM action: " + call.body());
        }
        List<ObjectNode> found = new ArrayList<ObjectNode>();
        for (ObjectNode vm : cloud.list(CloudStandIn.VMS))
        {
            if (CloudJson.inScope(vm, "vdcId", call.vdcId())
                && CloudJson.inScope(vm, "cloudInfraId", call.cloudInfraId()) && inVpcs(vm, call, list)
                && matches(cloud, vm, list))
            {
                found.add(view(cloud, vm));
            }
        }
        ObjectNode inner = cloud.object();
        inner.put("total", found.size());
        ArrayNode vms = inner.putArray("vms");
        vms.addAll(CloudJson.page(found, CloudJson.integer(list, "start"), CloudJson.integer(list, "limit")));
        ObjectNode answer = cloud.object();
        answer.set("list", inner);
        return answer;
    }

    /** In the body's vpcIds when given, else in the URL's vpc. */
    private static boolean inVpcs(ObjectNode vm, CloudCall call, JsonNode list)
    {
        JsonNode vpcIds = list.get("vpcIds");
        if (vpcIds != null && vpcIds.isArray() && vpcIds.size() > 0)
        {
            for (JsonNode vpcId : vpcIds)
            {
                if (CloudJson.inScope(vm, "vpcId", vpcId.asText()))
                {
                    return true;
                }
            }
            return false;
        }
        return CloudJson.inScope(vm, "vpcId", call.vpcId());
    }

    /**
     * The list filters: availableZoneId, status (equal), name (contains), condition (name or id contains), ip and
     * networkId (of one of its NICs), volumeId (a volume mounted on it), tag (a value of one of its tags).
     */
    private static boolean matches(CloudStandIn cloud, ObjectNode vm, JsonNode list)
    {
        String zone = CloudJson.text(list, "availableZoneId");
        String status = CloudJson.text(list, "status");
        String condition = CloudJson.text(list, "condition");
        if (zone != null && !zone.equals(CloudJson.text(vm, "availableZoneId"))
            || status != null && !status.equals(CloudJson.text(vm, "status"))
            || !CloudJson.contains(CloudJson.text(vm, "name"), CloudJson.text(list, "name"))
            || !(CloudJson.contains(CloudJson.text(vm, "name"), condition)
                || CloudJson.contains(CloudJson.text(vm, "id"), condition)))
        {
            return false;
        }
        String ip = CloudJson.text(list, "ip");
        String networkId = CloudJson.text(list, "networkId");
        if (ip != null || networkId != null)
        {
            boolean nicMatches = false;
            for (ObjectNode nic : nics(cloud, CloudJson.text(vm, "id")))
            {
                nicMatches |= (ip == null || ip.equals(CloudJson.text(nic, "ip")))
                    && (networkId == null || networkId.equals(CloudJson.text(nic, "networkId")));
            }
            if (!nicMatches)
            {
                return false;
            }
        }
        String volumeId = CloudJson.text(list, "volumeId");
        if (volumeId != null)
        {
            ObjectNode volume = cloud.get(CloudStandIn.VOLUMES, volumeId);
            if (volume == null || !CloudJson.text(vm, "id").equals(CloudJson.text(volume, "vmId")))
            {
                return false;
            }
        }
        String tag = CloudJson.text(list, "tag");
        if (tag != null)
        {
            boolean tagged = false;
            JsonNode tags = vm.get("tags");
            if (tags != null)
            {
                for (JsonNode one : tags)
                {
                    for (JsonNode value : one)
                    {
                        tagged |= tag.equals(value.asText());
                    }
                }
            }
            return tagged;
        }
        return true;
    }

    /** Adds a NIC to a VM of the URL's scope: answers {@code {taskId, id}}. */
    private static JsonNode createNic(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode body = call.body();
        String vmId = CloudJson.text(body, "vmId");
        cloud.require(CloudStandIn.VMS, vmId, "vm", call);
        ObjectNode nic = call.scope(cloud.object());
        nic.put("id", cloud.newId("nic"));
        nic.put("vmId", vmId);
        CloudJson.copy(nic, body, "name", "networkId", "ip", "ips6");
        cloud.put(CloudStandIn.NICS, nic);
        ObjectNode answer = cloud.object();
        answer.put("taskId", cloud.createTask(call.vdcId(), call.cloudInfraId()));
        answer.put("id", nic.get("id").asText());
        return answer;
    }

    /** Removes a NIC (of the given VM when vm-id is there): answers {@code {taskId}}. */
    private static JsonNode deleteNic(CloudStandIn cloud, CloudCall call)
    {
        String nicId = call.requireParam("nic_id");
        ObjectNode nic = cloud.require(CloudStandIn.NICS, nicId, "nic", call);
        String vmId = call.param("vm_id");
        if (vmId != null && !vmId.equals(CloudJson.text(nic, "vmId")))
        {
            throw CloudStandIn.notFound("nic", nicId + " of vm " + vmId);
        }
        cloud.remove(CloudStandIn.NICS, nicId);
        ObjectNode answer = cloud.object();
        answer.put("taskId", cloud.createTask(call.vdcId(), call.cloudInfraId()));
        return answer;
    }

    /** The NICs of a VM. */
    static List<ObjectNode> nics(CloudStandIn cloud, String vmId)
    {
        List<ObjectNode> nics = new ArrayList<ObjectNode>();
        for (ObjectNode nic : cloud.list(CloudStandIn.NICS))
        {
            if (vmId != null && vmId.equals(CloudJson.text(nic, "vmId")))
            {
                nics.add(nic);
            }
        }
        return nics;
    }

    /** A VM as answered: the stored VM with its NICs {@code {id, name, networkId, ip, ips6}}. */
    private static ObjectNode view(CloudStandIn cloud, ObjectNode vm)
    {
        ObjectNode view = vm.deepCopy();
        ArrayNode nics = view.putArray("nics");
        for (ObjectNode nic : nics(cloud, CloudJson.text(vm, "id")))
        {
            nics.add(CloudJson.pick(nic, "id", "name", "networkId", "ip", "ips6"));
        }
        return view;
    }
}
