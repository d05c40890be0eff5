package com.huawei.goku.business.ssp.flow.toolkit.task.utils;

/**
 * 异步任务定义<br>
 */
public class TaskResourceConstants
{

    /**
     * 查询任务
     */
    public static final String QUERY_TASK_URL = "/ssp/rest/v1.5/{vdc_id}/tasks?task-id={task-id}&cloud-infra={cloud_infra_id}&with-sub=true";

}
