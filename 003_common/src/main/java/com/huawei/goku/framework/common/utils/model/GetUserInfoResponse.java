/*
 * Response body that carries one user's basic info beside the code and message inherited from
 * RootResponse; unknown JSON fields are ignored on reading, so extra fields in a reply do not fail
 * the mapping.
 */
package com.huawei.goku.framework.common.utils.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.goku.common.response.RootResponse;

/**
 * Get user info response.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserInfoResponse extends RootResponse {

    /** UID. */
    private static final long serialVersionUID = -2694306585735120381L;

    /**
     * The user info.
     */
    private UserBasicInfo userInfo;

    public UserBasicInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserBasicInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return "GetUserInfoResponse [code=" + getCode() + ", message=" + getMessage() + ", userInfo=" + userInfo
                + "]";
    }
}
