package com.huawei.goku.business.ssp.flow.toolkit.vm.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Specification of a VM to be created: the flavor id, or the CPU, memory, NICs and volumes.
 */
public class CreateVmSpec implements Serializable {

    private static final long serialVersionUID = -3907154228961349120L;

    /**
     * flavor id
     */
    private String id;

    /**
     * CPU
     */
    private Count cpu;

    /**
     * memory
     */
    private Count memory;

    /**
     * NICs, as the ARC takes them
     */
    private List<Map<String, Object>> nics;

    /**
     * volumes given by the template, as the ARC takes them
     */
    private List<Map<String, Object>> templateVols;

    /**
     * volumes added by the user, as the ARC takes them
     */
    private List<Map<String, Object>> userVols;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Count getCpu() {
        return cpu;
    }

    public void setCpu(Count cpu) {
        this.cpu = cpu;
    }

    public Count getMemory() {
        return memory;
    }

    public void setMemory(Count memory) {
        this.memory = memory;
    }

    public List<Map<String, Object>> getNics() {
        return nics;
    }

    public void setNics(List<Map<String, Object>> nics) {
        this.nics = nics;
    }

    public List<Map<String, Object>> getTemplateVols() {
        return templateVols;
    }

    public void setTemplateVols(List<Map<String, Object>> templateVols) {
        this.templateVols = templateVols;
    }

    public List<Map<String, Object>> getUserVols() {
        return userVols;
    }

    public void setUserVols(List<Map<String, Object>> userVols) {
        this.userVols = userVols;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CreateVmSpec [id=");
        builder.append(id);
        builder.append(", cpu=");
        builder.append(cpu);
        builder.append(", memory=");
        builder.append(memory);
        builder.append(", nics=");
        builder.append(nics);
        builder.append(", templateVols=");
        builder.append(templateVols);
        builder.append(", userVols=");
        builder.append(userVols);
        builder.append("]");
        return builder.toString();
    }

    /**
     * A quantity of the specification (number of CPUs, size of memory).
     */
    public static class Count implements Serializable {

        private static final long serialVersionUID = 6140417312337261838L;

        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Count [count=");
            builder.append(count);
            builder.append("]");
            return builder.toString();
        }
    }
}
