/*
 * Base class for Quartz jobs that do some work and then complete an asynchronous operation log
 * with its outcome. execute first claims the job's concrete class in a shared set, so a firing
 * that overlaps a running job of the same class returns at once. It then copies the merged job
 * data into a string map and calls the subclass's process. A non-null result becomes an update
 * request keyed by the "taskId" data entry, sent through the service from OplogServiceFactory. The
 * class claim is released in finally, even when process or the update throws.
 */
package com.huawei.goku.framework.common.oplog.impl;

import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.framework.common.oplog.OplogServiceFactory;
import com.huawei.goku.framework.common.oplog.model.OperationLogResult;
import com.huawei.goku.framework.common.oplog.model.request.UpdateAsynOplogRequest;
import com.huawei.goku.framework.common.utils.DateTimeUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.wcc.framework.log.AppLogger;

public abstract class OperationLogRecordJob implements Job {

    private static final AppLogger LOGGER = AppLogger.getInstance(OperationLogRecordJob.class);

    /** data map key of the task id whose operation log is completed with the result of process(). */
    private static final String TASK_ID_KEY = "taskId";

    /** the job classes running now: a job is skipped while another job of its own class runs. */
    private static final Set<Class<?>> RUNNING = Collections.newSetFromMap(new ConcurrentHashMap<Class<?>, Boolean>());
    
    /**
     * Returns whether the running state changed: adding fails while another instance of the same
     * class runs. The set is keyed by concrete class, so different subclasses never block each
     * other.
     */
    private boolean setIsRun(boolean isRun) {
        return isRun ? RUNNING.add(getClass()) : RUNNING.remove(getClass());
    }

    /**
     * Receives the job data as strings; returning null skips the log update.
     */
    protected abstract OperationLogResult process(Map<String, String> context);
    
    public void execute(JobExecutionContext jobExecutionContext)
            throws JobExecutionException {

        // The early return sits outside the try, so a skipped firing does not release the claim
        // held by the running one.
        if (!setIsRun(true)) {
            return;
        }

        try {
            Map<String, String> context = new HashMap<String, String>();
            for (Map.Entry<String, Object> entry : jobExecutionContext.getMergedJobDataMap().entrySet()) {
                // Values become strings through toString, and null stays null; for example, an
                // Integer 5 reaches process as "5".
                context.put(entry.getKey(), null == entry.getValue() ? null : entry.getValue().toString());
            }
            OperationLogResult result = process(context);
            if (null != result) {
                UpdateAsynOplogRequest request = new UpdateAsynOplogRequest();
                // Without a "taskId" data entry, the request's task id is null.
                request.setTaskId(context.get(TASK_ID_KEY));
                request.setResult(result.getResult());
                request.setFailCode(result.getFailCode());
                request.setResourceId(result.getResourceId());
                request.setResourceName(result.getResourceName());
                // A missing finish time defaults to the current UTC time.
                request.setFinishTime(null == result.getFinishTime() ? DateTimeUtils.getCurrentUTCTime()
                        : result.getFinishTime());
                RootResponse response = OplogServiceFactory.getInstance().getService().updateAsynOperation(request);
                // The response code is only logged; a failed update is not retried and does not
                // fail the job.
                LOGGER.info("record operation log of task {}: code {}", request.getTaskId(), response.getCode());
            }
        } finally {
            setIsRun(false);
        }
    }
}
