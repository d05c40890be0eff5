package stubs.cloud;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Cloud infrastructure answers of the cloud controller stand-in ({@link CloudStandIn}), used by tests and the
 * example; the call of the 002_toolkit QueryCloudInfraAtom and QueryCloudInfraTypeAtom.
 * <p>
 * Nothing in the project creates cloud infrastructures: they are loaded into {@link CloudStandIn#CLOUD_INFRAS}
 * ({@code {id, name, type, region, serviceStatus, version, connectorId, ...}}) and answered as stored.
 */
final class CloudInfraRoutes
{
    private CloudInfraRoutes()
    {
    }

    static void register(final CloudStandIn cloud)
    {
        cloud.route("GET", "/goku/rest/v1.5/{vdc_id}/cloud-infras/{id}", call -> {
            ObjectNode answer = cloud.object();
            answer.set("cloudInfra", cloud.require(CloudStandIn.CLOUD_INFRAS, call.param("id"), "cloud infra"));
            return answer;
        });
    }
}
