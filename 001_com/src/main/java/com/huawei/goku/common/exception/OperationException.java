package com.huawei.goku.common.exception;

/**
 * Description: 业务操作异常，携带错误码与错误描述
 */
public class OperationException extends Exception {
    private static final long serialVersionUID = 4410516362526960405L;
    
    /**
     * 错误码
     */
    private String code;
    
    public OperationException() {
        super();
    }
    
    /**
     * @param code 错误码
     */
    public OperationException(String code) {
        super();
        this.code = code;
    }
    
    public OperationException(Throwable cause) {
        super(cause);
    }
    
    /**
     * @param code 错误码
     * @param cause 异常对象
     */
    public OperationException(String code, Throwable cause) {
        super(cause);
        this.code = code;
    }
    
    /**
     * @param code 错误码
     * @param message 错误码描述
     */
    public OperationException(String code, String message) {
        super(message);
        this.code = code;
    }
    
    /**
     * @param httpStatus http状态码
     * @param code 错误码
     * @param message 错误码描述
     */
    public OperationException(int httpStatus, String code, String message) {
        this(code, message);
    }
    
    public String getCode() {
        return code;
    }
}
