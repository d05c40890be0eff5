package stubs.cloud;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.log4j.Logger;

/**
 * Stand-in for the cloud controller ("arcontrol" site) and IAM ("uportalmanager" and "uportal" sites) servers that
 * the 002_toolkit atoms, {@code IAMRestUtils} and 003_common {@code UserInfoUtils} call over REST; used by tests and
 * the example. It is one HTTP server on a free loopback port that answers the URL templates the project calls
 * (route files {@link VmRoutes}, {@link VolumeRoutes}, {@link TaskRoutes}, {@link NetworkRoutes},
 * {@link CatalogRoutes}, {@link IamRoutes}, {@link ServiceRoutes}, {@link CloudInfraRoutes}, {@link AppRoutes},
 * {@link BareMetalRoutes}). It keeps what is created in memory and answers queries from it.
 *
 * <h3>Life cycle</h3>
 * <pre>
 * CloudStandIn cloud = new CloudStandIn().start();   // binds 127.0.0.1 on a free port
 * LoadBalancerUtil.SITES.putAll(cloud.sites());      // "arcontrol", "uportalmanager", "uportal" -&gt; baseUrl()
 * ...
 * cloud.stop();                                      // or close() (AutoCloseable)
 * </pre>
 * {@link #baseUrl()} is {@code http://127.0.0.1:<port>} (scheme, host and port, no trailing slash), which is what
 * {@code LoadBalancerUtil.getSite(key)} must return: the code appends the path to it.
 *
 * <h3>Store</h3>
 * What the stand-in holds is JSON objects ({@link ObjectNode}) by collection name and id. The collection names are
 * the constants of this class ({@link #VMS}, {@link #VOLUMES}, {@link #TASKS}, ...). The id of an object is its
 * {@link #idField(String) id field}: {@code "flavorId"} for {@link #FLAVORS}, {@code "id"} for every other
 * collection. {@link #put(String, ObjectNode)}, {@link #get(String, String)}, {@link #list(String)},
 * {@link #remove(String, String)} read and write it; they hand out and take copies, so a test
 * cannot change the store by accident. {@link #load(File)} / {@link #load(InputStream)} / {@link #loadJson(String)}
 * put every object of a JSON document shaped
 * <pre>
 * { "flavors": [ {"flavorId": "f-1", "name": "small", "cpuCount": 1, "memSize": 1024, "cloudInfraId": "ci-1"} ],
 *   "templates": [ {"id": "t-1", "name": "linux"} ],
 *   "cloudInfras": [ {"id": "ci-1", "name": "az-1", "type": "FusionCompute"} ],
 *   "routers": [ {"id": "r-1", "name": "router-1", "vpcId": "vpc-1"} ],
 *   "users": [ {"id": "u-1", "name": "alice", "loginOrgId": "vdc-1", "userRightType": "VDC_ADMIN",
 *               "privileges": ["320005"]} ],
 *   "tasks": [ {"id": "task-9", "status": "RUNNING"} ] }
 * </pre>
 * i.e. one member per collection, each an array of objects carrying their id field. Any collection may be loaded
 * (also vms or volumes); what nothing in the project creates must be: flavors, templates, cloud infrastructures,
 * routers, users, roles, orders, bare-metal servers, elastic-IP pools and floating networks, and the state of a
 * task that is not {@link #TASK_SUCCESS}.
 * <p>
 * Scope: an object the stand-in creates records the vdc, vpc and cloud infrastructure of the URL that created it
 * ({@code vdcId}, {@code vpcId}, {@code cloudInfraId}). A query matches an object when, for each scope field the URL
 * names, the object either has the same value or has no such field, so loaded objects without scope fields are seen
 * from everywhere ({@link CloudCall#inScope}, {@link #require(String, String, String, CloudCall)},
 * {@link #listInScope(String, CloudCall)}). E.g. a task created by a VM creation is found by the task query only with
 * the same vdc and cloud infrastructure.
 *
 * <h3>Ids and tasks</h3>
 * {@link #newId(String)} gives {@code <prefix>-<n>} with one counter for the whole stand-in, skipping ids that an
 * object of any collection already has (e.g. loaded ones). Every asynchronous
 * operation (VM, NIC, volume calls) creates a task with {@link #createTask(String, String)}, which is
 * {@link #TASK_SUCCESS} at once. {@link #setTaskStatus(String, String, String, String)} sets the state of any task
 * (creating it when unknown), e.g. {@link #TASK_RUNNING} or {@link #TASK_FAILED} with an error code and reason.
 *
 * <h3>Errors</h3>
 * Errors are answered with a JSON body {@code {"code": ..., "message": ...}}: an unknown id with HTTP 404 and
 * {@link #CODE_NOT_FOUND}, a bad request with HTTP 400 and {@link #CODE_BAD_REQUEST}, a state that forbids the
 * operation with HTTP 409 and {@link #CODE_CONFLICT}, a URL nothing answers with HTTP 404 and {@link #CODE_NO_ROUTE}.
 * Handlers throw {@link CloudError} ({@link #notFound}, {@link #badRequest}, {@link #conflict}).
 *
 * <h3>Extending</h3>
 * {@link #route(String, String, Handler)} adds an answer for a method and URL template written as in the code
 * (e.g. {@code "/ssp/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/vms/{id}?cloud-infra={cloud_infra_id}"}). The path part is
 * matched segment by segment ({@code {name}} matches any one segment); the query part only names the query
 * parameters, so that {@link CloudCall#param(String)} finds both ({@code param("id")},
 * {@code param("cloud_infra_id")}). When several routes match, the one with most literal segments wins and, among
 * equals, the one added last, so a test may replace a standard answer. Handlers run one at a time, under the same
 * lock as the store accessors.
 */
public final class CloudStandIn implements AutoCloseable
{
    /** Site keys of LoadBalancerUtil the project reads: cloud controller, IAM manager, IAM portal. */
    public static final List<String> SITE_KEYS =
        Collections.unmodifiableList(Arrays.asList("arcontrol", "uportalmanager", "uportal"));

    public static final String VMS = "vms";
    public static final String NICS = "nics";
    public static final String VOLUMES = "volumes";
    public static final String TASKS = "tasks";
    public static final String ELASTIC_IPS = "elasticIps";
    public static final String FLOATING_IPS = "floatingIps";
    /** Elastic-IP pools {@code {"id", "cidr"}} (loaded). */
    public static final String IP_POOLS = "ipPools";
    /** Floating networks {@code {"id", "cidr"}} (loaded). */
    public static final String NETWORKS = "networks";
    public static final String ROUTERS = "routers";
    public static final String FLAVORS = "flavors";
    public static final String TEMPLATES = "templates";
    public static final String CLOUD_INFRAS = "cloudInfras";
    public static final String VDCS = "vdcs";
    public static final String USERS = "users";
    public static final String ROLES = "roles";
    public static final String SERVICE_INSTANCES = "serviceInstances";
    public static final String SERVICE_RESOURCES = "serviceResources";
    public static final String ORDERS = "orders";
    public static final String ORDER_HISTORIES = "orderHistories";
    public static final String ORDER_APPROVERS = "orderApprovers";
    public static final String APPS = "apps";
    /** Bare-metal servers (loaded). */
    public static final String SERVERS = "servers";

    public static final String TASK_SUCCESS = "SUCCESS";
    public static final String TASK_RUNNING = "RUNNING";
    public static final String TASK_FAILED = "FAILED";

    public static final String CODE_NOT_FOUND = "0000010404";
    public static final String CODE_BAD_REQUEST = "0000010002";
    public static final String CODE_CONFLICT = "0000010409";
    public static final String CODE_NO_ROUTE = "0000010400";
    public static final String CODE_INTERNAL = "0000000001";

    private static final Logger LOGGER = Logger.getLogger(CloudStandIn.class);

    private final ObjectMapper mapper = new ObjectMapper();

    private final Map<String, Map<String, ObjectNode>> store = new LinkedHashMap<String, Map<String, ObjectNode>>();

    private final List<Route> routes = new ArrayList<Route>();

    private final AtomicLong counter = new AtomicLong();

    private HttpServer server;

    /**
     * A stand-in with every standard route; not yet listening.
     */
    public CloudStandIn()
    {
        VmRoutes.register(this);
        VolumeRoutes.register(this);
        TaskRoutes.register(this);
        NetworkRoutes.register(this);
        CatalogRoutes.register(this);
        IamRoutes.register(this);
        ServiceRoutes.register(this);
        CloudInfraRoutes.register(this);
        AppRoutes.register(this);
        BareMetalRoutes.register(this);
    }

    /** Answer of a route: the JSON body of a 200 answer ({@code null} gives {@code {}}); errors are thrown. */
    public interface Handler
    {
        JsonNode handle(CloudCall call);
    }

    // ------------------------------------------------------------------ life cycle

    /**
     * Starts listening on 127.0.0.1 on a free port.
     *
     * @return this
     */
    public synchronized CloudStandIn start()
    {
        if (server != null)
        {
            return this;
        }
        try
        {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::exchange);
        server.start();
        LOGGER.info("cloud stand-in listening on " + baseUrl());
        return this;
    }

    /** Stops listening; the store is kept. */
    public void stop()
    {
        HttpServer running;
        synchronized (this)
        {
            running = server;
            server = null;
        }
        if (running != null)
        {
            running.stop(0);
        }
    }

    @Override
    public void close()
    {
        stop();
    }

    /** The port listened on. */
    public synchronized int port()
    {
        if (server == null)
        {
            throw new IllegalStateException("cloud stand-in not started");
        }
        return server.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:<port>}: what LoadBalancerUtil must give for the three sites. */
    public String baseUrl()
    {
        return "http://127.0.0.1:" + port();
    }

    /** The site map to put into {@code LoadBalancerUtil.SITES}: each of {@link #SITE_KEYS} to {@link #baseUrl()}. */
    public Map<String, String> sites()
    {
        Map<String, String> sites = new LinkedHashMap<String, String>();
        for (String key : SITE_KEYS)
        {
            sites.put(key, baseUrl());
        }
        return sites;
    }

    // ------------------------------------------------------------------ store

    /** The id field of a collection's objects: {@code "flavorId"} for flavors, {@code "id"} otherwise. */
    public static String idField(String collection)
    {
        return FLAVORS.equals(collection) ? "flavorId" : "id";
    }

    /**
     * Stores a copy of an object under its id field (replacing what had that id).
     *
     * @return the copy stored
     */
    public synchronized ObjectNode put(String collection, ObjectNode object)
    {
        String id = CloudJson.text(object, idField(collection));
        if (CloudJson.blank(id))
        {
            throw new IllegalArgumentException("object of " + collection + " without " + idField(collection) + ": "
                + object);
        }
        ObjectNode copy = object.deepCopy();
        collection(collection).put(id, copy);
        return copy.deepCopy();
    }

    /** Parses and stores a JSON object. */
    public ObjectNode put(String collection, String json)
    {
        return put(collection, (ObjectNode) parse(json));
    }

    /** A copy of an object, or null. */
    public synchronized ObjectNode get(String collection, String id)
    {
        ObjectNode object = id == null ? null : collection(collection).get(id);
        return object == null ? null : object.deepCopy();
    }

    /** Copies of all objects of a collection, in the order they were first stored. */
    public synchronized List<ObjectNode> list(String collection)
    {
        List<ObjectNode> all = new ArrayList<ObjectNode>();
        for (ObjectNode object : collection(collection).values())
        {
            all.add(object.deepCopy());
        }
        return all;
    }

    /** Removes an object; false if there was none. */
    public synchronized boolean remove(String collection, String id)
    {
        return id != null && collection(collection).remove(id) != null;
    }

    /**
     * A copy of an object, or {@link CloudError} 404 naming {@code what} (for handlers).
     */
    public ObjectNode require(String collection, String id, String what)
    {
        ObjectNode object = get(collection, id);
        if (object == null)
        {
            throw notFound(what, id);
        }
        return object;
    }

    /**
     * A copy of an object in the scope the call's URL names ({@link CloudCall#inScope}), or {@link CloudError} 404
     * naming {@code what} (for handlers).
     */
    public ObjectNode require(String collection, String id, String what, CloudCall call)
    {
        ObjectNode object = get(collection, id);
        if (object == null || !call.inScope(object))
        {
            throw notFound(what, id);
        }
        return object;
    }

    /** Copies of the objects of a collection in the scope the call's URL names. */
    public List<ObjectNode> listInScope(String collection, CloudCall call)
    {
        List<ObjectNode> found = new ArrayList<ObjectNode>();
        for (ObjectNode object : list(collection))
        {
            if (call.inScope(object))
            {
                found.add(object);
            }
        }
        return found;
    }

    /** Stores every object of a JSON data file (see the class comment). */
    public void load(File file)
    {
        try (InputStream in = new FileInputStream(file))
        {
            load(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /** Stores every object of a JSON data document read from a stream (the stream is not closed). */
    public void load(InputStream in)
    {
        try
        {
            loadTree(mapper.readTree(in));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /** Stores every object of a JSON data document given as text. */
    public void loadJson(String json)
    {
        loadTree(parse(json));
    }

    private synchronized void loadTree(JsonNode data)
    {
        if (data == null || !data.isObject())
        {
            throw new IllegalArgumentException("data document must be a JSON object of collections");
        }
        Iterator<Map.Entry<String, JsonNode>> fields = data.fields();
        while (fields.hasNext())
        {
            Map.Entry<String, JsonNode> entry = fields.next();
            if (!entry.getValue().isArray())
            {
                throw new IllegalArgumentException("collection " + entry.getKey() + " is not an array");
            }
            for (JsonNode object : entry.getValue())
            {
                if (!object.isObject())
                {
                    throw new IllegalArgumentException("element of " + entry.getKey() + " is not an object");
                }
                put(entry.getKey(), (ObjectNode) object);
            }
        }
    }

    private Map<String, ObjectNode> collection(String name)
    {
        Map<String, ObjectNode> objects = store.get(name);
        if (objects == null)
        {
            objects = new LinkedHashMap<String, ObjectNode>();
            store.put(name, objects);
        }
        return objects;
    }

    // ------------------------------------------------------------------ ids and tasks

    /** A new id {@code <prefix>-<n>} that no object of any collection has. */
    public synchronized String newId(String prefix)
    {
        String id;
        do
        {
            id = prefix + "-" + counter.incrementAndGet();
        }
        while (inUse(id));
        return id;
    }

    private boolean inUse(String id)
    {
        for (Map<String, ObjectNode> objects : store.values())
        {
            if (objects.containsKey(id))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a task in state {@link #TASK_SUCCESS} for an operation of the given vdc and cloud infrastructure.
     *
     * @return the task id
     */
    public synchronized String createTask(String vdcId, String cloudInfraId)
    {
        ObjectNode task = object();
        task.put("id", newId("task"));
        task.put("status", TASK_SUCCESS);
        CloudJson.putIfNotNull(task, "vdcId", vdcId);
        CloudJson.putIfNotNull(task, "cloudInfraId", cloudInfraId);
        return CloudJson.text(put(TASKS, task), "id");
    }

    /** Sets the state of a task, without error code or reason. */
    public void setTaskStatus(String taskId, String status)
    {
        setTaskStatus(taskId, status, null, null);
    }

    /**
     * Sets the state of a task (a new task without scope when the id is unknown). The task query answers
     * {@code status}, and {@code errorCode} and {@code failReason} when given.
     */
    public synchronized void setTaskStatus(String taskId, String status, String errorCode, String failReason)
    {
        ObjectNode task = get(TASKS, taskId);
        if (task == null)
        {
            task = object();
            task.put("id", taskId);
        }
        task.put("status", status);
        task.remove(Arrays.asList("errorCode", "failReason"));
        CloudJson.putIfNotNull(task, "errorCode", errorCode);
        CloudJson.putIfNotNull(task, "failReason", failReason);
        put(TASKS, task);
    }

    // ------------------------------------------------------------------ JSON and errors

    /** A new empty JSON object. */
    public ObjectNode object()
    {
        return mapper.createObjectNode();
    }

    /** Converts a Java value (bean, map, list) to a JSON tree. */
    public JsonNode tree(Object value)
    {
        return mapper.valueToTree(value);
    }

    private JsonNode parse(String json)
    {
        try
        {
            return mapper.readTree(json);
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("not JSON: " + json, e);
        }
    }

    /** HTTP 404, {@link #CODE_NOT_FOUND}: "{what} {id} not found". */
    public static CloudError notFound(String what, String id)
    {
        return new CloudError(404, CODE_NOT_FOUND, what + " " + id + " not found");
    }

    /** HTTP 400, {@link #CODE_BAD_REQUEST}. */
    public static CloudError badRequest(String message)
    {
        return new CloudError(400, CODE_BAD_REQUEST, message);
    }

    /** HTTP 409, {@link #CODE_CONFLICT}. */
    public static CloudError conflict(String message)
    {
        return new CloudError(409, CODE_CONFLICT, message);
    }

    // ------------------------------------------------------------------ routing

    /**
     * Adds a route (see the class comment).
     *
     * @param method HTTP method
     * @param urlTemplate URL template as written in the code, query part optional
     * @param handler the answer
     */
    public synchronized void route(String method, String urlTemplate, Handler handler)
    {
        routes.add(new Route(method.toUpperCase(), urlTemplate, handler, routes.size()));
    }

    private void exchange(HttpExchange exchange)
    {
        String method = exchange.getRequestMethod().toUpperCase();
        String rawPath = exchange.getRequestURI().getRawPath();
        int status;
        JsonNode answer;
        try
        {
            List<String> segments = segments(rawPath);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonNode body = readBody(exchange.getRequestBody());
            Map<String, String> headers = new LinkedHashMap<String, String>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet())
            {
                if (!header.getValue().isEmpty())
                {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            synchronized (this)
            {
                Route route = null;
                Map<String, String> pathParams = null;
                for (Route candidate : routes)
                {
                    Map<String, String> params = candidate.match(method, segments);
                    if (params != null && (route == null || candidate.literals > route.literals
                        || candidate.literals == route.literals && candidate.order > route.order))
                    {
                        route = candidate;
                        pathParams = params;
                    }
                }
                if (route == null)
                {
                    throw new CloudError(404, CODE_NO_ROUTE, "no answer for " + method + " " + rawPath);
                }
                CloudCall call = new CloudCall(method, rawPath, pathParams, route.queryNames, query, headers, body,
                    mapper);
                answer = route.handler.handle(call);
            }
            status = 200;
            if (answer == null)
            {
                answer = object();
            }
        }
        catch (CloudError e)
        {
            status = e.status();
            answer = e.body(mapper);
        }
        catch (RuntimeException | IOException e)
        {
            LOGGER.error("cloud stand-in failed on " + method + " " + rawPath, e);
            status = 500;
            answer = new CloudError(500, CODE_INTERNAL, String.valueOf(e)).body(mapper);
        }
        LOGGER.debug("cloud stand-in " + method + " " + exchange.getRequestURI() + " -> " + status + " " + answer);
        try
        {
            byte[] bytes = mapper.writeValueAsBytes(answer);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        }
        catch (IOException e)
        {
            LOGGER.error("cloud stand-in could not answer " + method + " " + rawPath, e);
        }
        finally
        {
            exchange.close();
        }
    }

    private JsonNode readBody(InputStream in) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0)
        {
            bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), "UTF-8").trim();
        if (text.isEmpty())
        {
            return null;
        }
        try
        {
            return mapper.readTree(text);
        }
        catch (IOException e)
        {
            throw badRequest("request body is not JSON: " + e.getMessage());
        }
    }

    private static List<String> segments(String rawPath) throws UnsupportedEncodingException
    {
        List<String> segments = new ArrayList<String>();
        for (String segment : rawPath.split("/"))
        {
            if (!segment.isEmpty())
            {
                segments.add(URLDecoder.decode(segment, "UTF-8"));
            }
        }
        return segments;
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException
    {
        Map<String, String> query = new LinkedHashMap<String, String>();
        if (rawQuery == null)
        {
            return query;
        }
        for (String pair : rawQuery.split("&"))
        {
            if (pair.isEmpty())
            {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }

    /** One route: method, path template segments, query parameter names. */
    private static final class Route
    {
        final String method;

        final String[] template;

        /** parameter name -&gt; query key, from "key={name}" pairs of the template's query part */
        final Map<String, String> queryNames = new LinkedHashMap<String, String>();

        final Handler handler;

        final int literals;

        final int order;

        Route(String method, String urlTemplate, Handler handler, int order)
        {
            this.method = method;
            this.handler = handler;
            this.order = order;
            int q = urlTemplate.indexOf('?');
            String path = q < 0 ? urlTemplate : urlTemplate.substring(0, q);
            if (q >= 0)
            {
                for (String pair : urlTemplate.substring(q + 1).split("&"))
                {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.endsWith("}") && pair.charAt(eq + 1) == '{')
                    {
                        queryNames.put(pair.substring(eq + 2, pair.length() - 1), pair.substring(0, eq));
                    }
                }
            }
            List<String> parts = new ArrayList<String>();
            int count = 0;
            for (String part : path.split("/"))
            {
                if (!part.isEmpty())
                {
                    parts.add(part);
                    if (!isParam(part))
                    {
                        count++;
                    }
                }
            }
            this.template = parts.toArray(new String[0]);
            this.literals = count;
        }

        private static boolean isParam(String part)
        {
            return part.startsWith("{") && part.endsWith("}");
        }

        Map<String, String> match(String requestMethod, List<String> segments)
        {
            if (!method.equals(requestMethod) || segments.size() != template.length)
            {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<String, String>();
            for (int i = 0; i < template.length; i++)
            {
                if (isParam(template[i]))
                {
                    params.put(template[i].substring(1, template[i].length() - 1), segments.get(i));
                }
                else if (!template[i].equals(segments.get(i)))
                {
                    return null;
                }
            }
            return params;
        }
    }
}
