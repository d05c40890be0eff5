/*
 * Flow step that does nothing when run: the handler has no body, so the execution, its variables
 * and any VDC or AZ state stay as they were.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.common.exception.OperationException;

import org.activiti.engine.delegate.DelegateExecution;

/**
 * 解除VDC和AZ关联关系的原子工具<br>
 * <p>
 * 当前为空实现，执行时不做任何操作。<br>
 * </p>
 * <p>
 * 相关原子工具：<br>
 * com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.CreateVDCAtom<br>
 * com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.DeleteVDCAtom<br>
 * com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.AddUserToVDCAtom<br>
 * </p>
 */
public class DecorrelationAZAtom extends AtomJavaDelegate
{

    /**
     * Never throws and never writes a variable, so the flow always passes straight through this
     * step.
     */
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException
    {
    }
}
