/*
 * Reads the answer of the ARC volume batch action API, keeping only its list member as a
 * ListVolumeResponse and ignoring all other members.
 */
package com.huawei.goku.business.ssp.flow.toolkit.volume.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Answer of the ARC volume batch action API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VolumeBatchActionResponse implements Serializable {

    private static final long serialVersionUID = -6318204861421624996L;

    /**
     * answer of the list query
     */
    private ListVolumeResponse list;

    /**
     * Null when the answer has no list member.
     */
    public ListVolumeResponse getList() {
        return list;
    }

    public void setList(ListVolumeResponse list) {
        this.list = list;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VolumeBatchActionResponse [list=");
        builder.append(list);
        builder.append("]");
        return builder.toString();
    }
}
