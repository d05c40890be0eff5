/*
 * Quota name and limit pair for the VDC models. It has the same shape as QuotaInfoIAMObj, but its
 * name field is called name, not quotaName, so the two use different JSON members.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 配额项：配额名称（见QuotaName）及上限
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuotaInfo implements Serializable {

    private static final long serialVersionUID = 1533981630925730716L;

    private String name;

    /**
     * Boxed Long; a missing limit stays null instead of becoming 0.
     */
    private Long limit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getLimit() {
        return limit;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QuotaInfo [name=");
        builder.append(name);
        builder.append(", limit=");
        builder.append(limit);
        builder.append("]");
        return builder.toString();
    }
}
