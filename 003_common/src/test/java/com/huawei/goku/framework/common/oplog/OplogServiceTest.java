/*
 * Exercises the operation-log service end to end against a real database that OplogTestDb prepares
 * once per class. Logs are added through the service and then read back as raw rows to check the
 * stored columns. Every add goes through the add helper, which records the returned id in added so
 * the @After method can delete those rows and leave the tables as they were. The delegator test
 * changes static handlers in OpLogDelegator and restores them in a finally block, and the Restlet
 * conversion test needs no database.
 */
package com.huawei.goku.framework.common.oplog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.restlet.Request;
import org.restlet.data.MediaType;
import org.restlet.data.Method;

import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.framework.common.oplog.common.enums.LogLevel;
import com.huawei.goku.framework.common.oplog.common.enums.OperationResult;
import com.huawei.goku.framework.common.oplog.delegation.AuthFaultHandler;
import com.huawei.goku.framework.common.oplog.delegation.OpLogDelegator;
import com.huawei.goku.framework.common.oplog.delegation.TokenHandler;
import com.huawei.goku.framework.common.oplog.itfc.OplogService;
import com.huawei.goku.framework.common.oplog.model.OperationLog;
import com.huawei.goku.framework.common.oplog.model.OperationLog.HttpMethod;
import com.huawei.goku.framework.common.oplog.model.request.UpdateAsynOplogRequest;
import com.huawei.goku.framework.common.oplog.model.request.UpdateOperationLogRequest;
import com.huawei.goku.framework.common.oplog.model.response.RecordOpLogResponse;
import com.huawei.goku.framework.common.utils.AESUtils;

/**
 * The operation-log service as callers get it from OplogServiceFactory, on the shipped schema.
 */
public class OplogServiceTest {
    /**
     * Taken from the factory rather than constructed, so the tests cover the service as it is
     * wired for callers.
     */
    private final OplogService service = OplogServiceFactory.getInstance().getService();

    /**
     * Ids of the rows this test added; JUnit builds a new instance for each test method, so the
     * list only holds the current test's rows.
     */
    private final List<String> added = new ArrayList<String>();

    /**
     * Runs once before any test, because the schema and the test user must exist before the
     * service can add logs for USER_ID.
     */
    @BeforeClass
    public static void prepareDatabase() throws IOException, SQLException {
        OplogTestDb.prepare();
    }

    /**
     * Deletes each recorded id by sno; adds that returned no id wrote no row, so there is nothing
     * else to remove.
     */
    @After
    public void removeAddedLogs() throws SQLException {
        for (String sno : added) {
            OplogTestDb.delete("sno = '" + sno + "'");
        }
    }

    @Test
    public void addUpdateAndCompleteAsynchronousOperation() throws SQLException {
        // A random task id keeps updateAsynOperation from touching rows left by other runs, and
        // the later completion finds the log only through this id.
        String taskId = UUID.randomUUID().toString();
        OperationLog log = newLog(OplogTestDb.USER_ID);
        log.setLevel(LogLevel.HIGH_RISK);
        log.setResult(OperationResult.DOING);
        log.setTaskId(taskId);
        // The password value must come back masked as seven asterisks, while the other fields stay
        // as given.
        log.setRequestContent("{\"name\":\"vm1\",\"password\":\"Secret#1\",\"cpu\":2}");
        log.setResponseContent("{\"code\":\"0\"}");

        RecordOpLogResponse response = add(log);
        assertEquals("0", response.getCode());
        // Only the user id was set on the log, so the service fills user_name and org_id from the
        // user row that prepare inserted; level and result are stored in lower case.
        Map<String, Object> row = OplogTestDb.row(response.getId());
        assertEquals(OplogTestDb.USER_NAME, row.get("user_name"));
        assertEquals(OplogTestDb.USER_ORG_ID, row.get("org_id"));
        assertEquals("high_risk", row.get("level"));
        assertEquals("doing", row.get("result"));
        // Contents are stored encrypted, with the salt kept as hex in the matching _salt column;
        // the next check shows the ciphertext does not contain the plain name.
        assertEquals("{\"name\":\"vm1\",\"password\":\"*******\",\"cpu\":2}", decrypt(row, "request_content"));
        assertEquals("{\"code\":\"0\"}", decrypt(row, "response_content"));
        assertFalse(row.get("request_content").toString().contains("vm1"));

        // The update addresses the row by id and changes only the fields it sets.
        UpdateOperationLogRequest update = new UpdateOperationLogRequest();
        update.setId(response.getId());
        update.setLevel(LogLevel.RISKY);
        update.setDetailInfoEn("vm1 is being created");
        assertEquals("0", service.update(update).getCode());
        row = OplogTestDb.row(response.getId());
        assertEquals("risky", row.get("level"));
        assertEquals("vm1 is being created", row.get("detail_info_en"));

        Date finish = new Date(1714999628000L); // 2024-05-06 13:07:08 UTC
        // The asynchronous completion finds the row by task id, not by id, and writes the result,
        // end time and resource fields.
        UpdateAsynOplogRequest done = new UpdateAsynOplogRequest();
        done.setTaskId(taskId);
        done.setResult(OperationResult.SUCCEEDED);
        done.setFinishTime(finish);
        done.setResourceId("vm-0001");
        done.setResourceName("vm1");
        RootResponse doneResponse = service.updateAsynOperation(done);
        assertEquals("0", doneResponse.getCode());
        row = OplogTestDb.row(response.getId());
        // SUCCEEDED is stored as the string "successed"; end_time comes back as a Timestamp whose
        // milliseconds must equal the given finish time.
        assertEquals("successed", row.get("result"));
        assertEquals(finish.getTime(), ((Timestamp) row.get("end_time")).getTime());
        assertEquals("vm-0001", row.get("resource_id"));
        assertEquals("vm1", row.get("resource_name"));
    }

    @Test
    public void addRules() throws SQLException {
        // Counting before and after shows that a log for user id "-9" is accepted without an id
        // and adds no row.
        long systemLogs = OplogTestDb.count("user_id = '-9'");
        RecordOpLogResponse response = add(newLog("-9"));
        assertNull(response.getId());
        assertEquals(systemLogs, OplogTestDb.count("user_id = '-9'"));

        OperationLog failed = newLog(OplogTestDb.USER_ID);
        failed.setResult(OperationResult.FAILED);
        // The fail code set here is not stored: the stored fail_code is taken from the code field
        // of the response content, while the level string "risky" is kept.
        failed.setFailCode("ignored");
        failed.setLevel("risky");
        failed.setResponseContent("{\"code\":\"0000020000\",\"message\":\"database error\"}");
        response = add(failed);
        assertEquals("0", response.getCode());
        assertEquals("0000020000", OplogTestDb.row(response.getId()).get("fail_code"));
        assertEquals("risky", OplogTestDb.row(response.getId()).get("level"));

        // User id 4712000 has no row in the user table, since prepare inserts only 4711, so the
        // add is answered with an error code and writes nothing.
        response = add(newLog("4712000"));
        assertEquals("0000010002", response.getCode());
        assertEquals(0, OplogTestDb.count("user_id = '4712000'"));
    }

    @Test
    public void delegatorDecisions() {
        // Collects what the auth-fault handler receives; it is final so the anonymous handler can
        // add to it.
        final List<OperationLog> faults = new ArrayList<OperationLog>();
        // Registration is static, so the handlers would stay in effect for other tests; the
        // finally block unregisters both even when an assertion fails.
        OpLogDelegator.registeDelegate(new TokenHandler() {
            @Override
            public boolean isSystemToken(String token) {
                return "system-token".equals(token);
            }
        });
        OpLogDelegator.registerAuthFaultDelegate(new AuthFaultHandler() {
            @Override
            public void addOpLog(OperationLog operationLog) {
                faults.add(operationLog);
            }
        });
        OperationLog fault = newLog(OplogTestDb.USER_ID);
        try {
            // A null parameter counts as loggable; a loopback caller address, or a token the
            // handler calls a system token, does not.
            assertTrue(OpLogDelegator.isAddOplog(null));
            assertTrue(OpLogDelegator.isAddOplog(new OpLogDelegator.Parameter("10.0.0.5", "user-token")));
            assertFalse(OpLogDelegator.isAddOplog(new OpLogDelegator.Parameter("127.0.0.1", "user-token")));
            assertFalse(OpLogDelegator.isAddOplog(new OpLogDelegator.Parameter("10.0.0.5", "system-token")));
            OpLogDelegator.authFault(fault);
        } finally {
            OpLogDelegator.unRegisteDelegate();
            OpLogDelegator.unRegisterAuthFaultDelegate();
        }
        // Once unregistered, the system token no longer suppresses logging and authFault no longer
        // reaches the old handler, so faults keeps only the first log.
        assertTrue(OpLogDelegator.isAddOplog(new OpLogDelegator.Parameter("10.0.0.5", "system-token")));
        OpLogDelegator.authFault(newLog(OplogTestDb.USER_ID));
        assertEquals(1, faults.size());
        assertSame(fault, faults.get(0));
    }

    @Test
    public void operationLogFromRestletRequest() {
        // Without an X-Auth-User-ID header no operation log is built.
        Request request = new Request(Method.DELETE, "http://localhost:8080/goku/rest/v1.5/2/vms/vm-0001?force=true");
        assertNull(OperationLog.convertToOperationLog(request));

        // The user IP comes from x-forwarded-for rather than from the client address, and the org
        // id comes from the vdc_id attribute; nothing supplies a user name, so it stays null.
        request.getHeaders().add("X-Auth-User-ID", OplogTestDb.USER_ID);
        request.getHeaders().add("x-forwarded-for", "10.3.3.3");
        request.getAttributes().put("vdc_id", "2");
        request.getClientInfo().setAddress("10.9.9.9");
        request.setEntity("{\"reason\":\"expired\"}", MediaType.APPLICATION_JSON);
        OperationLog log = OperationLog.convertToOperationLog(request);
        assertEquals(OplogTestDb.USER_ID, log.getUserId());
        assertNull(log.getUserName());
        assertEquals("2", log.getOrgId());
        assertEquals("10.3.3.3", log.getUserIp());
        assertEquals(HttpMethod.DELETE, log.getMethod());
        assertEquals("http://localhost:8080/goku/rest/v1.5/2/vms/vm-0001?force=true", log.getUrl());
        assertEquals("{\"reason\":\"expired\"}", log.getRequestContent());
    }

    /**
     * Only non-null ids are recorded, because skipped or failed adds return no id and wrote no
     * row.
     */
    private RecordOpLogResponse add(OperationLog log) {
        RecordOpLogResponse response = service.add(log);
        if (null != response.getId()) {
            added.add(response.getId());
        }
        return response;
    }

    /**
     * Builds a minimal POST log with a fixed operation, IP and URL; callers set the user id and
     * any other fields they test.
     */
    private static OperationLog newLog(String userId) {
        OperationLog log = new OperationLog();
        log.setOperationId("create_vm");
        log.setUserId(userId);
        log.setUserIp("10.0.0.5");
        log.setMethod(HttpMethod.POST);
        log.setUrl("/goku/rest/v1.5/2/vms");
        return log;
    }

    /**
     * The salt column holds hex text, so it is turned back into bytes before the stored value is
     * decrypted.
     */
    private static String decrypt(Map<String, Object> row, String column) {
        return AESUtils.decrypt128((String) row.get(column),
            AESUtils.parseHexStr2Byte((String) row.get(column + "_salt")));
    }
}
