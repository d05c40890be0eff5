/*
 * Cloud infrastructure detail bean that adds physical and virtual CPU counts to the fields of
 * CloudInfraBaseInfo, and can be filled from a CloudInfraPo record through parse.
 */
package com.huawei.goku.business.ssp.flow.toolkit.infrastructure.model;

/**
 * CloudInfra model
 *
 */
public class CloudInfraDetailInfo extends CloudInfraBaseInfo {
    private static final long serialVersionUID = 6128036897462206989L;
    
    /**
     * Integer wrappers let an unknown count stay null instead of 0.
     */
    private Integer physicalCpuNum;
    
    private Integer virtualCpuNum;
    
    public Integer getPhysicalCpuNum() {
        return physicalCpuNum;
    }
    
    public void setPhysicalCpuNum(Integer physicalCpuNum) {
        this.physicalCpuNum = physicalCpuNum;
    }
    
    public Integer getVirtualCpuNum() {
        return virtualCpuNum;
    }
    
    public void setVirtualCpuNum(Integer virtualCpuNum) {
        this.virtualCpuNum = virtualCpuNum;
    }
    
    /**
     * Copies the seven base fields from the record and leaves both CPU counts unchanged; the id is
     * stored as text through String.valueOf.
     */
    public void parse(CloudInfraPo cloudInfraDb) {
        setId(String.valueOf(cloudInfraDb.getId()));
        setName(cloudInfraDb.getName());
        setRegion(cloudInfraDb.getRegion());
        setServiceStatus(cloudInfraDb.getServiceStatus());
        setType(cloudInfraDb.getType());
        setVersion(cloudInfraDb.getVersion());
        setConnectorId(cloudInfraDb.getConnectorId());
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CloudInfraDetailInfo [physicalCpuNum=");
        builder.append(physicalCpuNum);
        builder.append(", virtualCpuNum=");
        builder.append(virtualCpuNum);
        builder.append(", toString()=");
        // Nests the base class's string form, so the base fields appear inside this output.
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
