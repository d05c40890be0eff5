package com.huawei.goku.business.ssp.flow.toolkit.vm.model.request;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Body of the ARC VM modification.
 * The attributes to modify are not fixed here: they are carried as given.
 */
public class ModifyVmRequest implements Serializable {

    private static final long serialVersionUID = 2293407716524330953L;

    /**
     * the attributes to modify
     */
    private Map<String, Object> attributes = new LinkedHashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    @JsonAnySetter
    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ModifyVmRequest [attributes=");
        builder.append(attributes);
        builder.append("]");
        return builder.toString();
    }
}
