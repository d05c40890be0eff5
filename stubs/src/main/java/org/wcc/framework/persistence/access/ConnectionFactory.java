package org.wcc.framework.persistence.access;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stand-in for the WCC framework class of the same name: plain JDBC connections for a named data source,
 * whose settings are the system properties {@code <name>.url}, {@code <name>.user} and {@code <name>.password}.
 */
public final class ConnectionFactory
{
    private ConnectionFactory()
    {
    }

    /**
     * Opens a new connection to the named data source.
     *
     * @param dataSourceName data source name
     * @return an open connection in auto-commit mode
     * @throws SQLException SQLSTATE 08001 when the data source has no url or cannot be reached
     */
    public static Connection getConnection(String dataSourceName) throws SQLException
    {
        String url = System.getProperty(dataSourceName + ".url");
        if (url == null)
        {
            throw new SQLException("no url for data source " + dataSourceName + " (system property "
                + dataSourceName + ".url)", "08001");
        }
        return DriverManager.getConnection(url, System.getProperty(dataSourceName + ".user"),
            System.getProperty(dataSourceName + ".password"));
    }

    /**
     * Closes the result set, the statement and the connection; null arguments are skipped, errors are ignored.
     */
    public static void closeAll(Connection conn, Statement stmt, ResultSet rs)
    {
        close(rs);
        close(stmt);
        close(conn);
    }

    private static void close(AutoCloseable c)
    {
        if (c == null)
        {
            return;
        }
        try
        {
            c.close();
        }
        catch (Exception e)
        {
            // nothing more can be done with a resource that fails to close
        }
    }
}
