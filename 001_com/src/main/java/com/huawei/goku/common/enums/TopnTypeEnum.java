/*
 * Pairs MAX and MIN with lowercase strings, and toString returns those strings.
 */
package com.huawei.goku.common.enums;

public enum TopnTypeEnum {
    MAX("max"),
    MIN("min");
    
    private String value;
    
    TopnTypeEnum(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return this.value;
    }
    
    /**
     * Exact match only: "min" returns MIN, while "MIN" or null returns null.
     */
    public static TopnTypeEnum get(String type) {
        for (TopnTypeEnum tp : values()) {
            if (tp.getValue().equals(type)) {
                return tp;
            }
        }
        return null;
    }
    
    @Override
    public String toString() {
        return value;
    }
}
