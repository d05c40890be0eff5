/*
 * Carries who acted on an order, what action they took, a tenancy and their comments, filled from
 * JSON with unknown members ignored. All fields are plain Strings with no validation, so the
 * action values listed on the field are not enforced here.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 用户对订单的处理动作（流程变量submit_info）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAction4OrderInfo implements Serializable
{

    private static final long serialVersionUID = -2650934735524640297L;

    /**
     * 动作：submit、cancel、approve、return、reject
     */
    private String action;

    /**
     * 租期
     */
    private String tenancy;

    /**
     * 处理人ID
     */
    private String userId;

    /**
     * 处理人name
     */
    private String userName;

    /**
     * 处理意见
     */
    private String comments;

    public String getAction()
    {
        return action;
    }

    /**
     * Stores any string, since nothing here rejects values outside the listed set; callers that
     * compare actions should expect other text or null.
     */
    public void setAction(String action)
    {
        this.action = action;
    }

    public String getTenancy()
    {
        return tenancy;
    }

    /**
     * Tenancy is kept as text, not as a number or duration, so the caller must parse any unit or
     * format.
     */
    public void setTenancy(String tenancy)
    {
        this.tenancy = tenancy;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

    @Override
    public String toString()
    {
        // Prints all five fields, comments included, in declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append("UserAction4OrderInfo [action=");
        builder.append(action);
        builder.append(", tenancy=");
        builder.append(tenancy);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", userName=");
        builder.append(userName);
        builder.append(", comments=");
        builder.append(comments);
        builder.append("]");
        return builder.toString();
    }
}
