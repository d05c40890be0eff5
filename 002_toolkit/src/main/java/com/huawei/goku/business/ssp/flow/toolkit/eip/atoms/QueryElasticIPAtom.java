/*
 * Plugs into the flow as an atom whose handleExecute body is empty, so running it reads and writes
 * no process variables and makes no remote call.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.common.exception.OperationException;

import org.activiti.engine.delegate.DelegateExecution;

public class QueryElasticIPAtom extends AtomJavaDelegate {
    
	@Override
	public void handleExecute(DelegateExecution execution)
			throws OperationException {
	}
	
}
