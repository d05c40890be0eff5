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
    
    public static ResourceTypeEnum get(String type) {
        ResourceTypeEnum resourceType;
        for (ResourceTypeEnum rt : values()) {
            String value = rt.getValue();
            if (value.equals(type)) {
                resourceType = rt;
                return resourceType;
            }
        }
        return null;
    }
}
