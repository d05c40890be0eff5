package com.huawei.goku.business.ssp.flow.toolkit.volume.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Body of the ARC volume action API: the one action that is set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VolActionRequest implements Serializable {

    private static final long serialVersionUID = -2154805370717016574L;

    /**
     * expansion of the volume
     */
    private ExpandVolRequest expand;

    /**
     * attachment of the volume to a VM
     */
    private MountVolRequest mount;

    /**
     * detachment of the volume from a VM
     */
    private MountVolRequest unmount;

    public ExpandVolRequest getExpand() {
        return expand;
    }

    public void setExpand(ExpandVolRequest expand) {
        this.expand = expand;
    }

    public MountVolRequest getMount() {
        return mount;
    }

    public void setMount(MountVolRequest mount) {
        this.mount = mount;
    }

    public MountVolRequest getUnmount() {
        return unmount;
    }

    public void setUnmount(MountVolRequest unmount) {
        this.unmount = unmount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VolActionRequest [expand=");
        builder.append(expand);
        builder.append(", mount=");
        builder.append(mount);
        builder.append(", unmount=");
        builder.append(unmount);
        builder.append("]");
        return builder.toString();
    }
}
