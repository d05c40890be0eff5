/*
 * Runs a subclass's handleExecute from an Activiti execution listener and turns every failure into
 * failure data on the execution instead of letting it leave notify. For an OperationException,
 * CommonUtils.needOriginalError decides two things from the code: whether the exception is logged
 * at error level with its stack, and whether the original code and message are also recorded. Any
 * other Throwable is reduced to INTERNAL_ERROR with a fixed message. The value helpers simply
 * forward to CommonUtils.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common.listeners;

import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.ExecutionListener;
import org.wcc.framework.log.AppLogger;

/**
 * Basic listener for atom
 *
 */
public abstract class AtomExecutionListener implements ExecutionListener {

    private static final long serialVersionUID = 6971893789423119955L;

    private static final AppLogger LOGGER = AppLogger.getInstance(AtomExecutionListener.class);

    /* (non-Javadoc)
     * @see org.activiti.engine.delegate.ExecutionListener#notify(org.activiti.engine.delegate.DelegateExecution)
     */
    @Override
    public void notify(DelegateExecution execution) throws Exception {
        try {
            handleExecute(execution);
        } catch (OperationException e) {
            // When this is true, the original code and message are recorded in addition to the
            // normal failure below, not instead of it.
            if (CommonUtils.needOriginalError(e.getCode())) {
                LOGGER.error("handleExecute OperationException", e);
                CommonUtils.setOriginalAtomFailed(execution, e.getCode(), e.getMessage());
            } else {
                // Codes not needing the original error are logged at warn level without the stack
                // trace.
                LOGGER.warn("handleExecute OperationException code={}, message={}",
                        new Object[]{e.getCode(), e.getMessage()});
            }
            // Runs in both branches, so every OperationException leaves the normal failure markers
            // on the execution.
            CommonUtils.setNormalAtomFailed(execution, e.getCode(), e.getMessage());
        } catch (Throwable e) {
            LOGGER.error("handleExecute Throwable", e);
            CommonUtils.setNormalAtomFailed(execution, CommonCode.INTERNAL_ERROR, "Internal Error");
        }
    }

    public Object getValue(DelegateExecution execution, String variableName) throws OperationException {
        return CommonUtils.getValue(execution, variableName);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> T getValue(DelegateExecution execution, String variableName, Class<T> clazz) throws OperationException {
        return CommonUtils.getValue(execution, variableName, clazz);
    }

    public void setValue(DelegateExecution execution, String variableName, Object value) throws OperationException {
        CommonUtils.setValue(execution, variableName, value);
    }
    
    public void setGlobalValue(DelegateExecution execution, String variableName, Object value) throws OperationException {
        CommonUtils.setGlobalValue(execution, variableName, value);
    }

    /**
     * Subclasses signal failure by throwing OperationException; notify catches it and records the
     * code and message.
     */
    public abstract void handleExecute(DelegateExecution execution) throws OperationException;

}
