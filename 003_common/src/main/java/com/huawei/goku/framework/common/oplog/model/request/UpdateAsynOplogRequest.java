package com.huawei.goku.framework.common.oplog.model.request;

import com.huawei.goku.framework.common.oplog.model.OpLogBaseData;

import java.io.Serializable;

/**
 * completion of an asynchronous operation: updates the operation logs recorded with the task id.
 */
public class UpdateAsynOplogRequest extends OpLogBaseData implements Serializable
{
    private static final long serialVersionUID = 4620907386384150922L;

    private String taskId;

    public String getTaskId()
    {
        return taskId;
    }

    public void setTaskId(String taskId)
    {
        this.taskId = taskId;
    }

    @Override
    public String toString()
    {
        return "UpdateAsynOplogRequest [taskId=" + taskId + ", " + super.toString() + "]";
    }
}
