/*
 * Shared constants for operation logging and user, domain and quota handling: six-digit string
 * operation codes, status and type codes kept as strings, quota bounds, locale tags, length limits
 * and backend names. All are static finals. Every one except ADMIN_TOKEN is a compile-time
 * constant and is copied into the classes that use it.
 */
package com.huawei.goku.framework.common.oplog.common.constant;

import org.wcc.framework.AppProperties;

/**
 * OplogConstants
 */
public class OplogConstant
{
    public static final String DEFAULT_DOMAIN_ID = "default";
    
    public static final String DEFAULT_ADMIN_NAME = "default_admin";
    
    public static final String SYSTEM_ORG_ID = "1";
    
    public static final String SYSTEM_ORG_FLAG = "all";
    
    public static final String TOP2LOCAL_SYS_USERID = "-9";
    
    /**
     * 用户管理
     */
    
    public static final String USER_OPERATE = "103001";
    
    /**
     * Operation codes are strings, not numbers, so leading digits and exact text matter when
     * comparing; the user codes share the 103 prefix.
     */
    public static final String USER_VIEW = "103002";
    
    /**
     * Unlike its neighbours, this code is a word rather than a six-digit number.
     */
    public static final String RESET_PWD = "reset";
    
    /*
     * 系统管理
     */
    
    public static final String PASSWORD_POLICY_CONFIG = "104001";
    
    /**
     * 可用区
     */
    
    public static final String AZ_OPERATE = "108000";
    
    /**
     * Boxed Long, so comparing it to another Long with == tests identity; use equals.
     */
    public static final Long ONE = 1L;
    
    /**
     * 系统管理
     */
    
    public static final int MAX_DOMAIN_SIZE = 100;
    
    /**
     * Read from AppProperties once, when this class is initialized; changes to the property
     * afterwards are not seen, and callers are not inlined with its value.
     */
    public static final String ADMIN_TOKEN = AppProperties.get("adminToken");
    
    /**
     * One shared lower bound sits beside the separate upper bounds per resource that follow.
     */
    public static final int QUOTA_MIN_NUMBER = 1;
    
    public static final int CPU_MAX_NUMBER = 80000;
    
    public static final int VPC_MAX_NUMBER = 20;
    
    public static final int ELASTICIP_MAX_NUMBER = 200;
    
    public static final int VM_MAX_NUMBER = 10000;
    
    public static final int SEG_MAX_NUMBER = 1000;
    
    /**
     * 内存下限（单位：MB）
     */
    public static final int MEM_MIN_VALUE = 1024;
    
    /**
     * 内存上限(单位：MB)
     */
    public static final int MEM_MAX_VALUE = 196608000;
    
    /**
     * 存储配额的下限（单位：GB）
     */
    public static final int STORAGE_MIN_VALUE = 1;
    
    /**
     * 存储配额的上限(单位：GB)
     */
    public static final int STORAGE_MAX_VALUE = 512000;
    
    /**
     * 接口返回码
     */
    public static final String COMMON_SUCCESS_CODE = "0";
    
    /**
     * Holds the same string "3" as both component-id constants further down.
     */
    public static final String APPID_DEFAULT = "3";
    
    public static final String EN_US = "en_US";
    
    /**
     * 操作结果
     */
    public static final String OP_ACTION_SUCCESS = "0";
    
    /**
     * Success is "0", the same string as COMMON_SUCCESS_CODE, and failure is "1".
     */
    public static final String OP_ACTION_FAIL = "1";
    
    public static final String LOCAL_DEPLOY_MODE = "local";
    
    public static final String KEYSTONE_ROLE_MEMBER = "_member_";
    
    public static final String KEYSTONE_ROLE_HEAT = "heat_stack_user";
    
    public static final String INNER_USER_ID = "0";
    
    public static final String ADD_DOMAIN_PRIVILEGEID = "111001";
    
    public static final String LIST_DOMAIN_PRIVILEGEID = "111002";
    
    // 用户当前次登录成功
    public static final String LOGIN_USER_STATUS_SUCCESS = "success";
    
    // 用户当前次登录失败
    public static final String LOGIN_USER_STATUS_FAIL = "fail";
    
    // 用户当前被设置强制修改密码，登录网管时，首选应强制用户修改密码
    public static final String LOGIN_USER_STATUS_FORCE_MOD_PWD = "pwdmodify";
    
    // 用户当前密码为即将过期状态，但可以用于登录到系统
    public static final String LOGIN_USER_STATUS_PWD_WILL_EXPIRE = "ispwdmodify";
    
    // 用户当前密码为已经过期状态，提示用户登录成功，但需要立即修改密码
    public static final String LOGIN_USER_STATUS_PWD_EXPIRED = "expireispwdmodify";
    
    // 用户当前已经处于被锁定状态
    public static final String LOGIN_USER_STATUS_LOCKED = "locked";
    
    // 用户当前时间段或者IP非法
    public static final String LOGIN_USER_STATUS_INVALID_TIME_IP = "invalidtimeip";
    
    // user cloudType  fusionsphere
    public static final String CLOUDTYPE_FUSIONSPHERE = "fusionsphere";
    
    // user cloudType  openstack
    public static final String CLOUDTYPE_OPENSTACK = "openstack";
    
    // 直接登陆网管
    public static final String IPCONFIGTYPE_NO_LIMIT = "0";
    
    // s_user_ip.config_Type IP地址
    public static final String IPCONFIGTYPE_IP_ADDRESS = "1";
    
    // s_user_ip.config_Type IP地址段
    public static final String IPCONFIGTYPE_IP_ADDRESS_SEG = "2";
    
    // s_user_ip.config_type 子网
    public static final String IPCONFIGTYPE_SUBNET = "3";
    
    // 用户被锁定
    public static final String LOCK_STATUS_LOCKED = "0";
    
    // 用户未被锁定
    public static final String LOCK_STATUS_UNLOCKED = "1";
    
    // 用户在线
    public static final String ONLINESTATUS_ONLINE = "0"; 
    
    // 用户离线
    public static final String ONLINESTATUS_OFFLINE = "1"; 
    
    /**
     * User types are the strings "1" to "3", not integers.
     */
    public static final String USER_TYPE_NATIVE_USER = "1";
    
    public static final String USER_TYPE_LDAP_USER = "2";
    
    public static final String USER_TYPE_MACHINE_USER = "3";
    
    /**
     * FM_COMPONENT_ID and COMPONENT_NAME_FM repeat these two values; they are independent
     * constants, so changing one spelling leaves the other untouched.
     */
    public static final String FM_COMPONET_ID = "3";
    
    public static final String FM_COMPONET_NAME = "FusionManager";
    
    public static final String ZH_CN = "zh_CN";
    
    public static final String ZH_CN_CHNDESC = "中文"; 
    
    public static final String ZH_CN_ENDESC = "Chinese"; 
    
    public static final String EN_US_CHNDESC = "英文"; 
    
    public static final String EN_US_ENDESC = "English"; 
    
    public static final String DEFAULT_SYSDATASOURCE = "SYSDATASOURCE_DEFAULT";
    
    /**
     * These repeat the EN_US and ZH_CN values as separate constants.
     */
    public static final String ENFLAG_OPLOG = "en_US";
    
    public static final String CHFLAG_OPLOG = "zh_CN";
    
    /**
     * Length limits are character or byte counts given as ints; this class does not enforce them
     * itself.
     */
    public static final int  MAXLENGTH_OPUSERIP = 96;
    
    public static final int MAXLENGTH_FAILREASON = 1024;
    
    public static final int MAXLENGTH_DETAILINFO = 4096;
    
    /**
     * Zero index kept as a named constant.
     */
    public static final int INDEX_ZERO = 0;
    
    public static final String FM_COMPONENT_ID = "3";
    
    public static final String COMPONENT_NAME_FM = "FusionManager";
    
    public static final String KEY_OBJECT_ID = "Object_ID";
    
    public static final String KEY_CALLBACK_CLAZZ = "Callback_Clazz";
    
    //可对账的操作记录最大个数
    public static final int MAX_OPERATELOG_ROWINDEX = 600000;
    
    /**
     * Backend selectors are lower-case strings and are not mapped to any type here.
     */
    public static final String BACKEND_DB = "db";
    
    public static final String BACKEND_KEYSTONE = "keystone";
    
    /**
     * Uses the same six-digit string format as the other operation codes, with a 216 prefix.
     */
    public static final String MACHINE_ACCOUNT_MODIFY = "216002";
}
