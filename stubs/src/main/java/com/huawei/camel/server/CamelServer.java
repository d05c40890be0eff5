package com.huawei.camel.server;

import com.huawei.camel.server.application.ApplicationPlugin;

import java.util.ServiceLoader;

import org.restlet.Application;
import org.restlet.Component;
import org.restlet.Context;
import org.restlet.data.Protocol;
import org.restlet.data.Status;
import org.restlet.representation.Representation;
import org.restlet.resource.Resource;
import org.restlet.routing.Router;
import org.restlet.service.StatusService;
import org.wcc.framework.log.AppLogger;

/**
 * Stand-in for the Camel REST server: a Restlet Component serving HTTP on localhost, on the port in system
 * property {@code camel.server.port}. Every {@link ApplicationPlugin} that {@link ServiceLoader} finds attaches
 * its routes to the server's Router. A resource's own entity on an error status is kept.
 */
public final class CamelServer
{
    /** System property holding the port. */
    public static final String PORT_PROPERTY = "camel.server.port";

    private static final AppLogger LOGGER = AppLogger.getInstance(CamelServer.class);

    private static Component component;

    private CamelServer()
    {
    }

    /**
     * Starts the server; does nothing when it already runs.
     *
     * @throws IllegalStateException when the port is not set or the server cannot start
     */
    public static synchronized void startup()
    {
        if (component != null)
        {
            return;
        }
        String port = System.getProperty(PORT_PROPERTY);
        if (port == null || port.trim().isEmpty())
        {
            throw new IllegalStateException("system property " + PORT_PROPERTY + " is not set");
        }
        Component server = new Component();
        server.getServers().add(Protocol.HTTP, "localhost", Integer.parseInt(port.trim()));
        Context context = server.getContext().createChildContext();
        Router router = new Router(context);
        for (ApplicationPlugin plugin : ServiceLoader.load(ApplicationPlugin.class))
        {
            LOGGER.info("attaching routes of {}", plugin.getClass().getName());
            plugin.attach(router);
        }
        Application application = new Application(context);
        application.setInboundRoot(router);
        application.getTunnelService().setEnabled(false);
        application.setStatusService(new StatusService()
        {
            @Override
            public Representation toRepresentation(Status status, Resource resource)
            {
                Representation entity = resource.getResponseEntity();
                return null != entity ? entity : super.toRepresentation(status, resource);
            }
        });
        server.getDefaultHost().attach(application);
        try
        {
            server.start();
        }
        catch (Exception e)
        {
            stop(server);
            throw new IllegalStateException("cannot start the Camel server on port " + port, e);
        }
        component = server;
    }

    /**
     * Stops the server; does nothing when it does not run.
     */
    public static synchronized void shutdown()
    {
        if (component != null)
        {
            stop(component);
            component = null;
        }
    }

    private static void stop(Component server)
    {
        try
        {
            server.stop();
        }
        catch (Exception e)
        {
            LOGGER.error("stopping the Camel server failed", e);
        }
    }
}
