/*
 * Reads the answer of the ARC VM modification and keeps only taskId; ignoreUnknown drops every
 * other member of the answer.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Answer of the ARC VM modification.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyVmResponse implements Serializable {

    private static final long serialVersionUID = 5481407794407684823L;

    /**
     * id of the task that modifies the VM
     */
    private String taskId;

    /**
     * Null when the answer carries no taskId, so callers must check before using the id.
     */
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ModifyVmResponse [taskId=");
        builder.append(taskId);
        builder.append("]");
        return builder.toString();
    }
}
