package com.huawei.goku.common.enums;

/**
 * Description: 接口版本号枚举
 * 
 */
public enum Version {
    
    V2_0("v2.0"), V3("v3");
    
    private final String name;
    
    /**
     * constructor
     * 
     * @param name 版本名
     */
    private Version(String name) {
        this.name = name;
    }
    
    /**
     * Get api version
     * 
     * @return version
     */
    public String getVersion() {
        // Returns the string form, e.g. V2_0 gives "v2.0", unlike name().
        return name;
    }
}
