package com.huawei.goku.common.exception;

public class RestOperationException extends OperationException {
    
    private static final long serialVersionUID = 1899831734431041929L;
    
    /**
     * http状态码
     */
    private int httpCode = 0;
    
    /**
     * 异常返回信息
     */
    private String responseMessage = null;
    
    /**
     * httpCode stays 0 and responseMessage null.
     */
    public RestOperationException() {
    }
    
    public RestOperationException(int httpCode) {
        // The status code as text becomes the exception message, e.g. 404 gives the message "404".
        super(String.valueOf(httpCode));
        this.httpCode = httpCode;
    }
    
    /**
     * @param httpCode 异常http状态码
     * @param e 异常对象
     */
    public RestOperationException(int httpCode, Throwable e) {
        super(String.valueOf(httpCode), e);
        this.httpCode = httpCode;
    }
    
    /**
     * @param httpCode 异常http状态码
     * @param responseMessage 异常返回信息
     */
    public RestOperationException(int httpCode, String responseMessage) {
        super(String.valueOf(httpCode));
        this.httpCode = httpCode;
        this.responseMessage = responseMessage;
    }
    
    /**
     * @param status 状态码
     * @param code 错误码
     * @param message 错误码描述
     */
    public RestOperationException(int status, String code, String message) {
        // The status goes to the superclass and is also kept here as httpCode.
        super(status, code, message);
        this.httpCode = status;
    }
    
    /**
     * @param httpCode http状态码
     * @param responseMessage 异常返回信息
     * @param code 错误码
     * @param message 错误码描述
     */
    public RestOperationException(int httpCode, String responseMessage, String code, String message) {
        // Unlike the other httpCode constructors, the status is not passed to the superclass, only
        // code and message.
        super(code, message);
        this.httpCode = httpCode;
        this.responseMessage = responseMessage;
    }
    
    /**
     * @param cause 异常约束
     */
    public RestOperationException(Throwable cause) {
        // With only a cause, httpCode stays 0 and responseMessage null.
        super(cause);
    }
    
    /**
     * httpCode
     * 
     * @return 标识异常http状态码
     */
    public int getHttpCode() {
        return httpCode;
    }
    
    /**
     * 设置异常httpCode
     * 
     * @param code 错误码
     */
    public void setHttpCode(int code) {
        this.httpCode = code;
    }
    
    /**
     * responseMessage
     * 
     * @return 标识异常返回信息
     */
    public String getResponseMessage() {
        return responseMessage;
    }
    
    /**
     * 设置异常responseMessage
     * 
     * @param message 错误信息
     */
    public void setResponseMessage(String message) {
        this.responseMessage = message;
    }
    
    @Override
    public String toString() {
        // Includes super.toString(), so the superclass message appears next to httpCode and
        // responseMessage.
        StringBuilder builder = new StringBuilder();
        builder.append("RestOperationException [httpCode=");
        builder.append(httpCode);
        builder.append(", responseMessage=");
        builder.append(responseMessage);
        builder.append(", toString()=");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
    
}
