/*
 * Copies named variables from a running execution into a process instance higher up its
 * callActivity chain. The parent variant looks one level up through the historic super process
 * instance id. The top variant walks up to the root. Both end in the private
 * setVariable2AnyInstance. That method finds the callActivity in the target instance whose called
 * instance matches the child, loads that callActivity's live execution and writes the values
 * there. Only a null execution or a blank target id throws; other missing data is logged and the
 * method returns without copying anything.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common.utils;

import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.activiti.engine.EngineServices;
import org.activiti.engine.HistoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.history.HistoricActivityInstance;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.runtime.Execution;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * An utility for process operations of Activiti.
 *
 */
public final class ActivitiUtils {
    private static final AppLogger LOGGER = AppLogger.getInstance(ActivitiUtils.class);

    /**
     * Variable whose presence gates setVariable2ParentInstance; only its presence is checked,
     * never its value.
     */
    private static final String MULTI_LOOP_COUNTER = "multiLoopCounter";
    /**
     * Activity type string that Activiti's history records for callActivity nodes; used to filter
     * the target instance's activities.
     */
    private static final String CALLACTIVITY_ACTIVITYTYPE = "callActivity";

    /**
     * 
     * Sets specified variables of the execution to the variables with the same key-variableName of the parent processInstance.
     * 
     * @param execution the execution to be operated
     * @param variableNameList a list of variableName
     * @throws OperationException if execution is null
     */
    public static void setVariable2ParentInstance(DelegateExecution execution,
            List<String> variableNameList) throws OperationException {
        LOGGER.debug("setVariable2ParentInstance START!");

        if(null == execution){
            LOGGER.error("setVariable2ParentInstance FAILED! execution is null");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER,
                    "execution is null");
        }
        
        // An empty or null name list is a silent no-op, not an error.
        if (null == variableNameList || variableNameList.isEmpty()) {
            LOGGER.error("setVariable2ParentInstance, variableNameList is null or empty.");
            return;
        }

        // A value stored under this name that is not an Integer would fail the cast with
        // ClassCastException.
        Integer multiLoopCounter = (Integer)execution.getVariable(MULTI_LOOP_COUNTER);
        if (null == multiLoopCounter) {
            LOGGER.error("setVariable2ParentInstance, multiLoopCounter is null.");
            return;
        }

        String processInstanceId = execution.getProcessInstanceId();
        EngineServices engineServices = execution.getEngineServices();
        HistoryService historyService = engineServices.getHistoryService();
        // The current instance is looked up in history, which holds the super process instance id
        // of an instance started by a callActivity.
        HistoricProcessInstance singleResult = historyService.createHistoricProcessInstanceQuery().
                processInstanceId(processInstanceId).singleResult();
        String parentProcessInstanceId = singleResult.getSuperProcessInstanceId();

        // A top-level instance has no parent to copy into, so the method logs and returns.
        if (null == parentProcessInstanceId) {
            LOGGER.error("setVariable2ParentInstance, the processInstance has no parentProcessInstance, processInstanceId={}.", 
                    processInstanceId);
            return;
        }
        
        // The public overload passes no called id, so the match is made against the execution's
        // own process instance.
        setVariable2AnyInstance(execution, parentProcessInstanceId, variableNameList);
        
        LOGGER.debug("setVariable2ParentInstance END!");
    }
    
    /**
     * 
     * Set specified variables of the execution to the variables with the same key of the top processInstance.
     * 
     * @param execution the execution to be operated
     * @param variableNameList a list of variableName
     * @throws OperationException if execution is null or the processInstance has no parent
     */
    public static void setVariable2TopInstance(DelegateExecution execution,
            List<String> variableNameList) throws OperationException {
        LOGGER.debug("setVariable2TopInstance START!");

        if(null == execution){
            LOGGER.error("setVariable2TopInstance FAILED! execution is null");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER,
                    "execution is null");
        }
        
        if (null == variableNameList || variableNameList.isEmpty()) {
            LOGGER.error("setVariable2TopInstance FINISH. variableNameList is null or empty.");
            return;
        }

        
        String processInstanceId = execution.getProcessInstanceId();
        EngineServices engineServices = execution.getEngineServices();
        HistoryService historyService = engineServices.getHistoryService();
        // When the starting instance is already top-level these stay null, and the final call
        // throws INVALID_INPUT_PARAMETER because the target id is blank.
        String topProcessInstanceId = null;
        String calledProcessInstanceId = null;
        String parentProcessInstanceId = null;
        // walk up the super process instances until the root is reached
        do {
            // Example chain C called by B called by A: pass one sets top=B, called=C; pass two
            // sets top=A, called=B; pass three finds no super id and stops, leaving target A and
            // called B.
            HistoricProcessInstance singleResult = historyService.createHistoricProcessInstanceQuery().
                    processInstanceId(processInstanceId).singleResult();
            parentProcessInstanceId = singleResult.getSuperProcessInstanceId();
            if (null != parentProcessInstanceId) {
                topProcessInstanceId = new String(parentProcessInstanceId);
                calledProcessInstanceId = processInstanceId;
                processInstanceId = parentProcessInstanceId;
            }
        } while (null != parentProcessInstanceId);
        
        // The called id is the child directly beneath the top instance, because only that child
        // was started by a callActivity of the top instance.
        setVariable2AnyInstance(execution, topProcessInstanceId, calledProcessInstanceId, variableNameList);
    }
    
    
    /**
     * 
     * Set specified variables of the execution to the variables with the same key in the variable table of targetProcessInstance.
     *
     * @param execution the execution to be operated
     * @param targetProcessInstanceId target processInstanceId you want to operate on
     * @param variableNameList a list of variableName
     * @throws OperationException if execution is null or targetProcessInstanceId is blank
     */
    public static void setVariable2AnyInstance(DelegateExecution execution, String targetProcessInstanceId,
            List<String> variableNameList) throws OperationException {
        setVariable2AnyInstance(execution, targetProcessInstanceId, null, variableNameList);
    }

    /**
     * As above, through the callActivity of targetProcessInstance that called calledProcessInstanceId
     * (the processInstance of the execution when null).
     */
    private static void setVariable2AnyInstance(DelegateExecution execution, String targetProcessInstanceId,
            String calledProcessInstanceId, List<String> variableNameList) throws OperationException {
        LOGGER.debug("setVariable2AnyInstance START!");

        if(null == execution){
            LOGGER.error("setVariable2AnyInstance FAILED! execution is null");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER,
                    "execution is null");
        }
        
        if (StringUtils.isBlank(targetProcessInstanceId)) {     
            LOGGER.error("setVariable2AnyInstance FAILED! targetProcessInstanceId is null. targetProcessInstanceId={}",
                    targetProcessInstanceId);
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER,
                    "targetProcessInstanceId is null");
        }

        if (null == variableNameList || variableNameList.isEmpty()) {
            LOGGER.error("setVariable2AnyInstance FINISH. variableNameList is null or empty.");
            return;
        }

        // The callActivity to write through is the one that started this instance, either the
        // given child or the execution's own instance.
        String processInstanceId = null == calledProcessInstanceId ? execution.getProcessInstanceId()
                : calledProcessInstanceId;
        EngineServices engineServices = execution.getEngineServices();
        HistoryService historyService = engineServices.getHistoryService();

        // find the executionId corresponding of callActivity of the targetProcessInstance
        List<HistoricActivityInstance> activityLists = historyService.createHistoricActivityInstanceQuery()
                .processInstanceId(targetProcessInstanceId).activityType(CALLACTIVITY_ACTIVITYTYPE).list();

        if (null == activityLists || activityLists.isEmpty()) {
            LOGGER.error("setVariable2targetInstance, the targetProcessInstance has no callActivity node. "
                    + "processInstanceId={}, targetTrocessInstanceId={}.",
                    new Object[]{processInstanceId, targetProcessInstanceId});
            return;
        }

        String targetExecutionId = null;
        for (HistoricActivityInstance hiActivity : activityLists) {
            // The first callActivity whose called instance matches wins; entries that are null are
            // skipped.
            if (null != hiActivity && StringUtils.equals(processInstanceId, hiActivity.getCalledProcessInstanceId())) {
                targetExecutionId = hiActivity.getExecutionId();
                break;
            }
        }

        // No callActivity in the target started this instance, for example when the target is not
        // its direct caller.
        if (null == targetExecutionId) {
            LOGGER.error("setVariable2targetInstance failed. "
                    + "the targetProcessInstance's callActivity has no executionId. "
                    + "processInstanceId={}, targetProcessInstanceId={}.",
                    new Object[]{processInstanceId, targetProcessInstanceId});
            return;
        }

        RuntimeService runtimeService = engineServices.getRuntimeService();
        // The runtime query finds only executions that still exist, so a callActivity that has
        // already completed yields null here.
        Execution targetExecutionOfCallActivity = runtimeService
                .createExecutionQuery().executionId(targetExecutionId).processInstanceId(targetProcessInstanceId).singleResult();
        
        if (null == targetExecutionOfCallActivity || targetExecutionOfCallActivity.isEnded()) { 
            LOGGER.error( "setVariable2targetInstance failed. "
                    + "targetExecutionOfCallActivity is null or ended. targetExecutionId={}", targetExecutionId);
            return;
        }
        
        // set variable to the targetExecution
        Map<String, Object> returnVariableName2ValueMap = new HashMap<String, Object>();
        Object value;
        // Each name is read with getVariable on the source execution; a name not set there is
        // copied as a null value.
        for (String variableName:variableNameList) {
            value = execution.getVariable(variableName);
            returnVariableName2ValueMap.put(variableName, value);
        }
        // setVariables is not the local variant, so Activiti stores each name on the scope that
        // already defines it, otherwise on the target's process instance.
        runtimeService.setVariables(targetExecutionId, returnVariableName2ValueMap);

        LOGGER.debug("setVariable2targetInstance END!");
    }
}
