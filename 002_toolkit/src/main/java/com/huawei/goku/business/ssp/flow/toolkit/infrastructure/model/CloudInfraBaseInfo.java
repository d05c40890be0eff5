/*
 * Describes a cloud resource pool by id, name, region, service status, type, version and connector
 * id, bound from JSON with unknown members ignored. It matches CloudInfraPo field for field,
 * except that the id is a String here and a Long there, so moving an id between the two means
 * parsing or formatting it. toString prints all seven fields.
 */
package com.huawei.goku.business.ssp.flow.toolkit.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * CloudInfra base model
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CloudInfraBaseInfo implements Serializable {
    private static final long serialVersionUID = -3437725180741338417L;
    
    /**
     * The id is a String here but a Long in CloudInfraPo, so a non-numeric id has no valid form in
     * that Long field.
     */
    private String id;
    
    private String name;
    
    private String region;
    
    /**
     * Free text; nothing here checks it against a fixed set of states.
     */
    private String serviceStatus;
    
    private String type;
    
    private String version;
    
    private String connectorId;
    
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getRegion() {
        return region;
    }
    
    public void setRegion(String region) {
        this.region = region;
    }
    
    public String getServiceStatus() {
        return serviceStatus;
    }
    
    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
    
    public String getType() {
        return type;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    public String getVersion() {
        return version;
    }
    
    public void setVersion(String version) {
        this.version = version;
    }
    
    public String getConnectorId() {
        return connectorId;
    }
    
    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }
    
    @Override
    public String toString() {
        // Fields print in declaration order, and null ones print as null.
        StringBuilder builder = new StringBuilder();
        builder.append("CloudInfraBaseInfo [id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", region=");
        builder.append(region);
        builder.append(", serviceStatus=");
        builder.append(serviceStatus);
        builder.append(", type=");
        builder.append(type);
        builder.append(", version=");
        builder.append(version);
        builder.append(", connectorId=");
        builder.append(connectorId);
        builder.append("]");
        return builder.toString();
    }
}
