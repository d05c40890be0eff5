package com.huawei.goku.framework.common.oplog;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.junit.Test;
import org.quartz.JobBuilder;
import org.quartz.Scheduler;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

import com.huawei.goku.framework.common.oplog.common.enums.OperationResult;
import com.huawei.goku.framework.common.oplog.impl.OperationLogRecordJob;
import com.huawei.goku.framework.common.oplog.model.OperationLog;
import com.huawei.goku.framework.common.oplog.model.OperationLogResult;
import com.huawei.goku.framework.common.oplog.model.response.RecordOpLogResponse;

/**
 * A subclass of OperationLogRecordJob run by a quartz scheduler completes the operation log of its task.
 */
public class OperationLogRecordJobTest {
    /**
     * Reports the creation of the VM named in the job data as failed.
     */
    public static class VmCreationRecordJob extends OperationLogRecordJob {
        @Override
        protected OperationLogResult process(Map<String, String> context) {
            OperationLogResult result = new OperationLogResult(OperationResult.FAILED, "0000030001", "no host");
            result.setResourceId(context.get("vmId"));
            return result;
        }
    }

    @Test
    public void scheduledJobCompletesTheLogOfItsTask() throws Exception {
        OplogTestDb.prepare();
        String taskId = UUID.randomUUID().toString();
        OperationLog log = new OperationLog();
        log.setOperationId("create_vm");
        log.setUserId(OplogTestDb.USER_ID);
        log.setUserIp("10.0.0.5");
        log.setResult(OperationResult.DOING);
        log.setTaskId(taskId);
        RecordOpLogResponse added = OplogServiceFactory.getInstance().getService().add(log);
        assertEquals("0", added.getCode());

        Properties props = new Properties();
        props.setProperty("org.quartz.scheduler.instanceName", "OperationLogRecordJobTest");
        props.setProperty("org.quartz.threadPool.threadCount", "1");
        props.setProperty("org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore");
        Scheduler scheduler = new StdSchedulerFactory(props).getScheduler();
        try {
            scheduler.scheduleJob(JobBuilder.newJob(VmCreationRecordJob.class).usingJobData("taskId", taskId)
                .usingJobData("vmId", "vm-0002").build(), TriggerBuilder.newTrigger().startNow().build());
            scheduler.start();
            Map<String, Object> row = OplogTestDb.row(added.getId());
            for (int i = 0; i < 100 && "doing".equals(row.get("result")); i++) {
                Thread.sleep(100);
                row = OplogTestDb.row(added.getId());
            }
            assertEquals("failed", row.get("result"));
            assertEquals("0000030001", row.get("fail_code"));
            assertEquals("vm-0002", row.get("resource_id"));
        } finally {
            scheduler.shutdown(true);
            OplogTestDb.delete("sno = '" + added.getId() + "'");
        }
    }
}
