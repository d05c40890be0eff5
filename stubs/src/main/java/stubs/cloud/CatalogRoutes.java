package stubs.cloud;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

/**
 * VM flavor and VM template answers of the cloud controller stand-in ({@link CloudStandIn}), used by tests and the
 * example; the calls of the 002_toolkit QueryVMFlavorAtom and QueryVMTemplateAtom.
 * <p>
 * Nothing in the project creates flavors or templates: they are loaded ({@link CloudStandIn#FLAVORS} by
 * {@code flavorId}, {@link CloudStandIn#TEMPLATES} by {@code id}) and answered as stored, seen from the vdc and cloud
 * infrastructure of the URL when their {@code vdcId} / {@code cloudInfraId} are absent or equal.
 */
final class CatalogRoutes
{
    private CatalogRoutes()
    {
    }

    static void register(final CloudStandIn cloud)
    {
        cloud.route("GET", "/goku/rest/v1.5/{vdc_id}/vm-flavors?cloud-infra={cloud_infra_id}&limit=10000&start=0",
            call -> {
                List<ObjectNode> flavors = cloud.listInScope(CloudStandIn.FLAVORS, call);
                ObjectNode answer = cloud.object();
                answer.putArray("vmFlavors").addAll(CloudJson.page(flavors, integer(call.query("start")),
                    integer(call.query("limit"))));
                answer.put("total", flavors.size());
                return answer;
            });
        cloud.route("GET", "/goku/rest/v1.5/{vdc_id}/vmtemplates/{id}?cloud-infra={cloud_infra_id}",
            call -> cloud.require(CloudStandIn.TEMPLATES, call.param("id"), "vm template", call));
    }

    private static Integer integer(String value)
    {
        if (value == null)
        {
            return null;
        }
        try
        {
            return Integer.valueOf(value);
        }
        catch (NumberFormatException e)
        {
            throw CloudStandIn.badRequest("not a number: " + value);
        }
    }
}
