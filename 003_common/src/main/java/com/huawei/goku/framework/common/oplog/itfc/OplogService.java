package com.huawei.goku.framework.common.oplog.itfc;

import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.framework.common.oplog.model.OperationLog;
import com.huawei.goku.framework.common.oplog.model.request.UpdateAsynOplogRequest;
import com.huawei.goku.framework.common.oplog.model.request.UpdateOperationLogRequest;
import com.huawei.goku.framework.common.oplog.model.response.RecordOpLogResponse;

/**
 * Entry point for writing operation logs: add records a new entry, and the two update methods
 * change an existing one, either directly or through an asynchronous-operation request.
 */
public interface OplogService
{
    /**
     * Add operation log.
     * @param log operation log.
     * @return record result.
     */
    RecordOpLogResponse add(OperationLog log);

    /**
     * Update operation log.
     * @param request  update operation log request info.
     * @return update result.
     */
    RootResponse update(UpdateOperationLogRequest request);

    /**
     * Update asyn operation log.
     * @param request  update operation log request info.
     * @return update result.
     */
    RootResponse updateAsynOperation(UpdateAsynOplogRequest request);
}
