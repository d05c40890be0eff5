/*
 * Describes one elastic (public) IP as a flat serializable bean. It holds who owns it, where it
 * sits (VPC, public pool, external network), what it is attached to (VM, NIC, private IP), its
 * status fields, bandwidth limits and ACL count. FloatingIP.convertToElasticIP builds instances of
 * this type from floating IPs and fills only the identity and attachment fields. The remaining
 * fields stay at their defaults unless set elsewhere.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.model;

import java.io.Serializable;

/**
 * 弹性IP（公网IP）
 *
 */
public class ElasticIP implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4372429008877439530L;

    /**
     * Record identifier; FloatingIP.convertToElasticIP copies the floating IP's own id here.
     */
    private String id;

    // 弹性IP（公网IP）地址
    private String ip;
    
    // 租户ID
    private String userID;

    // VPC ID
    private String vpcID;
    
    // IP使用类型
    private String usedType;
    
    /**
     * Together with nicID and privateIP this records the attachment; for a floating IP that is not
     * attached these stay null or empty.
     */
    private String vmID;
    
    private String vmName;
    
    private String nicID;
    
    /**
     * Filled from the floating IP's VM port name during conversion.
     */
    private String nicName;
    
    private String privateIP;
    
    // IP操作状态
    private String operateStatus;
    
    // IP资源状态：BIND/UNBIND
    private String resourceStatus;
    
    // 公网IP池的名字
    private String publicIPPoolName;
    
    // 内部逻辑外网名字
    private String externalNetworkName;
    
    // 最大下行带宽
    private int maxRxBandwidth;
    
    // 最大上行带宽
    private int maxTxBandwidth;
    
    // 带宽状态
    private String bandwidthStatus;
    
    // ACL规则的总条数
    private int totalAclRule;
    
    /**
     * Kept as an unparsed string; no format is checked or converted here.
     */
    private String applyTime;
    
    public ElasticIP(){
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getVpcID() {
        return vpcID;
    }

    public void setVpcID(String vpcID) {
        this.vpcID = vpcID;
    }

    public String getUsedType() {
        return usedType;
    }

    public void setUsedType(String usedType) {
        this.usedType = usedType;
    }

    public String getVmID() {
        return vmID;
    }

    public void setVmID(String vmID) {
        this.vmID = vmID;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getNicID() {
        return nicID;
    }

    public void setNicID(String nicID) {
        this.nicID = nicID;
    }

    public String getNicName() {
        return nicName;
    }

    public void setNicName(String nicName) {
        this.nicName = nicName;
    }

    public String getPrivateIP() {
        return privateIP;
    }

    public void setPrivateIP(String privateIP) {
        this.privateIP = privateIP;
    }

    public String getPublicIPPoolName() {
        return publicIPPoolName;
    }

    public void setPublicIPPoolName(String publicIPPoolName) {
        this.publicIPPoolName = publicIPPoolName;
    }

    public String getExternalNetworkName() {
        return externalNetworkName;
    }

    public void setExternalNetworkName(String externalNetworkName) {
        this.externalNetworkName = externalNetworkName;
    }

    public int getMaxRxBandwidth() {
        return maxRxBandwidth;
    }

    public void setMaxRxBandwidth(int maxRxBandwidth) {
        this.maxRxBandwidth = maxRxBandwidth;
    }

    public int getMaxTxBandwidth() {
        return maxTxBandwidth;
    }

    public void setMaxTxBandwidth(int maxTxBandwidth) {
        this.maxTxBandwidth = maxTxBandwidth;
    }

    public String getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(String operateStatus) {
        this.operateStatus = operateStatus;
    }

    public String getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(String resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public String getBandwidthStatus() {
        return bandwidthStatus;
    }

    public void setBandwidthStatus(String bandwidthStatus) {
        this.bandwidthStatus = bandwidthStatus;
    }

    public int getTotalAclRule() {
        return totalAclRule;
    }

    public void setTotalAclRule(int totalAclRule) {
        this.totalAclRule = totalAclRule;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including the ints, so unset bandwidth and ACL
        // values show as 0 and unset strings as null.
        StringBuilder builder = new StringBuilder();
        builder.append("ElasticIP [id=");
        builder.append(id);
        builder.append(", ip=");
        builder.append(ip);
        builder.append(", userID=");
        builder.append(userID);
        builder.append(", vpcID=");
        builder.append(vpcID);
        builder.append(", usedType=");
        builder.append(usedType);
        builder.append(", vmID=");
        builder.append(vmID);
        builder.append(", vmName=");
        builder.append(vmName);
        builder.append(", nicID=");
        builder.append(nicID);
        builder.append(", nicName=");
        builder.append(nicName);
        builder.append(", privateIP=");
        builder.append(privateIP);
        builder.append(", operateStatus=");
        builder.append(operateStatus);
        builder.append(", resourceStatus=");
        builder.append(resourceStatus);
        builder.append(", publicIPPoolName=");
        builder.append(publicIPPoolName);
        builder.append(", externalNetworkName=");
        builder.append(externalNetworkName);
        builder.append(", maxRxBandwidth=");
        builder.append(maxRxBandwidth);
        builder.append(", maxTxBandwidth=");
        builder.append(maxTxBandwidth);
        builder.append(", bandwidthStatus=");
        builder.append(bandwidthStatus);
        builder.append(", totalAclRule=");
        builder.append(totalAclRule);
        builder.append(", applyTime=");
        builder.append(applyTime);
        builder.append("]");
        return builder.toString();
    }

}
