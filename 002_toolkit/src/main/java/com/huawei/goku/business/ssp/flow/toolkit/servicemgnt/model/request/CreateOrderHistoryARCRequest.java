/*
 * Body of a request that records one handling step of an order: the order id, a status, the
 * handler's id and name, a handling time, an error code with zhMessage and enMessage texts, and
 * comments. All nine fields are plain Strings with no checks, and the class has no ignore-unknown
 * annotation. toString chains every field into one line under the fixed class name.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.request;

import java.io.Serializable;

/**
 * 创建订单处理记录的请求
 */
public class CreateOrderHistoryARCRequest implements Serializable
{

    private static final long serialVersionUID = 6000837316937532203L;

    private String orderId;

    private String status;

    private String userId;

    private String userName;

    /**
     * The handling time is a String, so its format is whatever the caller writes; nothing here
     * parses or checks it.
     */
    private String handleTime;

    /**
     * The error code and both messages are independent: setting one does not fill the others, and
     * each may stay null.
     */
    private String errorCode;

    private String zhMessage;

    private String enMessage;

    private String comments;

    public String getOrderId()
    {
        return orderId;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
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

    public String getHandleTime()
    {
        return handleTime;
    }

    public void setHandleTime(String handleTime)
    {
        this.handleTime = handleTime;
    }

    public String getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    public String getZhMessage()
    {
        return zhMessage;
    }

    public void setZhMessage(String zhMessage)
    {
        this.zhMessage = zhMessage;
    }

    public String getEnMessage()
    {
        return enMessage;
    }

    public void setEnMessage(String enMessage)
    {
        this.enMessage = enMessage;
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
        StringBuilder builder = new StringBuilder();
        // One chained builder fixes the field order; a new field must be appended here by hand
        // before it shows up in the output.
        builder.append("CreateOrderHistoryARCRequest [orderId=").append(orderId)
                .append(", status=").append(status)
                .append(", userId=").append(userId)
                .append(", userName=").append(userName)
                .append(", handleTime=").append(handleTime)
                .append(", errorCode=").append(errorCode)
                .append(", zhMessage=").append(zhMessage)
                .append(", enMessage=").append(enMessage)
                .append(", comments=").append(comments).append("]");
        return builder.toString();
    }
}
