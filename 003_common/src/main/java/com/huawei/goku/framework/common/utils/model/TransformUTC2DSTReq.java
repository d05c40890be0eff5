/*
 * Request body carrying one UTC time string to be converted to DST. The package-private field is
 * set through setUtcTime or directly from within the package, and it is stored without parsing or
 * validation.
 */
package com.huawei.goku.framework.common.utils.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * class of time operate.
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer","handler"}, ignoreUnknown = true)
public class TransformUTC2DSTReq implements Serializable {
     
    /**
     * UID
     */
    private static final long serialVersionUID = 2461186168004646006L;

    String utcTime;
    
    public TransformUTC2DSTReq() {
        super();
    }

    public String getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(String utcTime) {
        this.utcTime = utcTime;
    }

    @Override
    public String toString() {
        // An unset utcTime prints as "utcTime=null".
        final StringBuilder builder = new StringBuilder();
        builder.append("TransformUTC2DSTReq [utcTime=");
        builder.append(utcTime);
        builder.append("]");
        return builder.toString();
    }

}
