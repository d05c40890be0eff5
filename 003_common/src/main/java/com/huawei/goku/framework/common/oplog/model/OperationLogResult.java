/*
 * Carries the outcome of an operation-log record and adds a free-text details field to the shared
 * outcome data. Its result and failure code live in fields of its own. These are set by the
 * three-argument constructor or by the overriding setters, so getResult and getFailCode here read
 * these fields rather than the copies in OpLogBaseData.
 */
package com.huawei.goku.framework.common.oplog.model;

import com.huawei.goku.framework.common.oplog.common.enums.OperationResult;

import java.io.Serializable;

/**
 * the result of operation log.
 */
public class OperationLogResult extends OpLogBaseData implements Serializable
{
    /**
     * serial version id.
     */
    private static final long serialVersionUID = 9116675772129906827L;

    private OperationResult result;

    private String failCode;
    
    /**
     * the details of operation result.
     */
    private String details;
    
    @Override
    public OperationResult getResult()
    {
        return result;
    }

    @Override
    public void setResult(OperationResult result)
    {
        this.result = result;
    }
    
    @Override
    public String getFailCode()
    {
        return failCode;
    }

    @Override
    public void setFailCode(String failCode)
    {
        this.failCode = failCode;
    }
    
    public OperationLogResult(OperationResult result, String failCode, String details)
    {
        this.result = result;
        this.failCode = failCode;
        this.details = details;
    }

    public OperationLogResult()
    {
        
    }

    public String getDetails()
    {
        return details;
    }

    public void setDetails(String details)
    {
        this.details = details;
    }
    
}
