/*
 * Contract for changing a host's machine-account password from an old to a new value with an
 * accompanying change record, reporting a boolean and possibly throwing OperationException.
 */
package com.huawei.goku.framework.common.machineaccount.itfc;

import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.framework.common.machineaccount.model.MachineAccountChange;

public interface MachineAccountChanger
{
    public boolean change(String hostName, String newPassWord, String oldPassWord, MachineAccountChange change)
        throws OperationException;
    
}
