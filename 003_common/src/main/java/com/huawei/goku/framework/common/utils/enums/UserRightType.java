/*
 * Lists the right types a user record may carry, each keeping the exact string code it is matched
 * by. getValueFromStringCode turns such a string back into a constant by a linear scan over
 * values(), returning null rather than throwing when the code is null or unknown, so callers must
 * handle null.
 */
package com.huawei.goku.framework.common.utils.enums;

import com.huawei.goku.common.exception.OperationException;

/**
 * 用户角色权限，支持自定义角色
 *
 */
public enum UserRightType {

    SYSTEM_ADMIN("SYSTEM_ADMIN"), SYSTEM_USER("SYSTEM_USER"), 
    SYSTEM_CUSTOM_USER("SYSTEM_CUSTOM_USER"), VDC_ADMIN("VDC_ADMIN"), 
    VDC_USER("VDC_USER"), VDC_CUSTOM_USER("VDC_CUSTOM_USER");

    private String stringCode;

    UserRightType(String stringCode) {
        if (stringCode == null) {
            throw new IllegalArgumentException("stringCode is null");
        }
        this.stringCode = stringCode;
    }

    public String getStringCode() {
        return stringCode;
    }

    /**
     * 根据字符串编码获取用户权限类型
     *
     * @return 匹配的用户权限类型，无匹配或编码为null时返回null
     * @throws OperationException
     *             operation exception
     */
    public static UserRightType getValueFromStringCode(String stringCode)
        throws OperationException {
        if (stringCode == null) {
            return null;
        }

        UserRightType[] values = UserRightType.values();
        for (UserRightType userType : values) {
            // Matching uses equals, so "vdc_admin" or " VDC_ADMIN" match nothing and the method
            // returns null.
            if (userType.getStringCode().equals(stringCode)) {
                return userType;
            }
        }

        return null;

    }
}
