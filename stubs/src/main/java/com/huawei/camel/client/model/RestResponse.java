package com.huawei.camel.client.model;

import java.util.Map;

import org.restlet.data.Status;

/**
 * Stand-in for the Camel REST client answer: status, body text and headers.
 */
public class RestResponse
{
    private final Status status;

    private final String text;

    private final Map<String, String> headers;

    /**
     * @param status HTTP status
     * @param text body, or null when there is none
     * @param headers answer headers, name to (first) value
     */
    public RestResponse(Status status, String text, Map<String, String> headers)
    {
        this.status = status;
        this.text = text;
        this.headers = headers;
    }

    public Status getStatus()
    {
        return status;
    }

    public String getText()
    {
        return text;
    }

    public Map<String, String> getHeaders()
    {
        return headers;
    }
}
