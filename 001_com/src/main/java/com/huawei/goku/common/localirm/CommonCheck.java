/*
 * Declares a single validation hook; implementers report a failed check by throwing
 * ResourceOperationException.
 */
package com.huawei.goku.common.localirm;

import com.huawei.goku.common.localirm.exception.ResourceOperationException;

public interface CommonCheck {
    
    /**
     * 子机架的共用校验
     * 
     * @throws ResourceOperationException 抛出异常
     */
    void parameterCheck() throws ResourceOperationException;
    
}
