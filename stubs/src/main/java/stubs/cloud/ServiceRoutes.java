package stubs.cloud;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Service-management answers (service instances, service resources, orders, order histories, order approvers) of
 * the cloud controller stand-in ({@link CloudStandIn}), used by tests and the example; the calls of the 002_toolkit
 * servicemgnt atoms and listeners and of ServiceMgntUtils.
 * <p>
 * Stored, each with {@code vdcId}: service instance {@code {id, <the fields sent>}} in
 * {@link CloudStandIn#SERVICE_INSTANCES}; service resource {@code {id, instanceId, resourceId, type, name,
 * resourceUrl, modifyUrl, metadata}} in {@link CloudStandIn#SERVICE_RESOURCES}; order history {@code {id, orderId,
 * status, userId, userName, handleTime, comments?, errorCode?, zhMessage?, enMessage?}} in
 * {@link CloudStandIn#ORDER_HISTORIES}; order approvers {@code {id, orderId, approvers: {userId: userName}}} in
 * {@link CloudStandIn#ORDER_APPROVERS}. Orders ({@link CloudStandIn#ORDERS}) are loaded (nothing in the project
 * creates one); their update merges {@code status}, {@code params}, {@code serviceInstanceId}. Services (offerings,
 * {@code {id, params, ...}} in collection {@link #SERVICES}) are loaded too. An order or service is answered as
 * stored.
 */
final class ServiceRoutes
{
    /** Collection of the loaded services (offerings). */
    static final String SERVICES = "services";

    private static final String SSP = "/ssp/rest/v1.5/{vdc_id}";

    private static final List<String> IDS = Arrays.asList("id", "vdcId");

    private static final String[] RESOURCE = {"id", "instanceId", "resourceId", "type", "name", "resourceUrl",
        "modifyUrl", "metadata"};

    private ServiceRoutes()
    {
    }

    static void register(final CloudStandIn cloud)
    {
        cloud.route("POST", SSP + "/service-instances", call -> {
            ObjectNode instance = created(cloud, call, "svc");
            CloudJson.merge(instance, call.body(), IDS);
            cloud.put(CloudStandIn.SERVICE_INSTANCES, instance);
            return CloudJson.pick(instance, "id");
        });
        cloud.route("PUT", SSP + "/service-instances/{id}", call -> {
            ObjectNode instance =
                cloud.require(CloudStandIn.SERVICE_INSTANCES, call.param("id"), "service instance", call);
            CloudJson.merge(instance, call.body(), IDS);
            cloud.put(CloudStandIn.SERVICE_INSTANCES, instance);
            return cloud.object();
        });
        cloud.route("DELETE", SSP + "/service-instances/{id}", call -> {
            String id = call.param("id");
            cloud.require(CloudStandIn.SERVICE_INSTANCES, id, "service instance", call);
            cloud.remove(CloudStandIn.SERVICE_INSTANCES, id);
            for (ObjectNode resource : cloud.list(CloudStandIn.SERVICE_RESOURCES))
            {
                if (id.equals(CloudJson.text(resource, "instanceId")))
                {
                    cloud.remove(CloudStandIn.SERVICE_RESOURCES, CloudJson.text(resource, "id"));
                }
            }
            return cloud.object();
        });
        cloud.route("POST", SSP + "/service-resources", call -> {
            ObjectNode body = call.body();
            cloud.require(CloudStandIn.SERVICE_INSTANCES, CloudJson.text(body, "instanceId"), "service instance",
                call);
            ObjectNode resource = created(cloud, call, "svcres");
            CloudJson.copy(resource, body, RESOURCE);
            cloud.put(CloudStandIn.SERVICE_RESOURCES, resource);
            return CloudJson.pick(resource, "id");
        });
        cloud.route("GET", SSP + "/service-resources?service-instance-id={service_instance_id}"
            + "&resource-id={resource_id}", call -> {
                ObjectNode answer = cloud.object();
                ArrayNode resources = answer.putArray("resources");
                for (ObjectNode resource : cloud.listInScope(CloudStandIn.SERVICE_RESOURCES, call))
                {
                    if (CloudJson.inScope(resource, "instanceId", call.param("service_instance_id"))
                        && CloudJson.inScope(resource, "resourceId", call.param("resource_id")))
                    {
                        resources.add(CloudJson.pick(resource, RESOURCE));
                    }
                }
                return answer;
            });
        cloud.route("DELETE", SSP + "/service-resources/{id}", call -> deleteResource(cloud, call));
        cloud.route("GET", SSP + "/orders/{id}",
            call -> cloud.require(CloudStandIn.ORDERS, call.param("id"), "order", call));
        cloud.route("GET", SSP + "/services/{id}",
            call -> cloud.require(SERVICES, call.param("id"), "service", call));
        cloud.route("PUT", SSP + "/orders/{id}", call -> {
            ObjectNode order = cloud.require(CloudStandIn.ORDERS, call.param("id"), "order", call);
            CloudJson.copy(order, call.body(), "status", "params", "serviceInstanceId");
            cloud.put(CloudStandIn.ORDERS, order);
            return cloud.object();
        });
        cloud.route("POST", SSP + "/order-histories", call -> {
            ObjectNode body = call.body();
            cloud.require(CloudStandIn.ORDERS, CloudJson.text(body, "orderId"), "order", call);
            ObjectNode history = created(cloud, call, "history");
            CloudJson.copy(history, body, "orderId", "status", "userId", "userName", "handleTime", "comments",
                "errorCode", "zhMessage", "enMessage");
            cloud.put(CloudStandIn.ORDER_HISTORIES, history);
            return CloudJson.pick(history, "id");
        });
        cloud.route("POST", SSP + "/order-approvers", call -> {
            ObjectNode body = call.body();
            cloud.require(CloudStandIn.ORDERS, CloudJson.text(body, "orderId"), "order", call);
            JsonNode approvers = body.get("approvers");
            if (approvers == null || !approvers.isObject() || approvers.size() == 0)
            {
                throw CloudStandIn.badRequest("approvers is missing or empty");
            }
            ObjectNode record = created(cloud, call, "approvers");
            CloudJson.copy(record, body, "orderId", "approvers");
            cloud.put(CloudStandIn.ORDER_APPROVERS, record);
            return cloud.object();
        });
    }

    /** A new object with an id and the URL's vdc. */
    private static ObjectNode created(CloudStandIn cloud, CloudCall call, String prefix)
    {
        ObjectNode object = cloud.object();
        object.put("id", cloud.newId(prefix));
        CloudJson.putIfNotNull(object, "vdcId", call.vdcId());
        return object;
    }

    /** Deletes the service resource with that id, or else those whose resourceId it is: answers {@code {}}. */
    private static JsonNode deleteResource(CloudStandIn cloud, CloudCall call)
    {
        String id = call.param("id");
        List<String> doomed = new ArrayList<String>();
        for (ObjectNode resource : cloud.listInScope(CloudStandIn.SERVICE_RESOURCES, call))
        {
            if (id.equals(CloudJson.text(resource, "id")))
            {
                doomed.clear();
                doomed.add(id);
                break;
            }
            if (id.equals(CloudJson.text(resource, "resourceId")))
            {
                doomed.add(CloudJson.text(resource, "id"));
            }
        }
        if (doomed.isEmpty())
        {
            throw CloudStandIn.notFound("service resource", id);
        }
        for (String doomedId : doomed)
        {
            cloud.remove(CloudStandIn.SERVICE_RESOURCES, doomedId);
        }
        return cloud.object();
    }
}
