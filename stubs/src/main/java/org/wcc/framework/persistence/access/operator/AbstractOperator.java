package org.wcc.framework.persistence.access.operator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.wcc.framework.persistence.access.ConnectionFactory;

/**
 * Shared part of the stand-ins for the WCC framework operators: one SQL statement with positional parameters,
 * run on the caller's connection (never closed here) or on a new connection to the named data source.
 */
abstract class AbstractOperator
{
    private String dataSourceName;

    private Connection presentConnection;

    private String sql;

    private final List<Object> parameters = new ArrayList<Object>();

    public void setDataSourceName(String dataSourceName)
    {
        this.dataSourceName = dataSourceName;
    }

    public void setPresentConnection(Connection connection)
    {
        this.presentConnection = connection;
    }

    public void setSql(String sql)
    {
        this.sql = sql;
    }

    /**
     * Adds the value for the next "?"; null binds SQL NULL, a SqlParameter binds with its type.
     */
    public void addParameter(Object value)
    {
        parameters.add(value);
    }

    /**
     * Runs the statement.
     *
     * @throws DBOperatorException on any database error
     */
    public void access()
    {
        Connection conn = presentConnection;
        PreparedStatement stmt = null;
        try
        {
            if (conn == null)
            {
                conn = ConnectionFactory.getConnection(dataSourceName);
            }
            stmt = conn.prepareStatement(sql);
            for (int i = 0; i < parameters.size(); i++)
            {
                bind(stmt, i + 1, parameters.get(i));
            }
            run(stmt);
        }
        catch (SQLException e)
        {
            throw new DBOperatorException("failed to run: " + sql, e);
        }
        finally
        {
            ConnectionFactory.closeAll(conn == presentConnection ? null : conn, stmt, null);
        }
    }

    abstract void run(PreparedStatement stmt) throws SQLException;

    private static void bind(PreparedStatement stmt, int index, Object value) throws SQLException
    {
        if (value instanceof SqlParameter)
        {
            SqlParameter p = (SqlParameter) value;
            if (p.value == null)
            {
                stmt.setNull(index, p.sqlType);
            }
            else
            {
                stmt.setObject(index, p.value, p.sqlType);
            }
        }
        else if (value == null)
        {
            stmt.setNull(index, Types.NULL);
        }
        else
        {
            stmt.setObject(index, value);
        }
    }
}
