/*
 * Eager singleton factory for operation-log services: getService() builds a new OplogServiceImpl
 * on every call, while the typed overload ignores its argument and returns null.
 */
package com.huawei.goku.framework.common.oplog;

import com.huawei.goku.framework.common.oplog.impl.OplogServiceImpl;
import com.huawei.goku.framework.common.oplog.itfc.OplogService;

/**
 * OplogServiceFactory
 *
 */
public class OplogServiceFactory
{
    private static final OplogServiceFactory INSTANCE = new OplogServiceFactory();
    
    public static OplogServiceFactory getInstance()
    {
        return INSTANCE;
    }
    
    public OplogService getService()
    {
        OplogService oplogService = new OplogServiceImpl();
        return oplogService;
    }
    
    public OplogService getService(String type)
    {
        return null;
    }
}
