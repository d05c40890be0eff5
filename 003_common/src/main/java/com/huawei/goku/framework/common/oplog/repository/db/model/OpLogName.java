/*
 * Serializable holder for one operation's name and locale, whose property names match the aliases
 * returned by the operation-name lookup query.
 */
package com.huawei.goku.framework.common.oplog.repository.db.model;

import java.io.Serializable;

public  class OpLogName implements Serializable{
    private static final long serialVersionUID = 3163805132061947333L;
    private String opName;

    private String local;

    public String getOpName()
    {
        return opName;
    }

    public void setOpName(String opName)
    {
        this.opName = opName;
    }

    public String getLocal()
    {
        return local;
    }

    public void setLocal(String local)
    {
        this.local = local;
    }

}
