package org.wcc.framework.persistence.seq;

import java.util.List;
import java.util.Map;

import org.wcc.framework.persistence.access.operator.QueryOperator;

/**
 * Stand-in for the WCC framework class of the same name: next values of database sequences.
 */
public final class SeqOperator
{
    private SeqOperator()
    {
    }

    /**
     * @return the next value of the sequence, from the database's nextval
     * @throws org.wcc.framework.persistence.access.operator.DBOperatorException on any database error
     */
    public static long nextSequenceNumAsLong(String dataSourceName, String sequenceName)
    {
        QueryOperator query = new QueryOperator();
        query.setDataSourceName(dataSourceName);
        query.setSql("select nextval(cast(? as regclass))");
        query.addParameter(sequenceName);
        query.access();
        List<Map<String, Object>> rows = query.getSqlResultSet();
        return ((Number) rows.get(0).values().iterator().next()).longValue();
    }
}
