/*
 * Activiti delegate that finds a VDC id, queries IAM for it and stores the first result as a
 * Response under this atom's output variable. The id comes from the optional vdcId expression when
 * the process definition sets one, and otherwise from the flow's common info. A blank id raises an
 * OperationException. An empty query result only logs a warning and returns without setting any
 * variable.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.VdcInfo;
import com.huawei.goku.business.ssp.flow.toolkit.iam.utils.IAMRestUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.utils.ObjectTransferUtil;

import java.util.ArrayList;
import java.util.List;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.Expression;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

public class QueryVDCByIDAtom extends AtomJavaDelegate {

    private static final AppLogger LOGGER = AppLogger.getInstance(QueryVDCByIDAtom.class);

    /**
     * The engine injects this through setVdcId; it stays null when not configured, which selects
     * the common-info fallback.
     */
    private Expression vdcId = null;

    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException {
        LOGGER.notice("QueryVDCByIDAtom START!");

        CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);

        String vdc_id = "";
        if (null == vdcId) {
            vdc_id = commInfo4Flow.getVdcId();
        } else {
            // The expression's value is cast to String, so an expression yielding another type
            // throws ClassCastException here.
            vdc_id = (String) vdcId.getValue(execution);
        }

        // isBlank rejects null, "" and whitespace-only ids alike.
        if (StringUtils.isBlank(vdc_id)) {
            LOGGER.error("QueryVDCByIDAtom FAIED! Invalid input param, vdcId is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "vdcId is null");
        }

        // queryVdcInfo takes a list of ids, so the single id is wrapped in a one-element list.
        List<String> vdcids = new ArrayList<String>();
        vdcids.add(vdc_id);

        List<VdcInfo> infos = IAMRestUtils.queryVdcInfo(vdcids, commInfo4Flow.getHeaderMap());
        // No output variable is written in this case, so later steps find nothing set by this
        // atom.
        if (null == infos || infos.isEmpty()) {
            LOGGER.warn("QueryVDCByIDAtom SUCCESS!QueryVDCByIDAtom.Response is null");
            return;
        }
        // Only the first returned entry is used; any further entries are ignored.
        VdcInfo vdcInfo = infos.get(0);

        Response resp = ObjectTransferUtil.copyObject(vdcInfo, Response.class);
        String outputKey = super.getOutputVariableKey(execution);
        this.setValue(execution, outputKey, resp);

        LOGGER.notice("QueryVDCByIDAtom SUCCESS!,QueryVDCByIDAtom.Response={}", resp);
        return;
    }


    public Expression getVdcId() {
        return vdcId;
    }

    public void setVdcId(Expression vdcId) {
        this.vdcId = vdcId;
    }

    /**
     * Adds no fields beyond VdcInfo; the output variable holds an instance of this type, built by
     * copying the IAM result.
     */
    public static class Response extends VdcInfo {

        private static final long serialVersionUID = -7200246236077800041L;

    }
}
