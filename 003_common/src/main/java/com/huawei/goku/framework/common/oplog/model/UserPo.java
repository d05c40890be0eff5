/*
 * Maps one row of the IAM user table. The id is an Integer and the org is held as loginorgid,
 * unlike UserInfo.
 */
package com.huawei.goku.framework.common.oplog.model;

import java.io.Serializable;

/**
 * a row of iam.tbl_iam_user (userid, username, loginorgid).
 */
public class UserPo implements Serializable
{
    private static final long serialVersionUID = -4093525117307386254L;

    /**
     * Integer, so a null column stays null; String.valueOf on it gives "null".
     */
    private Integer userId;

    private String userName;

    private String loginorgid;

    public Integer getUserId()
    {
        return userId;
    }

    public void setUserId(Integer userId)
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

    public String getLoginorgid()
    {
        return loginorgid;
    }

    public void setLoginorgid(String loginorgid)
    {
        this.loginorgid = loginorgid;
    }
}
