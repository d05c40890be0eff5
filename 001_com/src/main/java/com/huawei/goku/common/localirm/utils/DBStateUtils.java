/*
 * Decides whether a SQLState string reported by the database means the connection was lost or the
 * database is shut down or not yet ready. It does this by looking the string up in a static set of
 * codes. The static block fills that set once; it can then be read or swapped through the getter
 * and setter, and isSQLConnectionError consults whichever set is current at call time.
 */
package com.huawei.goku.common.localirm.utils;

import java.util.HashSet;

import org.apache.commons.lang.StringUtils;

/**
 * 与数据库失联场景适配的辅助工具类
 *
 */
public final class DBStateUtils {
    /**
     * 连接异常
     */
    private static final String CONNECTION_EXCEPTION = "08000";

    /**
     * 连接不存在
     */
    private static final String CONNECTION_DOES_NOT_EXIST = "08003";

    /**
     * 连接失败
     */
    private static final String CONNECTION_FAILURE = "08006";

    /**
     * sqlclient无法建立sql连接
     */
    private static final String SQLCLIENT_UNABLE_TO_ESTABLISH_SQLCONNECTION = "08001";

    /**
     * sql server拒绝建立sql连接
     */
    private static final String SQLSERVER_REJECTED_ESTABLISHMENT_OF_SQLCONNECTION = "08004";

    /**
     * 操作员干预
     */
    private static final String OPERATOR_INTERVENTION = "57000";

    /**
     * 管理员关闭集群
     */
    private static final String ADMIN_SHUTDOWN = "57P01";

    /**
     * 服务端异常关闭
     */
    private static final String CRASH_SHUTDOWN = "57P02";

    /**
     * 数据库还在启动过程当中，不能建立连接
     */
    private static final String CANNOT_CONNECT_NOW = "57P03";

    private DBStateUtils() {
        // 防止被实例化
    }

    /**
     * 获取sqlStateSet
     *
     * @return Returns the sqlStateSet.
     */
    public static HashSet<String> getSqlStateSet() {
        // Returns the live set, not a copy, so codes a caller adds or removes change what
        // isSQLConnectionError reports from then on.
        return sqlStateSet;
    }

    /**
     * 设置sqlStateSet
     *
     * @param sqlStateSet sqlStateSet
     */
    public static void setSqlStateSet(HashSet<String> sqlStateSet) {
        // Replaces the whole set; the default codes from the static block are then no longer
        // consulted unless the new set also contains them.
        DBStateUtils.sqlStateSet = sqlStateSet;
    }

    /**
     * 当用数据库失联场景适配时，错误状态码集合
     */
    private static HashSet<String> sqlStateSet = new HashSet<String>();

    static {
        // 情况1, 连接异常
        sqlStateSet.add(CONNECTION_EXCEPTION);
        sqlStateSet.add(CONNECTION_DOES_NOT_EXIST);
        sqlStateSet.add(CONNECTION_FAILURE);
        sqlStateSet.add(SQLCLIENT_UNABLE_TO_ESTABLISH_SQLCONNECTION);
        sqlStateSet.add(SQLSERVER_REJECTED_ESTABLISHMENT_OF_SQLCONNECTION);

        // 情况2, 数据库关闭或尚未就绪
        sqlStateSet.add(OPERATOR_INTERVENTION);
        sqlStateSet.add(ADMIN_SHUTDOWN);
        sqlStateSet.add(CRASH_SHUTDOWN);
        sqlStateSet.add(CANNOT_CONNECT_NOW);
    }

    /**
     * 根据指定的错误状态码, 判断是否为SQLClient或SQL Server连接错误码
     *
     * @param sqlState 错误状态码
     * @return 如果为SQLClient或SQL Server连接错误码, 返回true; 否则, 返回false
     */
    public static boolean isSQLConnectionError(String sqlState) {
        // Null and empty states never count as connection errors. Other states are trimmed before
        // the lookup, so " 08006 " matches, but case is not folded, so "57p01" does not match
        // "57P01".
        if (StringUtils.isEmpty(sqlState)) {
            return false;
        }

        // 如果指定的错误状态码是存在于错误状态码集合中, 表明是SQLClient或SQL Server连接错误码
        if (sqlStateSet.contains(sqlState.trim())) {
            return true;
        }

        return false;
    }
}
