/*
 * Stores and reads operation-log records and related lookups in the iam schema through the
 * persistence framework's UpdateOperator and QueryOperator, always against the
 * SYSDATASOURCE_DEFAULT data source. Each method builds its own operator, binds parameters and
 * calls access(), so calls share no state beyond the single instance and the logger. For inserts
 * and updates the OperationLogDto binds its own values onto the operator; for lists and counts the
 * caller supplies the SQL. A sequence counter kept in iam.operation_log_sno is read by
 * getCurrentMaxId and overwritten by updateCurrentLogId.
 */
package com.huawei.goku.framework.common.oplog.repository.db;

import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.oplog.model.UserInfo;
import com.huawei.goku.framework.common.oplog.model.UserPo;
import com.huawei.goku.framework.common.oplog.repository.db.model.OpData;
import com.huawei.goku.framework.common.oplog.repository.db.model.OpLogList;
import com.huawei.goku.framework.common.oplog.repository.db.model.OpLogName;
import com.huawei.goku.framework.common.oplog.repository.db.model.OperationLogDto;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.wcc.framework.log.AppLogger;
import org.wcc.framework.persistence.access.operator.QueryOperator;
import org.wcc.framework.persistence.access.operator.RsDataSet;
import org.wcc.framework.persistence.access.operator.UpdateOperator;

/**
 * OpLogDaoImpl
 *
 */
public final class OpLogDaoImpl {

    // 单例模式
    private static final OpLogDaoImpl INSTANCE = new OpLogDaoImpl();

    /**
     * Private so INSTANCE stays the only object; the constructor does not touch LOGGER, so LOGGER
     * being initialised after INSTANCE does no harm.
     */
    private OpLogDaoImpl() {

    }

    /**
     * Returns the eagerly built shared instance, which holds no per-call state.
     */
    public static OpLogDaoImpl getInstance() {
        return INSTANCE;
    }

    private static final AppLogger LOGGER = AppLogger.getInstance(OpLogDaoImpl.class);

    /**
     *
     * @param operationInfo
     *            operationInfo
     * @return indexNum
     * @throws Exception
     *             Exception
     */
    public String addOperationInfo(OperationLogDto operationInfo) throws Exception {
        // A null DTO is rejected with INVALID_INPUT_PARAMETER before any database work. The
        // returned sno is whatever the DTO already carried, not a value generated by the insert.
        LOGGER.debug("[IAM] addOperationInfo() insert DB  enter ,operationInfo = {}", operationInfo);
        if (null == operationInfo) {
            LOGGER.error("[IAM] operationInfo is null.");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
        }
        // The logged SQL is a separate copy of the statement set below, so a change to one does
        // not change the other.
        LOGGER.info("[IAM] addOperationInfo() sql: INSERT INTO iam.operation_log(sno,type,operation_id,result,terminal_ip,level,start_time,end_time,fail_code,failure_cause_en,failure_cause_ch,detail_info_en,detail_info_ch,method,url,request_content,request_content_salt,response_content,response_content_salt, extra_data,extra_data_salt, user_id,user_name,org_id,component_id,component_name,resource_name,resource_id,task_id) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        LOGGER.info("sno = {} ", operationInfo.getIndexNum());
        // 添加操作日志
        UpdateOperator update = new UpdateOperator();
        update.setDataSourceName("SYSDATASOURCE_DEFAULT");
        // Twenty-nine columns and twenty-nine placeholders, from sno first to task_id last; the
        // DTO must bind its values in exactly this order.
        update.setSql("INSERT INTO iam.operation_log(sno,type,operation_id,result,terminal_ip,level,start_time,end_time,fail_code,failure_cause_en,failure_cause_ch,detail_info_en,detail_info_ch,method,url,request_content,request_content_salt,response_content,response_content_salt, extra_data,extra_data_salt, user_id,user_name,org_id,component_id,component_name,resource_name,resource_id,task_id) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // Binding has to happen after setSql and before access(), because access() runs whatever
        // is on the operator at that moment.
        operationInfo.addOperationInfo(update);
        try {
            update.access();
        } catch (Exception ex) {
            // The failure is logged with the DTO for context, then the same exception is rethrown
            // unchanged so callers still see the database error.
            LOGGER.error("operationInfo={}, cause={}", operationInfo, ex.getMessage());
            throw ex;
        }
        LOGGER.info("[IAM] addOperationInfo() insert DB  level,indexNum = {}", operationInfo.getIndexNum());
        return operationInfo.getIndexNum();
    }

    /**
     *
     * @param operationInfo
     *            OperationLogDto
     *
     * @throws OperationException
     *             OperationException
     */
    public void updateOperationInfo(OperationLogDto operationInfo) throws OperationException {
        LOGGER.debug("[IAM] updateOperationInfo() enter");
        if (null == operationInfo) {
            LOGGER.error("[IAM] operationInfo is null.");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
        }
        LOGGER.info("[IAM] update indexNum = {}", operationInfo.getIndexNum());
        // Unlike the insert, no SQL is set here; operationInfo.updateOperationInfo supplies both
        // the statement and its parameters.
        UpdateOperator update = new UpdateOperator();
        update.setDataSourceName("SYSDATASOURCE_DEFAULT");
        operationInfo.updateOperationInfo(update);
        try {
            update.access();
        } catch (Exception ex) {
            LOGGER.error("failed to updateAsynOperationInfo. operationInfo={}, cause={}", operationInfo,
                    ex.getMessage());
            // Because this method declares only OperationException, Java's precise rethrow rule
            // means access() can raise no other checked exception here.
            throw ex;
        }

        LOGGER.debug("[IAM] updateOperationInfo() leave");
    }

    /**
     *
     * @param operationInfo
     *            OperationLogDto
     *
     * @throws OperationException
     *             OperationException
     */
    public void updateAsynOperationInfo(OperationLogDto operationInfo) throws OperationException {
        LOGGER.debug("[IAM] updateAsynOperationInfo() enter");
        // An async update also needs a task id: a null DTO or an empty or null task id both fail
        // with INVALID_INPUT_PARAMETER.
        if ((null == operationInfo) || (StringUtils.isEmpty(operationInfo.getTaskId()))) {
            LOGGER.error("[IAM] operationInfo is null.");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
        }
        UpdateOperator update = new UpdateOperator();
        update.setDataSourceName("SYSDATASOURCE_DEFAULT");
        operationInfo.updateAsynOperationInfo(update);
        try {
            update.access();
        } catch (Exception ex) {
            LOGGER.error("failed to updateAsynOperationInfo. operationInfo={}, cause={}", operationInfo,
                    ex.getMessage());
            throw ex;
        }

        LOGGER.debug("[IAM] updateAsynOperationInfo() leave");
    }

    /**
     *
     * @return 日志的最大id
     * @throws OperationException
     *             OperationException
     */
    public int getCurrentMaxId() throws OperationException {
        LOGGER.debug("[IAM] getCurrentMaxId() enter");
        QueryOperator qt = new QueryOperator();
        qt.setDataSourceName("SYSDATASOURCE_DEFAULT");
        // Reads the stored counter, not the maximum sno of the log table itself.
        qt.setSql("select sno from iam.operation_log_sno");
        qt.access();
        RsDataSet rs = new RsDataSet(qt.getSqlResultSet());
        // 如果日志表不为空
        if (rs.getFieldValueAsString(0) != null) {
            try {
                int maxNum = Integer.valueOf(rs.getFieldValueAsString(0));
                return maxNum;
            } catch (NumberFormatException e) {
                LOGGER.error("[IAM] getCurrentMaxId() transfer maxNum to int fail: maxNum={}",
                        rs.getFieldValueAsString(0));
                throw new OperationException(CommonCode.INTERNAL_ERROR);
            }
        }
        return 0;
    }

    /**
     *
     * @return 所有操作日志的sno
     */
    public List<OpData> getCurrentLogId() {
        LOGGER.debug("[IAM] addOperationInfo() enter");
        QueryOperator qt = new QueryOperator();
        qt.setDataSourceName("SYSDATASOURCE_DEFAULT");
        // Returns every sno in ascending order as OpData rows; there is no paging, so the list
        // grows with the table.
        qt.setSql("select sno from iam.operation_log order by sno");
        qt.access();
        List<OpData> list = qt.getResultList(OpData.class);
        return list;
    }

    /**
     *
     * @param operateName
     *            operateName
     * @return locale to operation name
     */
    public Map<String, String> getOpName(String operateName) {
        LOGGER.info("[IAM] getOpName() Enter! operateName is {}", operateName);
        QueryOperator qt = new QueryOperator();
        qt.setDataSourceName("SYSDATASOURCE_DEFAULT");
        // Aliases map sv_desc and sv_locale onto the OpLogName fields used below.
        qt.setSql("select sv_desc as opName,sv_locale as local from iam.tbl_internal where sv_id = ?;");
        qt.addParameter(operateName);
        qt.access();
        List<OpLogName> result = qt.getResultList(OpLogName.class);
        Map<String, String> opNameTemp = new HashMap<String, String>();
        // Builds a locale-to-name map. For example, rows for "en_US" and "zh_CN" give two entries;
        // a repeated locale keeps the last row read, and no match gives an empty map.
        for (OpLogName opNameInfo : result) {
            opNameTemp.put(opNameInfo.getLocal(), opNameInfo.getOpName());
        }
        LOGGER.debug("[IAM] getOpName() Exit!");
        return opNameTemp;
    }

    /**
     *
     * @param index
     *            sno
     * @return whether a log with this sno exists
     */
    public boolean getUpdateIndex(int index) {
        LOGGER.info("[IAM] getUpdateIndex() enter,index = {}", index);
        QueryOperator qt = new QueryOperator();
        qt.setDataSourceName("SYSDATASOURCE_DEFAULT");
        // Only existence matters: any row with this sno makes the result true.
        qt.setSql(" select * from iam.tbl_operate_log WHERE SNO = ?");
        qt.addParameter(index);
        qt.access();
        RsDataSet rs = new RsDataSet(qt.getSqlResultSet());
        if (rs.rowCount != 0) {
            LOGGER.debug("[IAM] getUpdateIndex() exit");
            return true;
        }
        LOGGER.debug("[IAM] getUpdateIndex() exit");
        return false;
    }

    /**
     *
     * @param tempSql
     *            tempSql
     * @return result
     */
    public List<OpLogList> listOpLog(String tempSql) {
        LOGGER.info("[IAM] listOpLog() dao Enter! tempSql is {}", tempSql);
        QueryOperator qt = new QueryOperator();
        qt.setDataSourceName("SYSDATASOURCE_DEFAULT");
        // The caller's SQL runs as given with no parameters bound, so it must contain no
        // placeholders.
        qt.setSql(tempSql);
        qt.access();
        List<OpLogList> result = qt.getResultList(OpLogList.class);
        LOGGER.debug("[IAM] listOpLog() dao leave");
        return result;
    }

    /**
     *
     * @param tempSql
     *            tempSql
     * @param orgId
     *            orgId
     * @return result
     */
    public List<OpLogList> listResourceOpLog(String tempSql, String orgId) {
        LOGGER.info("[IAM] listResourceOpLog() dao Enter! tempSql is {}", tempSql);
        QueryOperator qt = new QueryOperator();
        qt.setDataSourceName("SYSDATASOURCE_DEFAULT");
        // A null orgId throws NullPointerException here. For org "1" the exact text "orgid = ?
        // and" is removed, so the query runs without an org filter and binds nothing; any other
        // spelling is left in place.
        if (orgId.equals("1")) {
            qt.setSql(tempSql.replace("orgid = ? and", ""));
        } else {
            qt.setSql(tempSql);
            // Otherwise orgId is the only bound parameter, so tempSql must hold exactly one
            // placeholder.
            qt.addParameter(orgId);
        }
        qt.access();
        List<OpLogList> result = qt.getResultList(OpLogList.class);
        LOGGER.debug("[IAM] listResourceOpLog() dao leave");
        return result;
    }

    /**
     *
     * @param tempSql
     *            sql
     * @return result
     */
    public String getTotalNum(String tempSql) {
        LOGGER.debug("[IAM] getTotalNum() enter");
        QueryOperator qt = new QueryOperator();
        qt.setDataSourceName("SYSDATASOURCE_DEFAULT");
        qt.setSql(tempSql);
        qt.access();
        RsDataSet rs = new RsDataSet(qt.getSqlResultSet());
        LOGGER.debug("[IAM] getTotalNum() leave");
        // Returns the first column of the result as text without converting it; for a count query
        // the caller gets the number as a string.
        return rs.getFieldValueAsString(0);
    }

    /**
     * 删除过期的操作日志
     *
     * @param maxNum
     *            maxNum
     */
    public void deleteOplog(int maxNum) {
        LOGGER.debug("[IAM] deleteOplog() enter");
        UpdateOperator update = new UpdateOperator();
        update.setDataSourceName("SYSDATASOURCE_DEFAULT");
        // Keeps the newest maxNum rows by blogtime and deletes the rest. With 1200 rows and maxNum
        // 1000, OFFSET skips the 1000 newest and the 200 oldest are deleted; maxNum 0 deletes
        // every row.
        update.setSql("delete from  iam.tbl_operate_log where sno in (select sno from  iam.tbl_operate_log  order by blogtime DESC OFFSET ?)");
        update.addParameter(maxNum);
        update.access();
        LOGGER.debug("[IAM] deleteOplog() leave");
    }

    /**
     *
     * @param deadLine
     *            deadLine
     */
    public void deleteOplogByTime(Timestamp deadLine) {
        LOGGER.debug("[IAM] deleteOplogByTime() enter");
        UpdateOperator update = new UpdateOperator();
        update.setDataSourceName("SYSDATASOURCE_DEFAULT");
        // The comparison is strict, so rows logged exactly at deadLine are kept.
        update.setSql("delete from  iam.tbl_operate_log where blogtime < ?");
        update.addParameter(deadLine);
        update.access();
        LOGGER.debug("[IAM] deleteOplogByTime() leave");
    }

    /**
     *
     * @param userId
     *            userId
     * @return userinfo
     * @throws Exception
     *             Exception
     */
    public UserInfo queryUserById(String userId) throws Exception {
        LOGGER.info("[IAM] queryUserById() enter userId = {}", userId);
        QueryOperator qt = new QueryOperator();
        qt.setDataSourceName("SYSDATASOURCE_DEFAULT");
        qt.setSql("select userid,username,loginorgid from iam.tbl_iam_user where userid = ?");
        int iUserId = 0;
        try {
            // The id column is numeric, so the string is converted first. A null or non-numeric id
            // makes Integer.valueOf throw NumberFormatException, which is reported as
            // INVALID_INPUT_PARAMETER.
            iUserId = Integer.valueOf(userId);
        } catch (NumberFormatException e) {
            LOGGER.error("[IAM] queryUserById tranfer userId to int fail: userId={}", userId);
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
        }
        qt.addParameter(iUserId);
        qt.access();
        List<UserPo> userInfos = qt.getResultList(UserPo.class);
        // No match is also an input error here, unlike queryUserFromKeystone, which returns null
        // instead.
        if (userInfos.isEmpty()) {
            LOGGER.error("[IAM] queryUserById userInfos is null.");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
        }
        UserPo userPo = userInfos.get(0);
        UserInfo userInfo = new UserInfo();
        // Numeric fields are turned into strings, and the org id comes from loginorgid; with
        // several rows only the first is used.
        userInfo.setUserId(String.valueOf(userPo.getUserId()));
        userInfo.setUserName(userPo.getUserName());
        userInfo.setOrgId(String.valueOf(userPo.getLoginorgid()));
        LOGGER.info("[IAM] queryUserById() level");
        return userInfo;
    }

    /**
     *
     * @return backend
     * @throws OperationException
     *             OperationException
     */
    public String listBackend() throws OperationException {
        LOGGER.debug("listBackend enter.");
        QueryOperator qt = new QueryOperator();
        qt.setDataSourceName("SYSDATASOURCE_DEFAULT");
        qt.setSql("select backend from iam.backend ");
        qt.access();
        RsDataSet rs = new RsDataSet(qt.getSqlResultSet());
        // Returns only the first column of the first row of iam.backend.
        String backend = rs.getFieldValueAsString(0);
        LOGGER.debug("listBackend exit.");
        return backend;
    }

    /**
     *
     * @param userId
     *            userId
     * @return userinfo
     * @throws OperationException
     *             OperationException
     */
    public UserInfo queryUserFromKeystone(String userId) throws OperationException {
        LOGGER.info("[IAM] queryUserNameFromKeystone() enter userId = {}", userId);
        // Null and empty ids are both rejected; the id is bound as a string, with no numeric
        // conversion as in queryUserById.
        if (StringUtils.isEmpty(userId)) {
            LOGGER.error("[IAM] queryUserNameFromKeystone() level userId is null");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
        }
        QueryOperator qt = new QueryOperator();
        qt.setDataSourceName("SYSDATASOURCE_DEFAULT");
        qt.setSql("select userid,username,orgid from iam.authinfo where userid = ?");
        qt.addParameter(userId);
        qt.access();
        List<UserInfo> userInfos = qt.getResultList(UserInfo.class);
        if (userInfos.isEmpty()) {
            LOGGER.info("[IAM] queryUserById userInfos is empty.");
            // Callers must handle null, which here means no matching user.
            return null;
        }
        LOGGER.info("[IAM] queryUserNameFromKeystone() level");
        return userInfos.get(0);
    }

    /**
     * 更新当前日志记录加锁记录id
     *
     * @param currentLogId
     *            new current log id
     */
    public void updateCurrentLogId(int currentLogId) {
        LOGGER.debug("[IAM] updateCurrentLogId() enter. currentLogId={}.", currentLogId);
        UpdateOperator up = new UpdateOperator();
        up.setDataSourceName("SYSDATASOURCE_DEFAULT");
        // The statement has no WHERE clause, so every row of operation_log_sno gets this value,
        // and it is the value getCurrentMaxId reads back.
        up.setSql("update iam.operation_log_sno set sno=?");
        up.addParameter(currentLogId);
        up.access();
        LOGGER.debug("[IAM] updateCurrentLogId() leave");
    }

}
