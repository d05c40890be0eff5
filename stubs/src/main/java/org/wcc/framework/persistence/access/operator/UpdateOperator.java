package org.wcc.framework.persistence.access.operator;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Stand-in for the WCC framework class of the same name: runs one insert, update, delete or DDL statement.
 */
public class UpdateOperator extends AbstractOperator
{
    @Override
    void run(PreparedStatement stmt) throws SQLException
    {
        stmt.executeUpdate();
    }
}
