/*
 * Reads the list part of the ARC volume batch action answer: a count of matching volumes and the
 * volumes as generic maps. Because ignoreUnknown is set, any other member is dropped rather than
 * failing the read.
 */
package com.huawei.goku.business.ssp.flow.toolkit.volume.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Volume list answered by the ARC volume batch action API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListVolumeResponse implements Serializable {

    private static final long serialVersionUID = -7546942363919820996L;

    /**
     * number of volumes that match
     */
    private Integer total;

    /**
     * the volumes, as the ARC reports them
     */
    private List<Map<String, Object>> volumes;

    /**
     * Null when the answer has no total; since it counts matches, under paging it can be larger
     * than volumes.size().
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Null, not an empty list, when the answer has no volumes member; check before iterating.
     */
    public List<Map<String, Object>> getVolumes() {
        return volumes;
    }

    public void setVolumes(List<Map<String, Object>> volumes) {
        this.volumes = volumes;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ListVolumeResponse [total=");
        builder.append(total);
        builder.append(", volumes=");
        builder.append(volumes);
        builder.append("]");
        return builder.toString();
    }
}
