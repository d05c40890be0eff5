/*
 * Holds the still-running error code and the seconds-to-milliseconds factor used when waiting on
 * tasks.
 */
package com.huawei.goku.business.ssp.flow.toolkit.task.utils;

/**
 * 异步任务相关定义<br>
 */
public final class TaskConstants
{
    /**
     * Thrown for RUNNING or WAITING tasks.
     */
    public static final String RUNNING_CODE = "1";

    public static final int MILLISECOND_PER_SECOND = 1000;

    /**
     * 私有构造方法<br>
     */
    private TaskConstants()
    {

    }
}
