/*
 * User id and name as returned in a user list, bound from JSON with unknown members ignored;
 * toString prints both, and ListUserResponse prints its elements that way.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * ARC返回的用户信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfoARCObj implements Serializable {

    private static final long serialVersionUID = 4512365402813315021L;

    /**
     * Both fields accept any value, including null, and no format check happens when they are set.
     */
    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UserInfoARCObj [id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append("]");
        return builder.toString();
    }
}
