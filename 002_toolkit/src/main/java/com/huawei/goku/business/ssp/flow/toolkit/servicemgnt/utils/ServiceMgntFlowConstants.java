/*
 * Holds the string keys under which service-management flow steps store and read shared values:
 * the service instance ID, the requests for creating, modifying and deleting service resources and
 * instances, resource lists and counts, and a delete flag. The class cannot be instantiated from
 * outside. Its members are compile-time constants, so a changed value reaches callers only after
 * they are recompiled.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.utils;

/**
 * 
 * 流程参数
 */
public final class ServiceMgntFlowConstants
{

    /**
     * 私有构造函数
     */
    private ServiceMgntFlowConstants()
    {

    }

    /**
     * Key for the service instance ID passed between flow steps.
     */
    public static final String SERVICE_INSTANCE_ID = "service_instance_id";

    /**
     * 调用 modify-service-instance ARC的请求
     */
    public static final String MODIFY_SERVICE_INSTANCE_REQUEST = "modify_service_instance_request";

    /**
     * 调用 create-service-resource ARC的请求
     */
    public static final String CREATE_SERVICE_RESOURCE_REQUEST = "create_service_resource_request";

    /**
     * 调用 delete-service-resource-request ARC的资源id请求
     */
    public static final String RESOURCEIDS = "resourceIds";

    /**
     * 删除服务实例资源的请求
     */
    public static final String DELETE_SERVICE_INSTANCE_RESOURCE_REQUEST = "delete_service_instance_resource_request";

    /**
     * 调用 list-service-resource ARC的服务信息的返回结果
     */
    public static final String LIST_SERVICE_RESOURCE = "list_service_resource";

    /**
     * Name of the cloudInfraId entry in a service resource's metadata.
     */
    public static final String SERVICE_RESOURCE_METADATA_CLOUDINFRAID = "cloudInfraId";

    /**
     * 服务资源元数据中的vpcId
     */
    public static final String SERVICE_RESOURCE_METADATA_VPCID = "vpcId";

    /**
     * add-service-instance-atom接口的请求内容
     */
    public static final String ADD_SERVICE_INSTANCE_ATOM_REQUEST = "add_service_instance_atom_request";

    /**
     * 删除服务实例的标记
     */
    public static final String DELETE_INSTANCE_FLAG = "delete_instance_flag";

    /**
     * 原子操作-资源个数
     */
    public static final String SERVICE_REOURCE_NUM = "service_resource_num";

    /**
     * 原子操作-存放服务资源
     */
    public static final String SERVICE_RESOURCE_LIST_RESP = "service_resource_list_resp";
}
