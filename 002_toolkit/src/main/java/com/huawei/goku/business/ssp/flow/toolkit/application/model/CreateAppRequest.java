/*
 * Request body naming the application to create; unlike the response types, it has no
 * ignore-unknown annotation, so Jackson's default rules apply when reading it.
 */
package com.huawei.goku.business.ssp.flow.toolkit.application.model;

import java.io.Serializable;

/**
 * 创建应用请求
 *
 */
public class CreateAppRequest implements Serializable {
    private static final long serialVersionUID = 4146018402416437291L;
    
    private String name;
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    @Override
    public String toString() {
        return getClass().getSimpleName() + " [name=" + name + "]";
    }
}
