/*
 * Holds one string, sno, as a serializable value; nothing else is stored or checked.
 */
package com.huawei.goku.framework.common.oplog.repository.db.model;

import java.io.Serializable;

public class OpData implements Serializable
{
    private static final long serialVersionUID = -2201935066123465730L;

    private String sno;

    public String getSno()
    {
        return sno;
    }

    public void setSno(String sno)
    {
        this.sno = sno;
    }

}
