/*
 * Base response that carries a code and message pair. Jackson skips unknown JSON members when
 * binding it or its subclasses, and toString prints the runtime subclass name.
 */
package com.huawei.goku.common.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 响应基类，携带错误码与错误描述，错误码"0"表示成功
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RootResponse extends Response
{
    private static final long serialVersionUID = -3387536530357291424L;
    
    private String code;
    
    private String message;
    
    /**
     * No-arg constructor that Jackson can use when binding; code and message start null.
     */
    public RootResponse()
    {
    }
    
    public RootResponse(String code, String message)
    {
        this.code = code;
        this.message = message;
    }
    
    public String getCode()
    {
        return code;
    }
    
    public void setCode(String code)
    {
        this.code = code;
    }
    
    public String getMessage()
    {
        return message;
    }
    
    public void setMessage(String message)
    {
        this.message = message;
    }
    
    @Override
    public String toString()
    {
        // Uses the runtime class's simple name, so subclasses such as ListRootResponse print under
        // their own name.
        return getClass().getSimpleName() + " [code=" + code + ", message=" + message + "]";
    }
}
