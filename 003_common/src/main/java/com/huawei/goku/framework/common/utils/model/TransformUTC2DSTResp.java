/*
 * Response to the UTC-to-DST conversion, holding the converted time as a nested TimeStringFormat.
 * The field is package-private, so code in the same package may set it directly.
 */
package com.huawei.goku.framework.common.utils.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * class of time operate.
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer","handler"}, ignoreUnknown = true)
public class TransformUTC2DSTResp implements Serializable {
    /**
     * UID
     */
    private static final long serialVersionUID = 7621510106824712085L;
    /**
     * time detail
     */
    TimeStringFormat timeFormat;

    public TimeStringFormat getTimeFormat() {
        return timeFormat;
    }

    // Only the reference is stored, so later changes to the passed TimeStringFormat show through
    // this response.
    public void setTimeFormat(TimeStringFormat timeFormat) {
        this.timeFormat = timeFormat;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("TransformUTC2DSTResp [timeFormat=");
        builder.append(timeFormat);
        builder.append("]");
        return builder.toString();
    }
}
