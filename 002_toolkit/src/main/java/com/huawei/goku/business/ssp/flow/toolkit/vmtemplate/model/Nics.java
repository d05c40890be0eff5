package com.huawei.goku.business.ssp.flow.toolkit.vmtemplate.model;

import java.io.Serializable;

/**
 * <p>
 * 功能：FCS网卡信息
 * </p>
 * <p>
 * 使用场景
 * </p>
 */

public class Nics implements Serializable {

    /**
     * <code>serialVersionUID</code>
     */
    private static final long serialVersionUID = 1186887758996987457L;

    /**
     * NIC entry of a VM template. All four fields are plain strings with no defaults, so each
     * stays null until set.
     */
    private String name;

    private String description;

    private String portGroupId;

    private String portGroupName;

    /**
     * Creates a new instance
     */
    public Nics() {
        super();
    }

    /**
     * Creates a new instance of Nics
     */
    public Nics(String name, String description, String portGroupId, String portGroupName) {
        // Order is name, description, portGroupId, portGroupName. All are Strings, so swapping two
        // arguments still compiles.
        super();
        this.name = name;
        this.description = description;
        this.portGroupId = portGroupId;
        this.portGroupName = portGroupName;
    }

    /**
     * @return the portGroupID
     */
    public String getPortGroupId() {
        return portGroupId;
    }

    /**
     * @param portGroupID the portGroupID to set
     */
    public void setPortGroupID(String portGroupID) {
        this.portGroupId = portGroupID;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the portGroupName
     */
    public String getPortGroupName() {
        return portGroupName;
    }

    /**
     * @param portGroupName the portGroupName to set
     */
    public void setPortGroupName(String portGroupName) {
        this.portGroupName = portGroupName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Nics [name=");
        builder.append(name);
        builder.append(", description=");
        builder.append(description);
        builder.append(", portGroupId=");
        builder.append(portGroupId);
        builder.append(", portGroupName=");
        builder.append(portGroupName);
        builder.append("]");
        return builder.toString();
    }
}
