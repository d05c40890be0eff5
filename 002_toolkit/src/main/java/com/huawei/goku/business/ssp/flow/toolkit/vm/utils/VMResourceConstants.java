/*
 * Holds string constants for VM operations: a success code for VM deletion and REST path templates
 * for querying, creating, modifying and batch-acting on VMs and for adding or removing NICs.
 * Segments in braces are placeholders that callers replace before sending; VmUtils.action does
 * this for the batch-action template.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.utils;

public final class VMResourceConstants {
    /** 
     * 功能描述：删除虚拟机成功 
     */  
    public static final String DELETE_VM_SUCCESS = "0";
    /**
     * ARC开放的查询虚拟机的URL
     */
    public static final String ARC_QUERY_VM_URL = "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vms/{id}?cloud-infra={cloud_infra_id}"; 
    /**
     * ARC开放的创建虚拟机的URL
     */
    public static final String ARC_CREATE_VM_URL = "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vms?cloud-infra={cloud_infra_id}";
    
    /**
     * ARC开放的修改虚拟机的URL
     */
    public static final String ARC_MODIFY_VM_URL = "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vms/{id}?cloud-infra={cloud_infra_id}";
        
    /**
     * ARC开放的虚拟机批量操作的URL
     */
    public static final String ARC_VM_ACTION_URL = "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vms/action?cloud-infra={cloud_infra_id}";
    /**
     * ARC开放的虚拟机添加网卡的URL
     */
    public static final String ARC_CREATE_VMNIC_URL = "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vmnics?cloud-infra={cloud_infra_id}";
    /**
     * ARC开放的虚拟机删除网卡的URL
     */
    public static final String ARC_DELETE_VMNIC_URL = "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vmnics?cloud-infra={cloud_infra_id}&nic-id={nic_id}&vm-id={vm_id}";
   
    /**
     * Private and empty, so the constants class cannot be instantiated.
     */
    private VMResourceConstants() {
    }
}
