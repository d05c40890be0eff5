package stubs.cloud;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Task answers of the cloud controller stand-in ({@link CloudStandIn}), used by tests and the example; the call of
 * the 002_toolkit WaitAsyncTaskAtom.
 * <p>
 * A task is stored in {@link CloudStandIn#TASKS} as {@code {id, status, errorCode?, failReason?, vdcId?,
 * cloudInfraId?}}; the stand-in creates them {@code SUCCESS} ({@link CloudStandIn#createTask}), other states are set
 * with {@link CloudStandIn#setTaskStatus} or loaded.
 */
final class TaskRoutes
{
    private TaskRoutes()
    {
    }

    static void register(final CloudStandIn cloud)
    {
        cloud.route("GET",
            "/ssp/rest/v1.5/{vdc_id}/tasks?task-id={task-id}&cloud-infra={cloud_infra_id}&with-sub=true",
            call -> {
                ObjectNode task = cloud.require(CloudStandIn.TASKS, call.requireParam("task-id"), "task", call);
                ObjectNode answer = cloud.object();
                answer.set("task", CloudJson.pick(task, "status", "errorCode", "failReason"));
                return answer;
            });
    }
}
