/*
 * Names the VM a volume is attached to. The same class types both VolActionRequest.mount and
 * unmount and is extended by UnmountVolumeARCRequest, so any field added here appears in both
 * actions.
 */
package com.huawei.goku.business.ssp.flow.toolkit.volume.model.request;

import java.io.Serializable;

/**
 * Attachment of a volume to a VM.
 */
public class MountVolRequest implements Serializable {

    private static final long serialVersionUID = 3013323058308313736L;

    /**
     * id of the VM
     */
    private String vmId;

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MountVolRequest [vmId=");
        builder.append(vmId);
        builder.append("]");
        return builder.toString();
    }
}
