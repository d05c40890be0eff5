/*
 * Drives the VM atoms one at a time through runAtom and checks the records they leave in CLOUD.
 * Ids returned by each step (VM, NIC, task) are used to look records up and to feed the next step.
 * A second test runs DeleteSingleVMResultProcessAtom on preset result variables to show which
 * error code it clears and which it keeps.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm;

import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD_INFRA;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.atom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.bean;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.run;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.runAtom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.vars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.huawei.goku.business.ssp.flow.toolkit.vm.atoms.BatchQueryVMAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vm.atoms.CreateVMAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vm.atoms.CreateVMNicAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vm.atoms.DeleteSingleVMResultProcessAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vm.atoms.DeleteVMNicAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vm.atoms.ModifyVMAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vm.atoms.QueryVMAtom;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import stubs.cloud.CloudStandIn;

/**
 * The VM atoms in a running process against the cloud stand-in.
 */
public class VmAtomsTest {

    @Test
    public void vmAtomsCreateQueryModifyListAndChangeNics() {
        // CreateVM, given a plain map that the atom converts into its request
        Map<String, Object> create = vars("cloudInfra", CLOUD_INFRA, "count", 2, "namePrefix", "web", "templateId",
            "t-1", "vmSpec", vars("id", "f-1", "cpu", vars("count", 2)));
        // With count 2 and prefix "web", the names come back as "web-1" and "web-2"; the nested
        // vmSpec map is stored on the VM as given.
        Map<String, Object> out = runAtom(CreateVMAtom.class, new HashMap<String, Object>(create));
        CreateVMAtom.CreateVMResponse created = (CreateVMAtom.CreateVMResponse) out.get("response");
        assertEquals(Arrays.asList("web-1", "web-2"), created.getVmNames());
        // The atom also publishes the response's task id as the "task_id" variable.
        assertEquals(created.getTaskId(), out.get("task_id"));
        String vmId = created.getVmIds().get(0);
        ObjectNode stored = CLOUD.get(CloudStandIn.VMS, vmId);
        assertEquals("web-1", stored.path("name").asText());
        assertEquals(2, stored.path("vmSpec").path("cpu").path("count").asInt());

        // ModifyVMAtom also takes a plain map, and its response's taskId leads to a task record
        // already in success status.
        out = runAtom(ModifyVMAtom.class, vars("cloudInfraId", CLOUD_INFRA, "vmId", vmId, "name", "db"));
        assertEquals("db", CLOUD.get(CloudStandIn.VMS, vmId).path("name").asText());
        String taskId = ((ModifyVMAtom.Response) out.get("response")).getTaskId();
        assertEquals(CloudStandIn.TASK_SUCCESS, CLOUD.get(CloudStandIn.TASKS, taskId).path("status").asText());

        out = runAtom(QueryVMAtom.class, bean(QueryVMAtom.Request.class, "cloudInfraId", CLOUD_INFRA, "vmId", vmId));
        assertEquals("db", ((QueryVMAtom.Response) out.get("response")).getVm().get("name"));

        // CreateVMNic, then BatchQueryVM finds the VM by the NIC's address
        out = runAtom(CreateVMNicAtom.class, bean(CreateVMNicAtom.CreateVMNicRequest.class, "cloudInfra", CLOUD_INFRA,
            "vmId", vmId, "name", "eth1", "networkId", "net-1", "ip", "10.0.0.5"));
        String nicId = ((CreateVMNicAtom.CreateVMNicResponse) out.get("response")).getId();
        assertEquals(vmId, CLOUD.get(CloudStandIn.NICS, nicId).path("vmId").asText());
        // The lookup uses only the address given to the NIC, and it must find exactly the one VM
        // that NIC was attached to.
        out = runAtom(BatchQueryVMAtom.class, vars("ip", "10.0.0.5"));
        BatchQueryVMAtom.Response listed = (BatchQueryVMAtom.Response) out.get("response");
        assertEquals(Integer.valueOf(1), listed.getTotal());
        assertEquals(vmId, listed.getVms().get(0).get("id"));

        // Besides removing the NIC record, the delete sets "task_id" to a task in success status.
        out = runAtom(DeleteVMNicAtom.class, bean(DeleteVMNicAtom.DeleteVMNicRequest.class, "cloudInfra", CLOUD_INFRA,
            "nicId", nicId, "vmId", vmId));
        assertNull(CLOUD.get(CloudStandIn.NICS, nicId));
        assertEquals("0", out.get("atom_result_code"));
        assertEquals(CloudStandIn.TASK_SUCCESS,
            CLOUD.get(CloudStandIn.TASKS, (String) out.get("task_id")).path("status").asText());
    }

    @Test
    public void deleteSingleVmResultProcessClearsOnlyTheVmGoneCode() {
        // For code "0005010062", the atom resets the result code and original code to "0" and
        // drops the original message.
        Map<String, Object> out = run(vars("atom_result_code", "0005010062", "atom_original_error_code", "0005010062",
            "atom_original_error_message", "vm not exist"), atom(DeleteSingleVMResultProcessAtom.class, null, null));
        assertEquals("0", out.get("atom_original_error_code"));
        assertNull(out.get("atom_original_error_message"));
        assertEquals("0", out.get("atom_result_code"));

        // Any other code, such as "0000010404", is left as it was.
        out = run(vars("atom_result_code", "0000010404",
            "atom_original_error_code", "0000010404"), atom(DeleteSingleVMResultProcessAtom.class, null, null));
        assertEquals("0000010404", out.get("atom_original_error_code"));
    }
}
