/*
 * A fixed set of three user role kinds, with no fields or behaviour.
 */
package com.huawei.goku.framework.common.utils.enums;

/**
 * 用户角色类型
 *
 */
public enum UserRolesType {

    USER, SYS_MANAGER, VDC_MANAGER
}
