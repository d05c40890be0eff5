/*
 * Defines a flow atom for deleting a VM backup policy, whose nested Request is a serializable
 * class with no fields, unlike the create and modify atoms' requests. Its execute method ignores
 * both arguments and returns null.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmbackup.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.common.exception.OperationException;

import java.io.Serializable;

public class DeleteVMBackupPolicyAtom extends AbstractAtomJavaDelegate {
    
    public static class Request implements Serializable {
        private static final long serialVersionUID = -2685441611435567687L;

        public Request() {
            super();
        }

    }
    
    @Override
    public Object execute(Object request, CommonInfo4Flow commInfo4Flow) throws OperationException {
        return null;
    }

}
