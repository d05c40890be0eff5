/*
 * Turns workflow variables into the request for the service-instance creation atom. Order info and
 * common info come from CommonUtils, and approval_type and service_definition_params are read
 * directly. A null execution, null variables, missing order or common info, or a blank approval
 * type each throws OperationException with code 500 and CREATE_SERVICE_INSTANCE_FAILED before any
 * request is built. Otherwise the filled request is written back as the process variable
 * "add_service_instance_atom_request".
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.listeners;

import com.huawei.goku.business.ssp.flow.toolkit.common.listeners.AtomExecutionListener;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonErrorCode;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.AddServiceInstanceAtom;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.OrderInfo4Flow;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.framework.common.utils.DateTimeUtils;

import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 
 * AddServiceInstanceStartListener
 * <p/>
 * 转换流程变量为执行AddServiceInstanceAtom的请求参数
 * 
 * getValue param from workflow:
 * order_info, common_info, approval_type, service_definition_params
 * 
 *
 */
public class AddServiceInstanceStartListener extends AtomExecutionListener
{
    private static final long serialVersionUID = -5641767945345255287L;
    
    private static final AppLogger LOGGER = AppLogger.getInstance(AddServiceInstanceStartListener.class);
    
    /**
     * Every instance request built here gets this status; nothing in the listener chooses another
     * one.
     */
    private static final String INSTANCE_DEFAULT_STATUS = "providing";
    
    @Override
    public void handleExecute(DelegateExecution execution)
        throws OperationException
    {
        LOGGER.debug("AddServiceInstanceStartListener START!");
        // Checked first so the later getValue and CommonUtils calls never receive a null
        // execution; a null variables map is rejected the same way.
        if (null == execution || null == execution.getVariables())
        {
            LOGGER.error("AddServiceInstanceStartListener FAILED! Invalid input param,"
                + " execution is null or veriables are null.");
            throw new OperationException(500,
                CommonErrorCode.CREATE_SERVICE_INSTANCE_FAILED,
                "execution is null or variables are null");
        }
        
        /*
         * 提取创建服务实例所需的orderInfo4Flow
         */
        OrderInfo4Flow orderInfo4Flow = CommonUtils.getOrderInfo4Flow(execution);
        if (null == orderInfo4Flow)
        {
            LOGGER.error("AddServiceInstanceStartListener FAILED! Invalid input params. orderInfo4Flow is null.");
            throw new OperationException(500,
                    CommonErrorCode.CREATE_SERVICE_INSTANCE_FAILED,
                    "Invalid input params. orderInfo4Flow is null");
        }
        
        /*
         * 提取创建服务实例所需的commInfo4Flow
         */
        CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);
        if (null == commInfo4Flow)
        {
            LOGGER.error("AddServiceInstanceStartListener FAILED! Invalid input params. commInfo4Flow is null.");
            throw new OperationException(500,
                    CommonErrorCode.CREATE_SERVICE_INSTANCE_FAILED,
                    "Invalid input params. commInfo4Flow is null");
        }
        
        /*
         * 提取创建服务实例所需的参数
         */
        // approval_type
        String approvalType = getValue(execution, "approval_type", String.class);
        // isBlank rejects null, empty and whitespace-only values, so an approval type of " " fails
        // here even though it is not null, yet the message still says null.
        if (StringUtils.isBlank(approvalType))
        {
            LOGGER.error("AddServiceInstanceStartListener FAILED! Invalid input params. approvalType={}", approvalType);
            throw new OperationException(500,
                    CommonErrorCode.CREATE_SERVICE_INSTANCE_FAILED,
                    "Invalid input params. approvalType is null");
        }
        
        AddServiceInstanceAtom.Request request = new AddServiceInstanceAtom.Request();
        
        // The creation time is taken when this listener runs, as a UTC string from DateTimeUtils.
        String createTime = DateTimeUtils.getCurrentUTCTime();
        // 把租期时间作为过期时间
        String expireTime = orderInfo4Flow.getTenancy();
        String description = orderInfo4Flow.getServiceInstanceDesc();
        // Unlike approval_type this value is not validated; a missing or blank value is passed
        // into the request unchanged.
        String definationParams = getValue(execution,
                "service_definition_params",
                String.class); 
        
        // Request fields come from three places: orderInfo4Flow supplies creator id and name,
        // templates group, name and description; commInfo4Flow supplies the VDC id; the rest are
        // the locals computed above plus the fixed status.
        request.setCreateTime(createTime);
        request.setExpireTime(expireTime);
        request.setApplyUserId(orderInfo4Flow.getCreatorId());
        request.setVdcId(commInfo4Flow.getVdcId());
        request.setStatus(INSTANCE_DEFAULT_STATUS);
        request.setTemplatesGroupId(orderInfo4Flow.getTemplatesGroupId());
        request.setName(orderInfo4Flow.getServiceInstanceName());
        request.setApproveType(approvalType);
        request.setApplyUserName(orderInfo4Flow.getCreatorName());
        request.setDescription(description);
        request.setDefinationParams(definationParams);
        
        /*
         * 把构造好的请求结构体放进流程引擎变量
         */
        setValue(execution,
                "add_service_instance_atom_request",
                request);
        LOGGER.debug("AddServiceInstanceStartListener SUCCESS! add_service_instance_atom_request={}" , request);
    }

}
