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
    
    public static TopnTypeEnum get(String type) {
        TopnTypeEnum topn;
        for (TopnTypeEnum tp : values()) {
            String v = tp.getValue();
            if (v.equals(type)) {
                topn = tp;
                return topn;
            }
        }
        return null;
    }
    
    @Override
    public String toString() {
        return value;
    }
}
