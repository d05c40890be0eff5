/*
 * Defines the string error codes shared across modules and sorts them. The common range is the
 * codes that start with the "0000" prefix. isInternalErrorCode treats any code in that range as an
 * internal failure, except the codes for invalid input and for a missing object.
 */
package com.huawei.goku.common.returncode;

import org.apache.commons.lang.StringUtils;

/**
 * ClassName: CommonCode <br/>
 * 功能说明: 提供通用错误码静态变量定义 <br/>
 */
public final class CommonCode
{
    /**
     * The private constructor keeps the class a holder of constants and static checks only.
     */
    private CommonCode()
    {
        super();
    }
    
    
    /** 常量COMMON_CODE_PREFIX */
    private static final String COMMON_CODE_PREFIX = "0000";
    
    /** 常量SUCCESS，标记操作执行成功 */
    public static final String SUCCESS = "0"; 
    
    /**
     * Like SUCCESS, this code lacks the common prefix, so isInternalErrorCode returns false for
     * it.
     */
    public static final String FAILED = "-1"; 
    
    /** 未知异常 */
    public static final String INTERNAL_ERROR = "0000000001";
    
    /** 原始异常 */
    public static final String RAW_MESSAGE = "0000010000";
    
    /**
     * This code is in the prefixed common range, so isInternalErrorCode classes it as an internal
     * error.
     */
    public static final String INVOKE_INTERFACE_EXCEPTION = "0000010001";
    
    /** 输入错误  = 0000010002*/
    public static final String INVALID_INPUT_PARAMETER = "0000010002";
    
    /** 状态不支持*/
    public static final String VM_STATUS_NOT_SUPPORT = "5880009";
    
    /** 不支持该功能  */
    public static final String NOT_SUPPORTED_INTERFACE = "0000010003";
    
    /** 未被授权访问  */
    public static final String NOT_AUTHORIZED_TO_OPERATE = "0000010004";
    
    /** 对象不存在  */
    public static final String OBJECT_NOT_EXIST = "0000010005";
    
    /** 操作后台失败*/
    public static final String UNPROCESSABLE_ENTITY = "0000010006";
    
    public static final String LOGIN_INTERFACE_EXCEPTION = "0000010007";
    
    /**  endpoint不存在*/
    public static final String ENDPOINT_AZ_NOT_EXIST = "0000010008";
    
    /**
     * These two codes reject invalid ICO and PNG logo files, and the prefix check counts both as
     * internal errors.
     */
    public static final String SYSTEM_LOGO_ICO_INVALID = "0000010013";
    
    public static final String SYSTEM_LOGO_PNG_INVALID = "0000010014";
    
    /** DB操作失败 */
    public static final String DB_OPERATION_FAILED = "0000020000";
    
    /**
     * The 00000200xx block covers database failures: the DAO lookup and the session factory.
     */
    public static final String DB_GET_DAO_IMPLEMENTATION_FAILED = "0000020001";
    
    public static final String DB_SESSIONFACTORY_ERROR = "0000020002";
    
    /**
     * The 00000300xx block covers connector failures: connection, authentication, address, lookup
     * and login info.
     */
    public static final String CONNECTOR_NOT_CONNECTED = "0000030000";
    
    public static final String CONNECTOR_AUTH_INVALID = "0000030001";
    
    public static final String CONNECTOR_ADDRESS_INVALID = "0000030002";
    
    public static final String CONNECTOR_NOT_FOUND = "0000030003";
    
    public static final String CONNECTOR_LOGIN_INFO_ERROR = "0000030004";
    
    /** 判断是否为通用错误（输入错误和对象不存在除外） */
    public static boolean isInternalErrorCode(String errCode)
    {
        // Null counts as no error, and it is handled before startsWith could be called on it.
        if(null == errCode)
        {
            return false;
        }
        
        // For example, 0000010001 passes this check and yields true, while 5880009 fails it and
        // yields false even though it is defined here.
        if(errCode.startsWith(COMMON_CODE_PREFIX))
        {
            // Invalid input and a missing object carry the prefix but are reported as
            // non-internal.
            if(StringUtils.equals(INVALID_INPUT_PARAMETER, errCode)
                    || StringUtils.equals(OBJECT_NOT_EXIST, errCode))
            {
                return false;
            }
            return true;
        }
        
        return false;
    }
}
