/*
 * Reports how much of one named quota is in use, as the usage counterpart of the quota limit
 * entries; it is bound from JSON with unknown members ignored.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 配额使用量：配额名称（见QuotaName）及使用量
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuotaUsage implements Serializable {

    private static final long serialVersionUID = 3310297434611526480L;

    private String quotaName;

    /**
     * Boxed Long: a response without this member leaves it null, so compare it with a limit only
     * after a null check.
     */
    private Long used;

    /**
     * @return the quotaName
     */
    public String getQuotaName() {
        return quotaName;
    }

    /**
     * @param quotaName
     *            the quotaName to set
     */
    public void setQuotaName(String quotaName) {
        this.quotaName = quotaName;
    }

    /**
     * @return the used
     */
    public Long getUsed() {
        return used;
    }

    /**
     * @param used
     *            the used to set
     */
    public void setUsed(Long used) {
        this.used = used;
    }

    @Override
    public String toString() {
        // Prints the name and the used value; a null value prints as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("QuotaUsage [quotaName=");
        builder.append(quotaName);
        builder.append(", used=");
        builder.append(used);
        builder.append("]");
        return builder.toString();
    }
}
