/*
 * Aggregate response with one result slot for each time operation: the current UTC time, the
 * UTC-to-DST conversion and the UTC-to-long lookup. Any slot may be null, since nothing here fills
 * them. Under Jackson's default naming the accessor getGetLongByUtc maps to the property
 * "getLongByUtc".
 */
package com.huawei.goku.framework.common.utils.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * class of time operate.
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer","handler"}, ignoreUnknown = true)
public class TimeOperateResp implements Serializable {

    private static final long serialVersionUID = -3542902433653294503L;

    GetCurrentUtcTimeResp currentUtcTime;

    TransformUTC2DSTResp transformUTC2DST;

    GetLongByUtcResp getLongByUtc;

    public GetCurrentUtcTimeResp getCurrentUtcTime() {
        return currentUtcTime;
    }

    public void setCurrentUtcTime(GetCurrentUtcTimeResp currentUtcTime) {
        this.currentUtcTime = currentUtcTime;
    }

    public TransformUTC2DSTResp getTransformUTC2DST() {
        return transformUTC2DST;
    }

    public void setTransformUTC2DST(TransformUTC2DSTResp transformUTC2DST) {
        this.transformUTC2DST = transformUTC2DST;
    }

    public GetLongByUtcResp getGetLongByUtc() {
        return getLongByUtc;
    }

    public void setGetLongByUtc(GetLongByUtcResp getLongByUtc) {
        this.getLongByUtc = getLongByUtc;
    }

    @Override
    public String toString() {
        // Every nested result is printed through its own toString, and any unset one shows as
        // "null".
        final StringBuilder builder = new StringBuilder();
        builder.append("TimeOperateResp [currentUtcTime=");
        builder.append(currentUtcTime);
        builder.append(", transformUTC2DST=");
        builder.append(transformUTC2DST);
        builder.append(", getLongByUtc=");
        builder.append(getLongByUtc);
        builder.append("]");
        return builder.toString();
    }
}
