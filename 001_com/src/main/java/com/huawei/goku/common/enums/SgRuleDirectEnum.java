/*
 * Converts a rule direction between its numeric code (0 for ingress, 1 for egress) and its string
 * form, scanning the constants in both directions.
 */
package com.huawei.goku.common.enums;

public enum SgRuleDirectEnum {
    IN(0, "ingress"),
    OUT(1, "egress");
    
    private Integer directInt;
    
    private String directStr;
    
    private SgRuleDirectEnum(Integer dicInt, String dicStr) {
        this.directStr = dicStr;
        this.directInt = dicInt;
    }
    
    public Integer getDirectInt() {
        return directInt;
    }
    
    /**
     * Constants are shared instances, so a setter call changes the mapping for every caller and
     * for both lookups.
     */
    public void setDirectInt(Integer directInt) {
        this.directInt = directInt;
    }
    
    public String getDirectStr() {
        return directStr;
    }
    
    public void setDirectStr(String directStr) {
        this.directStr = directStr;
    }
    
    /**
     * Null or an unknown code such as 2 yields an empty string, not null.
     */
    public static String toDirectStr(Integer dicInt) {
        for (SgRuleDirectEnum dicEnum : SgRuleDirectEnum.values()) {
            if (dicEnum.getDirectInt().equals(dicInt)) {
                return dicEnum.getDirectStr();
            }
        }
        return "";
    }
    
    /**
     * Exact, case-sensitive match: "egress" gives 1, while "Egress" or null gives null.
     */
    public static Integer toDirectInt(String dicStr) {
        for (SgRuleDirectEnum dicEnum : SgRuleDirectEnum.values()) {
            if (dicEnum.getDirectStr().equals(dicStr)) {
                return dicEnum.getDirectInt();
            }
        }
        return null;
    }
}
