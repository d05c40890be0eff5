/*
 * Severity levels for operation-log entries, each carrying the string code used to store or
 * exchange it. fromCode reverses getStringCode and rejects a null code with
 * IllegalArgumentException.
 */
package com.huawei.goku.framework.common.oplog.common.enums;

/**
 * 
 * LogLevel
 */
public enum LogLevel
{
    /**
     * 高风险
     */
    HIGH_RISK("high_risk"),
    /**
     * 有风险
     */
    RISKY("risky"),
    /**
     * 警告
     */
    MINOR("minor"),
    /**
     * 信息
     */
    MESSAGE("message");
    
    private String stringCode;
    
    /**
     * LogLevel
     */
    private LogLevel(String stringCode)
    {
        // Because each constant's code is checked here, getStringCode never returns null and
        // fromCode can call equalsIgnoreCase safely.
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
     * 通过字符串码获取枚举对象（忽略大小写），未匹配时返回null。
     * 
     */
    public static LogLevel fromCode(String stringCode)
    {
        if (stringCode == null)
        {
            throw new IllegalArgumentException("string code is null");
        }
        
        // values() returns a new array on each call and is scanned in declaration order;
        // "HIGH_RISK" matches HIGH_RISK through its code "high_risk".
        for (LogLevel logLevel : LogLevel.values())
        {
            if (logLevel.getStringCode().equalsIgnoreCase(stringCode))
            {
                return logLevel;
            }
        }
        return null;
    }
}
