/*
 * Holds the filters and paging values of a VM list query, which MultiOperateBatchVmARCRequest
 * carries under its list member to the ARC VM action API. Every field is a reference type, so a
 * field that is never set stays null; the class sets no defaults and checks no values. Unlike
 * VolActionRequest it has no JsonInclude annotation, so whether null fields are written out
 * depends on how the mapper is configured.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.model.request;

import java.io.Serializable;
import java.util.List;

/**
 * Conditions of a VM list query through the ARC VM action API.
 */
public class ListVmInfoARCRequest implements Serializable {

    /**
     * Java serialization matches stored or sent instances by this id, so it must stay the same
     * while the fields stay compatible.
     */
    private static final long serialVersionUID = 158092847045414605L;

    /**
     * available zone id
     */
    private String availableZoneId;

    /**
     * search condition
     */
    private String condition;

    /**
     * id of the user who created the VMs
     */
    private String creatorId;

    /**
     * domain ids
     */
    private List<String> domainIds;

    /**
     * whether the default domain is included
     */
    private Boolean includeDefaultDomain;

    /**
     * IP address
     */
    private String ip;

    /**
     * maximum number of VMs returned
     */
    private Integer limit;

    /**
     * VM name
     */
    private String name;

    /**
     * network id
     */
    private String networkId;

    /**
     * index of the first VM returned
     */
    private Integer start;

    /**
     * VM status
     */
    private String status;

    /**
     * tag
     */
    private String tag;

    /**
     * visible id
     */
    private String visibleId;

    /**
     * id of a volume attached to the VMs
     */
    private String volumeId;

    /**
     * VPC ids
     */
    private List<String> vpcIds;

    public String getAvailableZoneId() {
        return availableZoneId;
    }

    public void setAvailableZoneId(String availableZoneId) {
        this.availableZoneId = availableZoneId;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public List<String> getDomainIds() {
        return domainIds;
    }

    /**
     * The list is stored as given and not copied, so later changes the caller makes to it show up
     * in this request.
     */
    public void setDomainIds(List<String> domainIds) {
        this.domainIds = domainIds;
    }

    /**
     * May return null when never set; unboxing it straight into a boolean would throw a
     * NullPointerException.
     */
    public Boolean getIncludeDefaultDomain() {
        return includeDefaultDomain;
    }

    public void setIncludeDefaultDomain(Boolean includeDefaultDomain) {
        this.includeDefaultDomain = includeDefaultDomain;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Null when unset, so unbox only after a null check.
     */
    public Integer getLimit() {
        return limit;
    }

    /**
     * Works with start to page the result: start 20 with limit 10 asks for at most 10 VMs,
     * beginning at the VM with index 20.
     */
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    /**
     * Null when unset, like getLimit, so check before unboxing.
     */
    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getVisibleId() {
        return visibleId;
    }

    public void setVisibleId(String visibleId) {
        this.visibleId = visibleId;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public List<String> getVpcIds() {
        return vpcIds;
    }

    /**
     * Stored by reference, like domainIds, so the caller's later edits to the list are seen here.
     */
    public void setVpcIds(List<String> vpcIds) {
        this.vpcIds = vpcIds;
    }

    /**
     * Prints all 15 fields in declaration order, with null shown as "null" and lists through their
     * own toString; a new field must be added here by hand or it is left out of logs.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ListVmInfoARCRequest [availableZoneId=");
        builder.append(availableZoneId);
        builder.append(", condition=");
        builder.append(condition);
        builder.append(", creatorId=");
        builder.append(creatorId);
        builder.append(", domainIds=");
        builder.append(domainIds);
        builder.append(", includeDefaultDomain=");
        builder.append(includeDefaultDomain);
        builder.append(", ip=");
        builder.append(ip);
        builder.append(", limit=");
        builder.append(limit);
        builder.append(", name=");
        builder.append(name);
        builder.append(", networkId=");
        builder.append(networkId);
        builder.append(", start=");
        builder.append(start);
        builder.append(", status=");
        builder.append(status);
        builder.append(", tag=");
        builder.append(tag);
        builder.append(", visibleId=");
        builder.append(visibleId);
        builder.append(", volumeId=");
        builder.append(volumeId);
        builder.append(", vpcIds=");
        builder.append(vpcIds);
        builder.append("]");
        return builder.toString();
    }
}
