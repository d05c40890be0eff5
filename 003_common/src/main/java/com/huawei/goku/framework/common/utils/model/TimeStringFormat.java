/*
 * Value holder pairing a formatted time string with a whole-day offset for the timezone.
 * GetCurrentUtcTimeResp and TransformUTC2DSTResp both use it as their time detail. Because
 * dayOffset is a primitive int, it reads as 0 when never set.
 */
package com.huawei.goku.framework.common.utils.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * class of time operate.
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer","handler"}, ignoreUnknown = true)
public class TimeStringFormat implements Serializable {
    /**
     * UID
     */
    private static final long serialVersionUID = 6836070845282737000L;
    /**
     * time string format
     */
    private String stringTimeFormat;
    /**
     * day offset of timezone
     */
    private int dayOffset;

    public String getStringTimeFormat() {
        return stringTimeFormat;
    }

    public void setStringTimeFormat(String stringTimeFormat) {
        this.stringTimeFormat = stringTimeFormat;
    }

    public int getDayOffset() {
        return dayOffset;
    }

    // Any int is accepted, negatives included, and nothing here checks it against
    // stringTimeFormat.
    public void setDayOffset(int dayOffset) {
        this.dayOffset = dayOffset;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("TimeStringFormat [stringTimeFormat=");
        builder.append(stringTimeFormat);
        builder.append(", dayOffset=");
        builder.append(dayOffset);
        builder.append("]");
        return builder.toString();
    }
}
