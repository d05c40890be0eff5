/*
 * Carries the user id, name and org id used for an operation log, all as strings with no checks.
 * Unlike UserPo, the id is a String and the org is held as orgId, so copying from a UserPo needs
 * conversion.
 */
package com.huawei.goku.framework.common.oplog.model;

import java.io.Serializable;

/**
 * the user an operation log is recorded for.
 */
public class UserInfo implements Serializable
{
    private static final long serialVersionUID = 5316410392650637728L;

    private String userId;

    private String userName;

    private String orgId;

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

    public String getOrgId()
    {
        return orgId;
    }

    public void setOrgId(String orgId)
    {
        this.orgId = orgId;
    }
}
