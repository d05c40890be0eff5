/*
 * One IAM quota entry that pairs a quota name with its limit. It is carried in the quota list of a
 * VDC creation request and read from JSON with unknown members ignored.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * IAM配额项：配额名称（见QuotaName）及上限
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuotaInfoIAMObj implements Serializable {

    private static final long serialVersionUID = -6402478017125290153L;

    private String quotaName;

    /**
     * Boxed Long, so an absent limit stays null instead of becoming 0; any caller that unboxes it
     * must check for null first, or it gets a NullPointerException.
     */
    private Long limit;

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
     * @return the limit
     */
    public Long getLimit() {
        return limit;
    }

    /**
     * @param limit
     *            the limit to set
     */
    public void setLimit(Long limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        // Prints both fields under a fixed class name; a null limit prints as null.
        StringBuilder builder = new StringBuilder();
        builder.append("QuotaInfoIAMObj [quotaName=");
        builder.append(quotaName);
        builder.append(", limit=");
        builder.append(limit);
        builder.append("]");
        return builder.toString();
    }
}
