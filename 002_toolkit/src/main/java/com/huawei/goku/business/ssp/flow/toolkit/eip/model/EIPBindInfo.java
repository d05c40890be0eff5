/*
 * Holds the identifiers that tie an address record to one virtual machine's network interface: the
 * record id, the VM, the NIC, the network and the private IP. It is a serializable bean with a
 * no-argument constructor and plain accessors, so it can be filled from JSON or set field by
 * field.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Properties in incoming JSON that have no matching field are skipped rather than failing
 * deserialization, so extra keys in a payload are harmless.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EIPBindInfo implements Serializable {
    
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 3606792654124924164L;
    
    private String id;
    
    private String vmID;
    
    private String nicID;
    
    private String networkID;
    
    private String privateIP;
    
    public EIPBindInfo(){
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVmID() {
        return vmID;
    }

    public void setVmID(String vmID) {
        this.vmID = vmID;
    }

    public String getNicID() {
        return nicID;
    }

    public void setNicID(String nicID) {
        this.nicID = nicID;
    }

    public String getNetworkID() {
        return networkID;
    }

    public void setNetworkID(String networkID) {
        this.networkID = networkID;
    }

    public String getPrivateIP() {
        return privateIP;
    }

    public void setPrivateIP(String privateIP) {
        this.privateIP = privateIP;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label printed here is "BindElasticIPReq", not the class name, so log searches must
        // use that label.
        builder.append("BindElasticIPReq [id=");
        builder.append(id);
        builder.append(", vmID=");
        builder.append(vmID);
        builder.append(", nicID=");
        builder.append(nicID);
        builder.append(", networkID=");
        builder.append(networkID);
        builder.append(", privateIP=");
        builder.append(privateIP);
        builder.append("]");
        return builder.toString();
    }
    
}
