/*
 * Serializable data holder for one VM template, filled by Jackson from JSON or through its setters
 * and read back through the getters. It groups the template's identity (name, description,
 * vmLogicTemplateName, type, vmRid), its hardware (cpuInfo, memoryInfo, nics, diskdetail), its OS
 * options and flags, and where it is placed (org, store, host, virtual environment, cluster). The
 * class has no validation or derived values: each setter assigns its argument as given, and
 * toString prints every field.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmtemplate.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that match no field here instead of
 * failing the whole deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VMTemplateInfo implements Serializable
{
    /**
     * Keep this value fixed; changing it makes Java serialization reject instances that were
     * serialized before the change.
     */
    private static final long serialVersionUID = 2452086116200629541L;

    private String name;
    
    private String description; 
    
    private String vmLogicTemplateName;
    
    private ClusterInfo clusterInfo;
    
    private OSOptions osOption;
    
    private CPUInfo cpuInfo;
    
    private MemoryInfo memoryInfo;
    
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here; the
     * field is null until it is set.
     */
    private List<Nics> nics;
    
    /**
     * Jackson takes the JSON key "diskdetail" from the getter name, so renaming the accessors
     * changes the expected key.
     */
    private List<DiskInfo> diskdetail;
    
    private String picture;
    
    /**
     * Primitive, so it reads false when the JSON omits it or the setter is never called.
     */
    private boolean haFlag;
    
    private String updateMode;
    
    /**
     * Spelled as it stands; the JSON key follows the getter name "blockHeatTranfer", so correcting
     * the spelling changes the wire format.
     */
    private String blockHeatTranfer;
    
    /**
     * Jackson binds this by default from the exact constant name, such as "vapp_template";
     * VMTemplateTypeEnum.get is not involved in that path.
     */
    private VMTemplateTypeEnum type;
    
    private String vmRid;
    
    /**
     * Primitive flag; it defaults to false when absent, like haFlag.
     */
    private boolean syncTimeWithHost;
    
    private String orgId;
    
    private String storeId;
    
    private String storeName;
    
    private String hostId;
    
    private String hostName;
    
    private String virtualEnvId;

    private String virtualEnvName;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getVmLogicTemplateName()
    {
        return vmLogicTemplateName;
    }

    public void setVmLogicTemplateName(String vmLogicTemplateName)
    {
        this.vmLogicTemplateName = vmLogicTemplateName;
    }

    public ClusterInfo getClusterInfo()
    {
        return clusterInfo;
    }

    public void setClusterInfo(ClusterInfo clusterInfo)
    {
        this.clusterInfo = clusterInfo;
    }

    public OSOptions getOsOption()
    {
        return osOption;
    }

    public void setOsOption(OSOptions osOption)
    {
        this.osOption = osOption;
    }

    public CPUInfo getCpuInfo()
    {
        return cpuInfo;
    }

    public void setCpuInfo(CPUInfo cpuInfo)
    {
        this.cpuInfo = cpuInfo;
    }

    public MemoryInfo getMemoryInfo()
    {
        return memoryInfo;
    }

    public void setMemoryInfo(MemoryInfo memoryInfo)
    {
        this.memoryInfo = memoryInfo;
    }

    public List<Nics> getNics()
    {
        return nics;
    }

    public void setNics(List<Nics> nics)
    {
        this.nics = nics;
    }

    public List<DiskInfo> getDiskdetail()
    {
        return diskdetail;
    }

    public void setDiskdetail(List<DiskInfo> diskdetail)
    {
        this.diskdetail = diskdetail;
    }

    public String getPicture()
    {
        return picture;
    }

    public void setPicture(String picture)
    {
        this.picture = picture;
    }

    /**
     * Jackson derives the property name "haFlag" from this is-prefixed getter, the same as for
     * isSyncTimeWithHost.
     */
    public boolean isHaFlag()
    {
        return haFlag;
    }

    public void setHaFlag(boolean haFlag)
    {
        this.haFlag = haFlag;
    }

    public String getUpdateMode()
    {
        return updateMode;
    }

    public void setUpdateMode(String updateMode)
    {
        this.updateMode = updateMode;
    }

    public String getBlockHeatTranfer()
    {
        return blockHeatTranfer;
    }

    public void setBlockHeatTranfer(String blockHeatTranfer)
    {
        this.blockHeatTranfer = blockHeatTranfer;
    }

    public VMTemplateTypeEnum getType()
    {
        return type;
    }

    public void setType(VMTemplateTypeEnum type)
    {
        this.type = type;
    }

    public String getVmRid()
    {
        return vmRid;
    }

    public void setVmRid(String vmRid)
    {
        this.vmRid = vmRid;
    }

    public boolean isSyncTimeWithHost()
    {
        return syncTimeWithHost;
    }

    public void setSyncTimeWithHost(boolean syncTimeWithHost)
    {
        this.syncTimeWithHost = syncTimeWithHost;
    }

    public String getOrgId()
    {
        return orgId;
    }

    public void setOrgId(String orgId)
    {
        this.orgId = orgId;
    }

    public String getStoreId()
    {
        return storeId;
    }

    public void setStoreId(String storeId)
    {
        this.storeId = storeId;
    }

    public String getStoreName()
    {
        return storeName;
    }

    public void setStoreName(String storeName)
    {
        this.storeName = storeName;
    }

    public String getHostId()
    {
        return hostId;
    }

    public void setHostId(String hostId)
    {
        this.hostId = hostId;
    }

    public String getHostName()
    {
        return hostName;
    }

    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public String getVirtualEnvId()
    {
        return virtualEnvId;
    }

    public void setVirtualEnvId(String virtualEnvId)
    {
        this.virtualEnvId = virtualEnvId;
    }

    public String getVirtualEnvName()
    {
        return virtualEnvName;
    }

    public void setVirtualEnvName(String virtualEnvName)
    {
        this.virtualEnvName = virtualEnvName;
    }

    /**
     * Fields appear in declaration order, and a null field prints as "null". Nested objects and
     * lists print through their own toString, so their format is decided by those classes.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("VMTemplateInfo [name=");
        builder.append(name);
        builder.append(", description=");
        builder.append(description);
        builder.append(", vmLogicTemplateName=");
        builder.append(vmLogicTemplateName);
        builder.append(", clusterInfo=");
        builder.append(clusterInfo);
        builder.append(", osOption=");
        builder.append(osOption);
        builder.append(", cpuInfo=");
        builder.append(cpuInfo);
        builder.append(", memoryInfo=");
        builder.append(memoryInfo);
        builder.append(", nics=");
        builder.append(nics);
        builder.append(", diskdetail=");
        builder.append(diskdetail);
        builder.append(", picture=");
        builder.append(picture);
        builder.append(", haFlag=");
        builder.append(haFlag);
        builder.append(", updateMode=");
        builder.append(updateMode);
        builder.append(", blockHeatTranfer=");
        builder.append(blockHeatTranfer);
        builder.append(", type=");
        builder.append(type);
        builder.append(", vmRid=");
        builder.append(vmRid);
        builder.append(", syncTimeWithHost=");
        builder.append(syncTimeWithHost);
        builder.append(", orgId=");
        builder.append(orgId);
        builder.append(", storeId=");
        builder.append(storeId);
        builder.append(", storeName=");
        builder.append(storeName);
        builder.append(", hostId=");
        builder.append(hostId);
        builder.append(", hostName=");
        builder.append(hostName);
        builder.append(", virtualEnvId=");
        builder.append(virtualEnvId);
        builder.append(", virtualEnvName=");
        builder.append(virtualEnvName);
        builder.append("]");
        return builder.toString();
    }

}
