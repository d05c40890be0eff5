/*
 * Tests the VDC atoms against CLOUD. One test walks a VDC through creation, modification, AZ
 * relation, member addition, two quota usage reservations, query and deletion, with the id from
 * creation feeding every later step. The other checks how failures map to result variables: an IAM
 * error body, and a create answer with no id. The no-id answer is served by a second CloudStandIn
 * instance that is swapped into LoadBalancerUtil.SITES for one run only.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc;

import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD_INFRA;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.atom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.bean;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.commonInfo;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.run;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.runAtom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.vars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.UpdateUsageRequest;
import com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.AddUserToVDCAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.CreateVDCAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.DeleteVDCAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.ModifyQuotaUsageAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.ModifyVDCAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.QueryVDCByIDAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vdc.atoms.RelateAZtoVDCAtom;
import com.huawei.goku.framework.common.utils.LoadBalancerUtil;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

import stubs.cloud.CloudStandIn;

/**
 * The VDC and quota atoms in a running process against the IAM stand-in.
 */
public class VdcAtomsTest {

    @Test
    public void vdcAtomsCreateModifyRelateAddUsersReserveQuotasQueryAndDelete() {
        // The request's quota key "name" comes back as "quotaName" in the stored VDC's quotaInfo.
        Map<String, Object> out = runAtom(CreateVDCAtom.class, bean(CreateVDCAtom.CreateVDCRequest.class, "name",
            "vdc-a", "allQuota", false, "quotaList", Arrays.asList(vars("name", "cpu", "limit", 8))));
        // On success, "response" holds the new VDC's id as a string.
        String vdcId = (String) out.get("response");
        ObjectNode vdc = CLOUD.get(CloudStandIn.VDCS, vdcId);
        assertEquals("vdc-a", vdc.path("name").asText());
        assertEquals("cpu", vdc.at("/quotaInfo/0/quotaName").asText());
        assertEquals(8, vdc.at("/quotaInfo/0/limit").asInt());

        // the vdc and the common ModifyQuotaUsageAtom both reserve on the VDC of common_info_4_flow
        CommonInfo4Flow info = commonInfo();
        // A fresh CommonInfo4Flow is used, and setting its vdcId here is what points the quota
        // reservations at the VDC just created.
        info.setVdcId(vdcId);
        // Two classes share the simple name ModifyQuotaUsageAtom, so the common one is fully
        // qualified. Cpu usage is reserved before memory usage, which is why the queried
        // quotaUsage has cpu at index 0 and memory at index 1.
        out = run(vars("common_info_4_flow", info,
            "modify", bean(ModifyVDCAtom.Request.class, "vdcId", vdcId, "name", "vdc-b", "allQuota", false,
                "quotaList", Arrays.asList(vars("quotaName", "cpu", "limit", 16))),
            "relate", bean(RelateAZtoVDCAtom.Request.class, "vdcId", vdcId,
                "azBaseInfos", Arrays.asList(vars("azId", "az-1", "cloudInfraId", CLOUD_INFRA))),
            "members", bean(AddUserToVDCAtom.AddMemberRequest.class, "vdcId", vdcId,
                "addMember", vars("userInfos", Arrays.asList(vars("userId", "u-7")))),
            "cpu_usage", usage("cpu", 4), "memory_usage", usage("memory", 2048)),
            atom(ModifyVDCAtom.class, "modify", null), atom(RelateAZtoVDCAtom.class, "relate", null),
            atom(AddUserToVDCAtom.class, "members", null), atom(ModifyQuotaUsageAtom.class, "cpu_usage", null),
            atom(com.huawei.goku.business.ssp.flow.toolkit.common.atoms.ModifyQuotaUsageAtom.class, "memory_usage",
                null),
            atom(QueryVDCByIDAtom.class, null, "vdc"));
        vdc = CLOUD.get(CloudStandIn.VDCS, vdcId);
        assertEquals("vdc-b", vdc.path("name").asText());
        assertEquals("az-1", vdc.at("/azBaseInfos/0/azId").asText());
        assertEquals("u-7", vdc.at("/members/0/userId").asText());
        QueryVDCByIDAtom.Response queried = (QueryVDCByIDAtom.Response) out.get("vdc");
        // The limit reads 16 because the modify step replaced the original limit of 8.
        assertEquals(Long.valueOf(16), queried.getQuotaInfo().get(0).getLimit());
        assertEquals("cpu", queried.getQuotaUsage().get(0).getQuotaName());
        assertEquals(Long.valueOf(2048), queried.getQuotaUsage().get(1).getUsed());

        out = runAtom(DeleteVDCAtom.class, bean(DeleteVDCAtom.Request.class, "vdcId", vdcId));
        assertEquals("0", out.get("atom_result_code"));
        assertNull(CLOUD.get(CloudStandIn.VDCS, vdcId));
    }

    @Test
    public void iamErrorBodyAndCreateAnswerWithoutIdFailTheAtom() {
        // Modifying an unknown VDC puts the not-found code in both the result and original code,
        // and its message becomes the reason.
        Map<String, Object> out = runAtom(ModifyVDCAtom.class,
            bean(ModifyVDCAtom.Request.class, "vdcId", "vdc-gone", "name", "x"));
        assertEquals(CloudStandIn.CODE_NOT_FOUND, out.get("atom_result_code"));
        assertEquals(CloudStandIn.CODE_NOT_FOUND, out.get("atom_original_error_code"));
        assertEquals("vdc vdc-gone not found", out.get("atom_operation_err_reason"));

        // an IAM whose create-VDC answer is {} (a second stand-in with that one answer replaced)
        CloudStandIn iam = new CloudStandIn().start();
        // The handler returns null for the create POST, which produces the id-less answer; every
        // other route stays as in CLOUD.
        iam.route("POST", "/goku/rest/v1.5/vdcs", call -> null);
        // Redirecting "uportalmanager" sends the atom's IAM calls to the second server. The
        // finally block restores CLOUD's sites and closes that server even if the run throws, so
        // later tests talk to CLOUD again.
        LoadBalancerUtil.SITES.put("uportalmanager", iam.baseUrl());
        try {
            out = runAtom(CreateVDCAtom.class, bean(CreateVDCAtom.CreateVDCRequest.class, "name", "vdc-c"));
        } finally {
            LoadBalancerUtil.SITES.putAll(CLOUD.sites());
            iam.close();
        }
        // An answer with no id fails the atom with "0000010001" and leaves no response.
        assertEquals("0000010001", out.get("atom_result_code"));
        assertEquals("invoke iam create vdc return invalid id", out.get("atom_operation_err_reason"));
        assertNull(out.get("response"));
    }

    /**
     * Builds an UpdateUsageRequest that reserves the given amount on a single named quota.
     */
    private static UpdateUsageRequest usage(String quotaName, long used) {
        return bean(UpdateUsageRequest.class, "quotaUsage", Arrays.asList(vars("quotaName", quotaName, "used", used)));
    }
}
