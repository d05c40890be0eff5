package com.huawei.goku.business.ssp.flow.toolkit.volume.model.request;

import java.io.Serializable;

/**
 * Expansion of a volume.
 */
public class ExpandVolRequest implements Serializable {

    private static final long serialVersionUID = 1150839691789098209L;

    /**
     * id of the VM the volume is attached to
     */
    private String vmId;

    /**
     * new size of the volume
     */
    private int size;

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ExpandVolRequest [vmId=");
        builder.append(vmId);
        builder.append(", size=");
        builder.append(size);
        builder.append("]");
        return builder.toString();
    }
}
