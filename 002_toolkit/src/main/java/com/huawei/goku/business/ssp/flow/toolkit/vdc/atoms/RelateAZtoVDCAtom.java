/*
 * Links availability-zone entries to a VDC. It takes a Request holding a vdcId and a list of
 * AzBaseInfos, wraps the list in a RelateAZtoVdcIAMRequest and calls IAMRestUtils.relateAZtoVdc
 * with the vdcId and the flow headers. Unlike ModifyVDCAtom, it casts the input directly, so the
 * incoming object must already be a Request instance. The method returns null.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.RelateAZtoVdcIAMRequest;
import com.huawei.goku.business.ssp.flow.toolkit.iam.utils.IAMRestUtils;
import com.huawei.goku.business.ssp.flow.toolkit.vdc.model.AzBaseInfos;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;

import java.io.Serializable;
import java.util.List;

import org.wcc.framework.log.AppLogger;

public class RelateAZtoVDCAtom extends AbstractAtomJavaDelegate {
    public static final AppLogger LOGGER = AppLogger.getInstance(RelateAZtoVDCAtom.class);

    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException {
        LOGGER.notice("RelateAZtoVDC START!");

        // Checked first because casting null succeeds, and the later getter calls would then fail
        // with a NullPointerException.
        if (null == requestObj) {
            LOGGER.error("RelateAZtoVDCAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
        }

        Request request = null;
        try {
            // A ClassCastException for any other input type is caught and rethrown as an
            // OperationException with status 500.
            request = (Request) requestObj;
        } catch (Throwable t) {
            LOGGER.error("RelateAZtoVDCAtom FAIED! Invalid input param, {} cannot cast into Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "var cannot cast into Request.class");
        }

        RelateAZtoVdcIAMRequest iamReq = new RelateAZtoVdcIAMRequest();
        // The list reference is handed over as is. vdcId is passed to the IAM call separately and
        // is not put in the request body.
        iamReq.setAzBaseInfos(request.getAzBaseInfos());
        String vdcId = request.getVdcId();

        IAMRestUtils.relateAZtoVdc(vdcId, commInfo4Flow.getHeaderMap(), iamReq);
        // Logged only after relateAZtoVdc returns normally; if the call throws, this line is
        // skipped.
        LOGGER.notice("RelateAZtoVDC SUCCESS! vdcId={}, request={}", vdcId, iamReq);
        return null;
    }

    /**
     * Input model: the target VDC id and the AZ entries to relate to it.
     */
    public static class Request implements Serializable {

        private static final long serialVersionUID = 6122666346734073364L;

        private List<AzBaseInfos> azBaseInfos;
        private String vdcId;

        public String getVdcId() {
            return vdcId;
        }

        public void setVdcId(String vdcId) {
            this.vdcId = vdcId;
        }

        public List<AzBaseInfos> getAzBaseInfos() {
            return azBaseInfos;
        }

        public void setAzBaseInfos(List<AzBaseInfos> azBaseInfos) {
            this.azBaseInfos = azBaseInfos;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Request [azBaseInfos=");
            builder.append(azBaseInfos);
            builder.append(", vdcId=");
            builder.append(vdcId);
            builder.append("]");
            return builder.toString();
        }
    }

}
