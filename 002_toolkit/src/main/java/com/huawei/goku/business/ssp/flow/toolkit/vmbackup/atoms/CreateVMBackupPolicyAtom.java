/*
 * Defines a flow atom for creating a VM backup policy, with a nested Request type that adds
 * nothing to VMBackupPolicyRequest beyond its own serialVersionUID. Its execute method ignores
 * both arguments and returns null.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmbackup.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.vmbackup.model.VMBackupPolicyRequest;
import com.huawei.goku.common.exception.OperationException;

public class CreateVMBackupPolicyAtom extends AbstractAtomJavaDelegate {
    
    public static class Request extends VMBackupPolicyRequest {
        private static final long serialVersionUID = -4463729883628492058L;

        public Request() {
            super();
        }
    }
    
    @Override
    public Object execute(Object request, CommonInfo4Flow commInfo4Flow) throws OperationException {
        return null;
    }
    
}
