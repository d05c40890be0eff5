/*
 * Carries one order's data through a flow as a plain serializable bean: the order and its creator,
 * the service instance it concerns, the resource IDs, the template group, a tenancy string and a
 * description. Jackson can bind it from JSON through the no-argument constructor and the setters,
 * and it skips unknown JSON properties instead of failing the bind. Fields start as null and keep
 * whatever a setter stores, because no method checks or converts a value. toString gives a
 * one-line dump for logs in which the creator's name is masked.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 流程中使用的订单信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderInfo4Flow implements Serializable
{

    /**
     * Fixed serialization version; if it is changed, instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4269766512308427666L;

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单创建人ID
     */
    private String creatorId;

    /**
     * 订单创建人name
     */
    private String creatorName;

    /**
     * 服务实例ID
     */
    private String serviceInstanceId;

    /**
     * 服务实例name
     */
    private String serviceInstanceName;

    /**
     * 资源ID
     */
    private List<String> resourceIds;

    /**
     * 资源编排ID
     */
    private String templatesGroupId;

    /**
     * 租户信息
     */
    private String tenancy;

    /**
     * 服务实例描述
     */
    private String serviceInstanceDesc;

    /**
     * <默认构造函数>
     */
    public OrderInfo4Flow()
    {
        // Only calls Object's constructor, so every field, the resource list included, is null
        // after construction.
        super();

    }

    /**
     * @return 返回 orderId
     */
    public String getOrderId()
    {
        return orderId;
    }

    /**
     * @param 对orderId进行赋值
     */
    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    /**
     * @return 返回 creatorId
     */
    public String getCreatorId()
    {
        return creatorId;
    }

    /**
     * @param 对creatorId进行赋值
     */
    public void setCreatorId(String creatorId)
    {
        this.creatorId = creatorId;
    }

    /**
     * @return 返回 creatorName
     */
    public String getCreatorName()
    {
        return creatorName;
    }

    /**
     * @param 对creatorName进行赋值
     */
    public void setCreatorName(String creatorName)
    {
        this.creatorName = creatorName;
    }

    /**
     * @return 返回 serviceInstanceId
     */
    public String getServiceInstanceId()
    {
        return serviceInstanceId;
    }

    /**
     * @param 对serviceInstanceId进行赋值
     */
    public void setServiceInstanceId(String serviceInstancId)
    {
        this.serviceInstanceId = serviceInstancId;
    }

    /**
     * @return 返回 serviceInstanceName
     */
    public String getServiceInstanceName()
    {
        return serviceInstanceName;
    }

    /**
     * @param 对serviceInstanceName进行赋值
     */
    public void setServiceInstanceName(String serviceInstancName)
    {
        this.serviceInstanceName = serviceInstancName;
    }

    /**
     * @return 返回 templatesGroupId
     */
    public String getTemplatesGroupId()
    {
        return templatesGroupId;
    }

    /**
     * @param 对templatesGroupId进行赋值
     */
    public void setTemplatesGroupId(String templatesGroupId)
    {
        this.templatesGroupId = templatesGroupId;
    }

    /**
     * @return 返回 tenancy
     */
    public String getTenancy()
    {
        return tenancy;
    }

    /**
     * @param 对tenancy进行赋值
     */
    public void setTenancy(String tenancy)
    {
        this.tenancy = tenancy;
    }

    /**
     * @return 返回 resourceIds
     */
    public List<String> getResourceIds()
    {
        // Returns the stored list itself, not a copy, so changes made through the result show up
        // in this order; the result is null if the list was never set.
        return resourceIds;
    }

    /**
     * @param 对resourceIds进行赋值
     */
    public void setResourceIds(List<String> resourceIds)
    {
        // Keeps the caller's list reference, so later changes the caller makes to that list are
        // seen here.
        this.resourceIds = resourceIds;
    }

    /**
     * @return 返回 serviceInstanceDesc
     */
    public String getServiceInstanceDesc()
    {
        return serviceInstanceDesc;
    }

    /**
     * @param 对serviceInstanceDesc进行赋值
     */
    public void setServiceInstanceDesc(String serviceInstanceDesc)
    {
        this.serviceInstanceDesc = serviceInstanceDesc;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderInfo4Flow [orderId=");
        builder.append(orderId);
        builder.append(", creatorId=");
        builder.append(creatorId);
        builder.append(", creatorName=");
        // The creator's name is replaced by a fixed mask while the creator ID is still printed, so
        // log lines built from this string carry no name.
        builder.append("***");
        builder.append(", serviceInstanceId=");
        builder.append(serviceInstanceId);
        builder.append(", serviceInstanceName=");
        builder.append(serviceInstanceName);
        builder.append(", resourceIds=");
        // A null list prints as null; otherwise the list's own toString renders the IDs, e.g. [r1,
        // r2].
        builder.append(resourceIds);
        builder.append(", templatesGroupId=");
        builder.append(templatesGroupId);
        builder.append(", tenancy=");
        builder.append(tenancy);
        builder.append(", serviceInstanceDesc=");
        builder.append(serviceInstanceDesc);
        builder.append("]");
        return builder.toString();
    }

}
