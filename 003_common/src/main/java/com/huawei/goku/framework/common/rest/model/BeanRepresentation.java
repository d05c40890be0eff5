package com.huawei.goku.framework.common.rest.model;

import com.huawei.goku.common.response.RootResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:result of a request sent by RestClient. The http status code is always set; the other fields stay
 * null unless set: response holds the converted body of a 2xx answer, rootResponse the error body of any other
 * answer, text the body when it was not converted.
 *
 * @param <T> type of the response body
 */
public class BeanRepresentation<T>
{
    private final int httpCode;

    private T response;

    private RootResponse rootResponse;

    private String text;

    private final Map<String, String> headers = new HashMap<String, String>();

    public BeanRepresentation(int httpCode)
    {
        this.httpCode = httpCode;
    }

    public int getHttpCode()
    {
        return httpCode;
    }

    public T getResponse()
    {
        return response;
    }

    public void setResponse(T response)
    {
        this.response = response;
    }

    public RootResponse getRootResponse()
    {
        return rootResponse;
    }

    public void setRootResponse(RootResponse rootResponse)
    {
        this.rootResponse = rootResponse;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public Map<String, String> getHeaders()
    {
        return headers;
    }

    public void addAllHeader(Map<String, String> allHeader)
    {
        if (allHeader != null)
        {
            headers.putAll(allHeader);
        }
    }

    @Override
    public String toString()
    {
        return "BeanRepresentation [httpCode=" + httpCode + ", response=" + response + ", rootResponse="
            + rootResponse + ", text=" + text + "]";
    }
}
