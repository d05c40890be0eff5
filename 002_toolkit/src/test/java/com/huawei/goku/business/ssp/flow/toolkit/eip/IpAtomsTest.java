package com.huawei.goku.business.ssp.flow.toolkit.eip;

import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD_INFRA;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.VPC;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.atom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.bean;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.commonInfo;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.run;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.runAtom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.vars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.huawei.goku.business.ssp.flow.toolkit.eip.atoms.ApplyElasticIPAtom;
import com.huawei.goku.business.ssp.flow.toolkit.eip.atoms.CreateFloatIPAtom;
import com.huawei.goku.business.ssp.flow.toolkit.eip.atoms.DeleteFloatIPAtom;
import com.huawei.goku.business.ssp.flow.toolkit.eip.atoms.ModifyElasticIPAtom;
import com.huawei.goku.business.ssp.flow.toolkit.eip.atoms.ModifyFloatIPAtom;
import com.huawei.goku.business.ssp.flow.toolkit.eip.atoms.OperateElasticIPAtom;
import com.huawei.goku.business.ssp.flow.toolkit.eip.atoms.QueryBasicRouterAtom;
import com.huawei.goku.business.ssp.flow.toolkit.eip.atoms.ReleaseElasticIPAtom;
import com.huawei.goku.business.ssp.flow.toolkit.eip.model.response.ApplyEIPResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.cloud.CloudStandIn;

/**
 * The elastic IP, floating IP and router atoms in a running process against the cloud stand-in.
 */
public class IpAtomsTest {

    @BeforeClass
    public static void loadNetwork() {
        // The pool and the floating network supply the addresses that are applied and created.
        // runAtom gives the router query only commonInfo(), which names VPC, and this router is
        // the one record it should find there.
        CLOUD.loadJson("{\"ipPools\": [{\"id\": \"pool-1\", \"cidr\": \"192.0.2.0/29\"}],"
            + " \"networks\": [{\"id\": \"net-fip\", \"cidr\": \"198.51.100.0/29\"}],"
            + " \"routers\": [{\"id\": \"router-1\", \"name\": \"edge\", \"vpcId\": \"" + VPC + "\"}],"
            + " \"vms\": [{\"id\": \"vm-eip\"}]}");
    }

    @Test
    public void elasticIpIsAppliedModifiedBoundUnboundAndReleased() {
        // Both bandwidths are set to 10 here. The modify step below changes them to other values,
        // so the later read shows the update.
        Map<String, Object> out = runAtom(ApplyElasticIPAtom.class, bean(ApplyElasticIPAtom.Request.class,
            "cloudInfraId", CLOUD_INFRA, "ipPoolID", "pool-1", "maxRxBandwidth", 10, "maxTxBandwidth", 10));
        ApplyEIPResponse eip = (ApplyEIPResponse) out.get("response");
        assertEquals(CLOUD.get(CloudStandIn.ELASTIC_IPS, eip.getEipId()).path("ip").asText(), eip.getIpAddr());

        // The modify request is a plain map from vars, not a bean, and runAtom passes it through
        // as given.
        runAtom(ModifyElasticIPAtom.class, vars("cloudInfraId", CLOUD_INFRA, "vpcId", VPC, "eipId", eip.getEipId(),
            "maxRxBandwidth", 50, "maxTxBandwidth", 20));
        assertEquals(50, elasticIp(eip).path("maxRxBandwidth").asInt());

        // OperateElasticIPAtom takes either bind or unbind, each a nested map that bean converts.
        // bind names the VM and the private IP.
        out = runAtom(OperateElasticIPAtom.class, bean(OperateElasticIPAtom.Request.class, "cloudInfraId",
            CLOUD_INFRA, "bind", vars("id", eip.getEipId(), "vmID", "vm-eip", "privateIP", "10.0.0.8")));
        assertEquals("vm-eip", elasticIp(eip).path("vmID").asText());
        runAtom(OperateElasticIPAtom.class, bean(OperateElasticIPAtom.Request.class, "cloudInfraId", CLOUD_INFRA,
            "unbind", vars("id", eip.getEipId())));
        // After unbind, the vmID field is gone from the record entirely, not merely emptied.
        assertFalse(elasticIp(eip).has("vmID"));

        // a refused release stops the list and is not counted as released
        out = run(vars("common_info_4_flow", commonInfo(), "ip_id_list",
            new ArrayList<String>(Arrays.asList(eip.getEipId(), "eip-gone"))), atom(ReleaseElasticIPAtom.class, null,
            null));
        assertNull(elasticIp(eip));
        // success_ip_id_list holds only the id the cloud accepted, while atom_result_code carries
        // the refusal of the unknown id.
        assertEquals(Arrays.asList(eip.getEipId()), out.get("success_ip_id_list"));
        assertEquals(CloudStandIn.CODE_NOT_FOUND, out.get("atom_result_code"));
    }

    @Test
    public void floatingIpIsCreatedAssociatedAndDeleted() {
        // The request names only the floating network and a port.
        Map<String, Object> out = runAtom(CreateFloatIPAtom.class, bean(CreateFloatIPAtom.Request.class,
            "floatNetworkId", "net-fip", "portId", "port-1"));
        ApplyEIPResponse fip = (ApplyEIPResponse) out.get("response");
        // The floating IP's id comes back as eipId in ApplyEIPResponse, the same response type the
        // elastic IP uses.
        assertEquals(floatingIp(fip).path("floatIpAddr").asText(), fip.getIpAddr());

        out = runAtom(ModifyFloatIPAtom.class, bean(ModifyFloatIPAtom.Request.class, "cloudInfraId", CLOUD_INFRA,
            "floatIP", fip.getEipId(), "portId", "port-2"));
        assertEquals("port-2", ((ModifyFloatIPAtom.Response) out.get("response")).getFloatIP().getPortId());
        assertEquals("port-2", floatingIp(fip).path("portId").asText());

        // As with elastic IPs, one real id and one unknown id are sent: the real one is deleted
        // and listed, and the unknown one sets the not-found result code.
        out = run(vars("common_info_4_flow", commonInfo(), "ip_id_list",
            new ArrayList<String>(Arrays.asList(fip.getEipId(), "fip-gone"))), atom(DeleteFloatIPAtom.class, null,
            null));
        assertNull(floatingIp(fip));
        assertEquals(Arrays.asList(fip.getEipId()), out.get("success_ip_id_list"));
        assertEquals(CloudStandIn.CODE_NOT_FOUND, out.get("atom_result_code"));
    }

    @Test
    public void queryBasicRouterListsTheRoutersOfTheVpc() {
        // The request is null, so the atom has only commonInfo() to go on.
        Map<String, Object> out = runAtom(QueryBasicRouterAtom.class, null);
        QueryBasicRouterAtom.Response routers = (QueryBasicRouterAtom.Response) out.get("response");
        // Exactly one router is expected, the one loaded for VPC.
        assertEquals(1, routers.getRouters().size());
        assertEquals("edge", routers.getRouters().get(0).get("name"));
    }

    private static ObjectNode elasticIp(ApplyEIPResponse eip) {
        return CLOUD.get(CloudStandIn.ELASTIC_IPS, eip.getEipId());
    }

    private static ObjectNode floatingIp(ApplyEIPResponse fip) {
        return CLOUD.get(CloudStandIn.FLOATING_IPS, fip.getEipId());
    }
}
