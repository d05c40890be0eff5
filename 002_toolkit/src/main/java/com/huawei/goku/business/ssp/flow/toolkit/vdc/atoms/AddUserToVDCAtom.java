/*
 * Adds one member to a VDC through IAM as a single flow step. handleExecute checks the execution
 * and reads the shared CommonInfo4Flow. It then loads an AddMemberRequest from the variable named
 * by the input key and copies its member into an AddMemberIAMRequest. That request goes to
 * IAMRestUtils.addUserToVdc together with the request's VDC id and the flow's headers. Nothing is
 * written back to the execution.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.AddMemberIAMRequest;
import com.huawei.goku.business.ssp.flow.toolkit.iam.utils.IAMRestUtils;
import com.huawei.goku.business.ssp.flow.toolkit.vdc.model.AddMemberParameter;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;

import java.io.Serializable;

import org.activiti.engine.delegate.DelegateExecution;
import org.wcc.framework.log.AppLogger;

/**
 * 用户加入VDC的原子工具<br>
 * <p>
 * 用户加入VDC。<br>
 * </p>
 * <p>
 * 输入VDC对象：
 * <ul>
 * <li>输入类型：com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.AddUserToVDCAtom.AddMemberRequest</li>
 * <li>VDC ID：vdcId：string类型</li>
 * <li>新用户：addMember</li>
 * </ul>
 * </p>
 * <p>
 * 相关原子工具：<br>
 * com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.CreateVDCAtom<br>
 * com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.DeleteVDCAtom<br>
 * com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.AddUserToVDCAtom<br>
 * </p>
 */
public class AddUserToVDCAtom extends AtomJavaDelegate
{
    /**
     * 日志对象
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(AddUserToVDCAtom.class);

    /**
     * A missing execution, missing variables or a missing request raise OperationException with
     * 400 and INVALID_INPUT_PARAMETER; a normal return means the IAM call returned without
     * throwing.
     */
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException
    {

        LOGGER.debug("AddUserToVDC START!");

        // Checked first, before anything else reads from the execution.
        if (null == execution || null == execution.getVariables())
        {
            LOGGER.error("AddUserToVDC FAIED! invalid input param, execution is null or variables are null");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "execution is null or variables are null");
        }

        // 跨VDC流程参数校验和获取
        CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);

        // 获取输入键值
        String addUserToVDCReqKey = this.getInputVariableKey(execution);
        // The variable name is not fixed: it comes from the atom's configured input key, and its
        // value must be an AddMemberRequest.
        AddMemberRequest addMemberReqFromListener = this.getValue(execution, addUserToVDCReqKey, AddMemberRequest.class);
        if (null == addMemberReqFromListener)
        {
            LOGGER.error("AddUserToVDC FAIED! Invalid input param, {} is null", addUserToVDCReqKey);
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "addMemberRequest is null");
        }

        // The VDC id comes from the request and not from CommonInfo4Flow, so the target VDC is
        // whatever the request names.
        String vdcId = addMemberReqFromListener.getVdcId();
        AddMemberIAMRequest request = new AddMemberIAMRequest();
        // Only the member is copied; the VDC id is passed to the IAM call separately.
        request.setAddMember(addMemberReqFromListener.getAddMember());

        // 调用IAM
        IAMRestUtils.addUserToVdc(request, commInfo4Flow.getHeaderMap(), vdcId);

        // Reached only when the IAM call returns without throwing.
        LOGGER.notice("AddUserToVDC SUCCEED!");
    }

    /**
     * 
     * <添加用户入参对象>
     *
     */
    public static class AddMemberRequest implements Serializable
    {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = -3685680788813892998L;

        /**
         * Member passed unchanged into the IAM request.
         */
        private AddMemberParameter addMember;

        /**
         * Id of the VDC the member is added to.
         */
        private String vdcId;

        public String getVdcId()
        {
            return vdcId;
        }

        public void setVdcId(String vdcId)
        {
            this.vdcId = vdcId;
        }

        public AddMemberParameter getAddMember()
        {
            return addMember;
        }

        public void setAddMember(AddMemberParameter addMember)
        {
            this.addMember = addMember;
        }

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("AddMemberRequestFromListener [addMember=");
            builder.append(addMember);
            builder.append(", vdcId=");
            builder.append(vdcId);
            builder.append("]");
            return builder.toString();
        }

    }
}
