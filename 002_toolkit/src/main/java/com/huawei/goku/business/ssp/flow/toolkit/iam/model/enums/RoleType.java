/*
 * Maps the two role kinds to the codes '0' and '1' and looks a constant up from its code.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.enums;

public enum RoleType {

    SYSTEM_ROLE("0"), SERVICE_ROLE("1");

    // 枚举数值对应的字符串表示
    private String stringCode;

    // 禁止外部构造函数
    private RoleType(String stringCode) {
        if (stringCode == null) {
            throw new IllegalArgumentException("stringCode is null");
        }
        this.stringCode = stringCode;
    }

    // 获取枚举值对应的值
    public String getStringCode() {
        return this.stringCode;
    }

    public static RoleType getValueFromStringCode(String stringCode) {
        if (stringCode == null) {
            throw new IllegalArgumentException("string code is null");
        }
        for (RoleType roleType : RoleType.values()) {
            if (roleType.getStringCode().equals(stringCode)) {
                return roleType;
            }
        }
        // An unmatched code such as '2' yields null rather than an exception, so callers must
        // check the result.
        return null;
    }

}
