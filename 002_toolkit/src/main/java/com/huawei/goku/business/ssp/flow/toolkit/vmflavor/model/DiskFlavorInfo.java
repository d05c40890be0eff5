/*
 * Serializable holder for one disk entry of a flavor: a position index, a size and a media string.
 * All three are nullable and are set through the constructors or the setters.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmflavor.model;

import java.io.Serializable;

public class DiskFlavorInfo implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -5079636691380913009L;

    private String media;

    private Integer index;

    private Integer diskSize;

    public DiskFlavorInfo() {

    }

    /**
     * Leaves media null; callers that need it call setMedia afterwards.
     */
    public DiskFlavorInfo(Integer index, Integer diskSize) {
        this.index = index;
        this.diskSize = diskSize;
    }

    public Integer getDiskSize() {
        return diskSize;
    }

    public Integer getIndex() {
        return index;
    }

    public void setDiskSize(Integer diskSize) {
        this.diskSize = diskSize;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * Prints index, diskSize and media in that order, with null fields shown as the text null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DiskFlavorInfo [index=");
        builder.append(index);
        builder.append(", diskSize=");
        builder.append(diskSize);
        builder.append(", media=");
        builder.append(media);
        builder.append("]");
        return builder.toString();
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }
}
