/*
 * Static lifecycle entry points that hand starting and stopping to CamelServer, with debug logs
 * around startup.
 */
package com.huawei.goku.framework.common.rest;

import com.huawei.camel.server.CamelServer;

import org.wcc.framework.log.AppLogger;

/**
 * rest server
 */

public final class RestServer {
    private static final AppLogger LOGGER = AppLogger.getInstance(RestServer.class);

    /**
     * camel server start
     */

    public static void startup() {
        // The DONE line is logged only if CamelServer.startup returns without throwing.
        LOGGER.debug("Invoke CamelServer.startup()...");
        CamelServer.startup();
        LOGGER.debug("Invoke CamelServer.startup() DONE.");
    }

    /**
     * camel server stop
     */

    public static void shutdown() {
        CamelServer.shutdown();
    }
}
