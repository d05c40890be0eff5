package org.wcc.framework.persistence.access.operator;

import java.sql.SQLException;

import org.wcc.framework.persistence.access.base.DBAccessException;

/**
 * Stand-in for the WCC framework class of the same name: an unchecked database error that carries the SQLSTATE.
 * The SQLException lies two causes deep (this -> DBAccessException -> SQLException), as callers read it.
 */
public class DBOperatorException extends DBAccessException
{
    private static final long serialVersionUID = 1L;

    private final String sqlState;

    public DBOperatorException(String message, SQLException cause)
    {
        super(message, new DBAccessException(cause.getMessage(), cause));
        this.sqlState = cause.getSQLState();
    }

    public String getSqlState()
    {
        return sqlState;
    }
}
