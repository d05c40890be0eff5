/*
 * Creates virtual machines as one step of an Activiti process: handleExecute reads a
 * CreateVMRequest from the execution's input variable, copies it into a CreateVMARCRequest body
 * and posts it to the ARC VM endpoint through createVM. The VDC id, VPC id and headers come from
 * the shared CommonInfo4Flow, while the cloud infrastructure id comes from the request itself and
 * goes only into the URL. The parsed CreateVMResponse is stored under the step's output key, and
 * its task id is also stored under the fixed variable task_id. CreateVMRequest is the public input
 * type; it extends the private body type with the cloudInfra field.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.atoms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.CreateVmAttribute;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.CreateVmSpec;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.TagBasic;
import com.huawei.goku.business.ssp.flow.toolkit.vm.model.VmUniqueInfo;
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
 * create vm原子能力
 */
public class CreateVMAtom extends AtomJavaDelegate
{
    private static final AppLogger LOGGER = AppLogger.getInstance(CreateVMAtom.class);

    /*
     * (non-Javadoc)
     * 
     * @see com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate#handleExecute(org.activiti.engine.delegate.DelegateExecution)
     */
    @Override
    public void handleExecute(DelegateExecution execution) throws OperationException
    {
        // A failure at any stage throws OperationException and leaves no output variables set,
        // because outputs are written only after the remote call returns.
        LOGGER.notice("CreateVMAtom START!");
        
        // 1.参数校验
        if (null == execution || null == execution.getVariables())
        {
            LOGGER.error("CreateVMAtom FAILED! invalid input param, execution is null or variables are null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "execution is null or variables are null");
        }
        
        //获取公用信息
        CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(execution);
        
        //获取当前节点中的输入参数中的CreateVMRequest
        String createVMReqKey = super.getInputVariableKey(execution);
        // The request is read under whatever key getInputVariableKey gives for this execution; a
        // null result stops the step below with INTERNAL_ERROR.
        CreateVMRequest createVMReq = getValue(execution, createVMReqKey, CreateVMRequest.class);
        if (null == createVMReq)
        {
            LOGGER.error("CreateVMAtom FAILED! Invalid input param, {} is null", createVMReqKey);
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "createVMRequest is null");
        }
        // 3.创建ARC创建VM的请求
        CreateVMARCRequest createVMARCReq = new CreateVMARCRequest();
        // Every body field is copied one to one, but cloudInfra is not, because it belongs in the
        // URL query, not the body. The body's vpcId comes from the request while the URL's VPC id
        // comes from commInfo4Flow, so the two are set independently.
        createVMARCReq.setAvailableZoneId(createVMReq.getAvailableZoneId());
        createVMARCReq.setCount(createVMReq.getCount());
        createVMARCReq.setDescription(createVMReq.getDescription());
        createVMARCReq.setHostNamePrefix(createVMReq.getHostNamePrefix());
        createVMARCReq.setNamePrefix(createVMReq.getNamePrefix());
        createVMARCReq.setTemplateId(createVMReq.getTemplateId());
        createVMARCReq.setTokenID(createVMReq.getTokenID());
        createVMARCReq.setVmAttribute(createVMReq.getVmAttribute());
        createVMARCReq.setVmSpec(createVMReq.getVmSpec());
        createVMARCReq.setVmUniqueInfo(createVMReq.getVmUniqueInfo());
        createVMARCReq.setVpcId(createVMReq.getVpcId());
        createVMARCReq.setTags(createVMReq.getTags());
        
        // 4.调用arc创建VM
        CreateVMResponse createVmResponse = createVM(commInfo4Flow.getVpcId(), commInfo4Flow.getVdcId(),
            createVMReq.getCloudInfra(), createVMARCReq, commInfo4Flow.getHeaderMap());
        // Logs the execution id, parent id, current activity id and both the global and local
        // variable maps after the call but before outputs are written, so each instance's state
        // can be told apart when several run under one parent.
        LOGGER.notice("mul-instance atom execution id={}, parentId={}, curActivityId={}, variables={} variablesLocal={}",
            new Object[]{execution.getId(), execution.getParentId(), execution.getCurrentActivityId(),
            execution.getVariables(), execution.getVariablesLocal()});

        //设置输出参数
        String outputKey = super.getOutputVariableKey(execution);
        // The whole response goes under the configured output key; the next line also puts its
        // task id under the fixed name task_id, so createVmResponse must be non-null by the time
        // it is reached.
        setValue(execution, outputKey, createVmResponse);  
        //vm 的创建返回的 taskId 要单独设置
        setValue(execution, "task_id", createVmResponse.getTaskId());
        
        LOGGER.notice("CreateVMAtom SUCCESS! CreateVMResponse={}", createVmResponse);
    }

    /**
     * 调用AR接口创建虚机
     * 
     * @param vpcId vpc_id
     * @param vdcId vdc_id
     * @param cloudInfra cloud_infra_id
     * @param request
     * @return
     * @throws OperationException
     */
    private CreateVMResponse createVM(String vpcId, String vdcId, String cloudInfra, CreateVMARCRequest request,
        Map<String, String> headerMap) throws OperationException
    {
        // Builds the ARC URL, posts the body with the caller's headers and passes the raw reply to
        // CommonUtils.processResponse, whose result handleExecute stores. The request can be
        // logged here because CreateVMARCRequest.toString masks the token.
        LOGGER.notice("createVM start! request={}", request);
        // 1.参数校验
        if (null == request)
        {
            // Only the body is checked here; the ids go straight into the URL below.
            LOGGER.error("createVM FAILED! request is null");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR, "request is null");
        }

        // 2.拼接url
        String url = ARControlUtils.getARControlUrl("/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vms?cloud-infra={cloud_infra_id}");
        // String.replace swaps every literal placeholder, and a null id makes it throw
        // NullPointerException. With vdcId v1, vpcId p1 and cloudInfra c1 the templated part reads
        // /ssp/rest/v1.5/v1/vpcs/p1/vms?cloud-infra=c1.
        url = url.replace("{vdc_id}", vdcId).replace("{vpc_id}", vpcId)
            .replace("{cloud_infra_id}", cloudInfra);

        // 3.调用ARC创建VM
        RestParameters<CreateVMResponse> params = new RestParameters<CreateVMResponse>(url, request, headerMap,
            CreateVMResponse.class);
        // The POST carries the request object as its body; the expected reply type,
        // CreateVMResponse, travels in params.
        BeanRepresentation<CreateVMResponse> arcResp = RestClient.post(params, null);

        // 4.处理和解析应答响应
        return CommonUtils.processResponse(arcResp, CreateVMResponse.class);
    }

    /**
     * 创建VMARC请求体
     */
    private static class CreateVMARCRequest implements Serializable
    {

        /**
         * Request body sent to ARC; the class is private, so flow data arrives through the public
         * CreateVMRequest subclass and handleExecute copies it over field by field.
         */
        private static final long serialVersionUID = 4482145362452371417L;
        /**
         * VM模板
         */
        private String templateId;

        /**
         * vpcId
         */
        private String vpcId;

        /**
         * 虚机的申请个数
         */
        private int count;

        /**
         * 虚机的名字前缀
         */
        private String namePrefix;

        /**
         * 虚机操作系统的主机名前缀
         */
        private String hostNamePrefix;

        /**
         * 虚机的描述信息，可选
         */
        private String description;

        /**
         * 虚机的规格信息
         */
        private CreateVmSpec vmSpec;

        /**
         * 可用域Id
         */
        private String availableZoneId;

        /**
         * 鉴权TokenID
         */
        private String tokenID;

        /**
         * 虚机的唯一信息定制（名字、IP地址）
         */
        private List<VmUniqueInfo> vmUniqueInfo;
        
        /**
         * 管理员态校验属性信息
         */
        private CreateVmAttribute vmAttribute;
        
        /**
         * 业务层对资源的标签
         */
        private List<TagBasic> tags;

        public CreateVmAttribute getVmAttribute()
        {
            return vmAttribute;
        }

        public void setVmAttribute(CreateVmAttribute vmAttribute)
        {
            this.vmAttribute = vmAttribute;
        }

        public String getTemplateId()
        {
            return templateId;
        }

        public void setTemplateId(String templateId)
        {
            this.templateId = templateId;
        }

        /**
         * count is a primitive, so a request that never sets it yields 0 here rather than null,
         * and 0 is what gets sent.
         */
        public int getCount()
        {
            return count;
        }

        public void setCount(int count)
        {
            this.count = count;
        }

        public String getNamePrefix()
        {
            return namePrefix;
        }

        public void setNamePrefix(String namePrefix)
        {
            this.namePrefix = namePrefix;
        }

        public String getHostNamePrefix()
        {
            return hostNamePrefix;
        }

        public void setHostNamePrefix(String hostNamePrefix)
        {
            this.hostNamePrefix = hostNamePrefix;
        }

        public String getDescription()
        {
            return description;
        }

        public void setDescription(String description)
        {
            this.description = description;
        }

        public CreateVmSpec getVmSpec()
        {
            return vmSpec;
        }

        public void setVmSpec(CreateVmSpec vmSpec)
        {
            this.vmSpec = vmSpec;
        }

        public String getAvailableZoneId()
        {
            return availableZoneId;
        }

        public void setAvailableZoneId(String availableZoneId)
        {
            this.availableZoneId = availableZoneId;
        }

        public String getVpcId()
        {
            return vpcId;
        }

        public void setVpcId(String vpcId)
        {
            this.vpcId = vpcId;
        }

        public String getTokenID()
        {
            return tokenID;
        }

        public void setTokenID(String tokenID)
        {
            this.tokenID = tokenID;
        }

        public List<VmUniqueInfo> getVmUniqueInfo()
        {
            return vmUniqueInfo;
        }

        public void setVmUniqueInfo(List<VmUniqueInfo> vmUniqueInfo)
        {
            this.vmUniqueInfo = vmUniqueInfo;
        }

        
        public List<TagBasic> getTags()
        {
            return tags;
        }

        public void setTags(List<TagBasic> tags)
        {
            this.tags = tags;
        }


        /**
         * Lists every field for logs. The token prints only as null or a fixed mask, so neither
         * the createVM start log nor CreateVMRequest.toString, which embeds this text, shows it.
         */
        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("CreateVMARCRequest [templateId=");
            builder.append(templateId);
            builder.append(", vpcId=");
            builder.append(vpcId);
            builder.append(", count=");
            builder.append(count);
            builder.append(", namePrefix=");
            builder.append(namePrefix);
            builder.append(", hostNamePrefix=");
            builder.append(hostNamePrefix);
            builder.append(", description=");
            builder.append(description);
            builder.append(", vmSpec=");
            builder.append(vmSpec);
            builder.append(", availableZoneId=");
            builder.append(availableZoneId);
            builder.append(", tokenID=");
            // 鉴权token不输出到日志
            builder.append(null == tokenID ? "null" : "******");
            builder.append(", vmUniqueInfo=");
            builder.append(vmUniqueInfo);
            builder.append(", vmAttribute=");
            builder.append(vmAttribute);
            builder.append(", tags=");
            builder.append(tags);
            builder.append("]");
            return builder.toString();
        }

    }
    
    /**
     * 创建VM请求体，包含云基础设施ID
     */
    public static class CreateVMRequest extends CreateVMARCRequest
    {
        /**
         * Adds cloudInfra on top of the body fields; handleExecute copies the body fields out and
         * uses cloudInfra only for the URL.
         */
        private static final long serialVersionUID = 1027957089935110596L;

        /**
         * 云基础设施ID
         */
        private String cloudInfra;

        public CreateVMRequest()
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
            builder.append("CreateVMRequest [cloudInfra=");
            builder.append(cloudInfra);
            builder.append(", toString()=");
            builder.append(super.toString());
            builder.append("]");
            return builder.toString();
        }

         
    }

    /**
     * 创建vm应答响应
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CreateVMResponse implements Serializable
    {

        /**
         * Reply parsed from ARC; the ignoreUnknown annotation makes Jackson skip reply fields with
         * no matching property instead of failing. taskId is the value handleExecute also stores
         * as task_id.
         */
        private static final long serialVersionUID = 2556875702489954214L;

        /**
         * taskId
         */
        private String taskId;

        /**
         * vm id
         */
        private List<String> vmIds;
        
        /**
         * vm名字集合
         */
        private List<String> vmNames;

        public String getTaskId()
        {
            return taskId;
        }

        public void setTaskId(String taskId)
        {
            this.taskId = taskId;
        }

        public List<String> getVmIds()
        {
            return vmIds;
        }

        public void setVmIds(List<String> vmIds)
        {
            this.vmIds = vmIds;
        }

        public List<String> getVmNames()
        {
            return vmNames;
        }

        public void setVmNames(List<String> vmNames)
        {
            this.vmNames = vmNames;
        }

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("CreateVMResponse [taskId=");
            builder.append(taskId);
            builder.append(", vmIds=");
            builder.append(vmIds);
            builder.append(", vmNames=");
            builder.append(vmNames);
            builder.append("]");
            return builder.toString();
        }
       

    }
}
