/*
 * Outcome states of a logged operation, each paired with a string code. fromCode maps a code back
 * to its constant and throws IllegalArgumentException on null.
 */
package com.huawei.goku.framework.common.oplog.common.enums;

/**
 * 
 * OperationResult
 */
public enum OperationResult
{
    /**
     * The stored code is "successed", so fromCode("succeeded") finds nothing; lookups match the
     * code, not the constant name.
     */
    SUCCEEDED("successed"),
    DOING("doing"),
    FAILED("failed");
    
    private String stringCode;
    
    /**
     * OperationResult
     */
    private OperationResult(String stringCode)
    {
        // This null check guarantees that fromCode's equalsIgnoreCase call always has a receiver.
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
     * @return 操作结果枚举
     *         通过字符串码获取枚举对象（忽略大小写），未匹配时返回null。
     * 
     */
    public static OperationResult fromCode(String stringCode)
    {
        if (stringCode == null)
        {
            throw new IllegalArgumentException("string code is null");
        }
        
        // The scan walks values() in declaration order; "FAILED" matches FAILED through its code
        // "failed".
        for (OperationResult operationResult : OperationResult.values())
        {
            if (operationResult.getStringCode().equalsIgnoreCase(stringCode))
            {
                return operationResult;
            }
        }
        return null;
    }
}
