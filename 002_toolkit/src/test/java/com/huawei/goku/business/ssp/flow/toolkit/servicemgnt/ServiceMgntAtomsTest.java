/*
 * Exercises the service-management atoms and listeners by running them inside Activiti processes
 * built by AtomFlowRunner, then reading what they wrote into the shared CLOUD store. The
 * class-level setup seeds one order, its offering and two users with the same privilege. All three
 * tests reuse that order id, so they read and change the same order record. In the lifecycle test,
 * the instance id produced by the first run feeds every later run, so the runs must keep their
 * order. The approval test deploys its own user-task process to drive UserTaskAtomListener, and
 * the last test covers a missing order_info and approver lookup per approval type.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt;

import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.VDC;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.atom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.bean;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.commonInfo;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.engine;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.run;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.runAtom;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.variables;
import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.vars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.LockedCheckUtils;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.AddServiceInstanceAtom;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.CheckIsServiceAtom;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.CreateOrderApproverAtom;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.CreateServiceResourceAtom;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.DeferServiceInstanceAtom;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.DeleteServiceInstanceAtom;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.ListServiceResourceAtom;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.ModifyOrderStatusAtom;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.ModifyServiceInstanceAtom;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.listeners.AddServiceInstanceStartListener;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.listeners.DeleteServiceInstanceStartListener;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.listeners.UserTaskAtomListener;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.OrderInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.UserAction4OrderInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.JavaDelegate;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.cloud.CloudStandIn;

/**
 * The service-management atoms and listeners in a running process against the cloud stand-in.
 */
public class ServiceMgntAtomsTest {

    /**
     * Must match the id of the "orders" entry loaded in loadOrderOfferingAndApprovers; the
     * order-status, history and offering-params checks all look the order up by it.
     */
    private static final String ORDER = "order-sm";

    /** Calls LockedCheckUtils.getParamsByOrderId in the process and keeps the answer as "offering_params". */
    public static class ParamsByOrderId implements JavaDelegate {
        @Override
        public void execute(DelegateExecution execution) throws Exception {
            // Running the utility in a delegate gives it a real DelegateExecution. The lifecycle
            // test expects the stored value to be the offering's params string {"cpu": 2}, reached
            // through the seeded order's serviceOffingId "offering-sm".
            execution.setVariable("offering_params", LockedCheckUtils.getParamsByOrderId(execution));
        }
    }

    @BeforeClass
    public static void loadOrderOfferingAndApprovers() {
        // The offering's "params" is a JSON string nested inside JSON, hence the doubled escaping,
        // and it comes back from ParamsByOrderId as that raw string. The two users differ only in
        // loginOrgId (VDC versus "1"), and the last test expects u-sm for the vdc approval types
        // and u-dm for domain.
        CLOUD.loadJson("{\"orders\": [{\"id\": \"" + ORDER + "\", \"vdcId\": \"" + VDC + "\", \"status\": \"submit\","
            + " \"serviceOffingId\": \"offering-sm\"}],"
            + " \"services\": [{\"id\": \"offering-sm\", \"params\": \"{\\\"cpu\\\": 2}\"}],"
            + " \"users\": [{\"id\": \"u-sm\", \"name\": \"vera\", \"loginOrgId\": \"" + VDC + "\", \"privileges\": [\"320005\"]},"
            + " {\"id\": \"u-dm\", \"name\": \"dora\", \"loginOrgId\": \"1\", \"privileges\": [\"320005\"]}]}");
    }

    @Test
    public void serviceInstanceAtomsAddResourcesModifyDeferRecordAndDelete() {
        OrderInfo4Flow order = bean(OrderInfo4Flow.class, "orderId", ORDER, "creatorId", "u-sm", "creatorName", "vera",
            "serviceInstanceName", "svc-a", "tenancy", "2030-01-01");
        // The add atom's input and output keys come from its own static getters rather than
        // literals. The new instance id is then read from the "service_instance_id" variable.
        Map<String, Object> out = run(vars("common_info_4_flow", commonInfo(), "order_info", order, "approval_type",
            "vdc", "service_definition_params", "{}"), atom(AddServiceInstanceAtom.class,
                AddServiceInstanceAtom.getInputvariablekey(), AddServiceInstanceAtom.getOutputvariablekey())
                .listener(AddServiceInstanceStartListener.class));
        String instanceId = (String) out.get("service_instance_id");
        ObjectNode instance = CLOUD.get(CloudStandIn.SERVICE_INSTANCES, instanceId);
        assertEquals("svc-a", instance.path("name").asText());
        assertEquals("providing", instance.path("status").asText());
        assertEquals("vera", instance.path("applyUserName").asText());
        // Besides creating the instance, the add run writes the new instance id back onto the
        // seeded order record.
        assertEquals(instanceId, CLOUD.get(CloudStandIn.ORDERS, ORDER).path("serviceInstanceId").asText());

        // The same order bean is reused with the instance id and a later tenancy.
        // DeferServiceInstanceAtom has no input key, and the expireTime check below expects
        // "2031-01-01", the tenancy set here.
        order.setServiceInstanceId(instanceId);
        order.setTenancy("2031-01-01");
        // All eight atoms run in one process in this order. CreateServiceResourceAtom adds vm-sm
        // before ModifyServiceInstanceAtom adds vol-sm, so ListServiceResourceAtom later returns
        // two resources with vol-sm second. ModifyOrderStatusAtom gets its target status by field
        // injection, and CreateOrderApproverAtom gets an explicit approvers map.
        out = run(vars("common_info_4_flow", commonInfo(), "order_info", order, "approval_type", "vdc",
            "service_instance_id", instanceId, "resource_id", "vm-sm",
            "create_request", bean(CreateServiceResourceAtom.CreateServiceInstanceRequest.class, "instanceId",
                instanceId, "resources", Arrays.asList(vars("resourceId", "vm-sm", "type", "vm", "name", "vm one"))),
            "modify_request", bean(ModifyServiceInstanceAtom.ModifyServiceInstanceRequest.class, "instanceId",
                instanceId, "status", "processing", "resources", Arrays.asList(vars("resourceId", "vol-sm"))),
            "approver_request", bean(CreateOrderApproverAtom.CreateOrderApproverRequest.class,
                "approvers", vars("u-x", "xena"))),
            atom(CreateServiceResourceAtom.class, "create_request", "created_ids"),
            atom(DeferServiceInstanceAtom.class, null, null),
            atom(ModifyServiceInstanceAtom.class, "modify_request", "added_ids"),
            atom(CheckIsServiceAtom.class, "resource_id", "is_service"),
            atom(ListServiceResourceAtom.class, "service_instance_id", "resources"),
            atom(ModifyOrderStatusAtom.class, null, null).field("status", "succeed"),
            atom(CreateOrderApproverAtom.class, "approver_request", null),
            atom(ParamsByOrderId.class, null, null));
        // The list holds ids of the stored resource records, not the resourceId "vm-sm"; that
        // value is read from the record itself.
        String createdId = ((List<?>) out.get("created_ids")).get(0).toString();
        assertEquals("vm-sm", CLOUD.get(CloudStandIn.SERVICE_RESOURCES, createdId).path("resourceId").asText());
        instance = CLOUD.get(CloudStandIn.SERVICE_INSTANCES, instanceId);
        assertEquals("2031-01-01", instance.path("expireTime").asText());
        assertEquals("processing", instance.path("status").asText());
        assertEquals(Boolean.TRUE, out.get("is_service"));
        List<ListServiceResourceAtom.ServiceResource> listed =
            ((ListServiceResourceAtom.Response) out.get("resources")).getResources();
        // Index 1 holds vol-sm only because it was added after vm-sm in the run above.
        assertEquals("vol-sm", listed.get(1).getResourceId());
        assertEquals(2, listed.size());
        assertEquals("succeed", CLOUD.get(CloudStandIn.ORDERS, ORDER).path("status").asText());
        // The newest history entry is the one written by ModifyOrderStatusAtom; its userId is
        // expected to be "System", not the order's creator.
        ObjectNode history = last(CloudStandIn.ORDER_HISTORIES);
        assertEquals("succeed", history.path("status").asText());
        assertEquals("System", history.path("userId").asText());
        // The approvers map is stored as a JSON object keyed by user id.
        assertEquals("{\"u-x\":\"xena\"}", last(CloudStandIn.ORDER_APPROVERS).path("approvers").toString());
        assertEquals("{\"cpu\": 2}", out.get("offering_params"));

        // The variables carry only service_instance_id and resourceIds, not the atom's input key
        // "delete_service_instance_resource_request". The run relies on
        // DeleteServiceInstanceStartListener being attached to the atom.
        out = run(vars("common_info_4_flow", commonInfo(), "service_instance_id", instanceId,
            "resourceIds", Arrays.asList("vm-sm")), atom(DeleteServiceInstanceAtom.class,
                "delete_service_instance_resource_request", null).listener(DeleteServiceInstanceStartListener.class));
        assertEquals("0", out.get("atom_result_code"));
        assertNull(CLOUD.get(CloudStandIn.SERVICE_INSTANCES, instanceId));
        // Deleting the instance also removes the resource record created in the second run.
        assertNull(CLOUD.get(CloudStandIn.SERVICE_RESOURCES, createdId));
    }

    @Test
    public void approvalTaskListenerSetsOrderApprovingAndRecordsTheAction() {
        // Deploys a start, one user task and an end, with UserTaskAtomListener registered for both
        // the task's create and complete events, so one class handles both phases. approve()
        // starts this deployment by the key "approval".
        engine().getRepositoryService().createDeployment().addString("approval.bpmn20.xml",
            "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\""
            + " xmlns:activiti=\"http://activiti.org/bpmn\" targetNamespace=\"toolkit\">"
            + "<process id=\"approval\" isExecutable=\"true\"><startEvent id=\"s\"/>"
            + "<sequenceFlow id=\"f1\" sourceRef=\"s\" targetRef=\"approve\"/><userTask id=\"approve\">"
            + "<extensionElements><activiti:taskListener event=\"create\" class=\"" + UserTaskAtomListener.class.getName()
            + "\"/><activiti:taskListener event=\"complete\" class=\"" + UserTaskAtomListener.class.getName()
            + "\"/></extensionElements></userTask><sequenceFlow id=\"f2\" sourceRef=\"approve\" targetRef=\"e\"/>"
            + "<endEvent id=\"e\"/></process></definitions>").deploy();
        // The order starts with tenancy "1" and the action carries "12". After completion the test
        // expects order_info to hold "12", so the complete event copies the action's tenancy onto
        // the order.
        OrderInfo4Flow order = bean(OrderInfo4Flow.class, "orderId", ORDER, "creatorId", "u-sm", "tenancy", "1");
        UserAction4OrderInfo action = bean(UserAction4OrderInfo.class, "action", "approve", "tenancy", "12",
            "userId", "u-b", "userName", "bob", "comments", "fine");

        Map<String, Object> out = approve(order, action);
        assertEquals("0", out.get("atom_result_code"));
        assertEquals("12", ((OrderInfo4Flow) out.get("order_info")).getTenancy());
        ObjectNode history = last(CloudStandIn.ORDER_HISTORIES);
        // For the action "approve", the history entry gets status "approved" along with the acting
        // user's name and comments.
        assertEquals("approved", history.path("status").asText());
        assertEquals("bob", history.path("userName").asText());
        assertEquals("fine", history.path("comments").asText());
    }

    @Test
    public void missingOrderInfoAndEmptyApproverListPerApprovalType() {
        // With only a resource id and no order_info in the process, the atom fails with the error
        // code and reason in the result variables rather than an exception.
        Map<String, Object> out = runAtom(CheckIsServiceAtom.class, "vm-sm");
        assertEquals("0000010002", out.get("atom_result_code"));
        assertEquals("order info for flow is null", out.get("atom_operation_err_reason"));

        // no approvers given: "none" creates no approver record, the others ask the stand-in for the VDC
        // (vdc, vdc_domain) or domain managers (domain)
        String[][] cases = {{"none", null}, {"vdc", "{\"u-sm\":\"vera\"}"}, {"vdc_domain", "{\"u-sm\":\"vera\"}"},
            {"domain", "{\"u-dm\":\"dora\"}"}};
        for (String[] approval : cases) {
            // CLOUD keeps records across runs and tests, so each case compares against the count
            // taken just before it rather than an absolute size.
            int before = CLOUD.list(CloudStandIn.ORDER_APPROVERS).size();
            // An empty CreateOrderApproverRequest carries no approvers, which makes the atom fall
            // back to the approval type.
            out = run(vars("common_info_4_flow", commonInfo(), "order_info", bean(OrderInfo4Flow.class, "orderId",
                ORDER), "approval_type", approval[0], "approver_request",
                new CreateOrderApproverAtom.CreateOrderApproverRequest()),
                atom(CreateOrderApproverAtom.class, "approver_request", null));
            assertEquals(approval[0], "0", out.get("atom_result_code"));
            List<ObjectNode> records = CLOUD.list(CloudStandIn.ORDER_APPROVERS);
            // Expects one new record for every type except "none", which must leave the count
            // unchanged.
            assertEquals(approval[0], before + (null == approval[1] ? 0 : 1), records.size());
            if (null != approval[1]) {
                assertEquals(approval[0], approval[1], last(CloudStandIn.ORDER_APPROVERS).path("approvers").toString());
            }
        }
    }

    /** Starts the approval process, completes its task with submit_info and returns the variables at the end. */
    private static Map<String, Object> approve(OrderInfo4Flow order, Object submitInfo) {
        // Starting the process fires the task's create listener, so the order must already be
        // "approving" on the next line, before the task is completed.
        String id = engine().getRuntimeService().startProcessInstanceByKey("approval",
            vars("common_info_4_flow", commonInfo(), "order_info", order)).getId();
        assertEquals("approving", CLOUD.get(CloudStandIn.ORDERS, ORDER).path("status").asText());
        // singleResult expects exactly one open task for this instance; Activiti throws if the
        // query finds more.
        String taskId = engine().getTaskService().createTaskQuery().processInstanceId(id).singleResult().getId();
        engine().getTaskService().complete(taskId, vars("submit_info", submitInfo));
        return variables(id);
    }

    /**
     * Returns the newest record of a collection, relying on CLOUD.list keeping insertion order; an
     * empty collection makes get(-1) throw.
     */
    private static ObjectNode last(String collection) {
        List<ObjectNode> all = CLOUD.list(collection);
        return all.get(all.size() - 1);
    }
}
