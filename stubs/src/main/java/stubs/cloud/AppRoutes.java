package stubs.cloud;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Arrays;

/**
 * Application answers of the cloud controller stand-in ({@link CloudStandIn}), used by tests and the example; the
 * calls of the 002_toolkit application atoms (CreateAppAtom, DeleteAppAtom, OperateAppAtom, QueryAppBasicInfoAtom).
 * <p>
 * An application is stored in {@link CloudStandIn#APPS} as the creation body (every field sent) with {@code id}
 * and scope ({@code vdcId}, {@code vpcId}, {@code cloudInfraId}); an action records its {@code action}. The basic
 * info answer is the stored application.
 */
final class AppRoutes
{
    private static final String APPS = "/goku/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/apps";

    private AppRoutes()
    {
    }

    static void register(final CloudStandIn cloud)
    {
        cloud.route("POST", APPS + "?cloud-infra={cloud_infra_id}", call -> {
            ObjectNode app = call.scope(cloud.object());
            app.put("id", cloud.newId("app"));
            CloudJson.merge(app, call.body(), Arrays.asList("id", "vdcId", "vpcId", "cloudInfraId"));
            cloud.put(CloudStandIn.APPS, app);
            ObjectNode answer = cloud.object();
            answer.put("appId", app.get("id").asText());
            return answer;
        });
        cloud.route("DELETE", APPS + "/{id}?cloud-infra={cloud_infra_id}", call -> {
            cloud.require(CloudStandIn.APPS, call.param("id"), "app", call);
            cloud.remove(CloudStandIn.APPS, call.param("id"));
            return cloud.object();
        });
        cloud.route("POST", APPS + "/{id}/action?cloud-infra={cloud_infra_id}", call -> {
            ObjectNode app = cloud.require(CloudStandIn.APPS, call.param("id"), "app", call);
            String action = call.text("action");
            if (CloudJson.blank(action))
            {
                throw CloudStandIn.badRequest("action is missing");
            }
            app.put("action", action);
            cloud.put(CloudStandIn.APPS, app);
            return cloud.object();
        });
        cloud.route("GET", APPS + "/{id}/basicinfo?cloud-infra={cloud_infra_id}",
            call -> cloud.require(CloudStandIn.APPS, call.param("id"), "app", call));
    }
}
