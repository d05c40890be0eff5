/*
 * Maps IP versions between their number (4, 6) and label ("IPv4", "IPv6"), with lookups in both
 * directions that scan the constants in order.
 */
package com.huawei.goku.common.enums;

public enum IpVersEnum {
    IPV4(4, "IPv4"),
    IPV6(6, "IPv6");
    
    private Integer versionInt;
    
    private String versionStr;
    
    private IpVersEnum(Integer versInt, String versStr) {
        this.versionStr = versStr;
        this.versionInt = versInt;
    }
    
    public Integer getVersionInt() {
        return versionInt;
    }
    
    /**
     * Enum constants are single shared instances, so this setter changes the value for every
     * caller and for both lookups below.
     */
    public void setVersionInt(Integer versionInt) {
        this.versionInt = versionInt;
    }
    
    public String getVersionStr() {
        return versionStr;
    }
    
    public void setVersionStr(String versionStr) {
        this.versionStr = versionStr;
    }
    
    /**
     * Compares with Integer.equals, so null or an unknown number such as 5 returns an empty
     * string, not null.
     */
    public static String toVersionStr(Integer versInt) {
        for (IpVersEnum versEnum : IpVersEnum.values()) {
            if (versEnum.getVersionInt().equals(versInt)) {
                return versEnum.getVersionStr();
            }
        }
        return "";
    }
    
    /**
     * The match is exact and case-sensitive: "IPv4" gives 4, while "ipv4" or null gives null.
     */
    public static Integer toVersionInt(String versStr) {
        for (IpVersEnum versEnum : IpVersEnum.values()) {
            if (versEnum.getVersionStr().equals(versStr)) {
                return versEnum.getVersionInt();
            }
        }
        return null;
    }
}
