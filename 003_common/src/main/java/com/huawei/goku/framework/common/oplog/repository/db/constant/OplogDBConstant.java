/*
 * SQL text for the iam operation log tables, bound through positional "?" parameters. Some entries
 * are complete statements; others are prefixes or clauses that callers join with their own
 * conditions.
 */
package com.huawei.goku.framework.common.oplog.repository.db.constant;

public class OplogDBConstant {

    /**
     * Names 29 columns and has 29 placeholders, so values must be bound in column order, with each
     * salt value directly after its content value.
     */
    public static final String ADD_OPLOG_SQL = "INSERT INTO iam.operation_log(sno,type,operation_id,result,terminal_ip,"
            + "level,start_time,end_time,fail_code,"
            + "failure_cause_en,failure_cause_ch,detail_info_en,detail_info_ch,method,url,"
            + "request_content,request_content_salt,response_content,response_content_salt,"
            + " extra_data,extra_data_salt,"
            + " user_id,user_name,org_id,"
            + "component_id,component_name,resource_name,resource_id,task_id)"
            + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    public static final String GET_USER_INFO_BY_ID = "select userid,username,loginorgid from iam.tbl_iam_user where userid = ?";

    public static final String GET_USER_INFO_FROM_KEYSTONE = "select userid,username,orgid from iam.authinfo where userid = ?";


    /**
     * Only a prefix: the caller appends the assignments and any WHERE clause.
     */
    public static final String UPDATE_OPLOG_SQL = "UPDATE iam.operation_log SET ";

    /**
     * Takes six parameters, task_id last, and updates every row sharing that task id.
     */
    public static final String UPDATE_ASYN_OPLOG_SQL = "UPDATE iam.operation_log SET "
            + "end_time = ?,result = ?,fail_code = ?,resource_name = ?,resource_id = ?"
            + " WHERE task_id = ?";

    /**
     * The aliases opName and local match the OpLogName properties.
     */
    public static final String GETOPNAME_OPLOG_SQL = "select sv_desc as opName,sv_locale as local from iam.tbl_internal "
            + "where sv_id = ?;";

    /**
     * Ends in "where ", so a condition must be appended before it can run.
     */
    public static final String TOTALNUM_OPLOG_SQL_PRE = "select count(1) from iam.operation_log where ";


    /**
     * The leading space lets it be appended straight onto a query.
     */
    public static final String DEFAULT_ORDER_OPLOG_SQL = " order by blogtime DESC";

    public static final String MAXINDEX_OPLOG_SQL = "select sno from iam.operation_log_sno";

    public static final String UPDATE_MAXINDEX_OPLOG_SQL = "update iam.operation_log_sno set sno=?";

    public static final String INDEXLIST_OPLOG_SQL = "select sno from iam.operation_log order by sno";

    public static final String GETINDEX_OPLOG_SQL = " select * from iam.tbl_operate_log WHERE SNO = ?";

    /**
     * The OFFSET skips the newest rows by blogtime and deletes the rest; an offset of 1000 keeps
     * the 1000 newest.
     */
    public static final String DELE_OPLOG_BEYOND = "delete from  iam.tbl_operate_log where sno in "
            + "(select sno from  tbl_operate_log  order by blogtime DESC OFFSET ?)";

    public static final String DELE_OPLOG_BYTIME = "delete from  iam.tbl_operate_log where blogtime < ?";

    public static final String GETOPLOG_TOTAL = "SELECT COUNT(1) FROM iam.tbl_operate_log";


    public static final String LIST_BACKEND = "select backend from iam.backend ";
}
