/*
 * Workflow step that fetches one VM template over REST. execute casts the incoming request to the
 * nested QueryVMTemplateRequest and fills the template id, the cloud infrastructure id and the
 * flow's vdc id into the query URL. It then sends a GET with the flow's headers and returns the
 * VMTemplateInfo that CommonUtils.processResponse yields from the response. A request of any other
 * type ends the step with an OperationException.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmtemplate.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.vmtemplate.model.VMTemplateInfo;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;

import org.wcc.framework.log.AppLogger;

/**
 * <P>
 * 功能：查询VM模板信息原子
 * </P>
 */
public class QueryVMTemplateAtom extends AbstractAtomJavaDelegate {

    // 查询VM模板信息API
    private static final String QUERY_TEMPLATE_INFO = "/goku/rest/v1.5/{vdc_id}/vmtemplates/{id}"
        + "?cloud-infra={cloud_infra_id}";

    /**
     * Shared logger; the start and success lines are logged at notice level with the full request
     * and result text.
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(QueryVMTemplateAtom.class);

    /**
     * <P>
     * 功能：执行查询VM模板信息
     * </P>
     * @param request
     * @param commInfo4Flow
     * @return Object
     * @throws OperationException
     * @see com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate#execute(java.lang.Object,
     *      com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow)
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object execute(Object request, CommonInfo4Flow commInfo4Flow)
        throws OperationException {
        LOGGER.notice("QueryVMTemplateAtom START! request={}, commInfo4Flow={}", new Object[] {request,
            commInfo4Flow});
        // 1、构造请求入参
        QueryVMTemplateRequest queryVMTemplateRequest = null;
        try {
            // Class.cast throws ClassCastException for any other type, and the catch turns that
            // into a 500 INTERNAL_ERROR OperationException. A null request passes the cast
            // unchanged, so it fails later at getVmTemplateId with a NullPointerException instead.
            queryVMTemplateRequest = QueryVMTemplateRequest.class.cast(request);
        } catch (Exception e) {
            LOGGER.error("QueryVMTemplateAtom FAILED! {} can not cast into QueryVMTemplateAtom",
                request);
            throw new OperationException(500,
                CommonCode.INTERNAL_ERROR,
                "var can not cast into QueryVMTemplateAtom");
        }

        // 2、替换请求URL
        String url = ARControlUtils.getARControlUrl(QUERY_TEMPLATE_INFO);
        // String.replace swaps every occurrence literally. For vdc v1, template t1 and cloud infra
        // c1, the template part reads /goku/rest/v1.5/v1/vmtemplates/t1?cloud-infra=c1. A null id
        // from any of the three sources makes replace throw NullPointerException.
        url = url.replace("{vdc_id}", commInfo4Flow.getVdcId());
        url = url.replace("{id}", queryVMTemplateRequest.getVmTemplateId());
        url = url.replace("{cloud_infra_id}", queryVMTemplateRequest.getCloudInfraId());
        // 3、调用rest封装方法，发送请求
        RestParameters<VMTemplateInfo> params =
            new RestParameters<VMTemplateInfo>(url,
                commInfo4Flow.getHeaderMap(), VMTemplateInfo.class);
        BeanRepresentation<VMTemplateInfo> arResp = null;
        // The response comes back as a BeanRepresentation typed to VMTemplateInfo, and
        // processResponse turns it into the value this step returns.
        arResp = RestClient.get(params, null);
        // 4、检查调用结果
        VMTemplateInfo vmInfo = CommonUtils.processResponse(arResp, VMTemplateInfo.class);
        LOGGER.notice("QueryVMTemplateAtom SUCCEED! VMTemplateInfo={}", vmInfo);
        // The returned template becomes the step's output for the flow; it is logged in full
        // first.
        return vmInfo;
    }

    /**
     * <P>功能：查询VM请求消息体</P> <P>使用场景: </P>
     * 
     */
    public static class QueryVMTemplateRequest implements Serializable {

        /**
         * -1703875641007448098L
         */
        private static final long serialVersionUID = -1703875641007448098L;

        /**
         * 待查询的VM模板ID
         */
        private String vmTemplateId;

        /**
         * VM所属云基础设施
         */
        private String cloudInfraId;

        /**
         * @return 返回 vmTemplateId
         */
        public String getVmTemplateId() {
            return vmTemplateId;
        }

        /**
         * @param 对
         *            vmTemplateId 进行赋值
         */
        public void setVmTemplateId(String vmTemplateId) {
            this.vmTemplateId = vmTemplateId;
        }

        /**
         * @return 返回 cloudInfraId
         */
        public String getCloudInfraId() {
            return cloudInfraId;
        }

        /**
         * @param 对
         *            cloudInfraId 进行赋值
         */
        public void setCloudInfraId(String cloudInfraId) {
            this.cloudInfraId = cloudInfraId;
        }

        /**
         * Prints both ids, so the start log line of execute shows which template was requested.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("QueryVMTemplateRequest [vmTemplateId=");
            builder.append(vmTemplateId);
            builder.append(", cloudInfraId=");
            builder.append(cloudInfraId);
            builder.append("]");
            return builder.toString();
        }

    }
}
