/*
 * Serializable holder for an application instance's name, bound from JSON with unknown members
 * ignored; toString prints the runtime class name, so a subclass shows its own name.
 */
package com.huawei.goku.business.ssp.flow.toolkit.application.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 应用实例基本信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppInstanceInfo implements Serializable {
    private static final long serialVersionUID = 3085616006826401733L;
    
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
