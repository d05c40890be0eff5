/*
 * Signals a method that has no implementation; each constructor passes its arguments to the
 * matching OperationException constructor and adds no state.
 */
package com.huawei.goku.common.exception;

/**
 * Description: 方法未实现的异常
 */
public class UnImplementedException extends OperationException {
    private static final long serialVersionUID = -6024448046368813749L;
    
    public UnImplementedException() {
        super();
    }
    
    public UnImplementedException(String reason) {
        super(reason);
    }
    
    public UnImplementedException(Throwable cause) {
        super(cause);
    }
    
    public UnImplementedException(String reason, Throwable cause) {
        super(reason, cause);
    }
}
