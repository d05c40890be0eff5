/*
 * Wraps a QueryVolRequest under the member list to form the body of the ARC volume batch action
 * API; the answer is read back as VolumeBatchActionResponse.
 */
package com.huawei.goku.business.ssp.flow.toolkit.volume.model.request;

import java.io.Serializable;

/**
 * Body of the ARC volume batch action API.
 */
public class VolBatchActionRequest implements Serializable {

    private static final long serialVersionUID = -3828374679709590857L;

    /**
     * list query
     */
    private QueryVolRequest list;

    public QueryVolRequest getList() {
        return list;
    }

    /**
     * The query is held by reference, so later changes to it are still sent.
     */
    public void setList(QueryVolRequest list) {
        this.list = list;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VolBatchActionRequest [list=");
        builder.append(list);
        builder.append("]");
        return builder.toString();
    }
}
