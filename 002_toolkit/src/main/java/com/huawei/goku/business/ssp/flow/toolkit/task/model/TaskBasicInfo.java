/*
 * Task status snapshot read from JSON: a status string and, on failure, an error code and a
 * reason, with unknown members ignored. Nothing here works out success or failure, so callers
 * compare the status themselves.
 */
package com.huawei.goku.business.ssp.flow.toolkit.task.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 任务基本信息<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskBasicInfo implements Serializable
{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2271447093187340521L;

    /**
     * 任务状态：SUCCESS、RUNNING、WAITING或失败状态
     */
    private String status;

    /**
     * 失败时的错误码
     */
    private String errorCode;

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * Raw status text with no check against the listed states, so callers must compare exact
     * strings.
     */
    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * Null unless the JSON carried an errorCode member.
     */
    public String getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    public String getFailReason()
    {
        return failReason;
    }

    public void setFailReason(String failReason)
    {
        this.failReason = failReason;
    }

    @Override
    public String toString()
    {
        // Prints all three fields; null ones print as null.
        StringBuilder builder = new StringBuilder();
        builder.append("TaskBasicInfo [status=");
        builder.append(status);
        builder.append(", errorCode=");
        builder.append(errorCode);
        builder.append(", failReason=");
        builder.append(failReason);
        builder.append("]");
        return builder.toString();
    }
}
