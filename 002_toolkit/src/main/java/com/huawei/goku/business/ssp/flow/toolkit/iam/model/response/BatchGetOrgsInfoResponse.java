/*
 * Holds the tenant records returned by a batch lookup; each VdcInfo carries quota limits and usage
 * alongside basic tenant data.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.response;

import com.huawei.goku.business.ssp.flow.toolkit.iam.model.VdcInfo;

import java.io.Serializable;
import java.util.List;

public class BatchGetOrgsInfoResponse implements Serializable {
    /**
     * UID
     */
    private static final long serialVersionUID = -4765582712510081317L;
    private List<VdcInfo> vdcList;

    /**
     * @return the vdcList
     */
    public List<VdcInfo> getVdcList() {
        return vdcList;
    }

    /**
     * @param vdcList
     *            the vdcList to set
     */
    public void setVdcList(List<VdcInfo> vdcList) {
        this.vdcList = vdcList;
    }

    /**
     * Each element adds its full VdcInfo summary, including the parent fields, so the output grows
     * quickly with large lists.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BatchGetOrgsInfoResponse [vdcList=");
        builder.append(vdcList);
        builder.append("]");
        return builder.toString();
    }

}
