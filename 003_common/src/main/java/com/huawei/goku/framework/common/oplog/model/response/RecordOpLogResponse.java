package com.huawei.goku.framework.common.oplog.model.response;

import com.huawei.goku.common.response.RootResponse;

/**
 * result of recording an operation log: code "0" and the id of the new log on success.
 */
public class RecordOpLogResponse extends RootResponse
{
    private static final long serialVersionUID = 7783312497795207069L;

    private String id;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    @Override
    public String toString()
    {
        return "RecordOpLogResponse [id=" + id + ", code=" + getCode() + ", message=" + getMessage() + "]";
    }
}
