/*
 * Serializable flavor description that combines scalar sizing fields with a list of DiskFlavorInfo
 * entries, a list of ResLabelFlavorInfo labels and one QosFlavorInfo. Jackson skips JSON fields
 * that have no matching property instead of failing, so extra fields in a payload do not stop it
 * being read. The collection and QoS fields start as empty objects, so a new instance never hands
 * back null from their getters until a setter stores null.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmflavor.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * VM特性描述
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RestVMFlavorInfo implements Serializable {

    /**
     * 22301728541054181L
     */
    private static final long serialVersionUID = 22301728541054181L;

    private String flavorId;

    private String name;

    private String desc;

    private Integer cpuCount;

    private Integer memSize;

    private Double systemDiskSize;

    private String extBootType;

    /**
     * Getters return this live list, not a copy, so a caller that adds to it changes this flavor
     * directly.
     */
    private List<DiskFlavorInfo> disks = new ArrayList<DiskFlavorInfo>();

    private List<ResLabelFlavorInfo> slaLabels = new ArrayList<ResLabelFlavorInfo>();

    private QosFlavorInfo qos = new QosFlavorInfo();

    public Integer getCpuCount() {
        return cpuCount;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Replaces a null list with a new empty one on read, so callers can add disks even after
     * setDisks(null). getSlaLabels and getQos make no such repair and return null in that case.
     */
    public List<DiskFlavorInfo> getDisks() {
        if (null == disks) {
            disks = new ArrayList<DiskFlavorInfo>();
        }
        return disks;
    }

    public String getExtBootType() {
        return extBootType;
    }

    public String getFlavorId() {
        return flavorId;
    }

    public Integer getMemSize() {
        return memSize;
    }

    public String getName() {
        return name;
    }

    public QosFlavorInfo getQos() {
        return qos;
    }

    public List<ResLabelFlavorInfo> getSlaLabels() {
        return slaLabels;
    }

    public Double getSystemDiskSize() {
        return systemDiskSize;
    }

    public void setCpuCount(Integer cpuCount) {
        this.cpuCount = cpuCount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here too.
     */
    public void setDisks(List<DiskFlavorInfo> disks) {
        this.disks = disks;
    }

    public void setExtBootType(String extBootType) {
        this.extBootType = extBootType;
    }

    public void setFlavorId(String flavorId) {
        this.flavorId = flavorId;
    }

    public void setMemSize(Integer memSize) {
        this.memSize = memSize;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQos(QosFlavorInfo qos) {
        this.qos = qos;
    }

    public void setSlaLabels(List<ResLabelFlavorInfo> slaLabels) {
        this.slaLabels = slaLabels;
    }

    public void setSystemDiskSize(Double systemDiskSize) {
        this.systemDiskSize = systemDiskSize;
    }

    /**
     * Disks, labels and qos print through their own toString methods, so one line shows the whole
     * nested flavor under the label VMFlavorInfo.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VMFlavorInfo [flavorId=");
        builder.append(flavorId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", desc=");
        builder.append(desc);
        builder.append(", cpuCount=");
        builder.append(cpuCount);
        builder.append(", memSize=");
        builder.append(memSize);
        builder.append(", disks=");
        builder.append(disks);
        builder.append(", slaLabels=");
        builder.append(slaLabels);
        builder.append(", qos=");
        builder.append(qos);
        builder.append(", systemDiskSize=");
        builder.append(systemDiskSize);
        builder.append(", extBootType=");
        builder.append(extBootType);
        builder.append("]");
        return builder.toString();
    }

}
