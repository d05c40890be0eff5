/*
 * Runs RestClient against an in-process Restlet server that is started once per class on a free
 * loopback port. The echo path puts the HTTP method name in code and "header:body" in message. The
 * show helper turns either a JSON string or a RootResponse into "code message", so each request
 * form can be checked with one assertion. The failure helper runs a call that is expected to throw
 * OperationException and hands the exception back so its codes can be read. The tests cover the
 * string-returning, typed and RestParameters forms, each with a success test and an error test.
 */
package com.huawei.goku.framework.common.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.restlet.Request;
import org.restlet.Response;
import org.restlet.Restlet;
import org.restlet.Server;
import org.restlet.data.Form;
import org.restlet.data.MediaType;
import org.restlet.data.Protocol;
import org.restlet.data.Status;
import org.restlet.ext.jackson.JacksonRepresentation;

import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.exception.RestOperationException;
import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;
import com.huawei.goku.framework.common.utils.ConvertionUtil;

/**
 * RestClient against a Restlet server on a loopback port. Path /fail answers 404 with an error body, /broken 500
 * with a text body, /garbage 200 with a text body; any other path echoes method, X-Auth-User header and body.
 */
public class RestClientTest {
    private static final String FAIL_BODY = "{\"code\":\"0000010003\",\"message\":\"vm not found\"}";

    /**
     * The echo prints this value before the colon, which shows that the headers reached the
     * server.
     */
    private static final Map<String, String> HEADERS = Collections.singletonMap("X-Auth-User", "alice");

    private static Server server;

    private static String base;

    /**
     * Lets the error tests pass lambdas that throw checked exceptions, which Runnable or Supplier
     * would not allow.
     */
    private interface Call {
        Object run() throws Exception;
    }

    @BeforeClass
    public static void start() throws Exception {
        int port;
        // Port 0 makes the OS choose a free port; the socket is closed again so the Restlet server
        // can bind to that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        base = "http://localhost:" + port;
        server = new Server(Protocol.HTTP, "localhost", port, new Restlet() {
            @Override
            public void handle(Request request, Response response) {
                String path = request.getResourceRef().getPath();
                // The error paths answer with fixed bodies: FAIL_BODY is JSON that can be read as
                // a RootResponse, while "oops" is plain text that cannot be parsed.
                if (path.equals("/fail")) {
                    response.setStatus(Status.CLIENT_ERROR_NOT_FOUND);
                    response.setEntity(FAIL_BODY, MediaType.APPLICATION_JSON);
                } else if (path.equals("/broken") || path.equals("/garbage")) {
                    response.setStatus(path.equals("/broken") ? Status.SERVER_ERROR_INTERNAL : Status.SUCCESS_OK);
                    response.setEntity("oops", MediaType.TEXT_PLAIN);
                } else {
                    // Without an entity the body is null, so a GET echoes "alice:null".
                    String body = request.isEntityAvailable() ? request.getEntityAsText() : null;
                    String user = request.getHeaders().getFirstValue("X-Auth-User", true);
                    response.setEntity(new JacksonRepresentation<RootResponse>(
                        new RootResponse(request.getMethod().getName(), user + ":" + body)));
                }
            }
        });
        server.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    private static String show(Object response) {
        RootResponse root = response instanceof String
            ? ConvertionUtil.convertJson2Bean((String) response, RootResponse.class) : (RootResponse) response;
        return root.getCode() + " " + root.getMessage();
    }

    /**
     * Returns the OperationException that the call throws; if the call returns normally, fail
     * throws AssertionError, and the final return only satisfies the compiler.
     */
    private static OperationException failure(Call call) throws Exception {
        try {
            call.run();
        } catch (OperationException e) {
            return e;
        }
        fail("no OperationException");
        return null;
    }

    @Test
    public void stringForms() throws Exception {
        Form form = new Form();
        form.add("a", "1");
        assertEquals("GET alice:null", show(RestClient.get(base + "/vms", HEADERS)));
        assertEquals("POST alice:{\"a\":1}", show(RestClient.post(base + "/vms", "{\"a\":1}", HEADERS)));
        // A Form body is sent form-encoded, so the echo shows a=1 instead of JSON.
        assertEquals("POST alice:a=1", show(RestClient.post(base + "/vms", form, HEADERS)));
        assertEquals("PUT alice:{}", show(RestClient.put(base + "/vms/1", "{}", HEADERS)));
        assertEquals("DELETE alice:null", show(RestClient.delete(base + "/vms/1", HEADERS)));
    }

    @Test
    public void stringFormErrors() throws Exception {
        // With headers, a 404 from the string form becomes a RestOperationException that carries
        // the status and the raw error body.
        RestOperationException e = (RestOperationException) failure(() -> RestClient.get(base + "/fail", HEADERS));
        assertEquals(404, e.getHttpCode());
        assertEquals(FAIL_BODY, e.getResponseMessage());
        // The same 404 without headers, a URL with a space and a POST with a null body all return
        // null instead of throwing.
        assertNull(RestClient.get(base + "/fail"));
        assertNull(RestClient.get(base + "/a b", HEADERS));
        assertNull(RestClient.post(base + "/vms", (String) null));
        // DELETE on the unparseable URL throws instead, and since no response arrived the
        // exception holds no response message.
        e = (RestOperationException) failure(() -> RestClient.delete(base + "/a b", HEADERS));
        assertNull(e.getResponseMessage());
    }

    @Test
    public void typedForms() throws Exception {
        // The typed forms serialize this bean to exactly this JSON, which the echo returns inside
        // the message.
        RootResponse body = new RootResponse("1", "x");
        String json = "{\"code\":\"1\",\"message\":\"x\"}";
        assertEquals("GET alice:null", show(RestClient.get(base + "/vms", HEADERS, RootResponse.class)));
        assertEquals("POST alice:" + json, show(RestClient.post(base + "/vms", HEADERS, body, RootResponse.class)));
        assertEquals("PUT alice:" + json, show(RestClient.put(base + "/vms/1", HEADERS, body, RootResponse.class)));
        // no request body
        assertEquals("POST alice:null", show(RestClient.post(base + "/vms", HEADERS, null, RootResponse.class)));
        assertEquals("PUT alice:null", show(RestClient.put(base + "/vms/1", HEADERS, null, RootResponse.class)));
        assertEquals("DELETE alice:null", show(RestClient.delete(base + "/vms/1", HEADERS, RootResponse.class)));
    }

    @Test
    public void typedFormErrors() throws Exception {
        // The typed GET reports HTTP code 500 although the server answered 404, while code and
        // message are read from the error body.
        RestOperationException e = (RestOperationException) failure(
            () -> RestClient.get(base + "/fail", HEADERS, RootResponse.class));
        assertEquals("500 0000010003 vm not found", e.getHttpCode() + " " + e.getCode() + " " + e.getMessage());
        assertEquals(FAIL_BODY, e.getResponseMessage());
        // A 500 with text, a 200 with unparseable text and an unparseable URL all end in the same
        // code, 0000010001.
        assertEquals("0000010001", failure(() -> RestClient.put(base + "/broken", HEADERS, "", Map.class)).getCode());
        assertEquals("0000010001", failure(() -> RestClient.post(base + "/garbage", "", Map.class)).getCode());
        assertEquals("0000010001", failure(() -> RestClient.get(base + "/a b", RootResponse.class)).getCode());
        // A blank URL and a plain Object as the body give 0000010002 instead.
        assertEquals("0000010002", failure(() -> RestClient.delete(" ", Map.class)).getCode());
        assertEquals("0000010002", failure(() -> RestClient.post(base, new Object(), Map.class)).getCode());
    }

    @Test
    public void restParametersForms() throws Exception {
        // The RestParameters forms return a BeanRepresentation that holds the status, the parsed
        // response and the raw text; their second argument is null here.
        BeanRepresentation<RootResponse> got = RestClient.get(
            new RestParameters<RootResponse>(base + "/vms", HEADERS, RootResponse.class), null);
        assertEquals("200 GET alice:null", got.getHttpCode() + " " + show(got.getResponse()));
        got = RestClient.post(new RestParameters<RootResponse>(base + "/vms", new RootResponse("1", "x"), HEADERS,
            RootResponse.class), null);
        assertEquals("POST alice:{\"code\":\"1\",\"message\":\"x\"}", show(got.getResponse()));
        // With String.class the raw body is read through getText, which show then parses as JSON.
        BeanRepresentation<String> text = RestClient.put(
            new RestParameters<String>(base + "/vms/1", "{\"raw\":1}", HEADERS, String.class), null);
        assertEquals("PUT alice:{\"raw\":1}", show(text.getText()));
        // A DELETE with no response type leaves getResponse null.
        text = RestClient.delete(new RestParameters<String>(base + "/vms/1", HEADERS), null);
        assertEquals("DELETE alice:null", show(text.getText()));
        assertNull(text.getResponse());

        // A 404 does not throw here: the status is kept, the error body is parsed into
        // getRootResponse, and getResponse stays null.
        got = RestClient.get(new RestParameters<RootResponse>(base + "/fail", HEADERS, RootResponse.class), null);
        assertEquals("404 0000010003 vm not found", got.getHttpCode() + " " + show(got.getRootResponse()));
        assertNull(got.getResponse());
    }

    @Test
    public void restParametersErrors() throws Exception {
        // A port that was found free and then closed has no listener, so a request to it cannot
        // connect.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        String unreachable = "http://localhost:" + closed + "/vms";
        // An error status, an unparseable body and an unreachable host raise 0000010001, while an
        // unparseable URL or null parameters raise 0000010002.
        assertEquals("0000010001", failure(() -> RestClient.get(
            new RestParameters<Map>(base + "/broken", HEADERS, Map.class), null)).getCode());
        assertEquals("0000010001", failure(() -> RestClient.post(
            new RestParameters<Map>(base + "/garbage", "{}", HEADERS, Map.class), null)).getCode());
        assertEquals("0000010001", failure(() -> RestClient.delete(
            new RestParameters<Map>(unreachable, HEADERS), null)).getCode());
        assertEquals("0000010002", failure(() -> RestClient.put(
            new RestParameters<Map>(base + "/a b", HEADERS), null)).getCode());
        assertEquals("0000010002", failure(() -> RestClient.get((RestParameters<Map>) null, null)).getCode());
    }
}
