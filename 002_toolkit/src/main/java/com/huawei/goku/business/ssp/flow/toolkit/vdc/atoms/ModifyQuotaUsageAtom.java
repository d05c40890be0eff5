/*
 * Applies a quota usage update to the flow's own VDC through IAM. handleExecute validates the
 * execution and takes the VDC id from the shared CommonInfo4Flow. It reads an UpdateUsageRequest
 * from the variable named by the configured input key and passes the id, the request and the
 * flow's headers to IAMRestUtils.reserveQuotas.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.UpdateUsageRequest;
import com.huawei.goku.business.ssp.flow.toolkit.iam.utils.IAMRestUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;

import org.activiti.engine.delegate.DelegateExecution;
import org.wcc.framework.log.AppLogger;

/**
 * 修改VDC配额使用量<br>
 * <p>
 * 修改VDC配额使用量。<br>
 * </p>
 * <p>
 * 输入：配额使用量修改请求<br>
 * 输出：无<br>
 * </p>
 * <p>
 * 相关类：<br>
 * com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.ModifyQuotaUsageAtom<br>
 * com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.UpdateUsageRequest<br>
 * </p>
 */
public class ModifyQuotaUsageAtom extends AtomJavaDelegate
{
    /**
     * 更新配额使用量URI
     * /goku/rest/v1.5/orgs/<orgId>/quotas/usage
     */
    private static final String UPDATE_QUOTA_USAGE_URL = "/goku/rest/v1.5/orgs/{id}/quotas/usage";

    /**
     * Returns the fixed name update_usage_request; handleExecute resolves its key from the
     * execution instead.
     */
    public static String getInputvariablekey()
    {
        return inputVariableKey;
    }

    private static final String inputVariableKey = "update_usage_request";

    /**
     * 日志对象
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(ModifyQuotaUsageAtom.class);

    /**
     * A missing execution, missing variables or a missing request raise OperationException with
     * 400 and INVALID_INPUT_PARAMETER.
     */
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException
    {

        LOGGER.notice("ModifyQuotaUsage START!");

        if (null == execution || null == execution.getVariables())
        {
            LOGGER.error("ModifyQuotaUsageAtom FAIED! invalid input param, execution is null or variables are null");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "execution is null or variables are null");
        }

        // 跨VDC流程参数校验和获取
        CommonInfo4Flow commonInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);

        String url = ARControlUtils.getARControlUrl(UPDATE_QUOTA_USAGE_URL);

        // The VDC comes from CommonInfo4Flow, so the update always targets the VDC of the running
        // flow.
        String vdcId = commonInfo4Flow.getVdcId();
        url = url.replace("{id}", vdcId);

        // 获取输入
        String inputVariableKey = super.getInputVariableKey(execution);
        // This local key hides the static constant of the same name; the value must be an
        // UpdateUsageRequest.
        UpdateUsageRequest request = this.getValue(execution, inputVariableKey, UpdateUsageRequest.class);

        if (null == request)
        {
            LOGGER.error("ModifyQuotaUsage FAILED! Invalid input param {} is null", inputVariableKey);
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "UpdateUsageRequest is null");
        }

        // 修改用量
        IAMRestUtils.reserveQuotas(vdcId, commonInfo4Flow.getHeaderMap(), request);

        // Reached only when reserveQuotas returns without throwing.
        LOGGER.notice("ModifyQuotaUsage SUCCESS! vdcId={}, request={}", vdcId, request);
    }
}
