/*
 * Polls an asynchronous task once per flow execution: it sleeps for the configured interval,
 * counts this attempt in a process variable named after the task id, and then queries the task
 * over REST. handleExecute reads task_id and the upperLimitMinute expression from the execution.
 * It turns the minute limit into a maximum number of queries and throws TASK_TIME_OUT once the
 * count passes it. isTaskFinished builds the query URL from the shared CommonInfo4Flow and returns
 * normally only on SUCCESS. Otherwise it throws, with RUNNING_CODE for a task still in progress or
 * with the task's own error code and reason for a failure.
 */
package com.huawei.goku.business.ssp.flow.toolkit.task.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonErrorCode;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.task.model.TaskBasicInfo;
import com.huawei.goku.business.ssp.flow.toolkit.task.model.response.QueryTaskResponse;
import com.huawei.goku.business.ssp.flow.toolkit.task.utils.TaskConstants;
import com.huawei.goku.business.ssp.flow.toolkit.task.utils.TaskResourceConstants;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.Expression;
import org.wcc.framework.log.AppLogger;

/**
 * 等待异步任务<br>
 * <p>
 * 等待异步任务，按间隔查询任务状态，如果任务失败、仍在运行或超过最大查询时长，则抛出异常。<br>
 * 注：每次执行都会按查询间隔阻塞当前线程。<br>
 * </p>
 * <p>
 * 输入：任务ID<br>
 * 输出：无<br>
 * </p>
 * <p>
 * 相关类：<br>
 * com.huawei.goku.business.ssp.flow.toolkit.task.utils.TaskConstants<br>
 * com.huawei.goku.business.ssp.flow.toolkit.task.model.TaskBasicInfo<br>
 * com.huawei.goku.business.ssp.flow.toolkit.task.model.response.QueryTaskResponse<br>
 * </p>
 */
public class WaitAsyncTaskAtom extends AtomJavaDelegate {

    /**
     * 日志对象
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(WaitAsyncTaskAtom.class);

    /**
     * 用于设置任务查询最大时长，单位：分钟
     * 默认设置为1440分钟，也就是一天
     */
    private Expression upperLimitMinute = null;

    /**
     * 用于设置查询间隔，单位：秒
     * 默认：10秒
     */
    private int interval = 10;

    /**
     * Returns normally only when the task reports SUCCESS; a running, failed or timed-out task
     * always leaves through an OperationException.
     */
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {

        LOGGER.debug("WaitAsyncTask START!");

        // 按查询间隔等待
        try
        {
            // Sleeps before querying, so each execution costs at least interval seconds; with the
            // default 10 this is 10 * 1000 = 10000 ms.
            Thread.sleep(this.interval * TaskConstants.MILLISECOND_PER_SECOND);
        }
        catch (InterruptedException e)
        {
            LOGGER.error("WaitAsyncTaskAtom sleep throw exception, try again", e);
            // Sets the interrupt flag again, because sleep cleared it, and then carries on to the
            // query with the wait cut short.
            Thread.currentThread().interrupt();
        }

        CommonInfo4Flow commonInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);

        // 任务ID
        String taskId = this.getValue(execution, "task_id", String.class);
        LOGGER.debug("waiting taskId={}", taskId);

        Integer upper_limit_minute = null;
        try
        {
            LOGGER.debug("WaitAsyncTaskAtom upperLimitMinute={}", upper_limit_minute);
            // A null expression field, a value that is not a String, or text that does not parse
            // as an integer all land in the catch below and fall back to 1440 minutes.
            String upperLimitMinuteStr = (String)this.upperLimitMinute.getValue(execution);
            LOGGER.debug("WaitAsyncTaskAtom upperLimitMinuteStr={}, upperLimitMinute={}",
                upperLimitMinuteStr,
                upper_limit_minute);

            upper_limit_minute = Integer.parseInt(upperLimitMinuteStr);
        }
        catch (Exception e)
        {
            upper_limit_minute = 1440;
        }
        
        // Zero or negative limits also become 1440, so the limit is always positive from here on.
        if (null == upper_limit_minute || upper_limit_minute <= 0)
        {
            upper_limit_minute = 1440;
        }
        
        LOGGER.debug("WaitAsyncTaskAtom upperLimitMinute={}",
            upper_limit_minute);

        // 查询次数
        Integer queryNum = null;
        try
        {
            // The attempt counter is kept in a process variable whose name is the task id itself;
            // a missing variable or a read error starts it from 0.
            queryNum = this.getValue(execution, taskId, Integer.class);
        }
        catch (OperationException e)
        {
            queryNum = 0;
        }

        if (null == queryNum)
        {
            queryNum = 0;
        }

        // 记录查询次数
        queryNum = queryNum + 1;
        // Stores the new count before querying, so the attempt is counted even when the query
        // throws, and the next execution continues from it.
        this.setValue(execution, taskId, queryNum);

        // 上限按每分钟6次查询折算
        if (queryNum <= (upper_limit_minute * 6))
        {
            // With the default 1440 minutes the cap is 1440 * 6 = 8640 queries: attempt 8640 still
            // queries and attempt 8641 times out. The cap counts queries and does not change with
            // interval.
            LOGGER.debug("Query task {}. Number of executions is {}",
                taskId,
                queryNum);
            isTaskFinished(taskId, commonInfo4Flow);
        }
        else
        {
            LOGGER.error("The task {} is out of time.", taskId);
            // Reached on attempt upper_limit_minute * 6 + 1 or later; the counter variable is not
            // reset here.
            throw new OperationException(CommonErrorCode.TASK_TIME_OUT, "The task is out of time.");
        }
    }

    /**
     * 查询任务是否完成了，最终只会有两种结果：<br>
     * 1、true：任务执行成功<br>
     * 2、抛出异常：任务执行失败，或者正在进行中<br>
     * 
     * @param taskId 任务ID
     * @param commInfo4Flow 通用对象
     * @return true：任务执行成功
     * @throws OperationException 任务执行失败或仍在进行中
     */
    private static boolean isTaskFinished(String taskId, CommonInfo4Flow commInfo4Flow)
        throws OperationException
    {
        LOGGER.debug("QueryTask START! commInfo4Flow={}", commInfo4Flow);

        // 将vpc_id设置到header中
        String vpcId = commInfo4Flow.getVpcId();
        // Puts X-VPC-ID into commInfo4Flow's header map, and that map is read again below as the
        // request headers.
        commInfo4Flow.getHeaderMap().put("X-VPC-ID", vpcId);

        String vdcId = commInfo4Flow.getVdcId();
        String cloudInfraId = commInfo4Flow.getCloudInfraId();

        String arcontrolUriPre = CommonUtils.getARControlUriPrefix();
        String queryTaskUrl =
            arcontrolUriPre + TaskResourceConstants.QUERY_TASK_URL;
        // Fills the three placeholders of QUERY_TASK_URL; only the task id goes through utf8Check,
        // while the VDC and cloud infrastructure ids are inserted as they are.
        queryTaskUrl = queryTaskUrl.replace("{task-id}",
            CommonUtils.utf8Check(taskId));
        queryTaskUrl = queryTaskUrl.replace("{vdc_id}", vdcId);
        queryTaskUrl = queryTaskUrl.replace("{cloud_infra_id}", cloudInfraId);

        RestParameters<QueryTaskResponse> params =
            new RestParameters<QueryTaskResponse>(queryTaskUrl,
                commInfo4Flow.getHeaderMap(),
                QueryTaskResponse.class);

        // Plain GET with no body; processResponse turns the raw representation into a
        // QueryTaskResponse, and only its top-level task is read here.
        BeanRepresentation<QueryTaskResponse> arResp =
            RestClient.get(params, null);

        QueryTaskResponse response =
            CommonUtils.processResponse(arResp, QueryTaskResponse.class);

        TaskBasicInfo taskInfo = response.getTask();
        String status = taskInfo.getStatus();
        // The literal is on the left, so a null status passes both checks and is handled as a
        // failure, as is any status other than SUCCESS, RUNNING or WAITING.
        if ("SUCCESS".equals(status))
        {
            // 任务成功
            LOGGER.notice("Query task {}. The task is finished. TaskInfo:{}",
                taskId,
                taskInfo);
            return true;
        }

        // RUNNING and WAITING both count as in progress and carry RUNNING_CODE, so they can be
        // told apart from a failure, which carries the task's own error code.
        if ("RUNNING".equals(status)
            || "WAITING".equals(status))
        {
            // 任务仍在进行中
            LOGGER.debug("Query task {}. The task is still running.", taskId);

            throw new OperationException(TaskConstants.RUNNING_CODE,
                "The task is still running.");
        }

        // 任务失败
        LOGGER.error("Query task {}. The task is failed. TaskInfo:{}",
            taskId,
            taskInfo);

        // 将异步任务失败原因返回到流程界面上去
        throw new OperationException(taskInfo.getErrorCode(),
            taskInfo.getFailReason());

    }

    public int getInterval()
    {
        return interval;
    }

    /**
     * Interval in seconds waited at the start of each execution; it is multiplied by
     * MILLISECOND_PER_SECOND before sleeping.
     */
    public void setInterval(int interval)
    {
        this.interval = interval;
    }

    public Expression getUpperLimitMinute()
    {
        return upperLimitMinute;
    }

    /**
     * The expression is evaluated on every execution and must yield a String of whole minutes,
     * otherwise 1440 is used.
     */
    public void setUpperLimitMinute(Expression upperLimitMinute)
    {
        this.upperLimitMinute = upperLimitMinute;
    }
}
