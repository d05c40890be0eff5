/*
 * Persistent form of a cloud resource pool with the same seven fields as CloudInfraBaseInfo,
 * except that the id is a numeric Long. It has no JSON annotation and no toString of its own, so
 * printing it gives Object's default text of class name and hash.
 */
package com.huawei.goku.business.ssp.flow.toolkit.infrastructure.model;

import java.io.Serializable;

/**
 * CloudInfra persistent object
 *
 */
public class CloudInfraPo implements Serializable {
    private static final long serialVersionUID = 2951390402346410571L;
    
    /**
     * Boxed Long that is null until assigned; unboxing a null id throws NullPointerException.
     */
    private Long id;
    
    private String name;
    
    private String region;
    
    private String serviceStatus;
    
    private String type;
    
    private String version;
    
    /**
     * Stored as text, as in CloudInfraBaseInfo, so it copies across without conversion.
     */
    private String connectorId;
    
    public Long getId() {
        return id;
    }
    
    public void setId(Long id) {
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
}
