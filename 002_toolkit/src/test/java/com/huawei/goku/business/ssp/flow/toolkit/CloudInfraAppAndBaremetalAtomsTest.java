package com.huawei.goku.business.ssp.flow.toolkit;

import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD_INFRA;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.VDC;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.VPC;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.atom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.bean;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.commonInfo;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.run;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.runAtom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.vars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.huawei.goku.business.ssp.flow.toolkit.application.atoms.CreateAppAtom;
import com.huawei.goku.business.ssp.flow.toolkit.application.atoms.DeleteAppAtom;
import com.huawei.goku.business.ssp.flow.toolkit.application.atoms.OperateAppAtom;
import com.huawei.goku.business.ssp.flow.toolkit.application.atoms.QueryAppBasicInfoAtom;
import com.huawei.goku.business.ssp.flow.toolkit.baremetal.atoms.ModifyBaremetalAssignStateAtom;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.infrastructure.QueryCloudInfraAtom;
import com.huawei.goku.business.ssp.flow.toolkit.infrastructure.QueryCloudInfraTypeAtom;

import java.util.Map;

import org.junit.Test;

import stubs.cloud.CloudStandIn;

/**
 * The cloud infrastructure, application and bare-metal atoms in a running process against the cloud
 * stand-in.
 */
public class CloudInfraAppAndBaremetalAtomsTest {

    @Test
    public void cloudInfraAtomsAnswerTheTypeOfTheLoadedInfra() {
        // The infrastructure is loaded under its own id rather than CLOUD_INFRA, so the common
        // info can point at a record whose type is known here.
        CLOUD.put(CloudStandIn.CLOUD_INFRAS, "{\"id\": \"ci-type\", \"name\": \"az-9\", \"type\": \"OpenStack\"}");
        CommonInfo4Flow info = commonInfo();
        // The common info is pointed at ci-type as well as the request, because the second atom
        // runs with no input or output key of its own.
        info.setCloudInfraId("ci-type");
        // Two atoms run in order in one process. The first writes its answer under "type", as its
        // output key says. The second has no output key, and its result is read back from
        // cloud_infra_type.
        Map<String, Object> out = run(vars("common_info_4_flow", info, "request",
            bean(QueryCloudInfraAtom.QueryCloudInfraRequest.class, "cloudInfraId", "ci-type")),
            atom(QueryCloudInfraAtom.class, "request", "type"), atom(QueryCloudInfraTypeAtom.class, null, null));
        // Both atoms must report the type loaded above.
        assertEquals("OpenStack", out.get("type"));
        assertEquals("OpenStack", out.get("cloud_infra_type"));
    }

    @Test
    public void appAtomsCreateQueryOperateAndDelete() {
        // Creating the app returns its generated id inside the Response bean stored under
        // "response". Every later step keys off that id, so the test fixes no app id in advance.
        Map<String, Object> out = runAtom(CreateAppAtom.class,
            bean(CreateAppAtom.Request.class, "name", "shop", "cloudInfraId", CLOUD_INFRA, "vpcId", VPC));
        String appId = ((CreateAppAtom.Response) out.get("response")).getAppId();
        assertEquals("shop", CLOUD.get(CloudStandIn.APPS, appId).path("name").asText());

        // Query and operate share one process. Each reads its own request variable ("query",
        // "operate"), so the input keys keep the two requests apart.
        out = run(vars("common_info_4_flow", commonInfo(),
            "query", bean(QueryAppBasicInfoAtom.Request.class, "appId", appId, "cloudInfraId", CLOUD_INFRA, "vpcId", VPC),
            "operate", bean(OperateAppAtom.Request.class, "appId", appId, "action", "start", "cloudInfraId",
                CLOUD_INFRA, "vpcId", VPC)),
            atom(QueryAppBasicInfoAtom.class, "query", "info"), atom(OperateAppAtom.class, "operate", null));
        assertEquals("shop", ((QueryAppBasicInfoAtom.Response) out.get("info")).getName());
        assertEquals("start", CLOUD.get(CloudStandIn.APPS, appId).path("action").asText());

        out = runAtom(DeleteAppAtom.class,
            bean(DeleteAppAtom.Request.class, "appId", appId, "cloudInfraId", CLOUD_INFRA, "vpcId", VPC));
        // Delete has no payload to check, so success is read from atom_result_code ("0") and from
        // the record being gone.
        assertEquals("0", out.get("atom_result_code"));
        assertNull(CLOUD.get(CloudStandIn.APPS, appId));
    }

    @Test
    public void baremetalAssignStateIsStoredWithTheFlowUser() {
        // The server is seeded with CLOUD_INFRA so that it belongs to the infrastructure the
        // request names.
        CLOUD.put(CloudStandIn.SERVERS, "{\"id\": \"bm-1\", \"cloudInfraId\": \"" + CLOUD_INFRA + "\"}");
        CommonInfo4Flow info = commonInfo();
        // The user id is set only in the common info, never in the request. Finding it on the
        // server therefore shows the atom takes the acting user from the flow.
        info.setUserId("u-bm");
        // The request carries vdcId and a display name containing a space, and that name must come
        // through unchanged.
        run(vars("common_info_4_flow", info, "request", bean(ModifyBaremetalAssignStateAtom.Request.class, "id", "bm-1",
            "cloudInfraId", CLOUD_INFRA, "assignState", "assigned", "vdcId", VDC, "vdcName", "vdc one")),
            atom(ModifyBaremetalAssignStateAtom.class, "request", null));
        ObjectNode server = CLOUD.get(CloudStandIn.SERVERS, "bm-1");
        assertEquals("assigned", server.path("assignState").asText());
        assertEquals("u-bm", server.path("userId").asText());
        assertEquals("vdc one", server.path("vdcName").asText());
    }
}
