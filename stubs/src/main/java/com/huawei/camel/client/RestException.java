package com.huawei.camel.client;

/**
 * Stand-in for the Camel REST client exception: an HTTP answer outside 2xx, with its status code and body.
 */
public class RestException extends Exception
{
    private static final long serialVersionUID = 2479012853262385123L;

    private final int httpCode;

    private final String responseMessage;

    /**
     * @param httpCode HTTP status code of the answer
     * @param responseMessage body of the answer, may be null
     */
    public RestException(int httpCode, String responseMessage)
    {
        super("HTTP " + httpCode + (responseMessage == null ? "" : ": " + responseMessage));
        this.httpCode = httpCode;
        this.responseMessage = responseMessage;
    }

    public int getHttpCode()
    {
        return httpCode;
    }

    public String getResponseMessage()
    {
        return responseMessage;
    }
}
