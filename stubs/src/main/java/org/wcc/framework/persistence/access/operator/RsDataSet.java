package org.wcc.framework.persistence.access.operator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the WCC framework class of the same name: query rows read by column index on the current row,
 * which is the first one.
 */
public class RsDataSet
{
    public int rowCount;

    private final List<Map<String, Object>> rows;

    public RsDataSet(List<Map<String, Object>> rows)
    {
        this.rows = rows == null ? new ArrayList<Map<String, Object>>() : rows;
        this.rowCount = this.rows.size();
    }

    /**
     * @param columnIndex 0-based column index
     * @return the value of that column in the current row as a string, null if there is no row or the value is null
     */
    public String getFieldValueAsString(int columnIndex)
    {
        if (rowCount == 0)
        {
            return null;
        }
        Object value = new ArrayList<Object>(rows.get(0).values()).get(columnIndex);
        return value == null ? null : String.valueOf(value);
    }
}
