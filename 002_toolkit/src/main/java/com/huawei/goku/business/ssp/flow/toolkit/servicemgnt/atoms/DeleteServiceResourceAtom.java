package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.common.exception.OperationException;

import org.activiti.engine.delegate.DelegateExecution;

/**
 * 删除资源，当前不做任何处理.
 * 
 */
public class DeleteServiceResourceAtom extends AtomJavaDelegate {

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {
    }
}
