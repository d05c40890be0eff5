/*
 * Serializable set of operating system options: type, version text and number, a version
 * description, a password, a host name, and a customized name with a flag for whether it is
 * supported. Jackson skips unknown JSON fields when reading it. The two- and three-argument
 * constructors fill type and version, and the latter also fills the version number; everything
 * else comes from setters. The password is held but never printed by toString.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmtemplate.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * <p>
 * 功能：操作系统选项信息
 * </p>
 * <p>
 * 使用场景
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OSOptions implements Serializable {
    private static final long serialVersionUID = 8351006937918762288L;

    private String osType;

    private String osVersion;

    private String osVersionDesc;

    private String password;

    private String hostName;

    /**
     * This is a primitive int, so it stays 0 unless set by the three-argument constructor or by
     * setOsVersionNum.
     */
    private int osVersionNum;

    /**
     * Starts false, so a new instance reports false rather than null until a setter stores another
     * value, which may be null.
     */
    private Boolean supportCustomizedName = false;

    private String customizedOsName = null;

    /**
     * Creates a new instance
     */
    public OSOptions() {
        super();
    }

    /**
     * Creates a new instance of OSOptions
     */
    public OSOptions(String ostype, String osVersion) {
        super();
        // Leaves osVersionNum at 0 and every other field at its default.
        this.osType = ostype;
        this.osVersion = osVersion;
    }

    public OSOptions(String ostype, String osVersion, int osVersionNum) {
        super();
        this.osType = ostype;
        this.osVersion = osVersion;
        this.osVersionNum = osVersionNum;
    }

    /**
     * @return the osType
     */
    public String getOsType() {
        return osType;
    }

    /**
     * @param osType
     *            the osType to set
     */
    public void setOsType(String osType) {
        this.osType = osType;
    }

    /**
     * @return the osVersionDesc
     */
    public String getOsVersionDesc() {
        return osVersionDesc;
    }

    /**
     * @param osVersionDesc
     *            the osVersionDesc to set
     */
    public void setOsVersionDesc(String osVersionDesc) {
        this.osVersionDesc = osVersionDesc;
    }

    /**
     * @param passward
     *            the passward to set
     */
    public void setPassward(String passward) {
        // The accessors are named setPassward and getPassward while the field is password, so bean
        // tools that go by accessor names see a property called passward.
        this.password = passward;
    }

    /**
     * @return the passward
     */
    public String getPassward() {
        return password;
    }

    /**
     * @param hostname
     *            the hostname to set
     */
    public void setHostName(String hostname) {
        this.hostName = hostname;
    }

    /**
     * @return the hostName
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * @return the osVersion
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * @param osVersion
     *            the osVersion to set
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public int getOsVersionNum() {
        return osVersionNum;
    }

    public void setOsVersionNum(int osVersionNum) {
        this.osVersionNum = osVersionNum;
    }

    /**
     * Returns the Boolean wrapper, so a caller that unboxes it into a boolean gets a
     * NullPointerException when null was stored through the setter.
     */
    public Boolean isSupportCustomizedName() {
        return supportCustomizedName;
    }

    public void setSupportCustomizedName(Boolean supportCustomizedName) {
        this.supportCustomizedName = supportCustomizedName;
    }

    public String getCustomizedOsName() {
        return customizedOsName;
    }

    public void setCustomizedOsName(String customizedOsName) {
        this.customizedOsName = customizedOsName;
    }

    /**
     * Lists every field except password, ordered by name, so the password never appears in this
     * text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OSOptions [customizedOsName=");
        builder.append(customizedOsName);
        builder.append(", hostName=");
        builder.append(hostName);
        builder.append(", osType=");
        builder.append(osType);
        builder.append(", osVersion=");
        builder.append(osVersion);
        builder.append(", osVersionDesc=");
        builder.append(osVersionDesc);
        builder.append(", osVersionNum=");
        builder.append(osVersionNum);
        builder.append(", supportCustomizedName=");
        builder.append(supportCustomizedName);
        builder.append("]");
        return builder.toString();
    }

}
