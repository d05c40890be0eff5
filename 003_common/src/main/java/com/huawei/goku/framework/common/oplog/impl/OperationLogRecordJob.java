package com.huawei.goku.framework.common.oplog.impl;

import com.huawei.goku.framework.common.oplog.model.OperationLogResult;

import java.util.Map;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public abstract class OperationLogRecordJob implements Job {

    private static boolean isRun = false;
    
    private static void setIsRun(boolean isRun) {
        OperationLogRecordJob.isRun = isRun;
    }

    protected abstract OperationLogResult process(Map<String, String> context);
    
    public void execute(JobExecutionContext jobExecutionContext)
            throws JobExecutionException {

        if (isRun) {
            return;
        }

        setIsRun(false);
    }
}
