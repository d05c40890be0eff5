/*
 * Request body that sets which service instance an order belongs to; its only field is the
 * instance id, which toString prints through string concatenation.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.request;

import java.io.Serializable;

/**
 * 更新订单所属服务实例的请求
 */
public class ModifyOrderARCRequest implements Serializable
{

    private static final long serialVersionUID = -3019455628176420533L;

    private String serviceInstanceId;

    public String getServiceInstanceId()
    {
        return serviceInstanceId;
    }

    public void setServiceInstanceId(String serviceInstanceId)
    {
        this.serviceInstanceId = serviceInstanceId;
    }

    @Override
    public String toString()
    {
        return "ModifyOrderARCRequest [serviceInstanceId=" + serviceInstanceId + "]";
    }
}
