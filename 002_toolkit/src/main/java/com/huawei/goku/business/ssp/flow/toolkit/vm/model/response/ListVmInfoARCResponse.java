/*
 * Reads the list part of the ARC VM action answer: a count of matching VMs and the VMs themselves
 * as generic maps. Because ignoreUnknown is set, members other than total and vms are dropped
 * rather than making the read fail.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * VM list answered by the ARC VM action API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListVmInfoARCResponse implements Serializable {

    private static final long serialVersionUID = -6907145164057095462L;

    /**
     * number of VMs that match
     */
    private Integer total;

    /**
     * the VMs, as the ARC reports them
     */
    private List<Map<String, Object>> vms;

    /**
     * Null when the answer has no total; since it counts matches, under paging it can exceed
     * vms.size(), for example a total of 57 alongside 10 maps.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Null, not an empty list, when the answer has no vms member, so check for null before
     * iterating.
     */
    public List<Map<String, Object>> getVms() {
        return vms;
    }

    public void setVms(List<Map<String, Object>> vms) {
        this.vms = vms;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ListVmInfoARCResponse [total=");
        builder.append(total);
        builder.append(", vms=");
        builder.append(vms);
        builder.append("]");
        return builder.toString();
    }
}
