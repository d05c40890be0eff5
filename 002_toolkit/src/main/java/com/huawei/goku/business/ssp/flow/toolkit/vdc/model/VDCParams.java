/*
 * Serializable parameter set for a VDC with seven resource entries, CPU, MEMORY, STORAGE, VPC,
 * EIP, SEG and VM, each a ValueLockedStatus marked @NotNull. An optional CloudInfra adds a lock
 * level limited to 0..2 and a list of string values. Jackson ignores unknown properties when
 * reading it. The constraints are only checked when a Bean Validation validator is run on the
 * object.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.ValueLockedStatus;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VDCParams implements Serializable {

    private static final long serialVersionUID = -3560248328057905059L;

    @NotNull(message = "0000010002##CPU cannot be null.")
    private ValueLockedStatus CPU;

    @NotNull(message = "0000010002##MEMORY cannot be null.")
    private ValueLockedStatus MEMORY;

    @NotNull(message = "0000010002##STORAGE cannot be null.")
    private ValueLockedStatus STORAGE;

    @NotNull(message = "0000010002##VPC cannot be null.")
    private ValueLockedStatus VPC;

    @NotNull(message = "0000010002##EIP cannot be null.")
    private ValueLockedStatus EIP;

    @NotNull(message = "0000010002##SEG cannot be null.")
    private ValueLockedStatus SEG;

    @NotNull(message = "0000010002##VM cannot be null.")
    private ValueLockedStatus VM;

    /**
     * Has no constraint annotation here, so a null cloudinfra passes validation of VDCParams.
     */
    private CloudInfra cloudinfra;

    public ValueLockedStatus getCPU() {
        return CPU;
    }

    /**
     * The parameter names, such as cPU, differ only in case from the upper-case fields they
     * assign.
     */
    public void setCPU(ValueLockedStatus cPU) {
        CPU = cPU;
    }

    public ValueLockedStatus getMEMORY() {
        return MEMORY;
    }

    public void setMEMORY(ValueLockedStatus mEMORY) {
        MEMORY = mEMORY;
    }

    public ValueLockedStatus getSTORAGE() {
        return STORAGE;
    }

    public void setSTORAGE(ValueLockedStatus sTORAGE) {
        STORAGE = sTORAGE;
    }

    public ValueLockedStatus getVPC() {
        return VPC;
    }

    public void setVPC(ValueLockedStatus vPC) {
        VPC = vPC;
    }

    public ValueLockedStatus getEIP() {
        return EIP;
    }

    public void setEIP(ValueLockedStatus eIP) {
        EIP = eIP;
    }

    public ValueLockedStatus getSEG() {
        return SEG;
    }

    public void setSEG(ValueLockedStatus sEG) {
        SEG = sEG;
    }

    public ValueLockedStatus getVM() {
        return VM;
    }

    public void setVM(ValueLockedStatus vM) {
        VM = vM;
    }

    public CloudInfra getCloudinfra() {
        return cloudinfra;
    }

    public void setCloudinfra(CloudInfra cloudinfra) {
        this.cloudinfra = cloudinfra;
    }

    /**
     * Nested model that pairs a lock level with a list of values.
     */
    public static class CloudInfra implements Serializable {

        private static final long serialVersionUID = 5293463717623113378L;

        @NotNull(message = "0000010002##lock cannot be null.")
        @Min(value = 0, message = "0000010002##lock must higher or equal to 0.")
        @Max(value = 2, message = "0000010002##lock must lower or equal to 2.")
        private Integer lock;

        /**
         * Carries no constraint, so a null or empty list is accepted.
         */
        private List<String> value;

        public Integer getLock() {
            return lock;
        }

        public void setLock(Integer lock) {
            this.lock = lock;
        }

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("CloudInfra [lock=");
            builder.append(lock);
            builder.append(", value=");
            builder.append(value);
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * Prints the seven resource entries in declaration order, then cloudinfra, which appears as
     * "null" when absent.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VDCParams [CPU=");
        builder.append(CPU);
        builder.append(", MEMORY=");
        builder.append(MEMORY);
        builder.append(", STORAGE=");
        builder.append(STORAGE);
        builder.append(", VPC=");
        builder.append(VPC);
        builder.append(", EIP=");
        builder.append(EIP);
        builder.append(", SEG=");
        builder.append(SEG);
        builder.append(", VM=");
        builder.append(VM);

        builder.append(", cloudinfra=");
        builder.append(cloudinfra);
        builder.append("]");
        return builder.toString();
    }

}
