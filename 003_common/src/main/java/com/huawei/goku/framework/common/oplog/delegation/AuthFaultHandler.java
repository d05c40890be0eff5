/*
 * Callback that receives the operation log of an authentication fault event.
 */
package com.huawei.goku.framework.common.oplog.delegation;

import com.huawei.goku.framework.common.oplog.model.OperationLog;

public interface AuthFaultHandler {
    void addOpLog(OperationLog operationLog);
}
