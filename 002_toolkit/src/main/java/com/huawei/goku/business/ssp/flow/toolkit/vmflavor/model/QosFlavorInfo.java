/*
 * Serializable bundle of five nullable QoS values: a reserve, limit and share for CPU, and a
 * reserve and share for memory. It is filled all at once by the five-argument constructor or field
 * by field through the setters. Nothing is checked, so any value, including null or a negative
 * number, is stored as given.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmflavor.model;

import java.io.Serializable;

public class QosFlavorInfo implements Serializable {

    /**
     * 3051229762622891660L
     */
    private static final long serialVersionUID = 3051229762622891660L;

    private Integer cpuReserve;

    private Integer cpuLimit;

    private Integer cpuShare;

    private Integer memReserve;

    private Integer memShare;

    public QosFlavorInfo() {

    }

    /**
     * The argument order is cpuReserve, cpuLimit, cpuShare, memReserve, memShare. All five are
     * Integer, so swapped arguments still compile, and call sites must follow this order exactly.
     */
    public QosFlavorInfo(Integer cpuReserve, Integer cpuLimit, Integer cpuShare, Integer memReserve, Integer memShare) {
        this.cpuReserve = cpuReserve;
        this.cpuLimit = cpuLimit;
        this.cpuShare = cpuShare;
        this.memReserve = memReserve;
        this.memShare = memShare;
    }

    public Integer getCpuLimit() {
        return cpuLimit;
    }

    public Integer getCpuReserve() {
        return cpuReserve;
    }

    public Integer getCpuShare() {
        return cpuShare;
    }

    public Integer getMemReserve() {
        return memReserve;
    }

    public Integer getMemShare() {
        return memShare;
    }

    public void setCpuLimit(Integer cpuLimit) {
        this.cpuLimit = cpuLimit;
    }

    public void setCpuReserve(Integer cpuReserve) {
        this.cpuReserve = cpuReserve;
    }

    public void setCpuShare(Integer cpuShare) {
        this.cpuShare = cpuShare;
    }

    public void setMemReserve(Integer memReserve) {
        this.memReserve = memReserve;
    }

    public void setMemShare(Integer memShare) {
        this.memShare = memShare;
    }

    /**
     * The output is labelled TopQosFlavorInfo, not with the class name, so log searches must use
     * that label; nulls print as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TopQosFlavorInfo [cpuReserve=");
        builder.append(cpuReserve);
        builder.append(", cpuLimit=");
        builder.append(cpuLimit);
        builder.append(", cpuShare=");
        builder.append(cpuShare);
        builder.append(", memReserve=");
        builder.append(memReserve);
        builder.append(", memShare=");
        builder.append(memShare);
        builder.append("]");
        return builder.toString();
    }
}
