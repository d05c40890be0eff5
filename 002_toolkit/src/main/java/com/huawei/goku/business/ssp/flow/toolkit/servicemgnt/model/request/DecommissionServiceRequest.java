/*
 * Request bean holding the ID of the service instance to decommission; Jackson fills it through
 * the setter, unknown JSON properties are ignored, and the ID stays null until set.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 下线服务请求信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DecommissionServiceRequest implements Serializable
{

    private static final long serialVersionUID = -1785038935991674261L;

    /**
     * 服务实例ID
     */
    private String serviceInstanceID = null;

    /**
     * @return 返回 serviceInstanceID
     */
    public String getServiceInstanceID()
    {
        return serviceInstanceID;
    }

    /**
     * @param 对serviceInstanceID进行赋值
     */
    public void setServiceInstanceID(String serviceInstanceID)
    {
        this.serviceInstanceID = serviceInstanceID;
    }

}
