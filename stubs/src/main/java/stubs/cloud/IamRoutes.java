package stubs.cloud;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * VDC, quota, role and user answers of the IAM stand-in ({@link CloudStandIn}), used by tests and the example: the
 * calls of the 002_toolkit {@code IAMRestUtils} ("uportalmanager" site, and the privileged-user list on the
 * "arcontrol" site) and of the 003_common {@code UserInfoUtils} ("uportal" site).
 * <p>
 * A VDC is stored in {@link CloudStandIn#VDCS} as {@code {id, name, description, allQuota, quotaInfo: [{quotaName,
 * limit}], quotaUsage: [...], members: [MemberInfo...], azBaseInfos: [{azId, cloudInfraId}]}} and answered as
 * {@code {id, name, description, allQuota, quotaInfo, quotaUsage}}. Users ({@link CloudStandIn#USERS}: {@code {id,
 * name, loginOrgId, userRightType, privileges: [privilege id...]}}) and roles ({@link CloudStandIn#ROLES}: any
 * fields, {@code name}, {@code type}, optional {@code vdcId}) are loaded. A user belongs to a VDC when its
 * {@code loginOrgId} is that VDC or the VDC's {@code members} hold an element whose {@code userId} or {@code id} is
 * the user's id.
 */
final class IamRoutes
{
    private static final String VDCS = "/goku/rest/v1.5/vdcs";

    private IamRoutes()
    {
    }

    static void register(final CloudStandIn cloud)
    {
        cloud.route("POST", VDCS, call -> createVdc(cloud, call));
        cloud.route("PUT", VDCS + "/{id}", call -> {
            ObjectNode vdc = cloud.require(CloudStandIn.VDCS, call.param("id"), "vdc");
            ObjectNode body = call.body();
            CloudJson.copy(vdc, body, "name", "description", "allQuota");
            if (body.hasNonNull("quotaList"))
            {
                vdc.set("quotaInfo", body.get("quotaList"));
            }
            cloud.put(CloudStandIn.VDCS, vdc);
            return cloud.object();
        });
        cloud.route("DELETE", VDCS + "/{id}", call -> {
            cloud.require(CloudStandIn.VDCS, call.param("id"), "vdc");
            cloud.remove(CloudStandIn.VDCS, call.param("id"));
            return cloud.object();
        });
        cloud.route("POST", VDCS + "/{id}/quotas/usage", call -> reserveQuotas(cloud, call));
        cloud.route("POST", VDCS + "/{orgId}/users/action", call -> addMembers(cloud, call));
        cloud.route("PUT", VDCS + "/{id}/cloud-infras", call -> {
            ObjectNode vdc = cloud.require(CloudStandIn.VDCS, call.param("id"), "vdc");
            JsonNode azs = call.body().get("azBaseInfos");
            if (azs == null || !azs.isArray())
            {
                throw CloudStandIn.badRequest("azBaseInfos is missing");
            }
            vdc.set("azBaseInfos", azs);
            cloud.put(CloudStandIn.VDCS, vdc);
            return cloud.object();
        });
        cloud.route("POST", "/goku/rest/v1.5/vdc/list", call -> {
            ObjectNode answer = cloud.object();
            ArrayNode list = answer.putArray("vdcList");
            JsonNode ids = call.body().get("vdcIds");
            if (ids != null)
            {
                for (JsonNode id : ids)
                {
                    ObjectNode vdc = cloud.get(CloudStandIn.VDCS, id.asText());
                    if (vdc != null)
                    {
                        list.add(CloudJson.pick(vdc, "id", "name", "description", "allQuota", "quotaInfo",
                            "quotaUsage"));
                    }
                }
            }
            return answer;
        });
        cloud.route("GET", "/goku/rest/v1.5/{vdc_id}/roles?name={roleName}&type={type}", call -> {
            ObjectNode answer = cloud.object();
            ArrayNode roles = answer.putArray("roleList");
            for (ObjectNode role : cloud.listInScope(CloudStandIn.ROLES, call))
            {
                if (CloudJson.inScope(role, "name", call.param("roleName"))
                    && CloudJson.inScope(role, "type", call.param("type")))
                {
                    roles.add(role);
                }
            }
            return answer;
        });
        cloud.route("GET", "/ssp/rest/v1.5/{vdc_id}/user?privilege={privilege-id}", call -> {
            String privilege = call.requireParam("privilege-id");
            ObjectNode answer = cloud.object();
            ArrayNode users = answer.putArray("userList");
            for (ObjectNode user : cloud.list(CloudStandIn.USERS))
            {
                if (memberOf(cloud, user, call.vdcId()) && has(user.get("privileges"), privilege))
                {
                    users.add(CloudJson.pick(user, "id", "name"));
                }
            }
            return answer;
        });
        cloud.route("GET", "/goku/rest/v1.5/{vdc_id}/users/{id}", call -> {
            ObjectNode user = cloud.require(CloudStandIn.USERS, call.param("id"), "user");
            if (!memberOf(cloud, user, call.vdcId()))
            {
                throw CloudStandIn.notFound("user", call.param("id") + " of vdc " + call.vdcId());
            }
            ObjectNode answer = cloud.object();
            answer.set("userInfo", CloudJson.pick(user, "id", "name", "loginOrgId", "userRightType"));
            return answer;
        });
    }

    /** Creates a VDC with a name no other VDC has: answers {@code {id}}. */
    private static JsonNode createVdc(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode body = call.body();
        String name = CloudJson.text(body, "name");
        if (CloudJson.blank(name))
        {
            throw CloudStandIn.badRequest("name is missing");
        }
        for (ObjectNode other : cloud.list(CloudStandIn.VDCS))
        {
            if (name.equals(CloudJson.text(other, "name")))
            {
                throw CloudStandIn.conflict("a vdc named " + name + " exists: " + CloudJson.text(other, "id"));
            }
        }
        ObjectNode vdc = cloud.object();
        vdc.put("id", cloud.newId("vdc"));
        CloudJson.copy(vdc, body, "name", "description", "allQuota");
        vdc.set("quotaInfo", body.hasNonNull("quotaList") ? body.get("quotaList") : cloud.object().arrayNode());
        vdc.putArray("quotaUsage");
        cloud.put(CloudStandIn.VDCS, vdc);
        return CloudJson.pick(vdc, "id");
    }

    /**
     * Records quota usage {@code {quotaUsage: [...]}}: an element replaces the one with the same {@code quotaName},
     * others are appended. Answers {@code {}}.
     */
    private static JsonNode reserveQuotas(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode vdc = cloud.require(CloudStandIn.VDCS, call.param("id"), "vdc");
        JsonNode usages = call.body().get("quotaUsage");
        if (usages == null || !usages.isArray())
        {
            throw CloudStandIn.badRequest("quotaUsage is missing");
        }
        ArrayNode held = vdc.has("quotaUsage") && vdc.get("quotaUsage").isArray() ? (ArrayNode) vdc.get("quotaUsage")
            : vdc.putArray("quotaUsage");
        for (JsonNode usage : usages)
        {
            String quotaName = CloudJson.text(usage, "quotaName");
            boolean replaced = false;
            for (int i = 0; i < held.size() && quotaName != null && !replaced; i++)
            {
                if (quotaName.equals(CloudJson.text(held.get(i), "quotaName")))
                {
                    held.set(i, usage);
                    replaced = true;
                }
            }
            if (!replaced)
            {
                held.add(usage);
            }
        }
        cloud.put(CloudStandIn.VDCS, vdc);
        return cloud.object();
    }

    /** Adds {@code {addMember: {userInfos: [...]}}} to the VDC's members: answers {@code {}}. */
    private static JsonNode addMembers(CloudStandIn cloud, CloudCall call)
    {
        ObjectNode vdc = cloud.require(CloudStandIn.VDCS, call.param("orgId"), "vdc");
        JsonNode infos = call.body().path("addMember").get("userInfos");
        if (infos == null || !infos.isArray())
        {
            throw CloudStandIn.badRequest("addMember.userInfos is missing");
        }
        ArrayNode members = vdc.has("members") ? (ArrayNode) vdc.get("members") : vdc.putArray("members");
        for (JsonNode info : infos)
        {
            if (!has(members, info))
            {
                members.add(info);
            }
        }
        cloud.put(CloudStandIn.VDCS, vdc);
        return cloud.object();
    }

    /** Whether a user belongs to a VDC (see the class comment). */
    static boolean memberOf(CloudStandIn cloud, ObjectNode user, String vdcId)
    {
        String userId = CloudJson.text(user, "id");
        if (vdcId == null)
        {
            return false;
        }
        if (vdcId.equals(CloudJson.text(user, "loginOrgId")))
        {
            return true;
        }
        ObjectNode vdc = cloud.get(CloudStandIn.VDCS, vdcId);
        if (vdc != null && vdc.has("members"))
        {
            for (JsonNode member : vdc.get("members"))
            {
                if (userId.equals(CloudJson.text(member, "userId")) || userId.equals(CloudJson.text(member, "id")))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean has(JsonNode array, Object wanted)
    {
        if (array != null && array.isArray())
        {
            for (JsonNode element : array)
            {
                if (wanted instanceof JsonNode ? element.equals(wanted) : element.asText().equals(wanted))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
