/*
 * Integration tests for DBOperateUtils against a PostgreSQL database. Its URL, user and password
 * come from the SYSDATASOURCE_DEFAULT.url, .user and .password system properties. Class setup
 * recreates a test table, a tbl_mocinfo table and a sequence that starts at 7, and each test
 * begins with the test table emptied. The tests cover the forms that open their own connection,
 * the forms that take the caller's connection, the -1 or null results for bad input and database
 * errors, and what the WithException forms throw.
 */
package com.huawei.goku.common.localirm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.wcc.framework.persistence.access.operator.DBOperatorException;

import com.huawei.goku.common.localirm.utils.DBOperateUtils.OrderBy;

/**
 * DBOperateUtils on the PostgreSQL named by the SYSDATASOURCE_DEFAULT.* system properties.
 */
public class DBOperateUtilsTest {
    /**
     * DBOperateUtils reads the same properties when it connects: the last test changes .url and
     * the next call fails to connect.
     */
    private static final String DS = "SYSDATASOURCE_DEFAULT";

    /** 16 characters: the sequence name takes the first 12 */
    private static final String MOC = "tbl_dbop_test_vm";

    private static final DBOperateUtils DB = DBOperateUtils.getInstance();

    @BeforeClass
    public static void createSchema() throws SQLException {
        // Dropping first lets setup succeed even when the objects already exist.
        sql("drop table if exists " + MOC, "drop table if exists tbl_mocinfo",
            "drop sequence if exists seq_tbl_dbop_tes_serial_numbe",
            "create table " + MOC + " (id int primary key, name varchar(32), state varchar(16))",
            "create table tbl_mocinfo (mocname varchar(64))",
            "create sequence seq_tbl_dbop_tes_serial_numbe start with 7");
    }

    @AfterClass
    public static void dropSchema() throws SQLException {
        sql("drop table " + MOC, "drop table tbl_mocinfo", "drop sequence seq_tbl_dbop_tes_serial_numbe");
    }

    @Before
    public void emptyTable() throws SQLException {
        // Only the test table is emptied; tbl_mocinfo and the sequence are not reset between
        // tests.
        sql("delete from " + MOC);
    }

    @Test
    public void tableOperationsOnDefaultDataSource() throws SQLException {
        // addMoi, modMoi and rmvMoi return 0 on success. modMoi sets the first map's columns on
        // the rows matched by the second map.
        assertEquals(0, DB.addMoi(MOC, row(1, "a", "up")));
        assertEquals(0, DB.addMoi(MOC, row(2, "b", "up")));
        assertEquals(0, DB.addMoi(MOC, row(3, "c", null)));
        assertEquals(0, DB.modMoi(MOC, map("state", "down"), map("id", 2)));
        assertEquals(0, DB.rmvMoi(MOC, map("id", 1, "name", "a")));

        // A null filter lists every row. Rows come back as column-to-value maps equal to the
        // inserted ones, with null for a NULL column.
        List<Map<String, Object>> rows = DB.lstMoi(MOC, null,
            Collections.singletonList(new OrderBy("id", OrderBy.ORDER_DESC)));
        assertEquals(Arrays.asList(row(3, "c", null), row(2, "b", "down")), rows);
        // The first number skips rows and the second caps how many come back. With ids 2 and 3 in
        // ascending order, skipping 1 leaves only id 3.
        assertEquals(Arrays.asList(row(3, "c", null)),
            DB.lstMoi(MOC, null, Collections.singletonList(new OrderBy("id")), 1, 5));
        assertEquals(1, DB.getMoiCounts(MOC, map("state", "down")));

        // The sequence name is seq_ plus the first 12 characters of the table (tbl_dbop_tes), then
        // _ plus the first 12 of the column (serial_numbe). It starts at 7, so successive calls
        // give 7 then 8.
        assertEquals(7L, DB.getNextSequence(MOC, "serial_number"));
        assertEquals(8L, DB.getNextSequence(MOC, "serial_number"));

        // getMocs puts each mocname in a map as a key with a null value. An empty table gives
        // null, not an empty map.
        sql("insert into tbl_mocinfo values ('vm'), ('host')");
        assertEquals(map("vm", null, "host", null), DB.getMocs());
        sql("delete from tbl_mocinfo");
        assertNull(DB.getMocs());
    }

    @Test
    public void callersConnectionIsUsedAndLeftOpen() throws SQLException {
        Connection conn = connect();
        try {
            conn.setAutoCommit(false);
            // The Connection forms run inside the caller's transaction and do not commit it.
            assertEquals(0, DB.addMoi(conn, MOC, row(1, "a", "up")));
            assertEquals(0, DB.addMoi(conn, MOC, row(2, "b", "up")));
            assertEquals(0, DB.modMoi(conn, MOC, map("name", "x"), map("id", 1)));
            assertEquals(0, DB.rmvMoi(conn, MOC, map("id", 2)));
            assertEquals(Arrays.asList(row(1, "x", "up")), DB.lstMoi(conn, MOC, map("state", "up"), null));
            // Skipping the only remaining row gives an empty list, not null.
            assertEquals(Collections.emptyList(), DB.lstMoi(conn, MOC, null, null, 1, 1));
            assertEquals(1, DB.getMoiCounts(conn, MOC, null));
            // not committed: other connections do not see the row
            assertEquals(0, DB.getMoiCounts(MOC, null));
            // The utility leaves the caller's connection open; closing it in the finally block is
            // the caller's job.
            assertFalse(conn.isClosed());
            conn.rollback();
        } finally {
            conn.close();
        }
        // A null connection gives the same error values as a failed call: -1 or null.
        assertEquals(-1, DB.addMoi((Connection) null, MOC, row(1, "a", "up")));
        assertNull(DB.lstMoi((Connection) null, MOC, null, null));
    }

    @Test
    public void invalidInputAndDatabaseErrorsGiveErrorValues() {
        // Each of these is rejected with -1 or null: a blank table name, an empty value map, null
        // conditions for modMoi or rmvMoi, a negative page number, and a blank sequence column.
        assertEquals(-1, DB.addMoi(" ", row(1, "a", "up")));
        assertEquals(-1, DB.addMoi(MOC, new LinkedHashMap<String, Object>()));
        assertEquals(-1, DB.modMoi(MOC, map("name", "x"), null));
        assertEquals(-1, DB.rmvMoi(MOC, null));
        assertNull(DB.lstMoi(MOC, null, null, 0, -1));
        assertNull(DB.lstMoi(MOC, null, null, -1, 1));
        assertEquals(-1L, DB.getNextSequence(MOC, ""));

        assertEquals(0, DB.addMoi(MOC, row(1, "a", "up")));
        // A duplicate primary key gives -1, and a missing table gives null or -1, rather than an
        // exception.
        assertEquals(-1, DB.addMoi(MOC, row(1, "a", "up")));
        assertNull(DB.lstMoi("tbl_dbop_missing", null, null));
        assertEquals(-1, DB.getMoiCounts("tbl_dbop_missing", null));
        assertEquals(-1L, DB.getNextSequence("tbl_dbop_missing", "id"));
    }

    @Test
    public void withExceptionFormsRethrowOnlyConnectionErrors() {
        // The WithException forms still return -1 or null for a duplicate key or a missing table.
        // They throw DBOperatorException for a missing sequence (PostgreSQL state 42P01) and for a
        // refused connection (08001).
        assertEquals(0, DB.addMoiWithException(MOC, row(1, "a", "up")));
        assertEquals(-1, DB.addMoiWithException(MOC, row(1, "a", "up")));
        assertNull(DB.lstMoiWithException("tbl_dbop_missing", null, null));
        try {
            DB.getNextSequenceWithException("tbl_dbop_missing", "id");
            fail("missing sequence");
        } catch (DBOperatorException e) {
            assertEquals("42P01", e.getSqlState());
        }

        String url = System.getProperty(DS + ".url");
        // No server listens on port 1. The finally block restores the URL so that later tests
        // connect again.
        System.setProperty(DS + ".url", "jdbc:postgresql://localhost:1/goku");
        try {
            DB.rmvMoiWithException(MOC, map("id", 1));
            fail("no database on port 1");
        } catch (DBOperatorException e) {
            assertEquals("08001", e.getSqlState());
        } finally {
            System.setProperty(DS + ".url", url);
        }
        // The state is trimmed before matching, so " 57P01 " counts as a connection error, while
        // the unique-violation state 23505 does not.
        assertTrue(DBStateUtils.isSQLConnectionError(" 57P01 "));
        assertFalse(DBStateUtils.isSQLConnectionError("23505"));
    }

    private static Map<String, Object> row(int id, String name, String state) {
        return map("id", id, "name", name, "state", state);
    }

    /**
     * Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException, and a
     * key that is not a String throws ClassCastException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Connection connect() throws SQLException {
        return DriverManager.getConnection(System.getProperty(DS + ".url"), System.getProperty(DS + ".user"),
            System.getProperty(DS + ".password"));
    }

    /**
     * All statements share one Statement. The connection closes in finally even if a statement
     * fails, and with JDBC's default auto-commit each statement takes effect at once.
     */
    private static void sql(String... statements) throws SQLException {
        Connection conn = connect();
        try {
            Statement stmt = conn.createStatement();
            for (String s : statements) {
                stmt.execute(s);
            }
        } finally {
            conn.close();
        }
    }
}
