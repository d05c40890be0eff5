package com.huawei.goku.framework.common.rest.model;

import java.util.Map;

/**
 * Description:parameters of a request sent by RestClient: the url, the request object (a String is sent as it
 * is, any other object as json), the customized headers and the class the response body is converted to.
 *
 * @param <T> type of the response body
 */
public class RestParameters<T>
{
    private final String url;

    private final Object requestObj;

    private final Map<String, String> customizedHeaders;

    private final Class<T> responseClass;

    public RestParameters(String url, Map<String, String> customizedHeaders)
    {
        this(url, null, customizedHeaders, null);
    }

    public RestParameters(String url, Map<String, String> customizedHeaders, Class<T> responseClass)
    {
        this(url, null, customizedHeaders, responseClass);
    }

    public RestParameters(String url, Object requestObj, Map<String, String> customizedHeaders)
    {
        this(url, requestObj, customizedHeaders, null);
    }

    public RestParameters(String url, Object requestObj, Map<String, String> customizedHeaders,
        Class<T> responseClass)
    {
        this.url = url;
        this.requestObj = requestObj;
        this.customizedHeaders = customizedHeaders;
        this.responseClass = responseClass;
    }

    public String getUrl()
    {
        return url;
    }

    public Object getRequestObj()
    {
        return requestObj;
    }

    public Map<String, String> getCustomizedHeaders()
    {
        return customizedHeaders;
    }

    public Class<T> getResponseClass()
    {
        return responseClass;
    }
}
