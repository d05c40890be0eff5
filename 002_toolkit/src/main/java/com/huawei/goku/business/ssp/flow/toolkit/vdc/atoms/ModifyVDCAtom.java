/*
 * Converts an incoming flow request into a typed Request, builds an IAM organization-modify
 * request from it and sends it through IAMRestUtils.modifyVDC for the given vdcId, using the
 * flow's header map. The nested Request carries the five input fields: name, description,
 * allQuota, quotaList and vdcId. The atom returns no result; its only effect is the IAM call.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.QuotaInfoIAMObj;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.ModOrgIAMRequest;
import com.huawei.goku.business.ssp.flow.toolkit.iam.utils.IAMRestUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.utils.ObjectTransferUtil;

import java.io.Serializable;
import java.util.List;

import org.wcc.framework.log.AppLogger;

public class ModifyVDCAtom extends AbstractAtomJavaDelegate {
    private static final AppLogger LOGGER = AppLogger.getInstance(ModifyVDCAtom.class);

    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException {
        LOGGER.debug("ModifyVDCAtom START!");

        Request request = null;
        try {
            // Uses ObjectTransferUtil.copyObject instead of a cast, so the incoming object is
            // turned into a new Request instance rather than having to be one already.
            request = ObjectTransferUtil.copyObject(requestObj, Request.class);
        } catch (Throwable t) {
            LOGGER.error("ModifyVDCAtom FAILED, {} cannot cast into ModifyVDCAtom.Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "var cannot cast into ModifyVDCAtom.Request");
        }

        // The four body fields are copied one-to-one into the IAM request. vdcId is not placed in
        // the body; it goes to modifyVDC as a separate argument.
        ModOrgIAMRequest iamRequest = new ModOrgIAMRequest();
        iamRequest.setAllQuota(request.getAllQuota());
        iamRequest.setDescription(request.getDescription());
        iamRequest.setName(request.getName());
        iamRequest.setQuotaList(request.getQuotaList());

        String vdcId = request.getVdcId();

        // The headers come from the flow context. Any exception from modifyVDC propagates out, so
        // the success log below is reached only after the call returns normally.
        IAMRestUtils.modifyVDC(vdcId, iamRequest, commInfo4Flow.getHeaderMap());

        LOGGER.notice("ModifyVDCAtom SUCCEED!");
        return null;
    }

    /**
     * Input model for this atom. allQuota is a Boolean object, so it stays null when the input
     * does not supply it.
     */
    public static class Request implements Serializable {

        private static final long serialVersionUID = -6977116015854925515L;

        private String name;

        private String description;

        private Boolean allQuota;

        private List<QuotaInfoIAMObj> quotaList;

        private String vdcId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }


        public Boolean getAllQuota() {
            return allQuota;
        }

        public void setAllQuota(Boolean allQuota) {
            this.allQuota = allQuota;
        }

        public List<QuotaInfoIAMObj> getQuotaList() {
            return quotaList;
        }

        public void setQuotaList(List<QuotaInfoIAMObj> quotaList) {
            this.quotaList = quotaList;
        }

        /**
         * Static accessor that exposes the serialization id; it reads no instance state.
         */
        public static long getSerialversionuid() {
            return serialVersionUID;
        }

        public String getVdcId() {
            return vdcId;
        }

        public void setVdcId(String vdcId) {
            this.vdcId = vdcId;
        }

        /**
         * Prints all five fields; unset fields appear as "null" and the quota list uses its own
         * toString.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Request [name=");
            builder.append(name);
            builder.append(", description=");
            builder.append(description);
            builder.append(", allQuota=");
            builder.append(allQuota);
            builder.append(", quotaList=");
            builder.append(quotaList);
            builder.append(", vdcId=");
            builder.append(vdcId);
            builder.append("]");
            return builder.toString();
        }
    }

}
