/*
 * Distinguishes user-initiated from system-initiated operation logs, each with a lower-case string
 * code. getStringCode and fromCode convert in each direction, and a null input to fromCode throws
 * IllegalArgumentException.
 */
package com.huawei.goku.framework.common.oplog.common.enums;

/**
 * 
 * OperationType
 */
public enum OperationType
{
    
    /**
     * 用户操作日志
     */
    USER_LOG("user_log"),
    /**
     * 系统操作日志
     */
    SYSTEM_LOG("system_log");
    
    private String stringCode;
    
    /**
     * OperationType
     */
    private OperationType(String stringCode)
    {
        // Rejecting a null code here means every constant has a code that fromCode can compare
        // against.
        if (stringCode == null)
        {
            throw new IllegalArgumentException("stringCode is null");
        }
        this.stringCode = stringCode;
    }
    
    /**
     * @return the stringCode
     */
    public String getStringCode()
    {
        return stringCode;
    }
    
    /**
     * @param stringCode
     *            字符串码
     * @return 操作类型枚举
     *         通过字符串码获取枚举对象（忽略大小写），未匹配时返回null。
     * 
     */
    public static OperationType fromCode(String stringCode)
    {
        if (stringCode == null)
        {
            throw new IllegalArgumentException("string code is null");
        }
        
        // Upper-case input still resolves: "USER_LOG" equals "user_log" ignoring case, so USER_LOG
        // is returned; "user-log" matches nothing.
        for (OperationType operationType : OperationType.values())
        {
            if (operationType.getStringCode().equalsIgnoreCase(stringCode))
            {
                return operationType;
            }
        }
        return null;
    }

}
