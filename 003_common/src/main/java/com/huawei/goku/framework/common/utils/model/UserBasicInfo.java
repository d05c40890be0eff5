package com.huawei.goku.framework.common.utils.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import javax.validation.constraints.Size;

/**
 * User basic info.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBasicInfo implements Serializable {

    /** UID. */
    private static final long serialVersionUID = 9149471224375838335L;

    /**
     * user id.
     */
    private String id;

    /**
     * The name of the user.
     */
    @Size(min = 1, max = 20, message = "name length is from 1 to 20")
    private String name;

    /**
     * The user base organization id.
     */
    private String loginOrgId;

    /**
     * The user right type.
     */
    private String userRightType;


    /**
     * Get userId.
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Set userId.
     *
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get name.
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Set name.
     *
     */
    public void setName(String name) {
        // The @Size limit of 1 to 20 holds only where bean validation runs; this setter accepts
        // any value, and null passes @Size.
        this.name = name;
    }

    /**
     * Get loginOrgId.
     *
     */
    public String getLoginOrgId() {
        return loginOrgId;
    }

    /**
     * Set loginOrgId.
     *
     */
    public void setLoginOrgId(String loginOrgId) {
        this.loginOrgId = loginOrgId;
    }

    /**
     * Get userRightType.
     *
     */
    public String getUserRightType() {
        // This is the raw string from the user query; UserRightType.getValueFromStringCode maps
        // it, and null or unknown values become USER in UserInfoUtils.
        return userRightType;
    }

    /**
     * Set userRightType.
     *
     */
    public void setUserRightType(String userRightType) {
        this.userRightType = userRightType;
    }
}
