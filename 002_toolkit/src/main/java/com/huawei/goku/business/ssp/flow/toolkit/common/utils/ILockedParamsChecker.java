package com.huawei.goku.business.ssp.flow.toolkit.common.utils;

import com.huawei.goku.common.exception.OperationException;

/**
 * 检查参数更新 校验器接口。<br>
 */
public interface ILockedParamsChecker<T> {

    /**
     * 参数校验。<br>
     * @param paramsName 参数名称
     * @param originalValue 原始值
     * @param latestValue 最新值
     * @throws OperationException 参数校验异常
     */
    void checkParamsLocked(String paramsName, T originalValue, T latestValue) throws OperationException;
}
