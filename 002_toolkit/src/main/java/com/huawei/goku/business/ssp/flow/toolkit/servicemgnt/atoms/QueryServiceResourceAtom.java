/*
 * Flow atom whose handleExecute has an empty body: running it reads and writes no flow variables,
 * makes no calls, and throws nothing.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.common.exception.OperationException;

import org.activiti.engine.delegate.DelegateExecution;

/**
 * query service resource
 * 
 */
public class QueryServiceResourceAtom extends AtomJavaDelegate {

    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {
    }

}
