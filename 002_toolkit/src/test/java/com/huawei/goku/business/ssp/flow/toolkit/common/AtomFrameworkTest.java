/*
 * Checks behaviour shared by atoms rather than any one atom: the atom_* result variables set on
 * success, failure and rollback, and the keeping of the first error as the original one across a
 * process. It also checks AtomExecutionListener's failure marking and the copying of variables
 * from sub-processes to their callers through CommonUtils and ActivitiUtils. Processes are built
 * with AtomFlowRunner, and the variables are read at the end of each run. Activiti creates the
 * nested classes below from their names in the deployed BPMN, so each must stay public, static and
 * constructible without arguments.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common;

import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD_INFRA;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.atom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.bean;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.commonInfo;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.deploy;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.engine;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.run;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.subprocess;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.vars;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.variables;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.huawei.goku.business.ssp.flow.toolkit.common.listeners.AtomExecutionListener;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ActivitiUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.eip.atoms.QueryElasticIPAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vm.atoms.QueryVMAtom;
import com.huawei.goku.business.ssp.flow.toolkit.volume.atoms.CreateVolumeAtom;
import com.huawei.goku.business.ssp.flow.toolkit.volume.atoms.DeleteVolumeAtom;
import com.huawei.goku.common.exception.OperationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.JavaDelegate;
import org.junit.Test;

import stubs.cloud.CloudStandIn;

/**
 * The rules every atom follows (result variables, original error code, rollback run), AtomExecutionListener
 * and the variable helpers of CommonUtils and ActivitiUtils.
 */
public class AtomFrameworkTest {

    @Test
    public void successSetsTheResultVariables() {
        // QueryElasticIPAtom runs with no variables at all and still succeeds.
        // atom_original_error_code is "0" even though nothing failed.
        Map<String, Object> out = run(vars(), atom(QueryElasticIPAtom.class, null, null));
        assertEquals("0", out.get("atom_result_code"));
        assertEquals("succeed", out.get("atom_operation_status"));
        assertEquals("0", out.get("atom_original_error_code"));
    }

    @Test
    public void failuresSetTheResultAndKeepTheFirstErrorAsOriginal() {
        // an unknown VM is answered 404 by the cloud, then a volume of size 0 is refused with 400
        Map<String, Object> out = run(vars("common_info_4_flow", commonInfo(),
            "query", bean(QueryVMAtom.Request.class, "cloudInfraId", CLOUD_INFRA, "vmId", "vm-unknown"),
            "create", bean(CreateVolumeAtom.Request.class, "cloudInfraId", CLOUD_INFRA, "name", "empty", "size", 0)),
            atom(QueryVMAtom.class, "query", "vm"), atom(CreateVolumeAtom.class, "create", "volume"));
        // The result variables describe the last failure, the size-0 volume.
        // atom_original_error_code and its message still hold the first failure, the VM query, so
        // a later failure does not overwrite the original.
        assertEquals("failed", out.get("atom_operation_status"));
        assertEquals(CloudStandIn.CODE_BAD_REQUEST, out.get("atom_result_code"));
        assertEquals("size must be at least 1", out.get("atom_operation_err_reason"));
        assertEquals(CloudStandIn.CODE_NOT_FOUND, out.get("atom_original_error_code"));
        assertEquals("vm vm-unknown not found", out.get("atom_original_error_message"));
        // The failed query writes nothing under its output key.
        assertNull(out.get("vm"));
    }

    @Test
    public void concurrentInstancesOfOneProcessKeepTheirOwnTaskIds() throws Exception {
        // The process is deployed once and then started by key from two threads, so several
        // instances of one definition run side by side in the same engine.
        final String key = deploy(atom(CreateVolumeAtom.class, "request", "response"));
        ExecutorService pool = Executors.newFixedThreadPool(2);
        List<Future<String>> started = new ArrayList<Future<String>>();
        // Twenty starts on a pool of two threads make overlapping runs likely. The task is not
        // async, so each instance runs to its end inside startProcessInstanceByKey.
        for (int i = 0; i < 20; i++) {
            started.add(pool.submit(new Callable<String>() {
                @Override
                public String call() {
                    return engine().getRuntimeService().startProcessInstanceByKey(key, vars("common_info_4_flow",
                        commonInfo(), "request", bean(CreateVolumeAtom.Request.class, "cloudInfraId", CLOUD_INFRA,
                        "name", "data", "size", 1))).getId();
                }
            }));
        }
        // shutdown lets the submitted starts finish; each id.get() below waits for its own start.
        pool.shutdown();
        for (Future<String> id : started) {
            Map<String, Object> out = variables(id.get());
            // Each instance's task_id variable must equal the task id in its own response. A task
            // id crossing between concurrent instances fails here.
            assertEquals(((CreateVolumeAtom.Response) out.get("response")).getTaskId(), out.get("task_id"));
        }
    }

    @Test
    public void missingCommonInfoFailsTheAtom() {
        Map<String, Object> out = run(vars("query", bean(QueryVMAtom.Request.class, "cloudInfraId", CLOUD_INFRA,
            "vmId", "vm-1")), atom(QueryVMAtom.class, "query", "vm"));
        // Without common_info_4_flow the atom fails with this code and reason, even though its own
        // request is complete.
        assertEquals("0000010002", out.get("atom_result_code"));
        assertEquals("common info for flow is null", out.get("atom_operation_err_reason"));
    }

    @Test
    public void rollbackRunMarksTheProcessAndSwallowsErrors() {
        // Only vol-rollback exists. vol-unknown is never loaded, so the second delete fails.
        CLOUD.put(CloudStandIn.VOLUMES, "{\"id\": \"vol-rollback\", \"status\": \"available\"}");
        Map<String, Object> out = run(vars("common_info_4_flow", commonInfo(),
            "r1", bean(DeleteVolumeAtom.Request.class, "cloudInfraId", CLOUD_INFRA, "volumeId", "vol-rollback"),
            "r2", bean(DeleteVolumeAtom.Request.class, "cloudInfraId", CLOUD_INFRA, "volumeId", "vol-unknown")),
            atom(RollbackDeleteVolume.class, "r1", null), atom(RollbackDeleteVolume.class, "r2", null));
        // The first delete took effect, the run is marked as a rollback, and the failing second
        // delete leaves no atom_result_code behind.
        assertNull(CLOUD.get(CloudStandIn.VOLUMES, "vol-rollback"));
        assertEquals("true", out.get("atom_rollback_status"));
        assertFalse(out.containsKey("atom_result_code"));
    }

    @Test
    public void executionListenerMarksItsFailure() {
        // Noop does nothing, so every result variable here comes from the listener. The listener
        // throws because no "request" variable exists, and the code it threw is recorded both as
        // the result and as the original error.
        Map<String, Object> out = run(vars(), atom(Noop.class, null, null).listener(RequestCheckListener.class));
        assertEquals("failed", out.get("atom_operation_status"));
        assertEquals("0000010002", out.get("atom_result_code"));
        assertEquals("0000010002", out.get("atom_original_error_code"));
        assertEquals("request is missing", out.get("atom_original_error_message"));

        // With "request" present, the listener copies it to "checked" and atom_result_code stays
        // unset.
        out = run(vars("request", "r-1"), atom(Noop.class, null, null).listener(RequestCheckListener.class));
        assertEquals("r-1", out.get("checked"));
        assertNull(out.get("atom_result_code"));
    }

    @Test
    public void variablesAreCopiedFromASubProcessToItsCaller() {
        // Both tasks of the sub-process are async, so AtomFlowRunner's job loop runs them. The
        // caller then sees CommonUtils's copy as "copied_1" and ActivitiUtils's copy as "copied".
        Map<String, Object> out = run(vars(), subprocess(atom(CopyToCaller.class, null, null).async(),
            atom(Noop.class, null, null).async()));
        assertEquals("from child", out.get("copied_1"));
        assertEquals("from child", out.get("copied"));
    }

    @Test
    public void variablesAreCopiedFromTheThirdLevelToTheTop() {
        // Two levels of call activity. Only "copied" is checked at the top, because
        // ActivitiUtils.setVariable2TopInstance must reach past the middle process to the
        // outermost one.
        Map<String, Object> out = run(vars(), subprocess(subprocess(atom(CopyToCaller.class, null, null).async(),
            atom(Noop.class, null, null).async())));
        assertEquals("from child", out.get("copied"));
    }

    /** Runs DeleteVolumeAtom as a rollback. */
    public static class RollbackDeleteVolume extends DeleteVolumeAtom {

        @Override
        public void execute(DelegateExecution execution) {
            // Sends the execution to executeRollbackAtom instead of the normal run, so
            // DeleteVolumeAtom's rollback handling is what the test sees.
            executeRollbackAtom(execution);
        }
    }

    /** Does nothing. */
    public static class Noop implements JavaDelegate {

        /**
         * Left empty so that, in the tests using it, the result variables come only from a
         * listener or from another task.
         */
        @Override
        public void execute(DelegateExecution execution) {
        }
    }

    /** Copies the variable "request" to "checked"; fails without it. */
    public static class RequestCheckListener extends AtomExecutionListener {

        private static final long serialVersionUID = 1L;

        @Override
        public void handleExecute(DelegateExecution execution) throws OperationException {
            // The test passes "request" as a plain string, or leaves it out so that this returns
            // null.
            String request = getValue(execution, "request", String.class);
            if (null == request) {
                // AtomExecutionListener turns this exception into the failed status and the result
                // variables checked in executionListenerMarksItsFailure.
                throw new OperationException("0000010002", "request is missing");
            }
            // setGlobalValue makes the value visible in the variables the test reads back after
            // the run.
            setGlobalValue(execution, "checked", request);
        }
    }

    /** Sets "copied" in a sub-process and copies it to the caller, as CommonUtils ("copied_1") and ActivitiUtils do. */
    public static class CopyToCaller implements JavaDelegate {

        @Override
        public void execute(DelegateExecution execution) throws Exception {
            // multiLoopCounter is set before either copy is made, and the caller then sees
            // CommonUtils's copy as "copied_1".
            CommonUtils.setValue(execution, "multiLoopCounter", 1);
            CommonUtils.setGlobalValue(execution, "copied", "from child");
            // Both copies start from the same execution, one to the parent and one to the topmost
            // instance. In a single-level run both land in the same caller.
            CommonUtils.setVariable2ParentInstance(execution, Arrays.asList("copied"));
            ActivitiUtils.setVariable2TopInstance(execution, Arrays.asList("copied"));
        }
    }
}
