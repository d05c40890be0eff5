/*
 * Starts RestServer before each test on a fresh free port, passed through the camel.server.port
 * system property, and posts to the item resource with RestClient. The Routes plugin, found
 * through ServiceLoader, attaches ItemResource. ItemResource returns the parsed body plus the
 * decoded path attribute, query value and X-Auth-User header, so each test reads how the server
 * decoded the request from the echoed map.
 */
package com.huawei.goku.framework.common.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.restlet.representation.Representation;
import org.restlet.resource.Post;
import org.restlet.routing.Router;

import com.huawei.goku.framework.common.rest.application.RouterPlugin;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;
import com.huawei.goku.framework.common.rest.resources.AbstractServerResource;

/**
 * RestServer serves the resources that a RouterPlugin (registered for ServiceLoader in the test resources) attaches.
 */
public class RestServerTest {
    private String base;

    /** The routes the test hands to the server. */
    public static class Routes implements RouterPlugin {
        @Override
        public void attach(Router router) {
            // The {name} template segment becomes the name attribute that ItemResource reads.
            router.attach("/items/{name}", ItemResource.class);
        }
    }

    /** Echoes the JSON body with the decoded attribute, query value and header of the request. */
    public static class ItemResource extends AbstractServerResource {
        @Post
        public Representation create(Representation entity) {
            // Values are put after the body fields, so the printed map lists the body fields
            // first, then name, q and user.
            Map<String, Object> item = toObject(entity, Map.class);
            item.put("name", getAttribute("name"));
            item.put("q", getQueryValue("q"));
            item.put("user", getHeader("X-Auth-User"));
            return bean2Response(item);
        }
    }

    @Before
    public void start() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            // The property is set before startup, and stop clears it again so later tests start
            // from an unset property.
            System.setProperty("camel.server.port", String.valueOf(socket.getLocalPort()));
        }
        base = "http://localhost:" + System.getProperty("camel.server.port") + "/items/";
        RestServer.startup();
    }

    @After
    public void stop() {
        RestServer.shutdown();
        System.clearProperty("camel.server.port");
    }

    private BeanRepresentation<Map> post(String path, String body) throws Exception {
        return RestClient.post(new RestParameters<Map>(base + path, body,
            Collections.singletonMap("X-Auth-User", "alice"), Map.class), null);
    }

    @Test
    public void servesJsonWithDecodedValuesAndHeaders() throws Exception {
        // %20 and %2F in the path and %20 in the query are each decoded, giving "a b/c" and "x y".
        BeanRepresentation<Map> got = post("a%20b%2Fc?q=x%20y", "{\"size\":2}");
        assertEquals(200, got.getHttpCode());
        assertEquals("{size=2, name=a b/c, q=x y, user=alice}", got.getResponse().toString());
    }

    @Test
    public void decodesEachValueOnce() throws Exception {
        // %2520 is decoded once to %20 rather than to a space, a plus in the query becomes a
        // space, and an absent q is null.
        assertEquals("{name=a%20b, q=x y, user=alice}", post("a%2520b?q=x+y", "{}").getResponse().toString());
        assertEquals("{name=abc, q=null, user=alice}", post("abc", "{}").getResponse().toString());
    }

    @Test
    public void answersNonAsciiTextInUtf8() throws Exception {
        assertEquals("{text=caf\u00e9 \u4e91, name=a, q=null, user=alice}",
            post("a", "{\"text\":\"caf\u00e9 \u4e91\"}").getResponse().toString());
    }

    @Test
    public void rejectsBadBodyAndStopsOnShutdown() throws Exception {
        // A body that is not valid JSON is answered with 400 and a RootResponse; after shutdown
        // the string post gets no answer and returns null.
        BeanRepresentation<Map> got = post("a", "{size:");
        assertEquals(400, got.getHttpCode());
        assertEquals("0000010002", got.getRootResponse().getCode());
        assertEquals("invalid input parameter.", got.getRootResponse().getMessage());
        RestServer.shutdown();
        assertNull(RestClient.post(base + "a", "{}"));
    }
}
