/*
 * The first test uses a two-thread scheduler. WaitingRecordJob signals WAITING and then blocks for
 * up to 10 s on OTHER_RAN, which only OtherRecordJob releases, so the test passes only if a job of
 * the other class runs while the first is still in process. The second test adds an operation log
 * with result DOING and a task id, then schedules VmCreationRecordJob with that task id and a vmId
 * as job data. It polls the row until its result is no longer "doing" and checks the values from
 * the job's result. Each scheduler keeps its jobs in RAM.
 */
package com.huawei.goku.framework.common.oplog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
            // The result, fail code and resource id set here are what the second test finds in the
            // row's result, fail_code and resource_id columns.
            OperationLogResult result = new OperationLogResult(OperationResult.FAILED, "0000030001", "no host");
            // The context holds the job data; vmId is "vm-0002" from usingJobData in the test.
            result.setResourceId(context.get("vmId"));
            return result;
        }
    }

    /**
     * The latches are static because quartz creates the job instances itself and no reference can
     * be handed to them.
     */
    private static final CountDownLatch WAITING = new CountDownLatch(1);

    private static final CountDownLatch OTHER_RAN = new CountDownLatch(1);

    /**
     * Runs until a job of another class has run (10 s at most).
     */
    public static class WaitingRecordJob extends OperationLogRecordJob {
        @Override
        protected OperationLogResult process(Map<String, String> context) {
            WAITING.countDown();
            try {
                OTHER_RAN.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set so the scheduler thread can still see it.
                Thread.currentThread().interrupt();
            }
            return null;
        }
    }

    /**
     * Marks that it has run.
     */
    public static class OtherRecordJob extends OperationLogRecordJob {
        @Override
        protected OperationLogResult process(Map<String, String> context) {
            OTHER_RAN.countDown();
            return null;
        }
    }

    @Test
    public void jobsOfAnotherClassRunWhileOneRuns() throws Exception {
        // Two threads, so one stays free for the second job while the first is blocked.
        Scheduler scheduler = scheduler("OperationLogRecordJobTest-two", 2);
        try {
            scheduler.start();
            scheduler.scheduleJob(JobBuilder.newJob(WaitingRecordJob.class).build(),
                TriggerBuilder.newTrigger().startNow().build());
            // Waits until the first job is inside process before scheduling the second, so that
            // the two really overlap.
            assertTrue(WAITING.await(10, TimeUnit.SECONDS));
            scheduler.scheduleJob(JobBuilder.newJob(OtherRecordJob.class).build(),
                TriggerBuilder.newTrigger().startNow().build());
            assertTrue(OTHER_RAN.await(10, TimeUnit.SECONDS));
        } finally {
            scheduler.shutdown(true);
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
        // The task id links this log to the job, which gets the same id through its taskId job
        // data.
        log.setTaskId(taskId);
        RecordOpLogResponse added = OplogServiceFactory.getInstance().getService().add(log);
        // Code "0" means the log was recorded; added.getId() is then used to read and delete its
        // row.
        assertEquals("0", added.getCode());

        Scheduler scheduler = scheduler("OperationLogRecordJobTest", 1);
        try {
            // The job is scheduled before the scheduler starts, so it fires as soon as start is
            // called.
            scheduler.scheduleJob(JobBuilder.newJob(VmCreationRecordJob.class).usingJobData("taskId", taskId)
                .usingJobData("vmId", "vm-0002").build(), TriggerBuilder.newTrigger().startNow().build());
            scheduler.start();
            Map<String, Object> row = OplogTestDb.row(added.getId());
            // Polls up to 100 × 100 ms = 10 s while the result column still reads "doing".
            for (int i = 0; i < 100 && "doing".equals(row.get("result")); i++) {
                Thread.sleep(100);
                row = OplogTestDb.row(added.getId());
            }
            assertEquals("failed", row.get("result"));
            assertEquals("0000030001", row.get("fail_code"));
            assertEquals("vm-0002", row.get("resource_id"));
        } finally {
            // shutdown(true) waits for running jobs to finish before the row is deleted.
            scheduler.shutdown(true);
            // The row is found by column sno, which holds the id that add returned.
            OplogTestDb.delete("sno = '" + added.getId() + "'");
        }
    }

    /**
     * Each test passes its own instanceName, so the factory builds a separate scheduler instead of
     * returning one already made under that name.
     */
    private static Scheduler scheduler(String name, int threads) throws Exception {
        Properties props = new Properties();
        props.setProperty("org.quartz.scheduler.instanceName", name);
        props.setProperty("org.quartz.threadPool.threadCount", String.valueOf(threads));
        props.setProperty("org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore");
        return new StdSchedulerFactory(props).getScheduler();
    }
}
