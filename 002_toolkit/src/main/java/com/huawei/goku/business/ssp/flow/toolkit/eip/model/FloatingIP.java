/*
 * Models an OpenStack floating IP: its id, router, floating network, tenant, the fixed and
 * floating addresses, and the port and VM it is attached to. Besides plain accessors,
 * convertToElasticIP maps it onto the generic ElasticIP model. Attachment state is inferred from
 * which identifiers are present rather than from a status field.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.model;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * openstack的浮动ip对象
 *
 */
public class FloatingIP implements Serializable {
    
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5669304251839707946L;

    private String id;
    
    private String routerId;
    
    private String floatNetworkId;
    
    private String tenantId;
    
    /**
     * The private address on the VM port; it becomes ElasticIP.privateIP on conversion.
     */
    private String fixedIpAddr;
    
    /**
     * The public address; it becomes ElasticIP.ip on conversion.
     */
    private String floatIpAddr;
    
    private String portId;
    
    private String vmPortName;
    
    private String vmId;
    
    private String vmName;
    
    public FloatingIP(){
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRouterId() {
        return routerId;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    public String getFloatNetworkId() {
        return floatNetworkId;
    }

    public void setFloatNetworkId(String floatNetworkId) {
        this.floatNetworkId = floatNetworkId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getFixedIpAddr() {
        return fixedIpAddr;
    }

    public void setFixedIpAddr(String fixedIpAddr) {
        this.fixedIpAddr = fixedIpAddr;
    }

    public String getFloatIpAddr() {
        return floatIpAddr;
    }

    public void setFloatIpAddr(String floatIpAddr) {
        this.floatIpAddr = floatIpAddr;
    }

    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public String getVmPortName() {
        return vmPortName;
    }

    public void setVmPortName(String vmPortName) {
        this.vmPortName = vmPortName;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FloatingIP [id=");
        builder.append(id);
        builder.append(", routerId=");
        builder.append(routerId);
        builder.append(", floatNetworkId=");
        builder.append(floatNetworkId);
        builder.append(", tenantId=");
        builder.append(tenantId);
        builder.append(", fixedIpAddr=");
        builder.append(fixedIpAddr);
        builder.append(", floatIpAddr=");
        builder.append(floatIpAddr);
        builder.append(", portId=");
        builder.append(portId);
        builder.append(", vmPortName=");
        builder.append(vmPortName);
        builder.append(", vmId=");
        builder.append(vmId);
        builder.append(", vmName=");
        builder.append(vmName);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Builds a new ElasticIP from this object without changing it. routerId, floatNetworkId and
     * tenantId are not carried over, so the result's userID, vpcID and pool fields stay null and
     * its ints stay 0.
     */
    public ElasticIP convertToElasticIP() {
        ElasticIP elasticIP = new ElasticIP();
        elasticIP.setId(this.id);
        elasticIP.setIp(this.floatIpAddr);
        elasticIP.setNicID(this.portId);
        elasticIP.setPrivateIP(this.fixedIpAddr);
        // StringUtils.isEmpty is true for both null and "", so either counts as "no VM".
        if (StringUtils.isEmpty(this.vmId)) {
            elasticIP.setUsedType("NO_USE");
        } else {
            elasticIP.setUsedType("VM");
        }
        elasticIP.setVmID(this.vmId);
        elasticIP.setVmName(this.vmName);
        elasticIP.setNicName(this.vmPortName);
        // Binding status depends on the port, not the VM. For example, portId "p1" with vmId null
        // yields usedType NO_USE and resourceStatus BIND.
        if (StringUtils.isEmpty(this.portId)) {
            elasticIP.setResourceStatus("UNBIND");
        } else {
            elasticIP.setResourceStatus("BIND");
        }
        return elasticIP;
    }
    
    
}
