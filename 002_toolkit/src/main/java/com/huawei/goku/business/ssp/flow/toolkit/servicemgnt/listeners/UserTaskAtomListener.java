/*
 * Activiti task listener that handles a user task's create and complete events and reports its
 * outcome through the process variable atom_result_code. On create it sets the order status to
 * "initialize" if atom_result_code is "1" and to "approving" otherwise. On complete it converts
 * submit_info into a user action, may replace the order's tenancy, saves order_info, records an
 * order history entry and maps the action to a result code. Failures write an error code into
 * atom_result_code and return instead of throwing out of notify. The complete branch writes the
 * value that a later create reads.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.listeners;

import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.OrderInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.UserAction4OrderInfo;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.request.CreateOrderHistoryARCRequest;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.response.CreateOrderHistoryARCResponse;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.utils.ServiceMgntUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.utils.DateTimeUtils;
import com.huawei.goku.framework.common.utils.ObjectTransferUtil;

import java.util.HashMap;
import java.util.Map;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 
 * UserTaskAtomListener
 * <p/>
 * 处理用户任务的create/complete事件，更新订单状态并记录订单历史
 * 
 */
public class UserTaskAtomListener implements TaskListener
{
    
    private static final long serialVersionUID = -3902228710604919258L;
    
    private static final AppLogger LOGGER = AppLogger.getInstance(UserTaskAtomListener.class);
    
    /**
     * Action to result code written on complete: "0" for submit and approve, "1" for return, "-1"
     * for reject, "-2" for cancel. An action missing from the map yields null.
     */
    private static Map<String, String> ACTION_TO_ATOM_RESULT_CODE_MAP = new HashMap<String, String>();
    
    static
    {
        ACTION_TO_ATOM_RESULT_CODE_MAP.put("submit",
                "0");
        ACTION_TO_ATOM_RESULT_CODE_MAP.put("cancel",
                "-2");
        ACTION_TO_ATOM_RESULT_CODE_MAP.put("approve",
                "0");
        ACTION_TO_ATOM_RESULT_CODE_MAP.put("return",
                "1");
        ACTION_TO_ATOM_RESULT_CODE_MAP.put("reject",
                "-1");
    }
    
    /**
     * Action to the status stored in the history entry, for example "approve" becomes "approved".
     * An unknown action gives a null status.
     */
    private static Map<String, String> ACTION_TO_ORDER_STATUS_MAP = new HashMap<String, String>();
    
    static
    {
        ACTION_TO_ORDER_STATUS_MAP.put("submit",
                "submit");
        ACTION_TO_ORDER_STATUS_MAP.put("cancel",
                "canceled");
        ACTION_TO_ORDER_STATUS_MAP.put("approve",
                "approved");
        ACTION_TO_ORDER_STATUS_MAP.put("return",
                "returned");
        ACTION_TO_ORDER_STATUS_MAP.put("reject",
                "rejected");
    }
    
    public void notify(DelegateTask task)
    {
        LOGGER.notice("UserTaskAtomListener START!");
        
        // There is no execution to write to, so a null task only logs and leaves atom_result_code
        // untouched.
        if(null == task)
        {
            LOGGER.error("task is null.");
            return;
        }
        
        
        DelegateExecution execution = task.getExecution();
        String eventName = task.getEventName();
        
        LOGGER.debug("Handle task event, event name:{}.", task.getEventName());

        // 获取CommonInfo4Flow
        CommonInfo4Flow commInfo4Flow = null;
        // 获取orderInfo4Flow
        OrderInfo4Flow orderInfo = null;
        // Both lookups run for every event, so unreadable common or order info aborts create and
        // complete alike with INVALID_INPUT_PARAMETER.
        try
        {
            commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);
            orderInfo = CommonUtils.getOrderInfo4Flow(execution);
        }
        catch (OperationException e)
        {
            LOGGER.error("ApplyAtomListener FAILED! "
                    + "Invalid input param, cannot get CommonInfo4Flow or OrderInfo4Flow");

            task.getExecution().setVariable("atom_result_code",
                    CommonCode.INVALID_INPUT_PARAMETER);
            return;
        }
        
        // Only the literal event names "create" and "complete" are handled; any other event, such
        // as an assignment, reaches the final else and writes INVALID_INPUT_PARAMETER.
        if("create".equals(eventName))
        {
            // On a first visit the variable may be absent; null does not equal "1", so the order
            // moves to approving.
            String atomResultCode = (String) execution.getVariable("atom_result_code");
            LOGGER.notice("Start task, atom_result_code={}", atomResultCode);
            
            // "1": the order was returned
            if(StringUtils.equals("1", atomResultCode))
            {
                // Example: after a "return" completes, atom_result_code is "1", so when the task
                // is created again the order resets to initialize instead of approving.
                try
                {
                    // save order status
                    ServiceMgntUtils.modifyOrderStatus(orderInfo.getOrderId(),  
                            "initialize", null, commInfo4Flow, commInfo4Flow.getVdcId());
                }
                catch (OperationException e)
                {
                    LOGGER.error("ApplyAtomListener FAILED! modify order status to "
                                + "initialize throw e=", e);
                    task.getExecution().setVariable("atom_result_code",
                            e.getCode());
                    return;
                }
            }
            else
            {
                try{
                    ServiceMgntUtils.modifyOrderStatus(orderInfo.getOrderId(),
                        "approving", null, commInfo4Flow, commInfo4Flow.getVdcId());
                } catch (OperationException e) {
                    LOGGER.error("ApplyAtomListener FAILED! modify order status to APPROVING throw e=", e);
                    task.getExecution().setVariable("atom_result_code",
                            e.getCode());
                    return;
                }
            }
        }
        else if("complete".equals(eventName))
        {
        	LOGGER.notice("Complete task!!!!!");
            // get submit_info
            Object actionInfoObj = execution.getVariable("submit_info");
            // Without submit_info the action is unknown, so no history entry is written and
            // order_info is not saved.
            if(null == actionInfoObj)
            {
                LOGGER.error("ApplyAtomListener FAILED! invalid input param, "
                        + "{} is null", "submit_info");
                task.getExecution().setVariable("atom_result_code",
                        CommonCode.INVALID_INPUT_PARAMETER);
                return;
            }
            
            UserAction4OrderInfo actionInfo = null;
            try
            {
                
                // copyObject converts the raw variable into UserAction4OrderInfo; any Throwable,
                // errors included, is caught and reported as invalid input.
                actionInfo =
                        ObjectTransferUtil.copyObject(actionInfoObj, UserAction4OrderInfo.class);
            }
            catch (Throwable t)
            {
                LOGGER.error("ApplyAtomListener FAILED! "
                        + "Invalid input param, {} cannot cast into OrderInfo4Flow", actionInfoObj);
                task.getExecution().setVariable("atom_result_code",
                        CommonCode.INVALID_INPUT_PARAMETER);
                return;
            }
            
            LOGGER.debug("original order_info={}, actionInfo={}", orderInfo, actionInfo);
            
            // review order
            // tenancy review
            if (StringUtils.isNotBlank(actionInfo.getTenancy())) 
            {
                // A blank tenancy from the user keeps the order's current tenancy; a non-blank one
                // replaces it before order_info is saved.
                orderInfo.setTenancy(actionInfo.getTenancy());
            }
            // save order info   
            execution.setVariable("order_info", orderInfo);
            
            LOGGER.debug("ApplyAtomListener SUCCEED! order_info={}", orderInfo);
               
            String action = actionInfo.getAction();
            
            // add order history
            CreateOrderHistoryARCRequest arcReq = new CreateOrderHistoryARCRequest();
            
            String userId = actionInfo.getUserId();
            String userName = actionInfo.getUserName();
            
            // For submit and cancel the history records the order's creator; for approve, return
            // and reject it keeps the user id and name from submit_info.
            if("submit".equals(action) 
                    || "cancel".equals(action))
            {
                userId = orderInfo.getCreatorId();
                userName = orderInfo.getCreatorName();
            }
            
            arcReq.setOrderId(orderInfo.getOrderId());
            arcReq.setUserId(userId);
            arcReq.setUserName(userName);
            arcReq.setHandleTime(DateTimeUtils.getCurrentUTCTime());
            arcReq.setComments(actionInfo.getComments());
            arcReq.setStatus(ACTION_TO_ORDER_STATUS_MAP.get(action));
            CreateOrderHistoryARCResponse arcResp = null;
            try
            {
                // order_info has already been saved by this point, so a failure here leaves the
                // updated order but no history entry and writes the error code instead of the
                // action's result.
                arcResp = ServiceMgntUtils.createOrderHistory(arcReq, commInfo4Flow.getVdcId(),
                        commInfo4Flow.getHeaderMap());
                LOGGER.debug("CreateOrderHistory SUCCESS! response={}", arcResp);
            }
            catch (OperationException e)
            {
                LOGGER.error("ApplyAtomListener FAILED! "
                        + "create order history throw e=",e);
                task.getExecution().setVariable("atom_result_code",
                        e.getCode());
                return;
            }
                    
            // Example: "reject" gives "-1" and "approve" gives "0"; an action not in the map
            // writes null.
            String atomResultCode = ACTION_TO_ATOM_RESULT_CODE_MAP.get(action);
            LOGGER.notice("order_info action={}->AtomResultCode:{}.",action, atomResultCode);
            
            task.getExecution().setVariable("atom_result_code",atomResultCode);
        }
        else
        {
            // Other events are treated as bad input rather than ignored, so atom_result_code is
            // overwritten.
            LOGGER.error("Can not get eventname of task.");
            task.getExecution().setVariable("atom_result_code",
                    CommonCode.INVALID_INPUT_PARAMETER);
        }
        
    }
}
