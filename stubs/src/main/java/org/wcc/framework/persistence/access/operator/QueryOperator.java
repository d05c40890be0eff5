package org.wcc.framework.persistence.access.operator;

import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.wcc.framework.persistence.access.base.DBAccessException;

/**
 * Stand-in for the WCC framework class of the same name: runs one query and keeps its rows.
 */
public class QueryOperator extends AbstractOperator
{
    private List<Map<String, Object>> rows;

    @Override
    void run(PreparedStatement stmt) throws SQLException
    {
        ResultSet rs = stmt.executeQuery();
        try
        {
            ResultSetMetaData meta = rs.getMetaData();
            List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
            while (rs.next())
            {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                for (int i = 1; i <= meta.getColumnCount(); i++)
                {
                    row.put(meta.getColumnLabel(i), rs.getObject(i));
                }
                result.add(row);
            }
            rows = result;
        }
        finally
        {
            rs.close();
        }
    }

    /**
     * @return the rows of the last query as column label to value maps in column order, null before access()
     */
    public List<Map<String, Object>> getSqlResultSet()
    {
        return rows;
    }

    /**
     * Fills one bean per row through the setters whose names match "set" + column label, ignoring case.
     *
     * @param type bean class with a no-argument constructor
     * @return the beans, empty when there are no rows
     */
    public <T> List<T> getResultList(Class<T> type)
    {
        Map<String, Method> setters = new HashMap<String, Method>();
        for (Method m : type.getMethods())
        {
            if (m.getName().startsWith("set") && m.getParameterTypes().length == 1)
            {
                setters.put(m.getName().substring(3).toLowerCase(Locale.ROOT), m);
            }
        }
        List<T> beans = new ArrayList<T>();
        if (rows == null)
        {
            return beans;
        }
        try
        {
            for (Map<String, Object> row : rows)
            {
                T bean = type.getConstructor().newInstance();
                for (Map.Entry<String, Object> col : row.entrySet())
                {
                    Method setter = setters.get(col.getKey().toLowerCase(Locale.ROOT));
                    Object value = col.getValue();
                    if (setter != null && value != null)
                    {
                        setter.invoke(bean, convert(value, setter.getParameterTypes()[0]));
                    }
                }
                beans.add(bean);
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new DBAccessException("cannot fill " + type.getName(), e);
        }
        return beans;
    }

    private static Object convert(Object value, Class<?> target)
    {
        if (target == String.class)
        {
            return String.valueOf(value);
        }
        if (value instanceof Number)
        {
            Number n = (Number) value;
            if (target == int.class || target == Integer.class)
            {
                return n.intValue();
            }
            if (target == long.class || target == Long.class)
            {
                return n.longValue();
            }
            if (target == short.class || target == Short.class)
            {
                return n.shortValue();
            }
            if (target == double.class || target == Double.class)
            {
                return n.doubleValue();
            }
        }
        return value;
    }
}
