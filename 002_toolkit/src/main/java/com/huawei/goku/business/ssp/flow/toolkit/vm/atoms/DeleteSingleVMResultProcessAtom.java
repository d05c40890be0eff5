/*
 * Reads the atom_result_code variable and, only when it equals CommonErrorCode.VM_IS_NOT_EXIST,
 * calls CommonUtils.clearErrorMessage on the execution; any other non-blank code leaves the
 * execution as it was.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonErrorCode;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;

import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 处理单个VM删除结果的原子能力，结果码为0005010062时清除错误信息
 */
public class DeleteSingleVMResultProcessAtom extends AtomJavaDelegate
{
    private static final AppLogger LOGGER = AppLogger.getInstance(DeleteSingleVMResultProcessAtom.class);

    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException
    {
        LOGGER.notice("DeleteSingleVMResultProcessAtom START!");
        
        String atomResultCode = getValue(execution, "atom_result_code", String.class);
        // A missing, empty or whitespace-only code fails this step, since StringUtils.isBlank
        // treats all three alike.
        if (StringUtils.isBlank(atomResultCode))
        {
            LOGGER.error("DeleteSingleVMResultProcessAtom FAILED! atomResultCode is null.");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "atomResultCode is null.");
        }
        LOGGER.debug("DeleteSingleVMResultProcessAtom atomResultCode={}", atomResultCode);
        // The match is exact and case-sensitive, so a code with surrounding spaces would not match
        // and the error message would be kept.
        if (CommonErrorCode.VM_IS_NOT_EXIST.equals(atomResultCode))
        {
            CommonUtils.clearErrorMessage(execution);
        }

        LOGGER.notice("DeleteSingleVMResultProcessAtom SUCCESS!");
    }

}
