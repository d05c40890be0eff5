/*
 * Flow atom that, given a VM spec carrying a flavor id but missing some resource details, fetches
 * the flavor list for the caller's vdc and cloud infrastructure and returns the entry whose flavor
 * id matches. execute casts the request to QueryVMFlavorRequest and decides from the spec whether
 * a lookup is needed. It then builds the URL from the vdc id in CommonInfo4Flow and the
 * cloud-infra id in the request, sends a GET with the flow's headers, and scans the converted
 * response. A spec with no id, or with every detail already filled, skips the call and yields
 * null.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmflavor.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.CreateVmSpec;
import com.huawei.goku.business.ssp.flow.toolkit.vmflavor.model.RestVMFlavorInfo;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;
import java.util.List;

import org.wcc.framework.log.AppLogger;

/**
 * 
 * 功能描述 : 调AR查询vm规格信息
 */
public class QueryVMFlavorAtom extends AbstractAtomJavaDelegate {

    /**
     * Asks for up to 10000 flavors from offset 0 in one page; the match loop sees only what this
     * single page returns.
     */
    private static final String QUERY_VM_FLAVEOR = "/goku/rest/v1.5/{vdc_id}/vm-flavors?cloud-infra={cloud_infra_id}&limit=10000&start=0";

    private static final AppLogger LOGGER = AppLogger.getInstance(QueryVMFlavorAtom.class);

    /**
     * 功能描述 : Request
     */
    public static class QueryVMFlavorRequest implements Serializable {

        private static final long serialVersionUID = 7249770503812691561L;
        
        private CreateVmSpec vmSpec;
        
        private String cloudInfraId;

        public CreateVmSpec getVmSpec() {
            return vmSpec;
        }

        public void setVmSpec(CreateVmSpec vmSpec) {
            this.vmSpec = vmSpec;
        }

        public String getCloudInfraId() {
            return cloudInfraId;
        }

        public void setCloudInfraId(String cloudInfraId) {
            this.cloudInfraId = cloudInfraId;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("QueryVMFlavorRequest [cloudInfraId=");
            builder.append(cloudInfraId);
            builder.append(", vmSpec=");
            builder.append(vmSpec);
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * 功能描述 : Response
     */
    public static class QueryVMFlavorResp implements Serializable {

        private static final long serialVersionUID = 5078874120119981010L;

        /**
         * Filled from the flavor query reply; execute iterates this list and does not consult
         * total.
         */
        private List<RestVMFlavorInfo> vmFlavors;
        private Integer total;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public List<RestVMFlavorInfo> getVmFlavors() {
            return vmFlavors;
        }

        public void setVmFlavors(List<RestVMFlavorInfo> vmFlavors) {
            this.vmFlavors = vmFlavors;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("QueryVMFlavorResp [vmFlavors=").append(vmFlavors).append(",total=").append(total).append("]");
            return builder.toString();
        }

    }

    @Override
    public Object execute(Object request, CommonInfo4Flow commInfo4Flow) throws OperationException {
        
        LOGGER.notice("QueryVMFlavor START! request={}, commInfo4Flow={}", new Object[]{request, commInfo4Flow});
        QueryVMFlavorRequest queryVMFlavorRequest = null;
        try {
            // A request of another type fails the cast and is reported as an OperationException
            // with status 500 and INTERNAL_ERROR instead of a ClassCastException.
            queryVMFlavorRequest = (QueryVMFlavorRequest) request;
        } catch (Exception e) {
            LOGGER.error("QueryVMFlavor FAILED! {} can not cast into QueryVMFlavorRequest");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "can not cast into QueryVMFlavorRequest");
        }

        CreateVmSpec vmSpec = queryVMFlavorRequest.getVmSpec();
        // Lookup happens only when the id is non-empty and at least one detail is absent: cpu or
        // memory is null or has count 0, or nics, templateVols or userVols is null or empty. For
        // id f1 with cpu count 2, memory count 4096, one nic, one template volume and no user
        // volumes, the query runs; with user volumes added as well, it returns null.
        if (null != vmSpec.getId() && !"".equals(vmSpec.getId()) && (null == vmSpec.getCpu() || 0 == vmSpec.getCpu().getCount() || null == vmSpec.getMemory() || 0 == vmSpec.getMemory().getCount() || null == vmSpec.getNics() || 0 == vmSpec.getNics().size()
                || null == vmSpec.getTemplateVols() || 0 == vmSpec.getTemplateVols().size() || null == vmSpec.getUserVols() || 0 == vmSpec.getUserVols().size())) {

            // 用传入的flavorId调AR查询规格详情
            String url = ARControlUtils.getARControlUrl(QUERY_VM_FLAVEOR);
            String vdcId = commInfo4Flow.getVdcId();
            String cloudInfraId = queryVMFlavorRequest.getCloudInfraId();

            // String.replace substitutes every occurrence and throws NullPointerException if vdcId
            // or cloudInfraId is null.
            url = url.replace("{vdc_id}", vdcId).replace("{cloud_infra_id}", cloudInfraId);

            RestParameters<QueryVMFlavorResp> params = new RestParameters<QueryVMFlavorResp>(url, commInfo4Flow.getHeaderMap(), QueryVMFlavorResp.class);

            BeanRepresentation<QueryVMFlavorResp> arResp = RestClient.get(params, null);
            QueryVMFlavorResp response = CommonUtils.processResponse(arResp, QueryVMFlavorResp.class);
            List<RestVMFlavorInfo> restVMFlavorInfoList = response.getVmFlavors();

            for (RestVMFlavorInfo restVMFlavorInfo : restVMFlavorInfoList) {
                // Compares with equals against the listed flavor id, so the match is exact and
                // case-sensitive, and the first match wins.
                if (restVMFlavorInfo.getFlavorId().equals(vmSpec.getId())) {
                    LOGGER.notice("QueryVMFlavor SUCCEED! RestVMFlavorInfo={}", restVMFlavorInfo);
                    return restVMFlavorInfo;
                }
            }
            
            LOGGER.error("QueryVMFlavor FAILED! invoke arcontrol return null");
            // Reached when no listed flavor has the requested id; that case raises
            // INVOKE_INTERFACE_EXCEPTION with status 500.
            throw new OperationException(500, CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke arcontrol return null");

        } else {
            LOGGER.notice("QueryVMFlavor END! Do not need to query flavor.");
            return null;
        }
    }
}
