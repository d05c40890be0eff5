/*
 * Carries the id assigned to a newly created application, read from JSON while skipping every
 * member other than appId.
 */
package com.huawei.goku.business.ssp.flow.toolkit.application.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 创建应用响应
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateAppResponse implements Serializable {
    private static final long serialVersionUID = -2811093307016702167L;
    
    private String appId;
    
    public String getAppId() {
        return appId;
    }
    
    public void setAppId(String appId) {
        this.appId = appId;
    }
    
    /**
     * Only appId is printed, because the class holds nothing else, and the name comes from the
     * runtime class.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + " [appId=" + appId + "]";
    }
}
