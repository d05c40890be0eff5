/*
 * Response body carrying a time as a primitive long; because the field is primitive, a value that
 * was never set reads as 0 rather than null. Jackson skips unknown properties when reading it.
 */
package com.huawei.goku.framework.common.utils.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Response body of get time in long format by UTC.
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer","handler"}, ignoreUnknown = true)
public class GetLongByUtcResp implements Serializable {

    /**
    * UID
    */
    private static final long serialVersionUID = -7049296779813538875L;

    /**
     * time in long format
     */
    private long longTimeFormat;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("GetLongByUtcResp [longTimeFormat=");
        builder.append(longTimeFormat);
        builder.append("]");
        return builder.toString();
    }

    // A result of 0 cannot be told apart from a response in which the field was never set.
    public long getLongTimeFormat() {
        return longTimeFormat;
    }

    public void setLongTimeFormat(long longTimeFormat) {
        this.longTimeFormat = longTimeFormat;
    }
}
