package com.huawei.goku.framework.common.oplog.model.request;

import com.huawei.goku.framework.common.oplog.model.OpLogBaseData;

import java.io.Serializable;

/**
 * update of a recorded operation log, found by its id.
 */
public class UpdateOperationLogRequest extends OpLogBaseData implements Serializable
{
    private static final long serialVersionUID = -1383590871582915245L;

    /**
     * the id of the operation log, as returned by the add.
     */
    private String id;

    private String taskId;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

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
        return "UpdateOperationLogRequest [id=" + id + ", taskId=" + taskId + ", level=" + getLevel() + ", "
            + super.toString() + "]";
    }
}
