/*
 * Builds and runs SQL insert, update, delete, select and count statements against a table named by
 * the caller. Column-to-value maps become "?" placeholders, and each value is bound in the same
 * loop step that writes its placeholder. Each public operation builds a fresh operator, aimed
 * either at the default system data source or at a caller's JDBC Connection, and hands it to a
 * private builder that validates input, writes the SQL and runs it. The plain variants turn any
 * failure into -1 or null. The WithException variants rethrow only database errors whose SQL state
 * is classed as a connection error. The class also derives sequence names and fetches next values,
 * and lists the names held in the MOC info table.
 */
package com.huawei.goku.common.localirm.utils;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.wcc.framework.log.AppLogger;
import org.wcc.framework.persistence.access.operator.DBOperatorException;
import org.wcc.framework.persistence.access.operator.QueryOperator;
import org.wcc.framework.persistence.access.operator.UpdateOperator;
import org.wcc.framework.persistence.seq.SeqOperator;

/**
 * 
 * Openboot IRM访问数据库操作，与连接器传过来的connector
 * 
 */
public final class DBOperateUtils {

    /**
     * Status returned by the int-returning methods when validation fails or an exception is
     * caught; the long-returning sequence methods return the same value on failure.
     */
    private static final int COMMON_ERROR = -1;

    /**
     * Status returned once the statement has run without throwing; it says nothing about how many
     * rows were affected.
     */
    private static final int COMMON_SUCCESS = 0;

    /**
     * Offset used by the lstMoi overloads that take no paging arguments, so they start from the
     * first row.
     */
    private static final int SELECT_DEFUALT_OFFSET = 0;

    /**
     * Kept as a String so it travels the same path as a numeric limit; the paged overloads convert
     * their int limit with String.valueOf, and this value yields "limit ALL offset 0", which
     * applies no row cap.
     */
    private static final String SELECT_DEFUALT_LIMIT = "ALL";

    /**
     * Prefix of every generated sequence name; with SEQ_CONNECT, a sequence name is "seq_" + table
     * part + "_" + attribute part.
     */
    private static final String SEQ_HEAD = "seq_";

    private static final String SEQ_CONNECT = "_";

    /**
     * Substring bounds for each part of a sequence name; a part longer than SEQ_SUB_END characters
     * is cut to its first 12 characters, and a shorter one is kept whole.
     */
    private static final int SEQ_SUB_START = 0;

    private static final int SEQ_SUB_END = 12;

    // 数据库定义
    private static final String SYSDATASOURCE_DEFAULT = "SYSDATASOURCE_DEFAULT";

    /**
     * Table and column read by getMocs to collect the known MOC names.
     */
    private static final String TABLE_MOC_INFO = "tbl_mocinfo";

    private static final String TABLE_MOC_ITME_NAME = "mocname";

    private static final AppLogger LOGGER = AppLogger
        .getInstance(DBOperateUtils.class);

    /**
     * Created eagerly when the class loads. The class holds no mutable instance state, and every
     * call builds its own operator, so one shared instance serves all callers.
     */
    private static DBOperateUtils instance = new DBOperateUtils();

    private DBOperateUtils() {
    }

    /**
     * 
     * get DBOperateUtils
     * 
     * @return
     */
    public static DBOperateUtils getInstance() {
        return instance;
    }

    /* ***************************************** publick function for DB *****************************************/
    /**
     * 
     * add operate
     * 
     * @param mocName
     * @param attrMap
     * @return
     */
    public int addMoi(String mocName, Map<String, Object> attrMap) {
        LOGGER.debug("ObjectOperatorImpl.addMoi begin mocName={}", mocName);

        // A new operator is needed for each call because addParameter accumulates bind values on
        // the operator; reusing one would carry earlier parameters into the next statement.
        UpdateOperator dbOpt = new UpdateOperator();
        // With a data source name and no connection, the statement runs against the default system
        // data source rather than a caller's connection.
        dbOpt.setDataSourceName(SYSDATASOURCE_DEFAULT);

        int ret = COMMON_SUCCESS;
        try {
            // Any exception, checked or runtime, from validation, SQL building or execution is
            // logged and turned into -1, so this overload never throws.
            ret = addMoi(dbOpt, mocName, attrMap);
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.addMoi exception={}", e);
            ret = COMMON_ERROR;
        }
        LOGGER.debug("ObjectOperatorImpl.addMoi end ret={}", ret);
        return ret;
    }

    /**
     * 
     * add operate
     * 
     * @param mocName
     * @param attrMap
     * @return
     */
    public int addMoi(Connection connector, String mocName,
        Map<String, Object> attrMap) {
        LOGGER.debug("ObjectOperatorImpl.addMoi begin mocName={}", mocName);

        // A null connection is rejected before any operator is built, so nothing is sent to the
        // database.
        if (null == connector) {
            LOGGER.error("ObjectOperatorImpl.addMoi connector is null");
            return COMMON_ERROR;
        }

        UpdateOperator dbOpt = new UpdateOperator();
        // The caller's connection is given to the operator as its present connection in place of a
        // data source name; this method does not close or commit it itself.
        dbOpt.setPresentConnection(connector);

        int ret = COMMON_SUCCESS;
        try {
            ret = addMoi(dbOpt, mocName, attrMap);
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.addMoi exception={}", e);
            ret = COMMON_ERROR;
        }
        LOGGER.debug("ObjectOperatorImpl.addMoi end ret={}", ret);
        return ret;
    }

    /**
     * 
     * modify operate
     * 
     * @param mocName
     * @param attrMap
     * @param conditionMap
     * @return
     */
    public int modMoi(String mocName, Map<String, Object> attrMap,
        Map<String, Object> conditionMap) {
        LOGGER.debug("ObjectOperatorImpl.modMoi begin mocName={}", mocName);

        UpdateOperator dbOpt = new UpdateOperator();
        dbOpt.setDataSourceName(SYSDATASOURCE_DEFAULT);

        int ret = COMMON_SUCCESS;
        try {
            // The private builder also requires a non-empty condition map, so these overloads
            // never issue an update without a where clause.
            ret = modMoi(dbOpt, mocName, attrMap, conditionMap);
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.modMoi exception={}", e);
            ret = COMMON_ERROR;
        }
        LOGGER.debug("ObjectOperatorImpl.modMoi end ret={}", ret);
        return ret;
    }

    /**
     * 
     * modify operate
     * 
     * @param mocName
     * @param attrMap
     * @param conditionMap
     * @return
     */
    public int modMoi(Connection connector, String mocName,
        Map<String, Object> attrMap, Map<String, Object> conditionMap) {

        LOGGER.debug("ObjectOperatorImpl.modMoi begin mocName={}", mocName);

        // Returns -1 for a null connection before the table name or maps are examined.
        if (null == connector) {
            LOGGER.error("ObjectOperatorImpl.modMoi connector is null");
            return COMMON_ERROR;
        }

        UpdateOperator dbOpt = new UpdateOperator();
        dbOpt.setPresentConnection(connector);

        int ret = COMMON_SUCCESS;
        try {
            ret = modMoi(dbOpt, mocName, attrMap, conditionMap);
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.modMoi exception={}", e);
            ret = COMMON_ERROR;
        }
        LOGGER.debug("ObjectOperatorImpl.modMoi end ret={}", ret);
        return ret;
    }

    /**
     * 
     * remove
     * 
     * @param mocName
     * @param conditionMap
     * @return
     */
    public int rmvMoi(String mocName, Map<String, Object> conditionMap) {
        LOGGER.debug("ObjectOperatorImpl.rmvMoi begin mocName={}", mocName);

        UpdateOperator dbOpt = new UpdateOperator();
        dbOpt.setDataSourceName(SYSDATASOURCE_DEFAULT);

        int ret = COMMON_SUCCESS;
        try {
            // The private builder refuses an empty condition map, so this cannot delete a whole
            // table.
            ret = rmvMoi(dbOpt, mocName, conditionMap);
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.rmvMoi exception={}", e);
            ret = COMMON_ERROR;
        }
        LOGGER.debug("ObjectOperatorImpl.rmvMoi end ret={}", ret);
        return ret;
    }

    /**
     * 
     * remove
     * 
     * @param mocName
     * @param conditionMap
     * @return
     */
    public int rmvMoi(Connection connector, String mocName,
        Map<String, Object> conditionMap) {
        LOGGER.debug("ObjectOperatorImpl.rmvMoi begin mocName={}", mocName);

        if (null == connector) {
            LOGGER.error("ObjectOperatorImpl.modMoi connector is null");
            return COMMON_ERROR;
        }

        UpdateOperator dbOpt = new UpdateOperator();
        dbOpt.setPresentConnection(connector);

        int ret = COMMON_SUCCESS;
        try {
            ret = rmvMoi(dbOpt, mocName, conditionMap);
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.rmvMoi exception={}", e);
            ret = COMMON_ERROR;
        }
        LOGGER.debug("ObjectOperatorImpl.rmvMoi end ret={}", ret);
        return ret;
    }

    /**
     * 
     * query
     * 
     * @param mocName
     * @param conditionMap
     * @param orderBy
     * @return
     */
    public List<Map<String, Object>> lstMoi(String mocName,
        Map<String, Object> conditionMap, List<OrderBy> orderBy) {

        LOGGER.debug("ObjectOperatorImpl.lstMoi begin mocName={}", mocName);

        QueryOperator dbOpt = new QueryOperator();
        dbOpt.setDataSourceName(SYSDATASOURCE_DEFAULT);

        // A null result here means either a blank table name or a caught exception; an empty list
        // means the query ran and matched no rows.
        List<Map<String, Object>> result = null;
        try {
            // Passes offset 0 and the "ALL" limit, so every matching row is returned in one list.
            result = lstMoi(dbOpt, mocName, conditionMap, orderBy,
                SELECT_DEFUALT_OFFSET, SELECT_DEFUALT_LIMIT);
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.queryMoiFromDB exception={}", e);
            return null;
        }

        LOGGER.debug("ObjectOperatorImpl.lstMoi end");
        return result;
    }

    /**
     * 
     * list moi with connector
     * 
     * @param connector
     * @param mocName
     * @param conditionMap
     * @param orderBy
     * @return
     */
    public List<Map<String, Object>> lstMoi(Connection connector,
        String mocName, Map<String, Object> conditionMap, List<OrderBy> orderBy) {

        LOGGER.debug("ObjectOperatorImpl.lstMoi begin mocName={}", mocName);

        // Returns null rather than -1 because this overload returns a list.
        if (null == connector) {
            LOGGER.error("ObjectOperatorImpl.modMoi connector is null");
            return null;
        }

        QueryOperator dbOpt = new QueryOperator();
        dbOpt.setPresentConnection(connector);

        List<Map<String, Object>> result = null;
        try {
            result = lstMoi(dbOpt, mocName, conditionMap, orderBy,
                SELECT_DEFUALT_OFFSET, SELECT_DEFUALT_LIMIT);
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.queryMoiFromDB exception={}", e);
            return null;
        }

        LOGGER.debug("ObjectOperatorImpl.lstMoi end");
        return result;
    }

    /**
     * 
     * query
     * 
     * @param mocName
     * @param conditionMap
     * @param orderBy
     * @return
     */
    public List<Map<String, Object>> lstMoi(String mocName,
        Map<String, Object> conditionMap, List<OrderBy> orderBy, int offset,
        int limit) {

        LOGGER.debug("ObjectOperatorImpl.lstMoi begin mocName={}", mocName);

        // Negative limit or offset returns null before any operator is built; zero is accepted,
        // and a limit of 0 produces "limit 0", which returns an empty list.
        if (limit < 0) {
            LOGGER.error("ObjectOperatorImpl.lstMoi limit={} < 0, it is invalid.",
                limit);
            return null;
        }

        if (offset < 0) {
            LOGGER.error("ObjectOperatorImpl.lstMoi offset={} < 0, it is invalid.",
                offset);
            return null;
        }

        QueryOperator dbOpt = new QueryOperator();
        dbOpt.setDataSourceName(SYSDATASOURCE_DEFAULT);

        List<Map<String, Object>> result = null;
        try {
            // The int limit is converted to text for the shared builder; for example limit 20 and
            // offset 40 end the SQL with " limit 20 offset 40".
            result = lstMoi(dbOpt, mocName, conditionMap, orderBy, offset,
                String.valueOf(limit));
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.queryMoiFromDB exception={}", e);
            return null;
        }

        LOGGER.debug("ObjectOperatorImpl.lstMoi end");
        return result;
    }

    /**
     * 
     * query with connector
     * 
     * @param connector
     * @param mocName
     * @param conditionMap
     * @param orderBy
     * @param offset
     * @param limit
     * @return
     */
    public List<Map<String, Object>> lstMoi(Connection connector,
        String mocName, Map<String, Object> conditionMap, List<OrderBy> orderBy,
        int offset, int limit) {

        LOGGER.debug("ObjectOperatorImpl.lstMoi begin mocName={}", mocName);

        if (null == connector) {
            LOGGER.error("ObjectOperatorImpl.modMoi connector is null");
            return null;
        }

        // Checks run in this order: connection, then limit, then offset. A null connection is
        // reported even when the paging values are also invalid.
        if (limit < 0) {
            LOGGER.error("ObjectOperatorImpl.lstMoi limit={} < 0, it is invalid.",
                limit);
            return null;
        }

        if (offset < 0) {
            LOGGER.error("ObjectOperatorImpl.lstMoi offset={} < 0, it is invalid.",
                offset);
            return null;
        }

        QueryOperator dbOpt = new QueryOperator();
        dbOpt.setPresentConnection(connector);

        List<Map<String, Object>> result = null;
        try {
            result = lstMoi(dbOpt, mocName, conditionMap, orderBy, offset,
                String.valueOf(limit));
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.queryMoiFromDB exception={}", e);
            return null;
        }

        LOGGER.debug("ObjectOperatorImpl.lstMoi end");
        return result;
    }

    /**
     * 
     * get MOI counts
     * 
     * @param mocName
     * @param conditionMap
     * @return
     */
    public int getMoiCounts(String mocName, Map<String, Object> conditionMap) {
        LOGGER.debug("ObjectOperatorImpl.getMoiCounts begin mocName={}", mocName);

        QueryOperator dbOpt = new QueryOperator();
        dbOpt.setDataSourceName(SYSDATASOURCE_DEFAULT);

        // No try block is needed here: the private getMoiCounts catches execution failures itself
        // and reports them as -1.
        int count = getMoiCounts(dbOpt, mocName, conditionMap);

        LOGGER.debug("ObjectOperatorImpl.getMoiCounts end count={}", count);
        return count;
    }

    /**
     * 
     * get MOI counts with connector
     * 
     * @param connector
     * @param mocName
     * @param conditionMap
     * @return
     */
    public int getMoiCounts(Connection connector, String mocName,
        Map<String, Object> conditionMap) {
        LOGGER.debug("ObjectOperatorImpl.getMoiCounts begin mocName={}", mocName);

        // A null connection gives -1, the same value the private counter returns for a blank name
        // or a failed query.
        if (null == connector) {
            LOGGER.error("ObjectOperatorImpl.getMoiCounts connector is null");
            return COMMON_ERROR;
        }

        QueryOperator dbOpt = new QueryOperator();
        dbOpt.setPresentConnection(connector);

        int count = getMoiCounts(dbOpt, mocName, conditionMap);

        LOGGER.debug("ObjectOperatorImpl.getMoiCounts end count={}", count);
        return count;
    }

    /**
     * 
     * get next sequence
     * 
     * @param mocName
     * @param attrName
     * @return
     */
    public long getNextSequence(String mocName, String attrName) {
        LOGGER.debug(
            "ObjectOperatorImpl.getNextSequence begin mocName={}", mocName);

        // StringUtils.isBlank treats null, empty and whitespace-only strings alike, so each of
        // these inputs returns -1.
        if (StringUtils.isBlank(mocName)) {
            LOGGER.error("ObjectOperatorImpl.getNextSequence mocName is null or empty");
            return COMMON_ERROR;
        }
        if (StringUtils.isBlank(attrName)) {
            LOGGER.error("ObjectOperatorImpl.getNextSequence attrName is null or empty");
            return COMMON_ERROR;
        }

        // For example, table "tbl_deviceinformation" and attribute "id" give
        // "seq_tbl_devicein_id", because the table part is cut to its first 12 characters.
        String sequenceName = this.generateSequenceName(mocName, attrName);

        if (StringUtils.isBlank(sequenceName)) {
            LOGGER.error("ObjectOperatorImpl.getNextSequence failed generate sequenceName moc={}",
                mocName);
            return COMMON_ERROR;
        }

        long seq = 0;
        try {
            // Always reads from the default data source. No connection overload exists, and any
            // exception leaves -1 as the result.
            seq = SeqOperator.nextSequenceNumAsLong(SYSDATASOURCE_DEFAULT,
                sequenceName);
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.getNextSequence failed generate sequenceName exception={}",
                e);
            seq = COMMON_ERROR;
        }

        return seq;
    }

    /**
     * Returns the values of the mocname column of tbl_mocinfo as the keys of a map whose values
     * are all null. It returns null if the query throws or finds no rows, never an empty map.
     */
    public Map<String, Object> getMocs() {
        LOGGER.debug("ObjectOperatorImpl.getMocs begin");

        QueryOperator dbOpt = new QueryOperator();
        dbOpt.setDataSourceName(SYSDATASOURCE_DEFAULT);

        StringBuilder sql = new StringBuilder();
        sql.append("select ").append(TABLE_MOC_ITME_NAME).append(" from ")
            .append(TABLE_MOC_INFO);

        LOGGER.info("sql:{}", sql);
        dbOpt.setSql(sql.toString());

        List<Map<String, Object>> result = null;
        try {
            // The result set is read only after access has run the statement; a failure in either
            // step is logged and gives null.
            dbOpt.access();
            result = dbOpt.getSqlResultSet();
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.addMoi exception={}", e);
            return null;
        }

        // An empty table is treated as a failure and gives null, so callers cannot tell "no MOCs"
        // apart from a query error.
        if (null == result || result.isEmpty()) {
            LOGGER.error("ObjectOperatorImpl.getMocs Failed to query table={}",
                TABLE_MOC_INFO);
            return null;
        }

        Map<String, Object> retMap = new HashMap<String, Object>();
        for (Map<String, Object> record : result) {
            // The map works as a set: duplicate names collapse to one key, and a null column value
            // becomes the key "null" through String.valueOf.
            retMap.put(String.valueOf(record.get(TABLE_MOC_ITME_NAME)), null);
        }

        LOGGER.debug("ObjectOperatorImpl.getMocs end ");

        return retMap;
    }

    /**
     * 
     * add operate
     * 
     * @param mocName
     * @param attrMap
     * @return
     */
    private int addMoi(UpdateOperator dbOpt, String mocName,
        Map<String, Object> attrMap) {
        LOGGER.debug("ObjectOperatorImpl.addMoi begin mocName={}", mocName);

        // Validation returns -1 before anything is added to the operator, so a rejected call
        // leaves the operator unused.
        if (StringUtils.isBlank(mocName)) {
            LOGGER.error("ObjectOperatorImpl.addMoi mocName is null or empty");
            return COMMON_ERROR;
        }

        if (null == attrMap || attrMap.isEmpty()) {
            LOGGER.error("ObjectOperatorImpl.addMoi attrMap is null or empty");
            return COMMON_ERROR;
        }

        StringBuilder sql = new StringBuilder();

        sql.append("insert into " + mocName + "(");
        StringBuilder sqlValue = new StringBuilder();
        sqlValue.append("values(");

        // The flag puts a comma before every column and placeholder except the first, keeping both
        // lists the same length.
        boolean isFirstItem = true;
        for (Map.Entry<String, Object> entry : attrMap.entrySet()) {
            if (!isFirstItem) {
                sql.append(",");
                sqlValue.append(",");
            }
            isFirstItem = false;
            sql.append(entry.getKey());
            sqlValue.append("?");
            // The value is bound in the same step that writes its "?", so bind order always
            // matches placeholder order, whatever order the map iterates in.
            dbOpt.addParameter(entry.getValue());
        }

        sql.append(")");
        sqlValue.append(")");
        // For a map that iterates name then ip, on table tbl_x this gives "insert into
        // tbl_x(name,ip)values(?,?)" with the bind values in the same order.
        sql.append(sqlValue);

        LOGGER.info("sql: {}", sql);
        dbOpt.setSql(sql.toString());
        // An exception from access propagates to the public wrapper, so reaching the success
        // return means the statement ran without throwing.
        dbOpt.access();

        LOGGER.debug("ObjectOperatorImpl.addMoi end mocName={}", mocName);
        return COMMON_SUCCESS;
    }

    /**
     * 
     * modify
     * 
     * @param mocName
     * @param attrMap
     * @param conditionMap
     * @return
     */
    private int modMoi(UpdateOperator dbOpt, String mocName,
        Map<String, Object> attrMap, Map<String, Object> conditionMap) {
        LOGGER.debug("ObjectOperatorImpl.modMoi begin mocName={}", mocName);

        if (StringUtils.isBlank(mocName)) {
            LOGGER.error("ObjectOperatorImpl.modMoi mocName is null or empty");
            return COMMON_ERROR;
        }

        if (null == attrMap || attrMap.isEmpty()) {
            LOGGER.error("ObjectOperatorImpl.modMoi attrMap is null or empty");
            return COMMON_ERROR;
        }

        // A condition map is required, so this never builds an update that would change every row
        // of the table.
        if (null == conditionMap || conditionMap.isEmpty()) {
            LOGGER.error("ObjectOperatorImpl.modMoi conditionMap is null or empty");
            return COMMON_ERROR;
        }

        StringBuilder sql = new StringBuilder();
        sql.append("update ").append(mocName).append(" set ");

        boolean isFirstItem = true;
        for (Map.Entry<String, Object> entry : attrMap.entrySet()) {
            if (!isFirstItem) {
                sql.append(",");
            }
            isFirstItem = false;
            // Set values are bound before any condition value because the set clause precedes the
            // where clause, and placeholders are bound in text order.
            sql.append(entry.getKey()).append("=?");
            dbOpt.addParameter(entry.getValue());
        }

        sql.append(" where ");
        boolean isFirstCon = true;
        for (Map.Entry<String, Object> entry : conditionMap.entrySet()) {
            if (!isFirstCon) {
                sql.append(" and ");
            }
            isFirstCon = false;
            sql.append(entry.getKey()).append("=?");
            // For set {name} and condition {id}, the SQL is "update tbl_x set name=? where id=?"
            // with bind values name then id; several conditions are joined with " and ".
            dbOpt.addParameter(entry.getValue());
        }

        LOGGER.info("sql: {}", sql.toString());

        dbOpt.setSql(sql.toString());
        dbOpt.access();
        LOGGER.debug("ObjectOperatorImpl.modMoi end mocName={}", mocName);
        return COMMON_SUCCESS;
    }

    /**
     * 
     * remove
     * 
     * @param mocName
     * @param conditionMap
     * @return
     */
    private int rmvMoi(UpdateOperator dbOpt, String mocName,
        Map<String, Object> conditionMap) {
        LOGGER.debug("ObjectOperatorImpl.rmvMoi begin mocName={}", mocName);
        if (StringUtils.isBlank(mocName)) {
            LOGGER.error("ObjectOperatorImpl.rmvMoi mocName is null or empty");
            return COMMON_ERROR;
        }

        // Without at least one condition the method returns -1 and builds no delete statement.
        if (null == conditionMap || conditionMap.isEmpty()) {
            LOGGER.error("ObjectOperatorImpl.rmvMoi conditionMap is null or empty");
            return COMMON_ERROR;
        }

        StringBuilder sql = new StringBuilder();
        sql.append("delete from ").append(mocName).append(" where ");

        boolean isFirstCon = true;
        for (Map.Entry<String, Object> entry : conditionMap.entrySet()) {
            if (!isFirstCon) {
                sql.append(" and ");
            }
            isFirstCon = false;

            // Each condition ends with a space, so two conditions read "delete from tbl_x where
            // id= ? and type= ? "; the extra whitespace does not change the statement.
            sql.append(entry.getKey()).append("= ? ");
            dbOpt.addParameter(entry.getValue());
        }

        LOGGER.info("sql: {}", sql.toString());

        dbOpt.setSql(sql.toString());
        dbOpt.access();
        LOGGER.debug("ObjectOperatorImpl.rmvMoi end mocName={}", mocName);
        return COMMON_SUCCESS;
    }

    /**
     * 
     * get list
     * 
     * @param mocName
     * @param conditionMap
     * @param orderBy
     * @return
     */
    private List<Map<String, Object>> lstMoi(QueryOperator dbOpt,
        String mocName, Map<String, Object> conditionMap,
        List<OrderBy> orderBy, int offset, String limit) {
        LOGGER.debug("ObjectOperatorImpl.lstMoi begin mocName={}", mocName);

        // The blank-name check happens only here; queryMoiFromDB assumes its callers have already
        // validated the name.
        if (StringUtils.isBlank(mocName)) {
            LOGGER.error("ObjectOperatorImpl.lstMoi mocName is null or empty");
            return null;
        }

        // Exceptions from building or running the query are not caught here and reach the public
        // overload, which maps them to null or rethrows them.
        List<Map<String, Object>> result = queryMoiFromDB(dbOpt, mocName,
            conditionMap, orderBy, offset, limit);

        LOGGER.debug("ObjectOperatorImpl.lstMoi end mocName={}", mocName);
        return result;
    }

    /**
     * 
     * queryMoi from db
     * 
     * @param mocName
     * @param conditionMap
     * @param orderBy
     * @return
     */
    private List<Map<String, Object>> queryMoiFromDB(QueryOperator dbOpt,
        String mocName, Map<String, Object> conditionMap,
        List<OrderBy> orderBy, int offset, String limit) {
        LOGGER.debug("ObjectOperatorImpl.queryMoiFromDB begin mocName={}",
            mocName);

        StringBuilder sql = new StringBuilder();
        sql.append("select * from ").append(mocName);
        // Conditions are optional: a null or empty map yields no where clause, so every row is
        // eligible up to the limit.
        if (null != conditionMap && !conditionMap.isEmpty()) {
            sql.append(" where ");
            boolean isFirstCon = true;
            for (Map.Entry<String, Object> entry : conditionMap.entrySet()) {
                if (!isFirstCon) {
                    sql.append(" and ");
                }

                isFirstCon = false;
                sql.append(entry.getKey()).append("=?");
                dbOpt.addParameter(entry.getValue());
            }
        }

        if (null != orderBy && !orderBy.isEmpty()) {
            sql.append(" order by ");
            boolean isFirstOrder = true;
            // Multiple sort keys are comma-joined in list order, so the first OrderBy is the
            // primary sort.
            for (OrderBy order : orderBy) {
                if (!isFirstOrder) {
                    sql.append(",");
                }
                isFirstOrder = false;
                // The item name and order flag are written into the SQL as given, with no check
                // that the flag is ASC or DESC.
                sql.append(order.getItemName()).append(" ")
                    .append(order.getOrderFlag());
            }
        }

        // The limit clause is written before the offset clause; for example, one condition id,
        // order by name and the defaults give "select * from tbl_x where id=? order by name ASC
        // limit ALL offset 0".
        sql.append(" limit ").append(limit);
        sql.append(" offset ").append(offset);
        LOGGER.info("sql: {}", sql.toString());
        dbOpt.setSql(sql.toString());
        List<Map<String, Object>> result = null;
        dbOpt.access();
        result = dbOpt.getSqlResultSet();
        LOGGER.debug("ObjectOperatorImpl.queryMoiFromDB end mocName={}",
            mocName);
        return result;
    }

    /**
     * 
     * get moi counts
     * 
     * @param mocName
     * @param conditionMap
     * @return
     */
    private int getMoiCounts(QueryOperator dbOpt, String mocName,
        Map<String, Object> conditionMap) {
        LOGGER.debug("ObjectOperatorImpl.getMoiCounts begin mocName={}", mocName);

        // Only null or the exact empty string is rejected here; a whitespace-only name passes,
        // unlike the isBlank checks elsewhere, and is rejected at debug log level rather than
        // error.
        if ((null == mocName) || ("".equals(mocName))) {
            LOGGER.debug("ObjectOperatorImpl.getMoiCounts  mocName is null or is empty");
            return COMMON_ERROR;
        }

        StringBuilder sql = new StringBuilder();
        // With no conditions this counts every row of the table.
        sql.append("select count(1) from ").append(mocName);
        if (null != conditionMap && !conditionMap.isEmpty()) {
            boolean isFirstCon = true;
            sql.append(" where ");
            for (Map.Entry<String, Object> entry : conditionMap.entrySet()) {
                if (!isFirstCon) {
                    sql.append(" and ");
                }
                isFirstCon = false;
                sql.append(entry.getKey()).append("=? ");
                dbOpt.addParameter(entry.getValue());
            }
        }

        LOGGER.info("sql: {}", sql.toString());
        dbOpt.setSql(sql.toString());
        List<Map<String, Object>> result = null;
        // Execution failures are caught here and become -1, which is why the public count
        // overloads have no try block of their own.
        try {
            dbOpt.access();
            result = dbOpt.getSqlResultSet();
        } catch (Exception e) {
            LOGGER.error("ObjectOperatorImpl.getMoiCounts exception={}", e);
            return COMMON_ERROR;
        }

        // A null result set is an error (-1), while an empty result set falls through to the final
        // return of 0.
        if (null == result) {
            LOGGER.error("ObjectOperatorImpl.getMoiCounts return null mocName={}",
                mocName);
            return COMMON_ERROR;
        }
        // the count is the first column of the first non-empty record
        for (Map<String, Object> record : result) {
            Iterator<Map.Entry<String, Object>> iterator = record.entrySet()
                .iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                try {
                    // The value goes through its text form so that any numeric type the driver
                    // returns can be parsed. For example, a value printing as "42" gives 42, and
                    // values beyond int range are narrowed by intValue. A null value prints as
                    // "null", fails parsing and gives -1.
                    return Long.valueOf(String.valueOf(entry.getValue())).intValue();
                } catch (IllegalStateException ie) {
                    LOGGER.error("ObjectOperatorImpl.getMoiCounts exception={}", ie);
                    return COMMON_ERROR;
                } catch (NumberFormatException e) {
                    LOGGER.error("ObjectOperatorImpl.getMoiCounts exception={}", e);
                    return COMMON_ERROR;
                }
            }
        }

        LOGGER.debug("ObjectOperatorImpl.getMoiCounts end mocName={}", mocName);
        // Reached when there are no records or every record is empty, and reported as a count of
        // 0.
        return 0;
    }

    /**
     * 生成sequence name
     * 
     * @param mocName
     * @param attrName
     * @return
     */
    private String generateSequenceName(String mocName, String attrName) {
        // For example, mocName "alarm" and attrName "serialnumber_ext" give
        // "seq_alarm_serialnumber", since only the attribute exceeds 12 characters and is cut.
        StringBuilder name = new StringBuilder(SEQ_HEAD);
        if (mocName.length() <= SEQ_SUB_END) {
            name.append(mocName);
        } else {
            name.append(mocName.substring(SEQ_SUB_START, SEQ_SUB_END));
        }

        name.append(SEQ_CONNECT);
        if (attrName.length() <= SEQ_SUB_END) {
            name.append(attrName);
        } else {
            name.append(attrName.substring(SEQ_SUB_START, SEQ_SUB_END));
        }
        return name.toString();
    }

    /**
     * 
     * add operate
     * 
     * @param mocName
     * @param attrMap
     * @return
     */
    public int addMoiWithException(String mocName, Map<String, Object> attrMap)
        throws DBOperatorException {
        LOGGER.debug("ObjectOperatorImpl.addMoiWithException begin mocName={}",
            mocName);

        UpdateOperator dbOpt = new UpdateOperator();
        dbOpt.setDataSourceName(SYSDATASOURCE_DEFAULT);

        // The result starts at -1, so a non-connection database error that is logged and swallowed
        // below still returns -1 to the caller.
        int ret = COMMON_ERROR;
        try {
            // Only DBOperatorException is caught; any other exception type propagates to the
            // caller unchanged.
            ret = addMoi(dbOpt, mocName, attrMap);
        } catch (DBOperatorException e) {
            String code = e.getSqlState();
            // The SQL state decides the outcome: if DBStateUtils classes it as a connection error,
            // the exception is rethrown so callers can react to a lost or refused connection; any
            // other state is logged and reported as -1.
            if (DBStateUtils.isSQLConnectionError(code)) {
                LOGGER.debug("db connect was reject");
                throw e;
            }
            LOGGER.error("ObjectOperatorImpl.addMoiWithException exception={}", e);
        }
        LOGGER.debug("ObjectOperatorImpl.addMoiWithException end ret={}", ret);
        return ret;
    }

    /**
     * 
     * modify
     * 
     * @param mocName
     * @param attrMap
     * @param conditionMap
     * @return
     */
    public int modMoiWithException(String mocName, Map<String, Object> attrMap,
        Map<String, Object> conditionMap) throws DBOperatorException {
        LOGGER.debug("ObjectOperatorImpl.modMoiWithException begin mocName={}",
            mocName);

        UpdateOperator dbOpt = new UpdateOperator();
        dbOpt.setDataSourceName(SYSDATASOURCE_DEFAULT);

        int ret = COMMON_ERROR;
        try {
            // As in modMoi, an empty attribute or condition map returns -1 without a database call
            // or exception.
            ret = modMoi(dbOpt, mocName, attrMap, conditionMap);
        } catch (DBOperatorException e) {
            String code = e.getSqlState();
            if (DBStateUtils.isSQLConnectionError(code)) {
                LOGGER.debug("db connect was reject");
                throw e;
            }
            LOGGER.error("ObjectOperatorImpl.modMoiWithException exception={}", e);
        }
        LOGGER.debug("ObjectOperatorImpl.modMoiWithException end ret={}", ret);
        return ret;
    }

    /**
     * 
     * remove
     * 
     * @param mocName
     * @param conditionMap
     * @return
     */
    public int rmvMoiWithException(String mocName,
        Map<String, Object> conditionMap) throws DBOperatorException {
        LOGGER.debug("ObjectOperatorImpl.rmvMoiWithException begin mocName={}",
            mocName);

        UpdateOperator dbOpt = new UpdateOperator();
        dbOpt.setDataSourceName(SYSDATASOURCE_DEFAULT);

        int ret = COMMON_ERROR;
        try {
            // As with the other WithException methods, a blank name or empty condition map returns
            // -1 rather than throwing.
            ret = rmvMoi(dbOpt, mocName, conditionMap);
        } catch (DBOperatorException e) {
            String code = e.getSqlState();
            if (DBStateUtils.isSQLConnectionError(code)) {
                LOGGER.debug("db connect was reject");
                throw e;
            }
            LOGGER.error("ObjectOperatorImpl.rmvMoiWithException exception={}", e);
        }
        LOGGER.debug("ObjectOperatorImpl.rmvMoiWithException end ret={}", ret);
        return ret;
    }

    /**
     * 
     * query
     * 
     * @param mocName
     * @param conditionMap
     * @param orderBy
     * @return
     */
    public List<Map<String, Object>> lstMoiWithException(String mocName,
        Map<String, Object> conditionMap, List<OrderBy> orderBy)
        throws DBOperatorException {

        LOGGER.debug("ObjectOperatorImpl.lstMoiWithException begin mocName={}",
            mocName);

        QueryOperator dbOpt = new QueryOperator();
        dbOpt.setDataSourceName(SYSDATASOURCE_DEFAULT);

        // The result stays null if a non-connection database error is swallowed, so null can mean
        // a blank name or a logged failure.
        List<Map<String, Object>> result = null;
        try {
            // Uses offset 0 and the "ALL" limit, returning every matching row; no paged variant
            // with exceptions is provided.
            result = lstMoi(dbOpt, mocName, conditionMap, orderBy,
                SELECT_DEFUALT_OFFSET, SELECT_DEFUALT_LIMIT);
        } catch (DBOperatorException e) {
            String code = e.getSqlState();
            if (DBStateUtils.isSQLConnectionError(code)) {
                LOGGER.debug("db connect was reject");
                throw e;
            }
            LOGGER.error("ObjectOperatorImpl.lstMoiWithException exception={}", e);
        }

        LOGGER.debug("ObjectOperatorImpl.lstMoiWithException end");
        return result;
    }

    /**
     * 
     * get next sequence
     * 
     * @param mocName
     * @param attrName
     * @return
     */
    public long getNextSequenceWithException(String mocName, String attrName)
        throws DBOperatorException {
        LOGGER.debug(
            "ObjectOperatorImpl.getNextSequence begin mocName={}", mocName);

        // Validation failures still return -1 here rather than throwing; only sequence retrieval
        // can raise an exception.
        if (StringUtils.isBlank(mocName)) {
            LOGGER.error("ObjectOperatorImpl.getNextSequence mocName is null or empty");
            return COMMON_ERROR;
        }
        if (StringUtils.isBlank(attrName)) {
            LOGGER.error("ObjectOperatorImpl.getNextSequence attrName is null or empty");
            return COMMON_ERROR;
        }

        String sequenceName = this.generateSequenceName(mocName, attrName);

        if (StringUtils.isBlank(sequenceName)) {
            LOGGER.error("ObjectOperatorImpl.getNextSequence failed generate sequenceName moc={}",
                mocName);
            return COMMON_ERROR;
        }

        long seq = 0;
        try {
            // Unlike getNextSequence, any DBOperatorException reaches the caller whatever its SQL
            // state, with no connection-error filtering.
            seq = SeqOperator.nextSequenceNumAsLong(SYSDATASOURCE_DEFAULT,
                sequenceName);
        } catch (DBOperatorException e) {
            throw e;
        }

        return seq;
    }

    /**
     * 
     * Order By
     * 
     */
    public static class OrderBy {
        /**
         * Suggested values for the order flag; any other string is still accepted and written into
         * the SQL verbatim.
         */
        public static final String ORDER_ASC = "ASC";

        public static final String ORDER_DESC = "DESC";

        /**
         * Column name placed in the order-by clause as given.
         */
        private String itemName = null;

        /**
         * Text written after the column name in the order-by clause.
         */
        private String orderFlag = null;

        /**
         * A single-argument OrderBy sorts ascending, so "new OrderBy(\"name\")" contributes "name
         * ASC".
         */
        public OrderBy(String item) {
            this.itemName = item;
            this.orderFlag = ORDER_ASC;
        }

        /**
         * The order is stored as given; a null order would be rendered as the text "null" when the
         * query is built.
         */
        public OrderBy(String item, String order) {
            this.itemName = item;
            this.orderFlag = order;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getOrderFlag() {
            return orderFlag;
        }

        public void setOrderFlag(String orderFlag) {
            this.orderFlag = orderFlag;
        }
    }
}
