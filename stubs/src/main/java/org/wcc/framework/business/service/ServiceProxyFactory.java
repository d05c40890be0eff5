package org.wcc.framework.business.service;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Stand-in for the WCC RPC proxy factory: the "proxy" is the first implementation of the interface that
 * {@link ServiceLoader} finds (META-INF/services on the thread context class path).
 */
public final class ServiceProxyFactory
{
    private ServiceProxyFactory()
    {
    }

    /**
     * @param iface service interface
     * @param key connector key; the stand-in serves every key with the same implementation
     * @param flag unused by the stand-in
     * @return an implementation of iface, or null when there is none
     */
    public static <I> Object lookup(Class<I> iface, String key, boolean flag)
    {
        if (iface == null)
        {
            return null;
        }
        Iterator<I> it = ServiceLoader.load(iface).iterator();
        return it.hasNext() ? it.next() : null;
    }
}
