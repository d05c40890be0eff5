/*
 * Identifies a VDC member by user id alone, bound from JSON with unknown members ignored; toString
 * prints that id through string concatenation.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 加入VDC的成员
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MemberInfo implements Serializable {

    private static final long serialVersionUID = -4619254335026361186L;

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "MemberInfo [userId=" + userId + "]";
    }
}
