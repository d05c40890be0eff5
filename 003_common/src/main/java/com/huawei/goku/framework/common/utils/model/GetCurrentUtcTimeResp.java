/*
 * Response body carrying the current time, with the details held in a nested TimeStringFormat made
 * of a formatted string and a day offset. Jackson skips unknown properties when reading it.
 */
package com.huawei.goku.framework.common.utils.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Response body of get current time in UTC format.
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer","handler"}, ignoreUnknown = true)
public class GetCurrentUtcTimeResp implements Serializable {
    /**
     * UID
     */
    private static final long serialVersionUID = 5998467621191128570L;
    /**
     * time detail
     */
    private TimeStringFormat timeFormat;

    public TimeStringFormat getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(TimeStringFormat timeFormat) {
        this.timeFormat = timeFormat;
    }

    @Override
    public String toString() {
        // The nested object's own toString is appended, so an unset timeFormat prints as
        // "timeFormat=null".
        final StringBuilder builder = new StringBuilder();
        builder.append("GetCurrentUtcTimeResp [timeFormat=");
        builder.append(timeFormat);
        builder.append("]");
        return builder.toString();
    }
}
