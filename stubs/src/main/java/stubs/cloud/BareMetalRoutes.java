package stubs.cloud;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Bare-metal server answers of the cloud controller stand-in ({@link CloudStandIn}), used by tests and the example;
 * the call of the 002_toolkit ModifyBaremetalAssignStateAtom.
 * <p>
 * Nothing in the project creates servers: they are loaded into {@link CloudStandIn#SERVERS} ({@code {id, ...}},
 * optional {@code cloudInfraId}). The update merges {@code assignState}, {@code userId}, {@code vdcId},
 * {@code vdcName} into the server.
 */
final class BareMetalRoutes
{
    private BareMetalRoutes()
    {
    }

    static void register(final CloudStandIn cloud)
    {
        cloud.route("PUT", "/ssp/rest/v1.5/{vdc_id}/servers/{id}?cloud-infra={cloud_infra_id}", call -> {
            ObjectNode server = cloud.require(CloudStandIn.SERVERS, call.param("id"), "server");
            if (!CloudJson.inScope(server, "cloudInfraId", call.cloudInfraId()))
            {
                throw CloudStandIn.notFound("server", call.param("id") + " of cloud infra " + call.cloudInfraId());
            }
            CloudJson.copy(server, call.body(), "assignState", "userId", "vdcId", "vdcName");
            cloud.put(CloudStandIn.SERVERS, server);
            return cloud.object();
        });
    }
}
