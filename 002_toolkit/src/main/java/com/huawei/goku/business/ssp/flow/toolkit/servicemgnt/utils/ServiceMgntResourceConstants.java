/*
 * Collects the string and int constants of service management: order status values, the actions
 * that can be taken on an order, result codes for reject, return and cancel, approval types,
 * parameter-lock modes, instance states, and REST path templates for service resources, instances,
 * orders, order approvers, order histories and services. The path templates contain placeholders
 * such as {vdc_id} and {id}, which callers fill by plain string replacement before sending, as
 * ServiceMgntUtils does. Only a private constructor exists, so the class cannot be instantiated
 * from outside.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.utils;

/**
 * 服务管理相关的订单状态、审批类型及ARC接口URL常量
 */
public final class ServiceMgntResourceConstants
{
    /**
     * 订单初始化。
     */
    public static final String ORDER_STATUS_INITIALIZE = "initialize";

    /**
     * 订单已提交。
     */
    public static final String ORDER_STATUS_SUBMIT = "submit";

    /**
     * 驳回。
     */
    public static final String ORDER_STATUS_REJECTED = "rejected";

    /**
     * 审批通过。
     */
    public static final String ORDER_STATUS_APPROVED = "approved";

    /**
     * 取消。
     */
    public static final String ORDER_STATUS_CANCELED = "canceled";

    /**
     * 退回。
     */
    public static final String ORDER_STATUS_RETURNED = "returned";

    /**
     * 订单处理中。
     */
    public static final String ORDER_STATUS_PROCESSING = "processing";

    /**
     * 审批处理中。
     */
    public static final String ORDER_STATUS_APPROVING = "approving";

    /**
     * 订单处理失败。
     */
    public static final String ORDER_STATUS_FAILED = "failed";

    /**
     * 订单处理成功。
     */
    public static final String ORDER_STATUS_SUCCESS = "succeed";

    /**
     * 订单部分成功。
     */
    public static final String ORDER_STATUS_PARTIAL_SUCCESS = "partial-succeed";

    /**
     * Order actions are a separate set from order statuses, yet the submit action and the submit
     * status share the same string, so a comparison against one also matches the other.
     */
    public static final String ORDER_ACTION_SUBMIT = "submit";

    /**
     * Action value cancel, distinct from the status string canceled and from the cancel code -2.
     */
    public static final String ORDER_ACTION_CANCEL = "cancel";

    /**
     * Action value approve, distinct from the status string approved.
     */
    public static final String ORDER_ACTION_APPROVEL = "approve";

    /**
     * Action value return, distinct from the status string returned and from the return code 1.
     */
    public static final String ORDER_ACTION_RETURN = "return";

    /**
     * Action value reject, distinct from the status string rejected and from the reject code -1.
     */
    public static final String ORDER_ACTION_REJECT = "reject";

    /**
     * 订单驳回的code
     */
    public static final String ORDER_REJECTED_CODE = "-1";

    /**
     * 订单退回的code
     */
    public static final String ORDER_RETURNED_CODE = "1";

    /**
     * 订单取消的code
     */
    public static final String ORDER_CANCELED_CODE = "-2";

    /**
     * 自动审核
     */
    public static final String AUTO_APPROVE = "none";

    /**
     * 虚拟数据中心管理员审核
     */
    public static final String VDC_MANAGER_APPROVE = "vdc";

    /**
     * vdc或者域管理员审核
     */
    public static final String VDC_DOMAIN_MANAGER_APPROVE = "vdc_domain";

    /**
     * 域管理员审核
     */
    public static final String DOMAIN_MANAGER_APPROVE = "domain";

    /**
     * 参数锁定，依赖于服务目录
     */
    public static final int LOCKED_PARAM_DEPEND_ON_OFFERING = 0;

    /**
     * 参数锁定，依赖于订单
     */
    public static final int LOCKED_PARAM_DEPEND_ON_ORDER = 1;

    /**
     * 参数锁定，依赖于订阅审批结果
     */
    public static final int LOCKED_PARAM_DEPEND_ON_APPROVE = 2;

    /**
     * 通用-运行中。
     */
    public static final String INSTANCE_NORMAL = "normal";

    /**
     * 通用-已过期。
     */
    public static final String INSTANCE_EXPIRED = "expired";

    /**
     * 通用-处理中。
     */
    public static final String INSTANCE_PROCESSING = "processing";

    /**
     * wcloud平台版本Action：list-service-resource
     */
    public static final String ARC_LIST_SERVICE_RESOURCE = "/ssp/rest/v1.5/{vdc_id}/service-resources?service-instance-id={service_instance_id}";
    // 按服务实例ID和资源ID过滤查询服务资源
    public static final String ARC_LIST_INSTANSE_RESOURCE = "/ssp/rest/v1.5/{vdc_id}/service-resources?service-instance-id={service_instance_id}&resource-id={resource_id}";

    /**
     * wcloud平台版本Action：delete-service-resource
     */
    public static final String ARC_DELETE_SERVICE_RESOURCE = "/ssp/rest/v1.5/{vdc_id}/service-resources/{id}";

    /**
     * wcloud平台版本Action：delete-service-instance-atom
     */
    public static final String ARC_DELETE_SERVICE_INSTANCE = "/ssp/rest/v1.5/{vdc_id}/service-instances/{id}";

    /**
     * 创建服务资源（资源维度、资源编排）的原子操作
     * */
    public static final String ARC_CREATE_SERVICE_RESOURCE_URL = "/ssp/rest/v1.5/{vdc_id}/service-resources";

    /**
     * 更新服务实例的原子操作
     * */
    public static final String ARC_MODIFY_SERVICE_INSTANCE = "/ssp/rest/v1.5/{vdc_id}/service-instances/{id}"; // Rest接口的URL;

    /**
     * 创建服务实例的原子操作
     */
    public static final String ADD_SERVICE_INSTANCE = "/ssp/rest/v1.5/{vdc_id}/service-instances";

    /**
     * 更新订单基本信息serviceinstanceID
     */
    public static final String MODIFY_ORDER_SERVICE_INSTANCE = "/ssp/rest/v1.5/{vdc_id}/orders/{id}";

    /**
     * 创建订单审批信息
     */
    public static final String CREATE_ORDER_APPROVER_URL = "/ssp/rest/v1.5/{vdc_id}/order-approvers";

    /**
     * 创建订单轨迹信息
     */
    public static final String CREATE_ORDER_HISTORY_RESOURCE = "/ssp/rest/v1.5/{vdc_id}/order-histories";

    /**
     * query offeringinfo
     */
    public static final String QUERY_OFFERING_INFO = "/ssp/rest/v1.5/{vdc_id}/services/{id}";

    /**
     * 系统用户的code
     */
    public static final String SYSTEM_USER_INFO = "System";

    /**
     * 私有构造函数
     */
    private ServiceMgntResourceConstants()
    {

    }
}
