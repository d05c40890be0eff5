/*
 * Maps the lowercase resource type strings vm, host and cluster to constants.
 */
package com.huawei.goku.common.enums;

public enum ResourceTypeEnum {
    
    VM("vm"),
    HOST("host"),
    CLUSTER("cluster");
    
    private String value;
    
    ResourceTypeEnum(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return this.value;
    }
    
    /**
     * The match is exact and case-sensitive, so "VM" or null returns null, and callers must check
     * for it.
     */
    public static ResourceTypeEnum get(String type) {
        for (ResourceTypeEnum rt : values()) {
            if (rt.getValue().equals(type)) {
                return rt;
            }
        }
        return null;
    }
}
