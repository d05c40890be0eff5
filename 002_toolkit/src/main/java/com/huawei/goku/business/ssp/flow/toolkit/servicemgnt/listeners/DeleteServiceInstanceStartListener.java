/*
 * Builds the request for the service-instance deletion atom from workflow variables. It requires a
 * non-null execution with variables and a non-blank service_instance_id, throwing
 * OperationException with code 400 and INVALID_INPUT_PARAMETER otherwise. It reads the optional
 * resourceIds list and stores the request as the process variable
 * "delete_service_instance_resource_request".
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.listeners;

import com.huawei.goku.business.ssp.flow.toolkit.common.listeners.AtomExecutionListener;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.DeleteServiceInstanceAtom;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;

import java.util.List;

import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 
 * DeleteServiceInstanceStartListener
 * <p/>
 * 转换流程变量为执行DeleteServiceInstanceAtom的请求参数
 * 
 *@see DeleteServiceInstanceAtom
 * 
 */
public class DeleteServiceInstanceStartListener extends AtomExecutionListener {

    private static final long serialVersionUID = 1877241320769836906L;
    
    /**
     * log
     */
    private static final AppLogger LOGGER = 
            AppLogger.getInstance(DeleteServiceInstanceStartListener.class);
    
    @Override
    public void handleExecute(DelegateExecution execution)
            throws OperationException {
        LOGGER.debug("DeleteServiceInstanceStartListener START! try to get "
                + "DeleteServiceInstanceResourceRequest from ApplyRequest.");
                
        // Both a null execution and a null variables map are treated as bad input, so the getValue
        // calls below always have a live execution.
        if (null == execution || null == execution.getVariables()) 
        {
            
            LOGGER.error("get DeleteServiceInstanceResourceRequest from "
                    + "ApplyVDCRequest faied! invalid input param, "
                    + "execution is null or veriables are null.");
            throw new OperationException(400,
                    CommonCode.INVALID_INPUT_PARAMETER,
                    "execution is null or variables are null");
        }
        
        String instanceId = getValue(execution,
                        "service_instance_id",
                        String.class);
        // isBlank also rejects empty and whitespace-only ids, for example "" or "  ", not only
        // null.
        if (StringUtils.isBlank(instanceId)) 
        {
            LOGGER.error("get instanceId from variable FAIED! "
                    + "invalid input param,{} is null",
                    "service_instance_id");
            throw new OperationException(400,
                    CommonCode.INVALID_INPUT_PARAMETER,
                    "instanceId is null");
        }
        
        // The cast is unchecked: a non-List value fails here with ClassCastException, while a list
        // with non-String elements only fails later when an element is read. resourceIds itself is
        // not validated, so null goes into the request.
        @SuppressWarnings("unchecked")
        List<String> resourceIds = (List<String>)getValue(execution,
                  "resourceIds");
        
        
        DeleteServiceInstanceAtom.Request deleteSIRReq =
                new DeleteServiceInstanceAtom.Request();
        deleteSIRReq.setInstanceId(instanceId);
        deleteSIRReq.setResourceIds(resourceIds);

        // The key name must match exactly whatever later reads the request; it is not derived from
        // the atom class.
        setValue(execution, 
                "delete_service_instance_resource_request",
                deleteSIRReq);
        
        LOGGER.debug("DeleteServiceInstanceStartListener SUCCEED! "
                + "get DeleteServiceInstanceResourceRequest={} from ApplyRequest",
                deleteSIRReq);
    }
}
