/*
 * Maps six security-administration role kinds to numeric string codes and resolves a code back to
 * its constant by scanning all values.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.enums;

public enum SecRoleType {

    /**
     * Declaration order differs from code order, so ordinal() is not the code. ORG_SYS_ADMIN_ROLE
     * has ordinal 3 but code '1', and SEC_ADMIN_ROLE has ordinal 1 but code '2'.
     */
    SYS_ADMIN_ROLE("0"), SEC_ADMIN_ROLE("2"), SEC_AUDITOR_ROLE("3"),ORG_SYS_ADMIN_ROLE("1"),ORG_SEC_ADMIN_ROLE("4"), ORG_SEC_AUDITOR_ROLE("5");

    // 枚举数值对应的字符串表示
    private String stringCode;

    // 禁止外部构造函数
    private SecRoleType(String stringCode) {
        if (stringCode == null) {
            throw new IllegalArgumentException("stringCode is null");
        }
        this.stringCode = stringCode;
    }

    // 获取枚举值对应的值
    public String getStringCode() {
        return this.stringCode;
    }

    public static SecRoleType getValueFromStringCode(String stringCode) {
        if (stringCode == null) {
            throw new IllegalArgumentException("string code is null");
        }
        for (SecRoleType secRoleType : SecRoleType.values()) {
            if (secRoleType.getStringCode().equals(stringCode)) {
                return secRoleType;
            }
        }
        // Codes outside '0' to '5' return null instead of throwing, so callers must check for
        // null.
        return null;
    }

}
