/*
 * Reads the answer of the ARC VM query, keeping only the vm member as a generic map of whatever
 * attributes the ARC sends.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Map;

/**
 * Answer of the ARC VM query.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryVmInfoResponse implements Serializable {

    private static final long serialVersionUID = -460589307238722493L;

    /**
     * the VM, as the ARC reports it
     */
    private Map<String, Object> vm;

    /**
     * Null when the answer has no vm member; the map's keys and value types are not checked here.
     */
    public Map<String, Object> getVm() {
        return vm;
    }

    public void setVm(Map<String, Object> vm) {
        this.vm = vm;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryVmInfoResponse [vm=");
        builder.append(vm);
        builder.append("]");
        return builder.toString();
    }
}
