package com.huawei.goku.business.ssp.flow.toolkit.task.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.goku.business.ssp.flow.toolkit.task.model.TaskBasicInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 查询任务响应<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTaskResponse implements Serializable
{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 6309660195286478642L;

    /**
     * This is the only field read by WaitAsyncTaskAtom. If it is null, reading its status throws
     * NullPointerException.
     */
    private TaskBasicInfo task;

    /**
     * The query URL asks for sub-tasks with with-sub=true. They are kept here, but the status
     * check never looks at them.
     */
    private List<TaskBasicInfo> subTaskList;

    /**
     * Get {@link #task}
     * 
     * @return Returns the task.
     */
    public TaskBasicInfo getTask()
    {
        return task;
    }

    /**
     * Set {@link #task}<br>
     * 
     * @param taskBasicInfo The task to set.
     */
    public void setTask(TaskBasicInfo taskBasicInfo)
    {
        this.task = taskBasicInfo;
    }

    /**
     * Get {@link #subTaskList}
     *
     * @return Returns the subTaskList.
     */
    public List<TaskBasicInfo> getSubTaskList()
    {
        return subTaskList;
    }

    /**
     * Set {@link #subTaskList}<br>
     *
     * @param subTaskList The subTaskList to set.
     */
    public void setSubTaskList(List<TaskBasicInfo> subTaskList)
    {
        this.subTaskList = subTaskList;
    }

    /**
     * Used in log lines, so nested task details print through their own toString.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryTaskResponse [task=");
        builder.append(task);
        builder.append(", subTaskList=");
        builder.append(subTaskList);
        builder.append("]");
        return builder.toString();
    }
}
