package stubs.cloud;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashSet;
import java.util.Set;

/**
 * Elastic IP, floating IP and router answers of the cloud controller stand-in ({@link CloudStandIn}), used by tests
 * and the example; the calls of the 002_toolkit eip atoms (ApplyElasticIPAtom, ModifyElasticIPAtom,
 * OperateElasticIPAtom, ReleaseElasticIPAtom, CreateFloatIPAtom, ModifyFloatIPAtom, DeleteFloatIPAtom,
 * QueryBasicRouterAtom).
 * <p>
 * Addresses are computed: an elastic IP takes {@code publicIP} when given, else the first free host address of the
 * CIDR of its pool ({@link CloudStandIn#IP_POOLS} {@code {id, cidr}}, loaded); a floating IP takes
 * {@code floatingIpAddress} when given, else the first free address of its network ({@link CloudStandIn#NETWORKS}
 * {@code {id, cidr}}, loaded). An address held by an elastic or floating IP is not free.
 * Stored: elastic IP {@code {id, ip, ipPoolID, maxRxBandwidth, maxTxBandwidth, vmID?, nicID?, networkID?,
 * privateIP?}}, floating IP {@code {id, floatNetworkId, floatIpAddr, fixedIpAddr, portId}}, both with scope. Routers
 * ({@link CloudStandIn#ROUTERS}) are loaded and answered as stored.
 */
final class NetworkRoutes
{
    private static final String NET = "/rest/v1.5/net/{vdc_id}";

    /** Fields of the toolkit's FloatingIP (create answer). */
    private static final String[] FLOATING_IP = {"id", "routerId", "floatNetworkId", "tenantId", "fixedIpAddr",
        "floatIpAddr", "portId", "vmPortName", "vmId", "vmName"};

    /** Fields of the toolkit's FloatIPArCtrl (modify answer). */
    private static final String[] FLOAT_IP_AR_CTRL = {"id", "routerId", "floatNetworkId", "vdcId", "fixedIpAddr",
        "floatIpAddr", "portId", "vmPortName", "vmId", "vmName"};

    private static final String[] BINDING = {"vmID", "nicID", "networkID", "privateIP"};

    private NetworkRoutes()
    {
    }

    static void register(final CloudStandIn cloud)
    {
        cloud.route("POST", NET + "/vpc/{vpc_id}/elasticips?cloud-infras={cloud_infra_id}",
            call -> applyElasticIp(cloud, call));
        cloud.route("PUT", NET + "/vpc/{vpc_id}/elasticips/{id}?cloud-infras={cloud_infra_id}",
            call -> modifyElasticIp(cloud, call));
        cloud.route("POST", NET + "/vpc/{vpc_id}/elasticips/action?cloud-infras={cloud_infra_id}",
            call -> operateElasticIp(cloud, call));
        cloud.route("DELETE", NET + "/vpc/{vpcid}/elasticips/{id}?cloud-infras={cloud_infras_id}",
            call -> releaseElasticIp(cloud, call));
        cloud.route("POST", NET + "/vpc/{vpcid}/floatingips?cloud-infras={cloud_infras_id}",
            call -> createFloatingIp(cloud, call));
        cloud.route("PUT", NET + "/vpc/{vpc_id}/floatingips/{id}?cloud-infras={cloud_infra_id}",
            call -> modifyFloatingIp(cloud, call));
        cloud.route("DELETE", NET + "/vpc/{vpc_id}/floatingips/{id}?cloud-infras={cloud_infra_id}", call -> {
            cloud.require(CloudStandIn.FLOATING_IPS, call.param("id"), "floating ip", call);
            cloud.remove(CloudStandIn.FLOATING_IPS, call.param("id"));
            return cloud.object();
        });
        cloud.route("GET", NET + "/vpc/{vpcid}/basic-routers?cloud-infras={cloud_infras_id}", call -> {
            ObjectNode answer = cloud.object();
            answer.putArray("routers").addAll(cloud.listInScope(CloudStandIn.ROUTERS, call));
            return answer;
        });
    }

    /** Applies for an elastic IP: answers {@code {id, ip, ipPoolID}}. */
    private static JsonNode applyElasticIp(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode body = call.body();
        String poolId = CloudJson.text(body, "ipPoolID");
        String ip = CloudJson.text(body, "publicIP");
        ObjectNode pool = poolId == null ? null : cloud.require(CloudStandIn.IP_POOLS, poolId, "ip pool", call);
        if (ip != null)
        {
            if (used(cloud).contains(ip))
            {
                throw CloudStandIn.conflict("address " + ip + " is in use");
            }
        }
        else if (pool != null)
        {
            ip = allocate(cloud, CloudJson.text(pool, "cidr"), "ip pool " + poolId);
        }
        else
        {
            throw CloudStandIn.badRequest("neither ipPoolID nor publicIP given");
        }
        ObjectNode eip = call.scope(cloud.object());
        eip.put("id", cloud.newId("eip"));
        eip.put("ip", ip);
        CloudJson.copy(eip, body, "ipPoolID", "maxRxBandwidth", "maxTxBandwidth");
        cloud.put(CloudStandIn.ELASTIC_IPS, eip);
        return CloudJson.pick(eip, "id", "ip", "ipPoolID");
    }

    /** Sets the bandwidths of an elastic IP: answers {@code {}}. */
    private static JsonNode modifyElasticIp(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode eip = cloud.require(CloudStandIn.ELASTIC_IPS, call.param("id"), "elastic ip", call);
        CloudJson.copy(eip, call.body(), "maxRxBandwidth", "maxTxBandwidth");
        cloud.put(CloudStandIn.ELASTIC_IPS, eip);
        return cloud.object();
    }

    /**
     * {@code {bind: {id, vmID, nicID, networkID, privateIP}}} or {@code {unbind: {id}}}: answers
     * {@code {bindElasticIPResp: {}}} or {@code {unbindElasticIPResp: {}}}.
     */
    private static JsonNode operateElasticIp(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode body = call.body();
        ObjectNode answer = cloud.object();
        if (body.hasNonNull("bind"))
        {
            JsonNode bind = body.get("bind");
            ObjectNode eip = cloud.require(CloudStandIn.ELASTIC_IPS, CloudJson.text(bind, "id"), "elastic ip", call);
            if (eip.hasNonNull("vmID"))
            {
                throw CloudStandIn.conflict("elastic ip " + eip.get("id").asText() + " is bound to vm "
                    + eip.get("vmID").asText());
            }
            String vmId = CloudJson.text(bind, "vmID");
            if (vmId != null && cloud.get(CloudStandIn.VMS, vmId) == null)
            {
                throw CloudStandIn.notFound("vm", vmId);
            }
            CloudJson.copy(eip, bind, BINDING);
            cloud.put(CloudStandIn.ELASTIC_IPS, eip);
            answer.putObject("bindElasticIPResp");
        }
        else if (body.hasNonNull("unbind"))
        {
            String id = CloudJson.text(body.get("unbind"), "id");
            ObjectNode eip = cloud.require(CloudStandIn.ELASTIC_IPS, id, "elastic ip", call);
            if (!eip.hasNonNull("vmID") && !eip.hasNonNull("nicID"))
            {
                throw CloudStandIn.conflict("elastic ip " + id + " is not bound");
            }
            for (String field : BINDING)
            {
                eip.remove(field);
            }
            cloud.put(CloudStandIn.ELASTIC_IPS, eip);
            answer.putObject("unbindElasticIPResp");
        }
        else
        {
            throw CloudStandIn.badRequest("unknown elastic ip action: " + body);
        }
        return answer;
    }

    /** Releases an elastic IP that is not bound: answers {@code {}}. */
    private static JsonNode releaseElasticIp(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode eip = cloud.require(CloudStandIn.ELASTIC_IPS, call.param("id"), "elastic ip", call);
        if (eip.hasNonNull("vmID") || eip.hasNonNull("nicID"))
        {
            throw CloudStandIn.conflict("elastic ip " + call.param("id") + " is still bound");
        }
        cloud.remove(CloudStandIn.ELASTIC_IPS, call.param("id"));
        return cloud.object();
    }

    /** Creates a floating IP on a network: answers {@code {floatIP: FloatingIP}}. */
    private static JsonNode createFloatingIp(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode body = call.body();
        String networkId = CloudJson.text(body, "floatNetworkId");
        if (networkId == null)
        {
            throw CloudStandIn.badRequest("floatNetworkId is missing");
        }
        ObjectNode network = cloud.require(CloudStandIn.NETWORKS, networkId, "network", call);
        String address = CloudJson.text(body, "floatingIpAddress");
        if (address == null)
        {
            address = allocate(cloud, CloudJson.text(network, "cidr"), "network " + networkId);
        }
        else if (used(cloud).contains(address))
        {
            throw CloudStandIn.conflict("address " + address + " is in use");
        }
        ObjectNode fip = call.scope(cloud.object());
        fip.put("id", cloud.newId("fip"));
        fip.put("floatNetworkId", networkId);
        fip.put("floatIpAddr", address);
        CloudJson.putIfNotNull(fip, "fixedIpAddr", CloudJson.text(body, "fixedIpAddress"));
        CloudJson.putIfNotNull(fip, "portId", CloudJson.text(body, "portId"));
        cloud.put(CloudStandIn.FLOATING_IPS, fip);
        ObjectNode answer = cloud.object();
        answer.set("floatIP", CloudJson.pick(fip, FLOATING_IP));
        return answer;
    }

    /** Associates a floating IP with {@code portId} (none when null): answers {@code {floatIP: FloatIPArCtrl}}. */
    private static JsonNode modifyFloatingIp(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode fip = cloud.require(CloudStandIn.FLOATING_IPS, call.param("id"), "floating ip", call);
        String portId = call.text("portId");
        if (portId == null)
        {
            fip.remove("portId");
            fip.remove("fixedIpAddr");
        }
        else
        {
            fip.put("portId", portId);
        }
        cloud.put(CloudStandIn.FLOATING_IPS, fip);
        ObjectNode answer = cloud.object();
        answer.set("floatIP", CloudJson.pick(fip, FLOAT_IP_AR_CTRL));
        return answer;
    }

    /** Addresses held by elastic and floating IPs. */
    private static Set<String> used(CloudStandIn cloud)
    {
        Set<String> used = new HashSet<String>();
        for (ObjectNode eip : cloud.list(CloudStandIn.ELASTIC_IPS))
        {
            used.add(CloudJson.text(eip, "ip"));
        }
        for (ObjectNode fip : cloud.list(CloudStandIn.FLOATING_IPS))
        {
            used.add(CloudJson.text(fip, "floatIpAddr"));
        }
        return used;
    }

    /** The first free host address of an IPv4 CIDR; 409 when none is left. */
    private static String allocate(CloudStandIn cloud, String cidr, String owner)
    {
        if (cidr == null || !cidr.matches("\\d+\\.\\d+\\.\\d+\\.\\d+/\\d+"))
        {
            throw CloudStandIn.badRequest(owner + " has no IPv4 cidr: " + cidr);
        }
        String[] parts = cidr.split("[./]");
        long base = 0;
        for (int i = 0; i < 4; i++)
        {
            base = base << 8 | Integer.parseInt(parts[i]);
        }
        int bits = Integer.parseInt(parts[4]);
        long size = 1L << (32 - bits);
        base &= ~(size - 1) & 0xFFFFFFFFL;
        Set<String> used = used(cloud);
        for (long host = 1; host < size - 1; host++)
        {
            long address = base + host;
            String text = (address >> 24 & 255) + "." + (address >> 16 & 255) + "." + (address >> 8 & 255) + "."
                + (address & 255);
            if (!used.contains(text))
            {
                return text;
            }
        }
        throw CloudStandIn.conflict(owner + " has no free address");
    }
}
