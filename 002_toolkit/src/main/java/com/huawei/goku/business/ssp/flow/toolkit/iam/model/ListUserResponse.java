/*
 * Wraps the user list returned by a permission-based user query; each element binds to
 * UserInfoARCObj, and unknown JSON members are ignored.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 按权限查询用户列表的响应
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListUserResponse implements Serializable {

    private static final long serialVersionUID = -2385140938717760962L;

    /**
     * Null until it is set; the getter returns the stored list itself, not a copy.
     */
    private List<UserInfoARCObj> userList;

    /**
     * @return the userList
     */
    public List<UserInfoARCObj> getUserList() {
        return userList;
    }

    /**
     * @param userList
     *            the userList to set
     */
    public void setUserList(List<UserInfoARCObj> userList) {
        this.userList = userList;
    }

    @Override
    public String toString() {
        // Appending the list uses its toString, which prints each element's id and name in list
        // order.
        StringBuilder builder = new StringBuilder();
        builder.append("ListUserResponse [userList=");
        builder.append(userList);
        builder.append("]");
        return builder.toString();
    }
}
