/*
 * Holds the service offering id from an order query, read from JSON with unknown members ignored.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 查询订单信息的响应
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryOrderInfoResponse implements Serializable
{

    private static final long serialVersionUID = 5101470657353436011L;

    /**
     * 订单所订购的服务ID
     */
    private String serviceOffingId;

    /**
     * Jackson matches the JSON member by the exact spelling serviceOffingId, which it takes from
     * the getter and setter names.
     */
    public String getServiceOffingId()
    {
        return serviceOffingId;
    }

    public void setServiceOffingId(String serviceOffingId)
    {
        this.serviceOffingId = serviceOffingId;
    }

    @Override
    public String toString()
    {
        return "QueryOrderInfoResponse [serviceOffingId=" + serviceOffingId + "]";
    }
}
