package org.wcc.framework.persistence.access.operator;

/**
 * Stand-in for the WCC framework class of the same name: a statement parameter with its java.sql.Types type.
 */
public class SqlParameter
{
    final int sqlType;

    final Object value;

    public SqlParameter(int sqlType, Object value)
    {
        this.sqlType = sqlType;
        this.value = value;
    }
}
