package com.huawei.goku.framework.common.oplog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

/**
 * The operation-log database of the tests: the PostgreSQL named by the SYSDATASOURCE_DEFAULT.* system properties,
 * with the shipped schema applied and one user of the 'db' back end.
 */
final class OplogTestDb {
    /**
     * Numeric, since it is inserted into the user table without quotes.
     */
    static final String USER_ID = "4711";

    static final String USER_NAME = "oplog-tester";

    static final String USER_ORG_ID = "7";

    private OplogTestDb() {
    }

    /** applies oplog-schema.sql (it may run again) and adds the test user when missing */
    static void prepare() throws IOException, SQLException {
        // Reads the whole script; read returns -1 at the end, and never 0 for a non-empty buffer.
        ByteArrayOutputStream sql = new ByteArrayOutputStream();
        // The script must be on the test class path.
        InputStream in = OplogTestDb.class.getClassLoader().getResourceAsStream("oplog-schema.sql");
        try {
            byte[] buf = new byte[4096];
            for (int n = in.read(buf); n > 0; n = in.read(buf)) {
                sql.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        try (Connection c = connect(); Statement st = c.createStatement()) {
            // The whole script goes in one statement, so every statement in it has to tolerate
            // running again.
            st.execute(new String(sql.toByteArray(), StandardCharsets.UTF_8));
            // "on conflict do nothing" keeps prepare repeatable when the user already exists.
            st.execute("insert into iam.tbl_iam_user (userid, username, loginorgid) values (" + USER_ID + ", '"
                + USER_NAME + "', '" + USER_ORG_ID + "') on conflict (userid) do nothing");
        }
    }

    /** @return the columns of the operation log with that sno, null when there is none */
    static Map<String, Object> row(String sno) throws SQLException {
        try (Connection c = connect();
            PreparedStatement st = c.prepareStatement("select * from iam.operation_log where sno = ?")) {
            st.setString(1, sno);
            try (ResultSet rs = st.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                Map<String, Object> row = new HashMap<String, Object>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    row.put(rs.getMetaData().getColumnName(i), rs.getObject(i));
                }
                return row;
            }
        }
    }

    /** @return the number of operation logs matching the condition, e.g. "user_id = '-9'" */
    static long count(String condition) throws SQLException {
        try (Connection c = connect(); Statement st = c.createStatement();
            ResultSet rs = st.executeQuery("select count(*) from iam.operation_log where " + condition)) {
            // count(*) always yields exactly one row.
            rs.next();
            return rs.getLong(1);
        }
    }

    /** removes the operation logs matching the condition */
    static void delete(String condition) throws SQLException {
        try (Connection c = connect(); Statement st = c.createStatement()) {
            st.executeUpdate("delete from iam.operation_log where " + condition);
        }
    }

    /**
     * Each helper opens its own connection and closes it through try-with-resources.
     */
    private static Connection connect() throws SQLException {
        return DriverManager.getConnection(System.getProperty("SYSDATASOURCE_DEFAULT.url"),
            System.getProperty("SYSDATASOURCE_DEFAULT.user"), System.getProperty("SYSDATASOURCE_DEFAULT.password"));
    }
}
