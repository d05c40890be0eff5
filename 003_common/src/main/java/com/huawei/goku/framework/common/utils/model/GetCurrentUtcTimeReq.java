/*
 * Empty request body for asking for the current UTC time; it carries no fields, and Jackson skips
 * unknown properties when reading it.
 */
package com.huawei.goku.framework.common.utils.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Request body of get current time in UTC format.
 *
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer","handler"}, ignoreUnknown = true)
public class GetCurrentUtcTimeReq implements Serializable {
    /**
    * no fields
    */
    private static final long serialVersionUID = 8039040849296038607L;

    public GetCurrentUtcTimeReq() {
        super();
    }

    @Override
    public String toString() {
        return "GetCurrentUtcTimeReq []";
    }
}
