/*
 * Seeds CLOUD with three flavors and one template, then runs QueryVMFlavorAtom and
 * QueryVMTemplateAtom and checks the model objects they put in "response". The flavor cases cover
 * a complete flavor with disks, one without cpuCount, and an id that was never loaded. Together
 * these check a full answer, a missing field and a failed lookup.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmtemplate;

import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD_INFRA;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.bean;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.runAtom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.vars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.goku.business.ssp.flow.toolkit.vmflavor.atoms.QueryVMFlavorAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vmflavor.model.RestVMFlavorInfo;
import com.huawei.goku.business.ssp.flow.toolkit.vmtemplate.atoms.QueryVMTemplateAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vmtemplate.model.VMTemplateInfo;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The VM flavor and VM template atoms in a running process against the cloud stand-in.
 */
public class FlavorAndTemplateAtomsTest {

    @BeforeClass
    public static void loadCatalog() {
        // The keys of these records map onto RestVMFlavorInfo and VMTemplateInfo fields. fl-gpu
        // deliberately lacks cpuCount.
        CLOUD.loadJson("{\"flavors\": [{\"flavorId\": \"fl-small\", \"cpuCount\": 1, \"memSize\": 1024},"
            + " {\"flavorId\": \"fl-gpu\", \"memSize\": 2048},"
            + " {\"flavorId\": \"fl-large\", \"cpuCount\": 8, \"memSize\": 16384, \"disks\": [{\"diskSize\": 40}]}],"
            + " \"templates\": [{\"id\": \"tpl-1\", \"name\": \"linux\", \"cpuInfo\": {\"quantity\": 2},"
            + " \"clusterInfo\": {\"name\": \"cluster-1\"}, \"diskdetail\": [{\"size\": 20}]}]}");
    }

    @Test
    public void queryVmFlavorCompletesTheSpecFromItsFlavor() {
        // vmSpec carries only the flavor id, and the answer is filled from the stored flavor: 8
        // cpus and one disk of size 40.
        Map<String, Object> out = runAtom(QueryVMFlavorAtom.class, bean(QueryVMFlavorAtom.QueryVMFlavorRequest.class,
            "cloudInfraId", CLOUD_INFRA, "vmSpec", vars("id", "fl-large")));
        RestVMFlavorInfo flavor = (RestVMFlavorInfo) out.get("response");
        assertEquals(Integer.valueOf(8), flavor.getCpuCount());
        assertEquals(Integer.valueOf(40), flavor.getDisks().get(0).getDiskSize());

        // a flavor without a cpu count
        out = runAtom(QueryVMFlavorAtom.class, bean(QueryVMFlavorAtom.QueryVMFlavorRequest.class, "cloudInfraId",
            CLOUD_INFRA, "vmSpec", vars("id", "fl-gpu")));
        // A missing cpuCount comes back as null, not 0, since the getter returns Integer.
        assertNull(((RestVMFlavorInfo) out.get("response")).getCpuCount());

        // An unknown flavor id fails the atom with "0000010001" and status "failed", and no
        // response is set.
        out = runAtom(QueryVMFlavorAtom.class, bean(QueryVMFlavorAtom.QueryVMFlavorRequest.class, "cloudInfraId",
            CLOUD_INFRA, "vmSpec", vars("id", "fl-none")));
        assertEquals("0000010001", out.get("atom_result_code"));
        assertEquals("failed", out.get("atom_operation_status"));
        assertNull(out.get("response"));
    }

    @Test
    public void queryVmTemplateReturnsTheTemplate() {
        Map<String, Object> out = runAtom(QueryVMTemplateAtom.class, bean(
            QueryVMTemplateAtom.QueryVMTemplateRequest.class, "cloudInfraId", CLOUD_INFRA, "vmTemplateId", "tpl-1"));
        VMTemplateInfo template = (VMTemplateInfo) out.get("response");
        assertEquals("linux", template.getName());
        assertEquals(2, template.getCpuInfo().getQuantity());
        // clusterInfo and diskdetail come back as maps, so their values keep their raw JSON types;
        // the size 20 compares equal as an Integer.
        assertEquals("cluster-1", template.getClusterInfo().get("name"));
        assertEquals(20, template.getDiskdetail().get(0).get("size"));
    }
}
