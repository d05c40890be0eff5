/*
 * Adds a network interface to a VM as one Activiti process step. handleExecute reads a
 * CreateVMNicRequest from the execution's input variable, copies the name, network, VM id and
 * addresses into a CreateVMNicARCRequest, and createVMNic posts it to the ARC vmnics endpoint. The
 * VDC and VPC ids and the headers come from the shared CommonInfo4Flow, and the cloud
 * infrastructure id comes from the request. The parsed CreateVMNicResponse becomes the step's
 * output variable.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.activiti.engine.delegate.DelegateExecution;
import org.wcc.framework.log.AppLogger;

/**
 * 创建VMNic原子能力
 */
public class CreateVMNicAtom extends AtomJavaDelegate
{

    private static final AppLogger LOGGER  = AppLogger.getInstance(CreateVMNicAtom.class);

    


    /*
     * (non-Javadoc)
     *
     * @see com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate#handleExecute(org.activiti.engine.delegate.DelegateExecution)
     */
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException
    {
        // Any failure before or during the remote call throws OperationException, and the output
        // variable is written only after createVMNic returns.
        LOGGER.notice("CreateVMNic START!");
        
        // 1.参数校验
        if (null == execution || null == execution.getVariables())
        {
            LOGGER.error("CreateVMNic FAIED! invalid input param, execution is null or variables are null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "execution is null or variables are null");
        }
        
        //3.获取公用信息
        CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);
        //4.获取CreateVMNicRequest
        String createVMNicReqKey = super.getInputVariableKey(execution);
        // The request is read under the key getInputVariableKey returns for this execution; null
        // stops the step with INTERNAL_ERROR.
        CreateVMNicRequest createVMNicReq = getValue(execution, createVMNicReqKey, CreateVMNicRequest.class);
        if (null == createVMNicReq)
        {
            LOGGER.error("CreateVMNic FAIED! Invalid input param, {} is null", createVMNicReqKey);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "createVMNicRequest is null");
        }
        
        //5.创建createVMNicARCRequest
        CreateVMNicARCRequest createVMNicARCReq = new CreateVMNicARCRequest();
        // All five body fields are copied; cloudInfra stays out of the body and is passed to
        // createVMNic for the URL query instead.
        createVMNicARCReq.setIp(createVMNicReq.getIp());
        createVMNicARCReq.setIps6(createVMNicReq.getIps6());
        createVMNicARCReq.setName(createVMNicReq.getName());
        createVMNicARCReq.setNetworkId(createVMNicReq.getNetworkId());
        createVMNicARCReq.setVmId(createVMNicReq.getVmId());
        
        //6.调用arc创建VMNic
        CreateVMNicResponse createVMNicResponse = createVMNic(commInfo4Flow.getVpcId(), commInfo4Flow.getVdcId(), 
            createVMNicReq.getCloudInfra(), createVMNicARCReq, commInfo4Flow.getHeaderMap());
        
        //7.设置输出参数
        String outputKey = super.getOutputVariableKey(execution);
        // Unlike the VM creation atom, this one sets no separate task_id variable; the task id is
        // only reachable through the stored response.
        setValue(execution, outputKey, createVMNicResponse);
        
        // The logged request has no token field, so it is printed in full.
        LOGGER.notice("CreateVMNic SUCCEED! request={}, response={}",
            new Object[]{createVMNicReq, createVMNicResponse});
    }
    
    /**
     * 创建VMNIC
     * @param vpcId
     * @param vdcId
     * @param cloudInfra
     * @param request
     * @param headerMap
     * @return
     * @throws OperationException
     */
    private CreateVMNicResponse createVMNic(String vpcId, String vdcId, String cloudInfra,
        CreateVMNicARCRequest request, Map<String, String> headerMap) throws OperationException
    {
        // Builds the URL, posts the body with the caller's headers and returns the result of
        // CommonUtils.processResponse on the reply.
        LOGGER.notice("createVMNic START! request={}", request);
        // 1.参数校验
        if (null == request)
        {
            LOGGER.error("createVMNic FAILED! request is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "request is null");
        }

        // 2.拼接url
        String url = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vmnics?cloud-infra={cloud_infra_id}");
        // Each literal placeholder is replaced, and a null id makes String.replace throw
        // NullPointerException. With vdcId v1, vpcId p1 and cloudInfra c1 the templated part
        // becomes /ssp/rest/v1.5/v1/vpcs/p1/vmnics?cloud-infra=c1.
        url = url.replace("{vdc_id}", vdcId).replace("{vpc_id}", vpcId)
            .replace("{cloud_infra_id}", cloudInfra);

        // 3.调用ARC创建VMNic
        RestParameters<CreateVMNicResponse> params = new RestParameters<CreateVMNicResponse>(url, request, headerMap,
        		CreateVMNicResponse.class);
        BeanRepresentation<CreateVMNicResponse> arcResp = RestClient.post(params, null);

        // 4.处理和解析应答响应
        return CommonUtils.processResponse(arcResp, CreateVMNicResponse.class);
    }
    
    /**
     * 创建VMNicARC请求体
     */
    private static class CreateVMNicARCRequest implements Serializable
    {
        /**
         * Body sent to ARC; it is private, so callers fill the public CreateVMNicRequest subclass.
         * ip holds one address while ips6 holds a list of IPv6 addresses.
         */
        private static final long serialVersionUID = 3054555259536501140L;

        /**
         * VM网卡的名字
         */
        private String name;

        /**
         * VM网卡挂载的网络ID
         */
        private String networkId;

        /**
         * VM网卡所绑定的VM ID
         */
        private String vmId;

        /**
         * VM网卡可以配置的IP地址
         */
        private String ip;

        /**
         * VM网卡可以配置的IP V6地址
         */
        private List<String> ips6;

        
        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getNetworkId()
        {
            return networkId;
        }

        public void setNetworkId(String networkId)
        {
            this.networkId = networkId;
        }

        public String getVmId()
        {
            return vmId;
        }

        public void setVmId(String vmId)
        {
            this.vmId = vmId;
        }

        public String getIp()
        {
            return ip;
        }

        public void setIp(String ip)
        {
            this.ip = ip;
        }

        public List<String> getIps6()
        {
            return ips6;
        }

        public void setIps6(List<String> ips6)
        {
            this.ips6 = ips6;
        }

        /**
         * Prints every field, including both address fields, for the start and success logs.
         */
        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("CreateVMNicARCRequest [name=");
            builder.append(name);
            builder.append(", networkId=");
            builder.append(networkId);
            builder.append(", vmId=");
            builder.append(vmId);
            builder.append(", ip=");
            builder.append(ip);
            builder.append(", ips6=");
            builder.append(ips6);
            builder.append("]");
            return builder.toString();
        }
        
    }
    
    /**
     * cloudInfra子类，主要用于创建VMNic原子能力节点输入参数
     */
    public static class CreateVMNicRequest extends CreateVMNicARCRequest
    {
        /**
         * Input type for this step: the body fields plus cloudInfra, which handleExecute sends in
         * the URL rather than in the body.
         */
        private static final long serialVersionUID = -7688535632226112344L;

        /**
         * 云基础设施ID
         */
        private String cloudInfra;

        public CreateVMNicRequest()
        {
            super();
        }

        public String getCloudInfra()
        {
            return cloudInfra;
        }

        public void setCloudInfra(String cloudInfra)
        {
            this.cloudInfra = cloudInfra;
        }

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("CreateVMNicRequest [cloudInfra=");
            builder.append(cloudInfra);
            builder.append(", toString()=");
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }
        
    }
    
    /**
     * createVMNic应答消息体
     */
    public static class CreateVMNicResponse implements Serializable
    {
        /**
         * Reply returned by processResponse; taskId and id reach later steps only inside the
         * stored output variable.
         */
        private static final long serialVersionUID = -4772336042003625131L;
        private String taskId;
        private String id;

        public String getTaskId()
        {
            return taskId;
        }

        public void setTaskId(String taskId)
        {
            this.taskId = taskId;
        }

        public String getId()
        {
            return id;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("CreateVMNicResponse [taskId=");
            builder.append(taskId);
            builder.append(", id=");
            builder.append(id);
            builder.append("]");
            return builder.toString();
        }
        
    }
}
