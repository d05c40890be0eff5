/*
 * Runs WaitAsyncTaskAtom against three task ids whose status is preset in CLOUD (success, running,
 * failed) and checks the result variables each run leaves. The runs go through a three-thread pool
 * so that their initial waits overlap instead of adding up.
 */
package com.huawei.goku.business.ssp.flow.toolkit.task;

import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.atom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.commonInfo;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.run;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.vars;
import static org.junit.Assert.assertEquals;

import com.huawei.goku.business.ssp.flow.toolkit.task.atoms.WaitAsyncTaskAtom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

import stubs.cloud.CloudStandIn;

/**
 * WaitAsyncTaskAtom in a running process on tasks whose state is set in the cloud stand-in.
 */
public class WaitAsyncTaskAtomTest {

    @Test
    public void waitEndsOnFinishedRetriesOnRunningAndFailsOnFailedTask() throws Exception {
        CLOUD.setTaskStatus("task-done", CloudStandIn.TASK_SUCCESS);
        CLOUD.setTaskStatus("task-busy", CloudStandIn.TASK_RUNNING);
        CLOUD.setTaskStatus("task-broken", CloudStandIn.TASK_FAILED, "0005009001", "disk full");

        // every run first sleeps the atom's 10 s interval: run the three at once
        ExecutorService pool = Executors.newFixedThreadPool(3);
        List<Future<Map<String, Object>>> runs = new ArrayList<Future<Map<String, Object>>>();
        // Futures are added in the order of this array, so indexes 0, 1 and 2 below stand for the
        // done, busy and broken tasks.
        for (final String taskId : new String[] {"task-done", "task-busy", "task-broken"}) {
            runs.add(pool.submit(() -> run(vars("common_info_4_flow", commonInfo(), "task_id", taskId),
                atom(WaitAsyncTaskAtom.class, null, null))));
        }
        // shutdown lets the submitted runs finish; each get() below blocks until its run ends and
        // rethrows its failure.
        pool.shutdown();

        Map<String, Object> done = runs.get(0).get();
        assertEquals("0", done.get("atom_result_code"));
        assertEquals("succeed", done.get("atom_operation_status"));
        Map<String, Object> busy = runs.get(1).get();
        // A still-running task gives result code "1" with original error code "0". A failed task
        // instead puts its own code in both fields and its message in the reason.
        assertEquals("1", busy.get("atom_result_code"));
        assertEquals("0", busy.get("atom_original_error_code"));
        Map<String, Object> broken = runs.get(2).get();
        assertEquals("0005009001", broken.get("atom_result_code"));
        assertEquals("0005009001", broken.get("atom_original_error_code"));
        assertEquals("disk full", broken.get("atom_operation_err_reason"));
    }
}
