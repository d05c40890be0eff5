/*
 * Creates a VDC through IAM as one flow step and stores the new id for later steps. handleExecute
 * validates the execution and reads a CreateVDCRequest from the variable named by the input key.
 * It maps that request field by field into a CreateVDCIAMRequest, turning each QuotaInfo into a
 * QuotaInfoIAMObj, and calls IAMRestUtils.createVdc with the flow's headers. The id from the IAM
 * response is then written under the output key.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.QuotaInfoIAMObj;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.CreateVDCIAMRequest;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.response.CreateVDCIAMResponse;
import com.huawei.goku.business.ssp.flow.toolkit.iam.utils.IAMRestUtils;
import com.huawei.goku.business.ssp.flow.toolkit.vdc.model.QuotaInfo;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.activiti.engine.delegate.DelegateExecution;
import org.wcc.framework.log.AppLogger;

/**
 * 创建VDC的原子工具<br>
 * <p>
 * 创建VDC。<br>
 * </p>
 * <p>
 * 输入VDC对象：
 * <ul>
 * <li>输入类型：com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.CreateVDCAtom.CreateVDCRequest</li>
 * </ul>
 * </p>
 * <p>
 * 输出：VDC ID，字符串，写入输出变量键对应的流程变量
 * </p>
 * <p>
 * 相关类：<br>
 * com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.CreateVDCAtom.CreateVDCRequest<br>
 * com.huawei.goku.business.ssp.flow.toolkit.vdc.model.QuotaInfo<br>
 * com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.CreateVDCIAMRequest<br>
 * com.huawei.goku.business.ssp.flow.toolkit.iam.model.response.CreateVDCIAMResponse<br>
 * </p>
 */
public class CreateVDCAtom extends AtomJavaDelegate
{
    /**
     * 日志对象
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(CreateVDCAtom.class);

    /**
     * A missing execution, missing variables or a missing request raise OperationException with
     * 400 and INVALID_INPUT_PARAMETER before any IAM call is made.
     */
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException
    {

        LOGGER.debug("CreateVDC START!");

        // Checked first so that nothing below reads from a null execution.
        if (null == execution || null == execution.getVariables())
        {
            LOGGER.error("CreateVDC FAIED! invalid input param, execution is null or variables are null");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "execution is null or variables are null");
        }

        // 跨VDC流程参数校验和获取
        CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);

        // 获取输入键值
        String createVDCReqKey = super.getInputVariableKey(execution);
        // The input variable name comes from the configured input key, and its value must be a
        // CreateVDCRequest.
        CreateVDCRequest createVDCReq = this.getValue(execution, createVDCReqKey, CreateVDCRequest.class);
        if (null == createVDCReq)
        {
            LOGGER.error("CreateVDC FAIED! Invalid input param, {} is null", createVDCReqKey);
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "createVDCRequest is null");
        }

        // 构造IAM对象
        CreateVDCIAMRequest iamReq = new CreateVDCIAMRequest();
        // Name, description and allQuota are copied as given, nulls included; none of them is
        // validated here.
        iamReq.setName(createVDCReq.getName());
        iamReq.setDescription(createVDCReq.getDescription());
        iamReq.setAllQuota(createVDCReq.getAllQuota());
        // A null or empty quota list leaves the IAM request's quota list unset rather than sending
        // an empty list.
        List<QuotaInfo> quotaList = createVDCReq.getQuotaList();
        if (null != quotaList && !quotaList.isEmpty())
        {
            // Sized to the source list; entries keep the source order, so quotas A then B are sent
            // as A then B.
            List<QuotaInfoIAMObj> quotaIamList = new ArrayList<QuotaInfoIAMObj>(quotaList.size());
            for (QuotaInfo quota : quotaList)
            {
                QuotaInfoIAMObj quotaIamObj = new QuotaInfoIAMObj();
                // QuotaInfo's name maps to quotaName and its limit to limit; each source entry
                // yields exactly one IAM entry.
                quotaIamObj.setQuotaName(quota.getName());
                quotaIamObj.setLimit(quota.getLimit());
                quotaIamList.add(quotaIamObj);
            }

            iamReq.setQuotaList(quotaIamList);
        }

        // 调用IAM
        CreateVDCIAMResponse iamResp = IAMRestUtils.createVdc(iamReq, commInfo4Flow.getHeaderMap());

        // The new VDC's id as returned by IAM; this is the atom's only output.
        String vdcId = iamResp.getId();
        
        LOGGER.debug("CreateVDC SUCCEED! invoke iam create vdc return id={}", vdcId);

        // 获取输出键值，设置到场景结果返回
        String outputKey = super.getOutputVariableKey(execution);
        // Written under the output key resolved from the execution, where later steps can read the
        // new VDC id.
        this.setValue(execution, outputKey, vdcId);

        LOGGER.notice("CreateVDC SUCCEED! vdcId={}", vdcId);
    }

    /**
     * 
     * <创建VDC的请求>
     *
     */
    public static class CreateVDCRequest implements Serializable
    {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 5440056395769420697L;

        /**
         * Sent to IAM as the VDC name.
         */
        private String name = null;

        /**
         * Sent to IAM as the VDC description.
         */
        private String description = null;

        /**
         * Boxed, so it may be null; it is forwarded to IAM unchanged.
         */
        private Boolean allQuota;

        /**
         * Optional quotas; null or empty means no quota list is sent.
         */
        private List<QuotaInfo> quotaList = null;

        /**
         * Get {@link #name}
         * 
         * @return Returns the name.
         */
        public String getName()
        {
            return name;
        }

        /**
         * Set {@link #name}<br>
         *
         * @param name The name to set.
         */
        public void setName(String name)
        {
            this.name = name;
        }

        /**
         * Get {@link #description}
         * 
         * @return Returns the description.
         */
        public String getDescription()
        {
            return description;
        }

        /**
         * Set {@link #description}<br>
         *
         * @param description The description to set.
         */
        public void setDescription(String description)
        {
            this.description = description;
        }

        /**
         * Get {@link #allQuota}
         *
         * @return Returns the allQuota.
         */
        public Boolean getAllQuota()
        {
            return allQuota;
        }

        /**
         * Set {@link #allQuota}<br>
         *
         * @param allQuota The allQuota to set.
         */
        public void setAllQuota(Boolean allQuota)
        {
            this.allQuota = allQuota;
        }

        /**
         * Get {@link #quotaList}
         *
         * @return Returns the quotaList.
         */
        public List<QuotaInfo> getQuotaList()
        {
            return quotaList;
        }

        /**
         * Set {@link #quotaList}<br>
         *
         * @param quotaList The quotaList to set.
         */
        public void setQuotaList(List<QuotaInfo> quotaList)
        {
            this.quotaList = quotaList;
        }

        /**
         * Prints every field, the quota list included, for log output.
         */
        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("CreateVDCRequest [name=");
            builder.append(name);
            builder.append(", description=");
            builder.append(description);
            builder.append(", allQuota=");
            builder.append(allQuota);
            builder.append(", quotaList=");
            builder.append(quotaList);
            builder.append("]");
            return builder.toString();
        }
    }
}
