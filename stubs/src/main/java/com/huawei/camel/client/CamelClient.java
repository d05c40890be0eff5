package com.huawei.camel.client;

import com.huawei.camel.client.model.RestResponse;

import java.io.IOException;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.restlet.Client;
import org.restlet.Context;
import org.restlet.Request;
import org.restlet.Response;
import org.restlet.data.CharacterSet;
import org.restlet.data.ChallengeResponse;
import org.restlet.data.Form;
import org.restlet.data.Header;
import org.restlet.data.MediaType;
import org.restlet.data.Method;
import org.restlet.data.Protocol;
import org.restlet.data.Status;
import org.restlet.representation.Representation;
import org.restlet.representation.StringRepresentation;
import org.restlet.util.Series;

/**
 * Stand-in for the Camel REST client: hands each call on to a Restlet HTTP(S) client.
 * <p>
 * The plain forms return the body text of a 2xx answer and throw {@link RestException} for any other HTTP status.
 * The handle forms return a {@link RestResponse} for any HTTP status. All forms throw IOException when no HTTP
 * answer is had (bad URI, connection refused, timeout).
 */
public final class CamelClient
{
    private static final long DEFAULT_TIMEOUT = 0L;

    private static final ConcurrentMap<Long, Client> CLIENTS = new ConcurrentHashMap<Long, Client>();

    private CamelClient()
    {
    }

    public static String get(URI uri, Map<String, String> headers) throws IOException, RestException
    {
        return body(call(Method.GET, uri, null, headers, null, DEFAULT_TIMEOUT));
    }

    public static String post(URI uri, Form form, Map<String, String> headers) throws IOException, RestException
    {
        Representation entity = form == null ? null : form.getWebRepresentation(CharacterSet.UTF_8);
        return body(call(Method.POST, uri, entity, headers, null, DEFAULT_TIMEOUT));
    }

    public static String post(URI uri, String json, Map<String, String> headers) throws IOException, RestException
    {
        return body(call(Method.POST, uri, json(json), headers, null, DEFAULT_TIMEOUT));
    }

    public static String put(URI uri, String json, Map<String, String> headers) throws IOException, RestException
    {
        return body(call(Method.PUT, uri, json(json), headers, null, DEFAULT_TIMEOUT));
    }

    public static String delete(URI uri, Map<String, String> headers) throws IOException, RestException
    {
        return body(call(Method.DELETE, uri, null, headers, null, DEFAULT_TIMEOUT));
    }

    public static RestResponse handleGet(URI uri, Map<String, String> headers, ChallengeResponse challenge,
        long msTimeout) throws IOException
    {
        return call(Method.GET, uri, null, headers, challenge, msTimeout);
    }

    public static RestResponse handlePost(URI uri, String body, Map<String, String> headers,
        ChallengeResponse challenge, long msTimeout) throws IOException
    {
        return call(Method.POST, uri, json(body), headers, challenge, msTimeout);
    }

    public static RestResponse handlePut(URI uri, String body, Map<String, String> headers,
        ChallengeResponse challenge, long msTimeout) throws IOException
    {
        return call(Method.PUT, uri, json(body), headers, challenge, msTimeout);
    }

    public static RestResponse handleDelete(URI uri, Map<String, String> headers, ChallengeResponse challenge,
        long msTimeout) throws IOException
    {
        return call(Method.DELETE, uri, null, headers, challenge, msTimeout);
    }

    private static Representation json(String body)
    {
        return body == null ? null : new StringRepresentation(body, MediaType.APPLICATION_JSON, null,
            CharacterSet.UTF_8);
    }

    private static String body(RestResponse response) throws RestException
    {
        if (!response.getStatus().isSuccess())
        {
            throw new RestException(response.getStatus().getCode(), response.getText());
        }
        return response.getText();
    }

    private static RestResponse call(Method method, URI uri, Representation entity, Map<String, String> headers,
        ChallengeResponse challenge, long msTimeout) throws IOException
    {
        if (uri == null || uri.getScheme() == null
            || !("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())))
        {
            throw new IOException("not an http(s) URI: " + uri);
        }
        Request request = new Request(method, uri.toString());
        if (entity != null)
        {
            request.setEntity(entity);
        }
        if (headers != null)
        {
            for (Map.Entry<String, String> header : headers.entrySet())
            {
                if (header.getKey() != null && header.getValue() != null)
                {
                    request.getHeaders().add(header.getKey(), header.getValue());
                }
            }
        }
        if (challenge != null)
        {
            request.setChallengeResponse(challenge);
        }

        Response response = client(msTimeout).handle(request);
        try
        {
            Status status = response.getStatus();
            if (status == null || status.isConnectorError())
            {
                throw new IOException("no HTTP answer from " + uri + ": " + status,
                    status == null ? null : status.getThrowable());
            }
            String text = response.isEntityAvailable() ? response.getEntity().getText() : null;
            return new RestResponse(status, text, headers(response.getHeaders()));
        }
        finally
        {
            response.release();
        }
    }

    private static Map<String, String> headers(Series<Header> series)
    {
        Map<String, String> map = new HashMap<String, String>();
        if (series != null)
        {
            for (Header header : series)
            {
                if (!map.containsKey(header.getName()))
                {
                    map.put(header.getName(), header.getValue());
                }
            }
        }
        return map;
    }

    private static Client client(long msTimeout) throws IOException
    {
        Long key = Long.valueOf(msTimeout > 0 ? msTimeout : DEFAULT_TIMEOUT);
        Client client = CLIENTS.get(key);
        if (client != null)
        {
            return client;
        }
        Context context = new Context();
        if (key.longValue() > 0)
        {
            context.getParameters().add("readTimeout", String.valueOf(key));
            context.getParameters().add("socketConnectTimeoutMs", String.valueOf(key));
        }
        client = new Client(context, Arrays.asList(Protocol.HTTP, Protocol.HTTPS));
        try
        {
            client.start();
        }
        catch (Exception e)
        {
            throw new IOException("cannot start the Restlet client", e);
        }
        Client known = CLIENTS.putIfAbsent(key, client);
        if (known != null)
        {
            stopQuietly(client);
            return known;
        }
        return client;
    }

    private static void stopQuietly(Client client)
    {
        try
        {
            client.stop();
        }
        catch (Exception e)
        {
            // an unused client; nothing to do
        }
    }
}
