/*
 * Converts a flow request object into a VM list query, sends it wrapped in a batch operation
 * request through VmUtils.action, and returns the total and VM list as a Response. execute first
 * validates and converts its input, then copies the query fields, then calls out with the VPC, VDC
 * and cloud infrastructure ids and the headers taken from the shared CommonInfo4Flow. A null
 * input, a failed conversion or an empty reply each end in an OperationException with status 500.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.request.ListVmInfoARCRequest;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.request.MultiOperateBatchVmARCRequest;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.response.ListVmInfoARCResponse;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.response.MultiOperateBatchVmARCResponse;
import com.huawei.goku.business.ssp.flow.toolkit.vm.utils.VmUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.utils.ObjectTransferUtil;

import org.wcc.framework.log.AppLogger;

/**
 * 通过ARC action接口批量查询VM的原子能力
 */
public class BatchQueryVMAtom extends AbstractAtomJavaDelegate
{
    private static final AppLogger LOGGER = AppLogger.getInstance(BatchQueryVMAtom.class);
    
    @Override
    public Object execute(Object requestObj,CommonInfo4Flow commInfo4Flow) throws OperationException
    {
        LOGGER.notice("BatchQueryVMAtom START!");

        // Null input fails at once with INTERNAL_ERROR instead of reaching the copy below.
        if (null == requestObj)
        {
            LOGGER.error("BatchQueryVMAtom FAIED! Invalid input param, requestObj is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "requestObj is null");
        }
        Request request = null;
        try
        {
            // Any Throwable from the conversion, errors included, becomes a single
            // OperationException, so callers see one failure type for input that cannot be mapped
            // to Request.
            request = ObjectTransferUtil.copyObject(requestObj, Request.class);
        }
        catch (Throwable e)
        {
            LOGGER.error("BatchQueryVMAtom FAIED! Invalid input param, {} cannot cast into Request", requestObj);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "var cannot cast into Request.class");
        }

        // 外部VM批量查询请求
        ListVmInfoARCRequest listVmInfoARCRequest = new ListVmInfoARCRequest();

        // Only the fields set in these lines reach the outgoing query; a new query field would
        // also need a line here before the remote call could see it.
        listVmInfoARCRequest.setAvailableZoneId(request.getAvailableZoneId());
        listVmInfoARCRequest.setCondition(request.getCondition());
        listVmInfoARCRequest.setCreatorId(request.getCreatorId());
        listVmInfoARCRequest.setDomainIds(request.getDomainIds());
        listVmInfoARCRequest.setIncludeDefaultDomain(request.getIncludeDefaultDomain());
        listVmInfoARCRequest.setIp(request.getIp());
        listVmInfoARCRequest.setLimit(request.getLimit());
        listVmInfoARCRequest.setName(request.getName());
        listVmInfoARCRequest.setNetworkId(request.getNetworkId());
        listVmInfoARCRequest.setStart(request.getStart());
        listVmInfoARCRequest.setStatus(request.getStatus());
        listVmInfoARCRequest.setTag(request.getTag());
        listVmInfoARCRequest.setVisibleId(request.getVisibleId());
        listVmInfoARCRequest.setVolumeId(request.getVolumeId());
        listVmInfoARCRequest.setVpcIds(request.getVpcIds());


        // The list query travels in the batch wrapper's list slot, and the reply is read back from
        // the matching list slot below.
        MultiOperateBatchVmARCRequest arcReq = new MultiOperateBatchVmARCRequest();
        arcReq.setList(listVmInfoARCRequest);

        // 调用AR_action批量查询VM
        MultiOperateBatchVmARCResponse multiOperateBatchVmARCResponse = VmUtils.action(commInfo4Flow.getVpcId(),
            commInfo4Flow.getVdcId(),commInfo4Flow.getCloudInfraId(), arcReq, commInfo4Flow.getHeaderMap());
        // Both the reply and its list part must be non-null; otherwise control falls through to
        // the INVOKE_INTERFACE_EXCEPTION error rather than returning an empty result.
        if (null != multiOperateBatchVmARCResponse && null != multiOperateBatchVmARCResponse.getList())
        {
            Response response = new Response();
            response.setTotal(multiOperateBatchVmARCResponse.getList().getTotal());
            response.setVms(multiOperateBatchVmARCResponse.getList().getVms());
            
            LOGGER.debug("BatchQueryVM SUCCESS!, response:{}", response);
            
            return response;
        }
        LOGGER.error("batch query VM  FAILED! invoke arc action vm return null");
        throw new OperationException(500, CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke arc action vm return null");
    }

    /**
     * Output type; extending ListVmInfoARCResponse lets it carry the total and vms copied from the
     * reply, and toString wraps the parent's text for the debug log.
     */
    public static class Response extends ListVmInfoARCResponse
    {
        private static final long serialVersionUID = -1844446697078928139L;

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("Response [toString()=");
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }
        
    }

    /**
     * Input shape that execute converts the incoming object into; it reuses all
     * ListVmInfoARCRequest fields.
     */
    public static class Request extends ListVmInfoARCRequest
    {
        private static final long serialVersionUID = -1151866789840321907L;

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("Request [toString()=");
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }
    }

}
