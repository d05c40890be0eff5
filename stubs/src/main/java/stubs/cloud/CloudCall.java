package stubs.cloud;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Collections;
import java.util.Map;

/**
 * One request to the cloud controller / IAM stand-in ({@link CloudStandIn}), used by tests and the example: what a
 * route handler reads. Parameters are named as in the route's URL template; the body is the parsed JSON.
 */
public final class CloudCall
{
    private final String method;

    private final String path;

    private final Map<String, String> pathParams;

    private final Map<String, String> queryNames;

    private final Map<String, String> query;

    private final Map<String, String> headers;

    private final JsonNode body;

    private final ObjectMapper mapper;

    CloudCall(String method, String path, Map<String, String> pathParams, Map<String, String> queryNames,
        Map<String, String> query, Map<String, String> headers, JsonNode body, ObjectMapper mapper)
    {
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.queryNames = queryNames;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.mapper = mapper;
    }

    public String method()
    {
        return method;
    }

    /** The raw request path. */
    public String path()
    {
        return path;
    }

    /**
     * A parameter named in the route template: a path segment {@code {name}} or a query pair {@code key={name}}.
     * Decoded; null when absent or empty.
     */
    public String param(String name)
    {
        String value = pathParams.get(name);
        if (value == null && queryNames.containsKey(name))
        {
            value = query.get(queryNames.get(name));
        }
        return value == null || value.isEmpty() ? null : value;
    }

    /** A query parameter by its key in the URL (e.g. {@code "limit"}); null when absent or empty. */
    public String query(String key)
    {
        String value = query.get(key);
        return value == null || value.isEmpty() ? null : value;
    }

    /** The request headers, first value of each. */
    public Map<String, String> headers()
    {
        return Collections.unmodifiableMap(headers);
    }

    /** The request body as a JSON object; an empty object when there was none; 400 when it is not an object. */
    public ObjectNode body()
    {
        if (body == null || body.isNull())
        {
            return mapper.createObjectNode();
        }
        if (!body.isObject())
        {
            throw CloudStandIn.badRequest("request body is not a JSON object");
        }
        return (ObjectNode) body;
    }

    /** A body field as text (null when absent). */
    public String text(String field)
    {
        return CloudJson.text(body(), field);
    }

    /** The vdc the URL names ({@code {vdc_id}}), or null. */
    public String vdcId()
    {
        return param("vdc_id");
    }

    /** The vpc the URL names ({@code {vpc_id}} or {@code {vpcid}}), or null. */
    public String vpcId()
    {
        return param("vpc_id") != null ? param("vpc_id") : param("vpcid");
    }

    /** The cloud infrastructure the URL names ({@code {cloud_infra_id}} or {@code {cloud_infras_id}}), or null. */
    public String cloudInfraId()
    {
        return param("cloud_infra_id") != null ? param("cloud_infra_id") : param("cloud_infras_id");
    }

    /**
     * Whether an object is in the scope this URL names: its {@code vdcId}, {@code vpcId} and {@code cloudInfraId}
     * each equal the URL's or are absent (see {@link CloudJson#inScope}).
     */
    public boolean inScope(ObjectNode object)
    {
        return CloudJson.inScope(object, "vdcId", vdcId()) && CloudJson.inScope(object, "vpcId", vpcId())
            && CloudJson.inScope(object, "cloudInfraId", cloudInfraId());
    }

    /** Records the scope this URL names ({@code vdcId}, {@code vpcId}, {@code cloudInfraId}) on a new object. */
    public ObjectNode scope(ObjectNode object)
    {
        CloudJson.putIfNotNull(object, "vdcId", vdcId());
        CloudJson.putIfNotNull(object, "vpcId", vpcId());
        CloudJson.putIfNotNull(object, "cloudInfraId", cloudInfraId());
        return object;
    }

    /** A parameter that must be present; 400 otherwise. */
    public String requireParam(String name)
    {
        String value = param(name);
        if (value == null)
        {
            throw CloudStandIn.badRequest(name + " is missing");
        }
        return value;
    }
}
