/*
 * Maps the SNMP transports to the integer codes 1 for UDP and 2 for TCP. getValue gives the code
 * and findByValue reverses it, returning null for any other code such as 0 or 3.
 */
package com.huawei.goku.framework.common.snmp.enums;

/**
 * Snmp传输方式<br/>
 */
public enum SnmpTransType
{
    UDP(1), TCP(2);
    private final int value;
    
    private SnmpTransType(int value)
    {
        this.value = value;
    }
    
    public int getValue()
    {
        return value;
    }
    
    /**
     * 根据number查询对应的SnmpTransType对象
     * 
     * @param value number
     * @return SnmpTransType 对象
     */
    public static SnmpTransType findByValue(int value)
    {
        
        switch (value)
        {
            case 1:
                return UDP;
            case 2:
                return TCP;
            default:
                return null;
        }
    }
    
}
