/*
 * Request body holding a UTC time as a string, for a lookup that returns the time as a long. The
 * field is package-private, so code in this package can set it directly as well as through the
 * setter.
 */
package com.huawei.goku.framework.common.utils.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Request body of get UTC in Long format.
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer","handler"}, ignoreUnknown = true)
public class GetLongByUTCReq implements Serializable {
    /** UID */
    private static final long serialVersionUID = 3316894631779433642L;

    /** UTC time format */
    String utcTimeFormat;

    public String getUtcTimeFormat() {
        return utcTimeFormat;
    }

    // No format check is done here; the string is stored as given, null included.
    public void setUtcTimeFormat(String utcTimeFormat) {
        this.utcTimeFormat = utcTimeFormat;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("GetCurrentUtcTimeReq [utcTimeFormat=");
        builder.append(utcTimeFormat);
        builder.append("]");
        return builder.toString();
    }

}
