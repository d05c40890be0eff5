/*
 * Carries the list of quota usage entries to update, as a serializable request body.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.request;

import com.huawei.goku.business.ssp.flow.toolkit.iam.model.QuotaUsage;

import java.io.Serializable;
import java.util.List;

public class UpdateUsageRequest implements Serializable {
    /**
	 * UID
	 */
    private static final long serialVersionUID = 5830985389370536856L;
    /**
     * Null until set; the setter keeps the caller's list reference, not a copy.
     */
    private List<QuotaUsage> quotaUsage;

    /**
     * @return the quotaUsage
     */
    public List<QuotaUsage> getQuotaUsage() {
        return quotaUsage;
    }

    /**
     * @param quotaUsage
     *            the quotaUsage to set
     */
    public void setQuotaUsage(List<QuotaUsage> quotaUsage) {
        this.quotaUsage = quotaUsage;
    }

    /**
     * Prints 'null' when the list has not been set.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateUsageRequest [quotaUsage=");
        builder.append(quotaUsage);
        builder.append("]");
        return builder.toString();
    }

}
