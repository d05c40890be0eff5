package com.huawei.camel.server.application;

import org.restlet.routing.Router;

/**
 * Stand-in for the Camel server plug-in: an implementation registered for {@link java.util.ServiceLoader}
 * (META-INF/services/com.huawei.camel.server.application.ApplicationPlugin) attaches its routes when the
 * server starts.
 */
public interface ApplicationPlugin
{
    /**
     * Attaches this plug-in's resources to the server's router.
     *
     * @param router the router of the Camel server
     */
    void attach(Router router);
}
