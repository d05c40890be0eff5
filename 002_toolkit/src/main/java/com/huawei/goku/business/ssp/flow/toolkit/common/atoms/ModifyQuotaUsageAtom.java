/*
 * Flow atom that reserves IAM quota usage for the flow's VDC. execute returns early when there is
 * no input. Otherwise it casts the input to UpdateUsageRequest and passes it, with the VDC id and
 * the flow's headers, to IAMRestUtils.reserveQuotas. It produces no output variable.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonErrorCode;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.UpdateUsageRequest;
import com.huawei.goku.business.ssp.flow.toolkit.iam.utils.IAMRestUtils;
import com.huawei.goku.common.exception.OperationException;

import org.wcc.framework.log.AppLogger;

/**
 * IAM修改配额Atom
 * 
 */
public class ModifyQuotaUsageAtom extends AbstractAtomJavaDelegate {

	/**
	 * Key name exposed through getInputvariablekey. The base class does not read this field; it
	 * takes the input key from the configured expression or from getStaticInputVariableKey.
	 */
	private static final String inputVariableKey = "update_usage_request";
	
	private static final String UPDATE_QUOTA_USAGE_URL = "/goku/rest/v1.5/orgs/{id}/quotas/usage";

	private static final AppLogger LOGGER = AppLogger.getInstance(ModifyQuotaUsageAtom.class);

	@Override
	public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException {
		LOGGER.notice("ModifyQuotaUsage START!");

		// A null input means there is nothing to reserve, so the atom finishes successfully
		// without any remote call.
		if (null == requestObj) {
			LOGGER.notice("ModifyQuotaUsage FINISHED! request={}", requestObj);
			return null;
		}

		// handleExecute already rejects a null commInfo4Flow, so this guard matters only when
		// execute is called directly.
		if (null == commInfo4Flow) {
			LOGGER.error("ModifyQuotaUsageAtom FAILED! Invalid input param. commInfo4Flow is null.");
			throw new OperationException(400, CommonErrorCode.MODIFY_QUOTA_FAILED,
					"Invalid input param. commInfo4Flow is null.");
		}

		String url = ARControlUtils.getARControlUrl(UPDATE_QUOTA_USAGE_URL);
		String vdcId = commInfo4Flow.getVdcId();
		url = url.replace("{id}", vdcId);
		UpdateUsageRequest updateUsageRequest = null;
        // A wrong input type is reported as MODIFY_QUOTA_FAILED with status 400, not as an
        // internal error.
        try {
			updateUsageRequest = (UpdateUsageRequest) requestObj;
		} catch (ClassCastException e) {
			LOGGER.error("ModifyQuotaUsage FAILED! Invalid input param. {} cannot cast into UpdateUsageRequest.",
					requestObj);
			throw new OperationException(400, CommonErrorCode.MODIFY_QUOTA_FAILED,
					"Invalid input param. The var cannot cast into UpdateUsageRequest.");
		}

		if (null != updateUsageRequest) {
			IAMRestUtils.reserveQuotas(vdcId, commInfo4Flow.getHeaderMap(), updateUsageRequest);
		}

		LOGGER.notice("ModifyQuotaUsage SUCCESS! vdcId={}, updateUsageRequest={}", vdcId, updateUsageRequest);
		return null;
	}

	public static String getInputvariablekey() {
		return inputVariableKey;
	}
}
