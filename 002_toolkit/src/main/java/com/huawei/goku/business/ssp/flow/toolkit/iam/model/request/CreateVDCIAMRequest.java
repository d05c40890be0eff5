/*
 * Body of an IAM request to create a VDC, holding a name, a description, an all-quota flag and a
 * list of per-quota limits. ModOrgIAMRequest reuses it unchanged, and toString prints the runtime
 * class name so each prints under its own name.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.request;

import com.huawei.goku.business.ssp.flow.toolkit.iam.model.QuotaInfoIAMObj;

import java.io.Serializable;
import java.util.List;

/**
 * IAM创建VDC的请求
 */
public class CreateVDCIAMRequest implements Serializable {

    private static final long serialVersionUID = -1585432290316208402L;

    private String name;

    private String description;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when unset.
     */
    private Boolean allQuota;

    /**
     * Each entry pairs a quota name with a limit; the list is stored and returned as given,
     * without copying.
     */
    private List<QuotaInfoIAMObj> quotaList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getAllQuota() {
        return allQuota;
    }

    public void setAllQuota(Boolean allQuota) {
        this.allQuota = allQuota;
    }

    public List<QuotaInfoIAMObj> getQuotaList() {
        return quotaList;
    }

    public void setQuotaList(List<QuotaInfoIAMObj> quotaList) {
        this.quotaList = quotaList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // getClass keeps the subclass name, so a modify request prints as ModOrgIAMRequest
        // [name=...].
        builder.append(getClass().getSimpleName());
        builder.append(" [name=");
        builder.append(name);
        builder.append(", description=");
        builder.append(description);
        builder.append(", allQuota=");
        builder.append(allQuota);
        builder.append(", quotaList=");
        builder.append(quotaList);
        builder.append("]");
        return builder.toString();
    }
}
