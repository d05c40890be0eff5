/*
 * Aggregate request bundling three time operations: reading a UTC time as a long, reading the
 * current UTC time and converting a UTC time to DST. Each is a nested request object that nothing
 * here requires to be set. The fields are package-private and exposed through bean accessors.
 * Under Jackson's default naming the accessor getGetLogByUTCReq gives the property
 * "getLogByUTCReq", so JSON for the long lookup must use that key.
 */
package com.huawei.goku.framework.common.utils.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * class of time operate.
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer","handler"}, ignoreUnknown = true)
public class TimeOperateReq implements Serializable {

    private static final long serialVersionUID = 2660994387475017191L;

    GetLongByUTCReq getLogByUTCReq;

    GetCurrentUtcTimeReq getCurrentUtcTimeReq;

    TransformUTC2DSTReq transformUTC2DSTReq;


    public TransformUTC2DSTReq getTransformUTC2DSTReq() {
        return transformUTC2DSTReq;
    }

    public void setTransformUTC2DSTReq(TransformUTC2DSTReq transformUTC2DSTReq) {
        this.transformUTC2DSTReq = transformUTC2DSTReq;
    }

    public GetLongByUTCReq getGetLogByUTCReq() {
        return getLogByUTCReq;
    }

    public void setGetLogByUTCReq(GetLongByUTCReq getLogByUTCReq) {
        this.getLogByUTCReq = getLogByUTCReq;
    }

    public GetCurrentUtcTimeReq getGetCurrentUtcTimeReq() {
        return this.getCurrentUtcTimeReq;
    }

    public void setGetCurrentUtcTimeReq(GetCurrentUtcTimeReq getCurrentUtcTimeReq) {
        this.getCurrentUtcTimeReq = getCurrentUtcTimeReq;
    }

    @Override
    public String toString() {
        // Every nested request is printed through its own toString, and any unset one shows as
        // "null".
        final StringBuilder builder = new StringBuilder();
        builder.append("TimeOperateReq [getLogByUTCReq=");
        builder.append(getLogByUTCReq);
        builder.append(", getCurrentUtcTimeReq=");
        builder.append(getCurrentUtcTimeReq);
        builder.append(", transformUTC2DSTReq=");
        builder.append(transformUTC2DSTReq);
        builder.append("]");
        return builder.toString();
    }
}
