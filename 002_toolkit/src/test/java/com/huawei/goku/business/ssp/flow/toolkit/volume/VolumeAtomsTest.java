/*
 * Runs the six volume atoms in turn through runAtom and passes the volume id from the create to
 * every later step. After each run it checks two things: the volume record that CLOUD now holds,
 * read back with volume(), and the variables the atom leaves in its output map. The steps depend
 * on one another. The query expects one volume in zone az-vol with status in-use only because it
 * runs while the mount is still in place. The unmount and the delete need the mount and the volume
 * made before them.
 */
package com.huawei.goku.business.ssp.flow.toolkit.volume;

import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD_INFRA;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.VDC;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.bean;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.runAtom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.vars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.huawei.goku.business.ssp.flow.toolkit.volume.atoms.CreateVolumeAtom;
import com.huawei.goku.business.ssp.flow.toolkit.volume.atoms.DeleteVolumeAtom;
import com.huawei.goku.business.ssp.flow.toolkit.volume.atoms.ExpandVolumeAtom;
import com.huawei.goku.business.ssp.flow.toolkit.volume.atoms.MountVolumeAtom;
import com.huawei.goku.business.ssp.flow.toolkit.volume.atoms.QueryVolumeAtom;
import com.huawei.goku.business.ssp.flow.toolkit.volume.atoms.UnmountVolumeAtom;

import java.util.Map;

import org.junit.Test;

import stubs.cloud.CloudStandIn;

/**
 * The volume atoms in a running process against the cloud stand-in.
 */
public class VolumeAtomsTest {

    @Test
    public void volumeAtomsCreateExpandMountListUnmountAndDelete() {
        // The request bean is built from the request class and name-value pairs; the volume is
        // created with size 10 in zone az-vol, and the query below looks for volumes in that zone.
        Map<String, Object> out = runAtom(CreateVolumeAtom.class, bean(CreateVolumeAtom.Request.class, "cloudInfraId",
            CLOUD_INFRA, "name", "data", "size", 10, "availableZoneId", "az-vol", "type", "normal"));
        CreateVolumeAtom.Response created = (CreateVolumeAtom.Response) out.get("response");
        String volumeId = created.getVolumeId();
        // The atom copies the task id of its response into the process variable task_id; the
        // expand, mount and delete steps check the same thing.
        assertEquals(created.getTaskId(), out.get("task_id"));
        assertEquals("data", volume(volumeId).path("name").asText());

        // The expand gets its input as plain variables rather than a request bean. The stored size
        // afterwards is 20, not 10 + 20 = 30, so size is the new total.
        out = runAtom(ExpandVolumeAtom.class, vars("cloudInfraId", CLOUD_INFRA, "volumeId", volumeId, "size", 20));
        assertEquals(20, volume(volumeId).path("size").asInt());
        assertEquals(((ExpandVolumeAtom.Response) out.get("response")).getTaskId(), out.get("task_id"));

        // the vpc of the mount request is left out: the process's vpc is used
        CLOUD.put(CloudStandIn.VMS, (ObjectNode) CLOUD.tree(vars("id", "vm-vol", "vdcId", VDC)));
        // The mount names the VM vm-vol registered just above under VDC, and no vpc is given, so
        // the atom has to find it on its own.
        out = runAtom(MountVolumeAtom.class, bean(MountVolumeAtom.Request.class, "cloudInfraId", CLOUD_INFRA,
            "volumeId", volumeId, "vmId", "vm-vol"));
        assertEquals("vm-vol", volume(volumeId).path("vmId").asText());
        assertEquals(((MountVolumeAtom.Response) out.get("response")).getTaskId(), out.get("task_id"));

        out = runAtom(QueryVolumeAtom.class, bean(QueryVolumeAtom.Request.class, "cloudInfraId", CLOUD_INFRA,
            "azId", "az-vol"));
        QueryVolumeAtom.Response listed = (QueryVolumeAtom.Response) out.get("response");
        // A total of 1 only holds if no other volume in az-vol is in CLOUD when the test runs.
        assertEquals(Integer.valueOf(1), listed.getTotal());
        // The status is in-use because the query runs between the mount and the unmount.
        assertEquals("in-use", listed.getVolumes().get(0).get("status"));

        out = runAtom(UnmountVolumeAtom.class, bean(UnmountVolumeAtom.Request.class, "cloudInfraId", CLOUD_INFRA,
            "volumeId", volumeId, "vmId", "vm-vol"));
        // The unmount takes the vmId field off the record altogether rather than blanking it.
        assertFalse(volume(volumeId).has("vmId"));
        // The unmount is checked through atom_result_code "0" rather than through a task id.
        assertEquals("0", out.get("atom_result_code"));

        out = runAtom(DeleteVolumeAtom.class, bean(DeleteVolumeAtom.Request.class, "cloudInfraId", CLOUD_INFRA,
            "volumeId", volumeId));
        // After the delete, the lookup finds no record and volume() gives null.
        assertNull(volume(volumeId));
        assertEquals(((DeleteVolumeAtom.Response) out.get("response")).getTaskId(), out.get("task_id"));
    }

    /**
     * Reads the volume record with the given id from the VOLUMES collection of CLOUD; null when
     * there is none.
     */
    private static ObjectNode volume(String id) {
        return CLOUD.get(CloudStandIn.VOLUMES, id);
    }
}
