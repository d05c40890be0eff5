/*
 * Resolves a remote service proxy of the given interface through ServiceProxyFactory, keyed by the
 * connector id as a decimal string, for subclasses to call. A null interface or a null lookup
 * result is logged and returned as null, so callers must handle null.
 */
package com.huawei.goku.framework.common.rpc;

import org.wcc.framework.business.service.ServiceProxyFactory;
import org.wcc.framework.log.AppLogger;

public abstract class RpcServiceClient
{
    private static final AppLogger LOGGER = AppLogger.getInstance(RpcServiceClient.class);
    
    protected <I> I getRpcService(final Class<I> driver, long connectorId)
    {
        LOGGER.debug("getDriverService() begin, driver：{}， connectorId:{}",
            new Object[] {driver, Long.valueOf(connectorId)});
        
        if (driver == null)
        {
            LOGGER.error("invalid parameter, driver is null, connectorId:{}.",
                new Object[] {Long.valueOf(connectorId)});
            return null;
        }
        
        I driverInstance = (I)ServiceProxyFactory.lookup(driver, String.valueOf(connectorId), false);
        if (null == driverInstance)
        {
            LOGGER.error("RPC return null.");
            return null;
        }
        
        return driverInstance;
    }
}
