/*
 * Holds one operation-log row, builds it from incoming log requests, and writes it out through an
 * UpdateOperator. The static converters fill an instance from a record request or from one of two
 * update requests. The request, response and extra-data setters AES-encrypt the text with a fresh
 * salt and keep the ciphertext and hex salt as a pair; the request text also has a JSON password
 * value masked first. addOperationInfo binds every field by position for a full row.
 * updateOperationInfo builds an UPDATE of only the set fields keyed by sno (indexNum), and
 * updateAsynOperationInfo builds one keyed by task_id.
 */
package com.huawei.goku.framework.common.oplog.repository.db.model;

import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.oplog.common.constant.OplogConstant;
import com.huawei.goku.framework.common.oplog.common.enums.LogLevel;
import com.huawei.goku.framework.common.oplog.common.enums.OperationResult;
import com.huawei.goku.framework.common.oplog.common.enums.OperationType;
import com.huawei.goku.framework.common.oplog.model.OperationLog;
import com.huawei.goku.framework.common.oplog.model.request.UpdateAsynOplogRequest;
import com.huawei.goku.framework.common.oplog.model.request.UpdateOperationLogRequest;
import com.huawei.goku.framework.common.utils.AESUtils;
import com.huawei.goku.framework.common.utils.DateTimeUtils;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.wcc.framework.log.AppLogger;
import org.wcc.framework.persistence.access.operator.SqlParameter;
import org.wcc.framework.persistence.access.operator.UpdateOperator;
import org.wcc.util.OtherUtil;

public class OperationLogDto {

    /**
     * Description: Logger objects, directly recording logs<br>
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(OperationLogDto.class);

    /**
     * Marker searched for in the raw request body. The value that follows, up to the next double
     * quote, is replaced by asterisks before the body is encrypted.
     */
    private static final String KEY_PATTERN_PASSWORD = "\"password\":\"";

    /**
     * Must equal the length of KEY_PATTERN_PASSWORD: two quotes, the eight letters, the colon and
     * the opening quote of the value make 12. This puts the masking start on the first character
     * of the value.
     */
    private static final int KEY_PATTERN_PASSWORD_LENGTH = 12;

    /**
     * Position of the ciphertext in the two-element array returned by getEncypted.
     */
    private static final int ENCODE_INDEX = 0;

    /**
     * Position of the hex-encoded salt in the same array; the salt is stored next to the
     * ciphertext it was used for.
     */
    private static final int SALT_INDEX = 1;

    /**
     * initialization OperationLogDto
     */
    public OperationLogDto() {

    }

    /**
     * Description: creates a log record for the given user, type and level<br>
     * 
     * @param strUserId
     * @param type
     * @param logLevel
     * @param strTerminal
     * @param componentId
     */
    public OperationLogDto(String strUserId, OperationType type, LogLevel logLevel,
        String strTerminal, String componentId) {
        this.strUserId = strUserId;
        // type must be non-null, because getStringCode is called on it directly and a null would
        // throw a NullPointerException.
        this.operationLogType = type.getStringCode();
        // A missing level falls back to MINOR's code, so records built through this constructor
        // always carry a level.
        if (logLevel == null) {
            this.logLevel = LogLevel.MINOR.getStringCode();
        } else {
            this.logLevel = logLevel.getStringCode();
        }
        this.strTerminal = strTerminal;
        this.componentId = componentId;
    }

    /**
     * Row key. It is bound as the first parameter in addOperationInfo and as the sno value in the
     * WHERE clause of updateOperationInfo.
     */
    private String indexNum = null;

    private String operationId = null;

    private String strOperateNameCh = null;

    private String strOperateNameEn = null;

    /**
     * Holds the OperationType's string code rather than the enum, so it can be bound directly as a
     * statement parameter.
     */
    private String operationLogType = null;

    private String strUserId = null;

    private String strUserName = null;

    private String orgId = null;

    private String orgName = null;

    private String componentId = null;

    private String componentName = null;

    /**
     * Stored as the LogLevel string code. updateOperationInfo writes the level column only when
     * this is non-null.
     */
    private String logLevel = null;

    /**
     * fromRecordOpLogRequest fills this with the caller's IP from OperationLog.getUserIp, and
     * addOperationInfo binds it in the client_ip slot.
     */
    private String strTerminal = null;

    private Timestamp beginLogTime = null;

    /**
     * When null, addOperationInfo binds beginLogTime in its place and updateOperationInfo leaves
     * end_time untouched.
     */
    private Timestamp endLogTime = null;

    private String operateResult = null;

    private String failReasonEn = null;

    private String failReasonCh = null;

    private String detailInfoEn = null;

    private String detailInfoCh = null;

    private String method;

    private String url;

    // 遮罩密码后加密的请求内容，盐保存在 requestContentSalt
    private String requestContent;

    /**
     * Only assigned through setResponseContent, so it holds ciphertext or an empty string; its
     * salt is in responseContentSalt.
     */
    private String responseContent;

    private String failCode;

    private String resourceName;

    private String resourceId;

    private String taskId;

    /**
     * Encrypted like the content fields; its salt is in extraDataSalt.
     */
    private String extraData;

    /**
     * Hex form of the salt used for requestContent. updateOperationInfo writes the two together so
     * the stored salt matches the stored ciphertext.
     */
    private String requestContentSalt;

    private String responseContentSalt;

    private String extraDataSalt;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * @return Returns the resourceName.
     */
    public String getResourceName() {
        return resourceName;
    }

    /**
     * @param resourceName The resourceName to set.
     */
    public void setResourceName(String resourceName) {
        // A null is ignored, so converters can pass optional values without wiping an earlier one;
        // an empty string still overwrites.
        if (null != resourceName) {
            this.resourceName = resourceName;
        }
    }

    /**
     * @return Returns the resourceId.
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * @param resourceId The resourceId to set.
     */
    public void setResourceId(String resourceId) {
        // Same null-skipping rule as setResourceName.
        if (null != resourceId) {
            this.resourceId = resourceId;
        }
    }

    /**
     * @return Returns the failCode.
     */
    public String getFailCode() {
        return failCode;
    }

    /**
     * @param failCode The failCode to set.
     */
    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    /**
     * @return Returns the indexNum.
     */
    public String getIndexNum() {
        return indexNum;
    }

    /**
     * @param indexNum The indexNum to set.
     */
    public void setIndexNum(String indexNum) {
        this.indexNum = indexNum;
    }

    /**
     * @return Returns the operationId.
     */
    public String getOperationId() {
        return operationId;
    }

    /**
     * @param operationId The operationId to set.
     */
    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    /**
     * @return Returns the strOperateNameCh.
     */
    public String getStrOperateNameCh() {
        return strOperateNameCh;
    }

    /**
     * @param strOperateNameCh The strOperateNameCh to set.
     */
    public void setStrOperateNameCh(String strOperateNameCh) {
        this.strOperateNameCh = strOperateNameCh;
    }

    /**
     * @return Returns the strOperateNameEn.
     */
    public String getStrOperateNameEn() {
        return strOperateNameEn;
    }

    /**
     * @param strOperateNameEn The strOperateNameEn to set.
     */
    public void setStrOperateNameEn(String strOperateNameEn) {
        this.strOperateNameEn = strOperateNameEn;
    }

    /**
     * @return Returns the operationLogType.
     */
    public String getOperationLogType() {
        return operationLogType;
    }

    /**
     * @param operationLogType The operationLogType to set.
     */
    public void setOperationLogType(String operationLogType) {
        this.operationLogType = operationLogType;
    }

    /**
     * @return Returns the strUserName.
     */
    public String getStrUserName() {
        return strUserName;
    }

    /**
     * @param strUserName The strUserName to set.
     */
    public void setStrUserName(String strUserName) {
        this.strUserName = strUserName;
    }

    /**
     * @return Returns the componentId.
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * @param componentId The componentId to set.
     */
    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    /**
     * @return Returns the componentName.
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * @param componentName The componentName to set.
     */
    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    /**
     * @return Returns the logLevel.
     */
    public String getLogLevel() {
        return logLevel;
    }

    /**
     * @param logLevel The logLevel to set.
     */
    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * @return Returns the strTerminal.
     */
    public String getStrTerminal() {
        return strTerminal;
    }

    /**
     * @param strTerminal The strTerminal to set.
     */
    public void setStrTerminal(String strTerminal) {
        this.strTerminal = strTerminal;
    }

    /**
     * @return Returns the beginLogTime.
     */
    public Timestamp getBeginLogTime() {
        return beginLogTime;
    }

    /**
     * @param beginLogTime The beginLogTime to set.
     */
    public void setBeginLogTime(Timestamp beginLogTime) {
        this.beginLogTime = beginLogTime;
    }

    /**
     * @return Returns the endLogTime.
     */
    public Timestamp getEndLogTime() {
        return endLogTime;
    }

    /**
     * @param endLogTime The endLogTime to set.
     */
    public void setEndLogTime(Timestamp endLogTime) {
        this.endLogTime = endLogTime;
    }

    /**
     * @return Returns the operateResult.
     */
    public String getOperateResult() {
        return operateResult;
    }

    /**
     * @param operateResult The operateResult to set.
     */
    public void setOperateResult(String operateResult) {
        this.operateResult = operateResult;
    }

    /**
     * @return Returns the failReasonEn.
     */
    public String getFailReasonEn() {
        return failReasonEn;
    }

    /**
     * @param failReasonEn The failReasonEn to set.
     */
    public void setFailReasonEn(String failReasonEn) {
        this.failReasonEn = failReasonEn;
    }

    /**
     * @return Returns the failReasonCh.
     */
    public String getFailReasonCh() {
        return failReasonCh;
    }

    /**
     * @param failReasonCh The failReasonCh to set.
     */
    public void setFailReasonCh(String failReasonCh) {
        this.failReasonCh = failReasonCh;
    }

    /**
     * @return Returns the detailInfoEn.
     */
    public String getDetailInfoEn() {
        return detailInfoEn;
    }

    /**
     * @param detailInfoEn The detailInfoEn to set.
     */
    public void setDetailInfoEn(String detailInfoEn) {
        this.detailInfoEn = detailInfoEn;
    }

    /**
     * @return Returns the detailInfoCh.
     */
    public String getDetailInfoCh() {
        return detailInfoCh;
    }

    /**
     * @param detailInfoCh The detailInfoCh to set.
     */
    public void setDetailInfoCh(String detailInfoCh) {
        this.detailInfoCh = detailInfoCh;
    }

    /**
     * @return Returns the url.
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url The url to set.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getRequestContent() {
        return requestContent;
    }

    public void setRequestContent(String requestContent) {

        // Null or empty input leaves both fields as they were. updateOperationInfo then skips the
        // request columns, so the stored ciphertext is kept.
        if (!StringUtils.isEmpty(requestContent)) {
            // Masking happens before encryption, so the password text never reaches the cipher or
            // the database.
            String request = filterPasswordVal(requestContent);
            String[] values = getEncypted(request);
            // getEncypted returns a two-element array, {ciphertext, hexSalt}; both halves are
            // stored together.
            if (values.length > 1) {
                this.requestContent = values[ENCODE_INDEX];
                this.requestContentSalt = values[SALT_INDEX];
            } else {
                this.requestContent = "";
                this.requestContentSalt = "";
            }
        }

    }

    public String getResponseContent() {
        return responseContent;
    }

    public void setResponseContent(String responseContent) {
        // Same flow as setRequestContent, but without password masking.
        if (!StringUtils.isEmpty(responseContent)) {
            String[] values = getEncypted(responseContent);
            if (values.length > 1) {
                this.responseContent = values[ENCODE_INDEX];
                this.responseContentSalt = values[SALT_INDEX];
            } else {
                this.responseContent = "";
                this.responseContentSalt = "";
            }
        }
    }

    /**
     * Description: Conversion request parameters are log-enabled class<br>
     * 
     * @param requestBean
     */
    public static OperationLogDto covertUpdatelogInfo(UpdateOperationLogRequest requestBean)
        throws OperationException {
        // requestBean must be non-null, since toString is called on it for the log line.
        LOGGER.info("[IAM] covertUpdatelogInfo() Enter! requestBean  is {}", requestBean.toString());

        OperationLogDto logObj = new OperationLogDto();
        try {
            logObj.setIndexNum(requestBean.getId());
        } catch (NumberFormatException e) {

            LOGGER.error("[IAM] params indexNum is illegal! id is {}", requestBean.getId());
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
        }
        // Level is optional here. When absent, logLevel stays null and updateOperationInfo leaves
        // the level column unchanged.
        if (requestBean.getLevel() != null) {
            logObj.setLogLevel(requestBean.getLevel().getStringCode());
        }
        // The resource setters skip nulls, and the content setters encrypt non-empty text.
        logObj.setResourceId(requestBean.getResourceId());
        logObj.setResourceName(requestBean.getResourceName());
        logObj.setRequestContent(requestBean.getRequestContent());
        logObj.setResponseContent(requestBean.getResponseContent());
        logObj.setExtraData(requestBean.getExtraData());
        logObj.setTaskId(requestBean.getTaskId());
        if (requestBean.getResult() != null) {
            // Only the SUCCEEDED and FAILED results set an end time and copy the fail code. Any
            // other result leaves endLogTime null, so end_time is not updated.
            if (requestBean.getResult().equals(OperationResult.SUCCEEDED)
                || requestBean.getResult().equals(OperationResult.FAILED)) {
                String time;
                // Without a finish time from the caller, the current UTC time is used as the end
                // of the operation.
                if (requestBean.getFinishTime() != null) {
                    time = requestBean.getFinishTime();
                } else {
                    time = DateTimeUtils.getCurrentUTCTime();
                }
                Timestamp endTime = DateTimeUtils.convertUTCTimetoTimestampUTC(time);
                // A null conversion result is treated as bad input and rejected with
                // INVALID_INPUT_PARAMETER.
                if (null != endTime) {
                    logObj.setEndLogTime(endTime);
                } else {
                    LOGGER.error("[IAM] params opStopTime is null!");
                    throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
                }
                if (null == requestBean.getResult()) {
                    LOGGER.error("[IAM] params opResult is Empty or null!");
                    throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
                }
                logObj.setFailCode(requestBean.getFailCode());
            }

            // Any non-null result, including one that is not final, is stored as its string code.
            logObj.setOperateResult(requestBean.getResult().getStringCode());
        }
        // Empty localized texts are skipped, so the fields stay null and updateOperationInfo
        // leaves those columns unchanged.
        if (!StringUtils.isEmpty(requestBean.getDetailInfoCh())) {
            logObj.setDetailInfoCh(requestBean.getDetailInfoCh());
        }
        if (!StringUtils.isEmpty(requestBean.getDetailInfoEn())) {
            logObj.setDetailInfoEn(requestBean.getDetailInfoEn());
        }
        if (!StringUtils.isEmpty(requestBean.getFailReasonCh())) {
            logObj.setFailReasonCh(requestBean.getFailReasonCh());
        }
        if (!StringUtils.isEmpty(requestBean.getFailReasonEn())) {
            logObj.setFailReasonEn(requestBean.getFailReasonEn());
        }
        LOGGER.debug("[IAM] covertUpdatelogInfo() leave");
        return logObj;
    }

    /**
     * Converter for the asynchronous update. Unlike the overload above, the finish time and result
     * are both required, and no level, content or localized text is copied.
     */
    public static OperationLogDto covertUpdatelogInfo(UpdateAsynOplogRequest updateAsynOplogRequest)
        throws OperationException {
        LOGGER.info("[IAM] covertUpdatelogInfo() Enter! updateAsynOplogRequest  is {}",
            updateAsynOplogRequest.toString());
        OperationLogDto logObj = new OperationLogDto();

        logObj.setTaskId(updateAsynOplogRequest.getTaskId());

        logObj.setResourceId(updateAsynOplogRequest.getResourceId());
        logObj.setResourceName(updateAsynOplogRequest.getResourceName());
        String time = updateAsynOplogRequest.getFinishTime();
        // The finish time is converted as given, with no default to the current time. A null
        // result from the conversion raises INVALID_INPUT_PARAMETER.
        Timestamp endTime = DateTimeUtils.convertUTCTimetoTimestampUTC(time);
        if (null != endTime) {
            logObj.setEndLogTime(endTime);
        } else {
            LOGGER.error("[IAM] params opStopTime is null!");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
        }
        // A missing result is rejected because updateAsynOperationInfo always writes the result
        // column.
        if (null != updateAsynOplogRequest.getResult()) {
            logObj.setOperateResult(updateAsynOplogRequest.getResult().getStringCode());
        } else {
            LOGGER.error("[IAM] params opResult is Empty or null!");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
        }
        // Copied even when null. updateAsynOperationInfo always binds it, so a null here writes
        // NULL to fail_code.
        logObj.setFailCode(updateAsynOplogRequest.getFailCode());
        LOGGER.debug("[IAM] covertUpdatelogInfo() update asyn oplog leave");
        return logObj;
    }

    public static OperationLogDto fromRecordOpLogRequest(OperationLog operationLog)
        throws OperationException {
        // operationLog must be non-null, since toString is called on it for the log line.
        LOGGER.info("[IAM] fromRecordOpLogRequest() Enter! operationLog is {}",
            operationLog.toString());
        // The user IP becomes strTerminal, and a null level becomes MINOR through the constructor.
        OperationLogDto logDto = new OperationLogDto(operationLog.getUserId(),
            operationLog.getType(), operationLog.getLevel(), operationLog.getUserIp(),
            operationLog.getComponentId());

        // Operation id, component name, org and user name are filled only for this component id;
        // records from other components leave them null.
        if (OplogConstant.FM_COMPONENT_ID.equals(operationLog.getComponentId())) {
            logDto.setComponentName("FusionManager");
            logDto.setOperationId(operationLog.getOperationId());

            // 用户信息
            logDto.setOrgId(operationLog.getOrgId());
            logDto.setStrUserId(operationLog.getUserId());
            logDto.setStrUserName(operationLog.getUserName());
        }

        logDto.setUrl(operationLog.getUrl());
        // The method enum is stored by its constant name.
        if (operationLog.getMethod() != null) {
            logDto.setMethod(operationLog.getMethod().name());
        }
        // The request text is masked and encrypted by setRequestContent, and the response text is
        // encrypted by setResponseContent.
        String reqeustContent = operationLog.getRequestContent();
        logDto.setRequestContent(reqeustContent);
        logDto.setResponseContent(operationLog.getResponseContent());
        if (!StringUtils.isEmpty(operationLog.getExtraData())) {
            logDto.setExtraData(operationLog.getExtraData());
        }

        logDto.setTaskId(operationLog.getTaskId());

        // Convert the date type to universal coordinated time
        String time = DateTimeUtils.getCurrentUTCTime();
        // Begin and end start as the same instant. A record with no finish time therefore gets
        // begin_time equal to end_time.
        Timestamp startTime = DateTimeUtils.convertUTCTimetoTimestampUTC(time);
        if (null != startTime) {
            logDto.setBeginLogTime(startTime);

            logDto.setEndLogTime(startTime);
        } else {
            // A null conversion of the current time is rejected with INVALID_INPUT_PARAMETER, like
            // bad input.
            LOGGER.error("[IAM] checkEmptyAddlogInfo() parameter[opStartTime] is illeagle!");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
        }

        logDto.setComponentId(operationLog.getComponentId());
        if (null != operationLog.getResult()) {

            logDto.setOperateResult(operationLog.getResult().getStringCode());
        }

        logDto.setResourceName(operationLog.getResourceName());
        logDto.setResourceId(operationLog.getResourceId());
        logDto.setFailCode(operationLog.getFailCode());
        // A supplied finish time replaces the default end time. If its conversion returns null,
        // endLogTime becomes null and addOperationInfo binds beginLogTime for end_time instead.
        if (!StringUtils.isEmpty(operationLog.getFinishTime())) {
            logDto.setEndLogTime(
                DateTimeUtils.convertUTCTimetoTimestampUTC(operationLog.getFinishTime()));
        }

        // 国际化信息
        if (!StringUtils.isEmpty(operationLog.getDetailInfoCh())) {
            logDto.setDetailInfoCh(operationLog.getDetailInfoCh());
        }
        if (!StringUtils.isEmpty(operationLog.getDetailInfoEn())) {
            logDto.setDetailInfoEn(operationLog.getDetailInfoEn());
        }
        if (!StringUtils.isEmpty(operationLog.getFailReasonCh())) {
            logDto.setFailReasonCh(operationLog.getFailReasonCh());
        }
        if (!StringUtils.isEmpty(operationLog.getFailReasonEn())) {
            logDto.setFailReasonEn(operationLog.getFailReasonEn());
        }
        LOGGER.debug("[IAM] checkEmptyAddlogInfo() Exit!");
        return logDto;
    }

    /**
     * Set the parameter value add Operator
     * 
     * @param update
     */
    public void addOperationInfo(UpdateOperator update) {
        // Parameters are bound by position, so this order must match the column order of the
        // statement the operator runs. indexNum goes first.
        update.addParameter(this.indexNum);

        // operation_type
        update.addParameter(this.operationLogType);

        // operation_id
        update.addParameter(this.operationId);

        // operation_result

        update.addParameter(this.operateResult); // 操作结果

        // client_ip
        update.addParameter(this.strTerminal); // 客户端地址
        // operation_level
        update.addParameter(this.logLevel); // 日志级别
        // begin_time
        update.addParameter(new SqlParameter(Types.TIMESTAMP, this.beginLogTime)); // 开始时间

        // end_time
        if (this.endLogTime != null) {
            // When no end time was set, the begin time is bound again, so end_time is never
            // written as NULL here.
            update.addParameter(new SqlParameter(Types.TIMESTAMP, this.endLogTime)); // 结束时间
        } else {
            update.addParameter(new SqlParameter(Types.TIMESTAMP, this.beginLogTime)); // 结束时间
        }
        // fail_code
        update.addParameter(this.failCode); // 错误码
        // failure_cause_en
        update.addParameter(this.failReasonEn); // 失败原因 英文
        // failure_cause_ch
        update.addParameter(this.failReasonCh); // 失败原因 中文
        // detail_info_en
        update.addParameter(this.detailInfoEn); // 详细信息 英文
        // detail_info_ch
        update.addParameter(this.detailInfoCh); // 详细信息 中文

        update.addParameter(this.method);
        update.addParameter(this.url);

        // Each ciphertext is followed directly by its salt. The salts are bound as stored even
        // when empty.
        update.addParameter(this.requestContent);
        update.addParameter(this.requestContentSalt);
        update.addParameter(this.responseContent);
        update.addParameter(this.responseContentSalt);
        update.addParameter(this.extraData);
        update.addParameter(this.extraDataSalt);
        // user
        // 这里的用户是操作员
        update.addParameter(this.strUserId); // 用户id
        update.addParameter(this.strUserName); // 用户名字

        update.addParameter(this.orgId); // 用户所在部门ID

        // component
        update.addParameter(this.componentId); // 组件id
        update.addParameter(this.componentName); // 组件名字

        // resource
        update.addParameter(this.resourceName);
        update.addParameter(this.resourceId);

        update.addParameter(this.taskId);
    }

    /**
     * Builds the UPDATE statement for the non-empty fields, keyed by sno.
     * 
     * @param update
     */
    public void updateOperationInfo(UpdateOperator update) {

        // 设置SQL语句
        StringBuilder updateSQL = new StringBuilder("UPDATE iam.operation_log SET ");
        // Values are collected in the same order their placeholders are appended. They are bound
        // only after setSql, followed by indexNum for the WHERE clause.
        List<Object> parameters = new ArrayList<>();

        // Only level and end_time test for null. The other columns test with StringUtils.isEmpty,
        // so an empty string leaves them unchanged too.
        if (null != this.logLevel) {
            updateSQL.append("level=? ,");
            parameters.add(this.logLevel);
        }

        if (null != this.endLogTime) {
            updateSQL.append("end_time=? ,");
            parameters.add(new SqlParameter(Types.TIMESTAMP, this.endLogTime));
        }
        if (!StringUtils.isEmpty(this.operateResult)) {
            updateSQL.append("result=? ,");
            parameters.add(this.operateResult);
        }
        if (!StringUtils.isEmpty(this.failCode)) {
            updateSQL.append("fail_code=? ,");
            parameters.add(this.failCode);
        }

        if (!StringUtils.isEmpty(this.failReasonEn)) {
            updateSQL.append("failure_cause_en=? ,");
            parameters.add(this.failReasonEn);
        }
        if (!StringUtils.isEmpty(this.failReasonCh)) {
            updateSQL.append("failure_cause_ch=? ,");
            parameters.add(this.failReasonCh);
        }
        if (!StringUtils.isEmpty(this.detailInfoEn)) {
            updateSQL.append("detail_info_en=? ,");
            parameters.add(this.detailInfoEn);
        }
        if (!StringUtils.isEmpty(this.detailInfoCh)) {
            updateSQL.append("detail_info_ch=? ,");
            parameters.add(this.detailInfoCh);
        }

        if (!StringUtils.isEmpty(this.resourceId)) {
            updateSQL.append("resource_id=? ,");
            parameters.add(this.resourceId);
        }
        if (!StringUtils.isEmpty(this.resourceName)) {
            updateSQL.append("resource_name=? ,");
            parameters.add(this.resourceName);
        }

        // The ciphertext and salt columns are written together, so a new ciphertext is never
        // stored with an old salt.
        if (!StringUtils.isEmpty(this.requestContent)) {
            updateSQL.append("REQUEST_CONTENT=? ,");
            parameters.add(this.requestContent);
            updateSQL.append("request_content_salt=? ,");
            parameters.add(requestContentSalt);
        }
        if (!StringUtils.isEmpty(this.responseContent)) {
            updateSQL.append("RESPONSE_CONTENT=? ,");
            parameters.add(this.responseContent);
            updateSQL.append("response_content_salt=? ,");
            parameters.add(responseContentSalt);
        }

        if (!StringUtils.isEmpty(this.extraData)) {
            updateSQL.append("extra_data=? ,");
            parameters.add(this.extraData);
            updateSQL.append("extra_data_salt=? ,");
            parameters.add(extraDataSalt);
        }
        if (!StringUtils.isEmpty(this.taskId)) {
            updateSQL.append("task_id=? ,");
            parameters.add(this.taskId);
        }

        // the trailing "," of the last column and this "," collapse into ",," which is removed below
        updateSQL.append(", WHERE sno = ?");

        String sql = updateSQL.toString();
        // replaceAll takes a regular expression, but ",," has no special characters, so it matches
        // literally.
        sql = sql.replaceAll(",,", " ");
        LOGGER.debug("update sql = {}", sql);

        update.setSql(sql);

        // The instanceof check picks the SqlParameter overload for timestamps, so they are bound
        // with Types.TIMESTAMP rather than as plain objects.
        for (Object o : parameters) {
            if (o instanceof SqlParameter) {
                update.addParameter((SqlParameter) o);
            } else {
                update.addParameter(o);
            }
        }

        // Bound last because the sno placeholder is the last one in the statement.
        update.addParameter(this.indexNum);

    }

    /**
     * Builds the UPDATE statement for an asynchronous operation, keyed by task_id.
     * 
     * @param update
     */
    public void updateAsynOperationInfo(UpdateOperator update) {
        // 设置SQL语句
        StringBuffer updateSQL = new StringBuffer("UPDATE iam.operation_log SET ");
        // operation_log
        updateSQL.append(" end_time = ?, result = ?,fail_code = ?");

        List<Object> parameters = new ArrayList<>();

        if (!StringUtils.isEmpty(this.resourceId)) {
            updateSQL.append(", resource_id=? ");
            parameters.add(this.resourceId);
        }
        if (!StringUtils.isEmpty(this.resourceName)) {
            updateSQL.append(", resource_name=? ");
            parameters.add(this.resourceName);
        }

        // Keyed by task_id instead of sno, so every row sharing this task id receives the same
        // values.
        updateSQL.append(" WHERE task_id = ?");
        String sql = updateSQL.toString();
        LOGGER.debug("update sql = {}", sql);
        update.setSql(sql);
        // set update value
        update.addParameter(new SqlParameter(Types.TIMESTAMP, this.endLogTime));
        update.addParameter(this.operateResult);
        update.addParameter(this.failCode);
        for (Object o : parameters) {
            if (o instanceof SqlParameter) {
                update.addParameter((SqlParameter) o);
            } else {
                update.addParameter(o);
            }
        }

        update.addParameter(this.taskId);

    }

    /**
     * @return Returns the strUserId.
     */
    public String getStrUserId() {
        return strUserId;
    }

    /**
     * @param strUserId The strUserId to set.
     */
    public void setStrUserId(String strUserId) {
        this.strUserId = strUserId;
    }

    /**
     * @return Returns the orgId.
     */
    public String getOrgId() {
        return orgId;
    }

    /**
     * @param orgId The orgId to set.
     */
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * @return Returns the orgName.
     */
    public String getOrgName() {
        return orgName;
    }

    /**
     * @param orgName The orgName to set.
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    @Override
    public String toString() {
        // Only plain fields are included. Request, response and extra data, their salts, user
        // name, fail code and resource fields are not written out.
        StringBuilder builder = new StringBuilder();
        builder.append("OperationLogDto [indexNum=");
        builder.append(indexNum);
        builder.append(", operationId=");
        builder.append(operationId);
        builder.append(", strOperateNameCh=");
        builder.append(strOperateNameCh);
        builder.append(", strOperateNameEn=");
        builder.append(strOperateNameEn);
        builder.append(", operationLogType=");
        builder.append(operationLogType);
        builder.append(", strUserId=");
        builder.append(strUserId);
        builder.append(", orgId=");
        builder.append(orgId);
        builder.append(", orgName=");
        builder.append(orgName);
        builder.append(", componentId=");
        builder.append(componentId);
        builder.append(", componentName=");
        builder.append(componentName);
        builder.append(", logLevel=");
        builder.append(logLevel);
        builder.append(", strTerminal=");
        builder.append(strTerminal);
        builder.append(", beginLogTime=");
        builder.append(beginLogTime);
        builder.append(", endLogTime=");
        builder.append(endLogTime);
        builder.append(", operateResult=");
        builder.append(operateResult);
        builder.append(", failReasonEn=");
        builder.append(failReasonEn);
        builder.append(", failReasonCh=");
        builder.append(failReasonCh);
        builder.append(", detailInfoEn=");
        builder.append(detailInfoEn);
        builder.append(", detailInfoCh=");
        builder.append(detailInfoCh);
        builder.append(", method=");
        builder.append(method);
        builder.append(", url=");
        builder.append(url);
        builder.append(", taskId=");
        builder.append(taskId);
        builder.append("]");
        return builder.toString();
    }

    /**
     * @return Returns the method.
     */
    public String getMethod() {
        return method;
    }

    /**
     * @param method The method to set.
     */
    public void setMethod(String method) {
        this.method = method;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getRequestContentSalt() {
        return requestContentSalt;
    }

    /**
     * Sets the salt alone without touching requestContent, so the caller must keep the two
     * consistent.
     */
    public void setRequestContentSalt(String requestContentSalt) {
        this.requestContentSalt = requestContentSalt;
    }

    public String getResponseContentSalt() {
        return responseContentSalt;
    }

    public void setResponseContentSalt(String responseContentSalt) {
        this.responseContentSalt = responseContentSalt;
    }

    public String getExtraDataSalt() {
        return extraDataSalt;
    }

    public void setExtraDataSalt(String extraDataSalt) {
        this.extraDataSalt = extraDataSalt;
    }

    public void setExtraData(String extraData) {
        // Same encrypt-and-store flow as setResponseContent. An empty value leaves extraData and
        // its salt unchanged.
        if (!StringUtils.isEmpty(extraData)) {
            String[] values = getEncypted(extraData);
            if (values.length > 1) {
                this.extraData = values[ENCODE_INDEX];
                this.extraDataSalt = values[SALT_INDEX];
            } else {
                this.extraData = "";
                this.extraDataSalt = "";
            }
        }
    }

    private static String filterPasswordVal(String requestContent) {

        // Only the first occurrence is masked, and only when the key is written exactly as
        // "password" with no space around the colon.
        int keyIndex = requestContent.indexOf(KEY_PATTERN_PASSWORD);

        if (-1 != keyIndex) {
            // Example: for {"password":"abc"} keyIndex is 1, the start is 13 and the next quote is
            // at 16. Characters 13 to 15 become seven asterisks whatever the password length,
            // giving {"password":"*******"}.
            int startReplaceIndex = keyIndex + KEY_PATTERN_PASSWORD_LENGTH;
            int endReplaceIndex = requestContent.indexOf("\"", startReplaceIndex);
            StringBuffer stringBuffer = new StringBuffer(requestContent);
            stringBuffer.replace(startReplaceIndex, endReplaceIndex, "*******");
            requestContent = stringBuffer.toString();
        }

        return requestContent;
    }

    private static String[] getEncypted(String content) {
        // Empty input yields {"", ""}. Otherwise a new salt is fetched on each call, and its hex
        // form is returned next to the ciphertext it encrypted.
        String[] array = {"", ""};
        if (!StringUtils.isEmpty(content)) {
            byte[] encryptSalt = AESUtils.getSalt();
            String newSalt = OtherUtil.parseByte2HexStr(encryptSalt);
            String newCode = AESUtils.encrypt128(content, encryptSalt);
            array[ENCODE_INDEX] = newCode;
            array[SALT_INDEX] = newSalt;
        }
        return array;
    }

}
