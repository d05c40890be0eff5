/*
 * Deletes a VDC through IAM. Unlike the other VDC atoms here, it implements execute from
 * AbstractAtomJavaDelegate, which hands it the request object and the shared CommonInfo4Flow. It
 * returns null, so it produces no output value.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.iam.utils.IAMRestUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;

import java.io.Serializable;

import org.wcc.framework.log.AppLogger;

/**
 * 删除VDC的原子工具<br>
 * <p>
 * 删除VDC，需要的参数为VDC ID<br>
 * </p>
 * <p>
 * 输入VDC对象：
 * <ul>
 * <li>输入类型：com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.DeleteVDCAtom.Request</li>
 * <li>VDC ID：vdcId：string类型</li>
 * </ul>
 * </p>
 * <p>
 * 相关原子工具：<br>
 * com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.CreateVDCAtom<br>
 * com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.DeleteVDCAtom<br>
 * com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.CheckIsEmptyVDCAtom<br>
 * </p>
 */
public class DeleteVDCAtom extends AbstractAtomJavaDelegate
{

    /**
     * 日志对象
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(DeleteVDCAtom.class);

    /**
     * Rejects a null request, or an object that is not a Request, with OperationException 500 and
     * INTERNAL_ERROR. It then deletes the VDC named by the request, using the flow's headers.
     */
    @Override
    public Object execute(Object requestObj, CommonInfo4Flow commInfo4Flow) throws OperationException
    {
        LOGGER.notice("DeleteVDCAtom START!");

        if (null == requestObj)
        {
            LOGGER.error("DeleteVDCAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
        }

        Request request = null;
        try
        {
            // A ClassCastException from this cast is caught below and rethrown as
            // OperationException, so the caller sees a single exception type.
            request = (Request)requestObj;
        }
        catch (Throwable t)
        {
            LOGGER.error("DeleteVDCAtom FAIED! Invalid input param, {} cannot cast into Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "var cannot cast into Request.class");
        }

        // The VDC id comes only from the request, not from CommonInfo4Flow.
        String vdcId = request.getVdcId();

        // 删除VDC
        IAMRestUtils.deleteVdc(vdcId, commInfo4Flow.getHeaderMap());

        // Logged only after deleteVdc returns without throwing.
        LOGGER.notice("DeleteVDCAtom SUCCESS! vdcId:{}", vdcId);

        // No result value: every successful path returns null.
        return null;
    }

    /**
     * 
     * <删除VDC请求>
     *
     */
    public static class Request implements Serializable
    {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 8454509661205200780L;

        /**
         * Id of the VDC to delete.
         */
        private String vdcId;

        /**
         * Get {@link #vdcId}
         * 
         * @return Returns the vdcId.
         */
        public String getVdcId()
        {
            return vdcId;
        }

        /**
         * Set {@link #vdcId}<br>
         *
         * @param vdcId The vdcId to set.
         */
        public void setVdcId(String vdcId)
        {
            this.vdcId = vdcId;
        }

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("DeleteVDCRequest [vdcId=");
            builder.append(vdcId);
            builder.append("]");
            return builder.toString();
        }

    }
}
