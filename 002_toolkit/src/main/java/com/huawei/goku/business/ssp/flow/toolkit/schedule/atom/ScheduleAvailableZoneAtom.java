/*
 * Activiti step built on AtomJavaDelegate whose handleExecute returns at once, changing no process
 * variables.
 */
package com.huawei.goku.business.ssp.flow.toolkit.schedule.atom;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.common.exception.OperationException;

import org.activiti.engine.delegate.DelegateExecution;

public class ScheduleAvailableZoneAtom extends AtomJavaDelegate {

    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {
    }

}
