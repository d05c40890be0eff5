/*
 * Carries the list of tenant IDs for a batch organisation lookup as a serializable request.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.request;

import java.io.Serializable;
import java.util.List;

public class BatchGetOrgsRequest implements Serializable {
    /**
     * UID
     */
    private static final long serialVersionUID = -331189079682495210L;
    /**
     * Has no default value: it is null until setVdcIds is called. The setter stores the caller's
     * list itself, so later changes to that list show through.
     */
    private List<String> vdcIds;

    /**
     * @return the vdcIds
     */
    public List<String> getVdcIds() {
        return vdcIds;
    }

    /**
     * @param vdcIds
     *            the vdcIds to set
     */
    public void setVdcIds(List<String> vdcIds) {
        this.vdcIds = vdcIds;
    }

    /**
     * Prints the list in List.toString form, or 'null' when it is unset.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BatchGetOrgsRequest [vdcIds=");
        builder.append(vdcIds);
        builder.append("]");
        return builder.toString();
    }

}
