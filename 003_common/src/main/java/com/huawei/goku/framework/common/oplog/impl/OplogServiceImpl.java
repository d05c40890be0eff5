/*
 * Writes and updates operation log records through the shared OpLogDaoImpl singleton. add works in
 * this order: it cuts oversized text fields, skips logs from the system user id, and fills in a
 * default org id and a failure code parsed from the response. It then completes the user name and
 * org from a user lookup, assigns a random UUID and inserts the record. update cuts fields and
 * updateAsynOperation checks the task id; each then converts its request into a DTO for the DAO.
 * Every public method catches all exceptions and reports through the response code: "0" for
 * success, the exception's code for OperationException, otherwise INTERNAL_ERROR.
 */
package com.huawei.goku.framework.common.oplog.impl;

import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.oplog.common.constant.OplogConstant;
import com.huawei.goku.framework.common.oplog.common.enums.OperationResult;
import com.huawei.goku.framework.common.oplog.itfc.OplogService;
import com.huawei.goku.framework.common.oplog.model.OperationLog;
import com.huawei.goku.framework.common.oplog.model.UserInfo;
import com.huawei.goku.framework.common.oplog.model.request.UpdateAsynOplogRequest;
import com.huawei.goku.framework.common.oplog.model.request.UpdateOperationLogRequest;
import com.huawei.goku.framework.common.oplog.model.response.RecordOpLogResponse;
import com.huawei.goku.framework.common.oplog.repository.db.OpLogDaoImpl;
import com.huawei.goku.framework.common.oplog.repository.db.model.OperationLogDto;
import com.huawei.goku.framework.common.utils.ConvertionUtil;

import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;
import org.wcc.framework.persistence.access.base.DBAccessException;

/**
 * IAM日志增删改接口
 */
public class OplogServiceImpl implements OplogService {
    /**
     * LOGGER:LOG生成器.
     * 
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(OplogServiceImpl.class);

    /**
     * DAO shared by all instances and every method here, including the static helpers.
     */
    private static OpLogDaoImpl operationLogDao = OpLogDaoImpl.getInstance();

    public static final String     CONFIG_FILET_PATH = "/opt/goku/services/iam/config/logConfig.properties";
    /** adminUserId:系统管理员的Id为1.*/
    private static final String ADMIN_USERID = "1";

    /**
     * Limit, in characters, for each free-text field; longer values are cut to their first 8192
     * characters, not rejected.
     */
    private static final int FIELD_MAX_LENGTH = 8192;

    /**
     * 新增操作日志.
     * 
     * @param operationLog 操作日志对象
     * @return RecordOpLogResponse 操作日志新增结果
     */
    @Override
    public RecordOpLogResponse add(OperationLog operationLog) {
        LOGGER.info("[IAM] add() Enter ");
        RecordOpLogResponse response = new RecordOpLogResponse();
        try {
            // The thrown OperationException is caught below, so the caller gets a response with
            // INVALID_INPUT_PARAMETER.
            if (null == operationLog) {
                LOGGER.error( "[IAM]add: input param is null.");
                throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
            }
            // Trimming changes the caller's object in place before any other step.
            checkOpLogField(operationLog);
            // userId为-9的操作不记录操作日志
            if (!isNeedAddOplog(operationLog)) {
                // A skipped log returns a response with neither a code nor an id set, so the code
                // is not "0".
                return response;
            }
            if (StringUtils.isEmpty(operationLog.getOrgId())) {
                // This default can still be replaced in recordOpLogCore by the looked-up user's
                // org id.
                operationLog.setOrgId(ADMIN_USERID);
            }
            if (OperationResult.FAILED.equals(operationLog.getResult())) {
                // Trimming has already run, so the parse sees at most 8192 characters; content
                // {"code":"1001"} gives failCode "1001".
                String failCode = generateFailCode(operationLog.getResponseContent());
                operationLog.setFailCode(failCode);
            }
            OperationLogDto operationLogDto = OperationLogDto.fromRecordOpLogRequest(operationLog);
            // Returns the id from the DAO insert, which becomes the response id.
            String logIndex = recordOpLogCore(operationLogDto);
            response.setId(logIndex );
            response.setCode("0");
            LOGGER.debug("[IAM] add() Success! ");
            return response;
        } catch (DBAccessException e) {
            LOGGER.error("[IAM] add() DBAccessException" , e);
            response.setCode(CommonCode.INTERNAL_ERROR);
        } catch (OperationException e) {
             response.setCode(e.getCode());
            LOGGER.error("[IAM] add() IAMException!" , e);
        } catch (Exception e) {
            // Any other failure, such as one from the user lookup, is reported as INTERNAL_ERROR.
            response.setCode(CommonCode.INTERNAL_ERROR);
            LOGGER.error("[IAM] add() Exception" , e);
        }
        LOGGER.info("[IAM] add Exit : ");
        return response;
    }

    /**
     * Cuts eight text fields, url among them, to FIELD_MAX_LENGTH and logs an error for each field
     * cut. Null or empty fields are left alone; a 10000-character request content keeps its first
     * 8192 characters.
     */
    private void checkOpLogField(OperationLog operationLog) {
        String reqContent = operationLog.getRequestContent();
        if (!StringUtils.isEmpty(reqContent)) {
            if (reqContent.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "RequestContent is too long.");
                operationLog.setRequestContent(reqContent.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String respContent = operationLog.getResponseContent();
        if (!StringUtils.isEmpty(respContent)) {
            if (respContent.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "ResponseContent is too long.");
                operationLog.setResponseContent(respContent.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String extraData = operationLog.getExtraData();
        if (!StringUtils.isEmpty(extraData)) {
            if (extraData.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "extraData is too long.");
                operationLog.setExtraData(extraData.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String url = operationLog.getUrl();
        if (!StringUtils.isEmpty(url)) {
            if (url.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "url is too long.");
                operationLog.setUrl(url.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String failReasonCh = operationLog.getFailReasonCh();
        if (!StringUtils.isEmpty(failReasonCh)) {
            if (failReasonCh.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "failReasonCh is too long.");
                operationLog.setFailReasonCh(failReasonCh.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String failReasonEn = operationLog.getFailReasonEn();
        if (!StringUtils.isEmpty(failReasonEn)) {
            if (failReasonEn.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "failReasonEn is too long.");
                operationLog.setFailReasonEn(failReasonEn.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String detailInfoCh = operationLog.getDetailInfoCh();
        if (!StringUtils.isEmpty(detailInfoCh)) {
            if (detailInfoCh.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "detailInfoCh is too long.");
                operationLog.setDetailInfoCh(detailInfoCh.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String detailInfoEn = operationLog.getDetailInfoEn();
        if (!StringUtils.isEmpty(detailInfoEn)) {
            if (detailInfoEn.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "detailInfoEn is too long.");
                operationLog.setDetailInfoEn(detailInfoEn.substring(0, FIELD_MAX_LENGTH));
            }
        }
    }

    /**
     * Returns "" when the content is empty or the conversion yields null; otherwise it returns the
     * code from the parsed RootResponse.
     */
    private String generateFailCode(String responseContent) {
        String failCode = "";
        if (!StringUtils.isEmpty(responseContent)) {
            RootResponse response = ConvertionUtil.convertJson2Bean(responseContent, RootResponse.class);
            if (null != response) {
                failCode = response.getCode();
            }
        }
        return failCode;
    }

    /**
     * 更新的操作记录结果
     * 
     * @return RootResponse 更新的操作记录结果
     */
    @Override
    public RootResponse update(UpdateOperationLogRequest requestBean) {
        LOGGER.info("[IAM] updateOpertaionLog() Enter!");
        RootResponse response = new RootResponse();
        try {

            // A null request becomes INVALID_INPUT_PARAMETER through the OperationException catch.
            if (requestBean == null) {
                LOGGER.error("[IAM]updateOpertationLog: requestBean is null!");
                throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
            }
            // The same trimming as add, applied to seven fields; url is not among them.
            checkUpdateOpLogField(requestBean);
            LOGGER.info("[IAM] updateOpertaionLog()");
            OperationLogDto info = OperationLogDto.covertUpdatelogInfo(requestBean);
            // Success is reported once the DAO call returns without throwing.
            operationLogDao.updateOperationInfo(info);
            response.setCode("0");

        } catch (DBAccessException e) {
            LOGGER.error("[IAM] updateOperationInfo() DBAccessException!" + e.getCause().getCause().getMessage());
            response.setCode(CommonCode.INTERNAL_ERROR);
        } catch (OperationException e) {
            response.setCode(e.getCode());
            LOGGER.error("[IAM] updateOpertaionLog() IAMException!" , e);
        } catch (Exception e) {
            response.setCode(CommonCode.INTERNAL_ERROR);
            LOGGER.error("[IAM] updateOpertaionLog() Exception!" , e);
        }

        LOGGER.debug("[IAM] updateOpertaionLog() Exit!");
        return response;

    }

    /**
     * The same truncation rule as checkOpLogField, over seven fields without url.
     */
    private void checkUpdateOpLogField(UpdateOperationLogRequest requestBean) {
        String reqContent = requestBean.getRequestContent();
        if (!StringUtils.isEmpty(reqContent)) {
            if (reqContent.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "RequestContent is too long.");
                requestBean.setRequestContent(reqContent.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String respContent = requestBean.getResponseContent();
        if (!StringUtils.isEmpty(respContent)) {
            if (respContent.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "ResponseContent is too long.");
                requestBean.setResponseContent(respContent.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String extraData = requestBean.getExtraData();
        if (!StringUtils.isEmpty(extraData)) {
            if (extraData.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "extraData is too long.");
                requestBean.setExtraData(extraData.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String failReasonCh = requestBean.getFailReasonCh();
        if (!StringUtils.isEmpty(failReasonCh)) {
            if (failReasonCh.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "failReasonCh is too long.");
                requestBean.setFailReasonCh(failReasonCh.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String failReasonEn = requestBean.getFailReasonEn();
        if (!StringUtils.isEmpty(failReasonEn)) {
            if (failReasonEn.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "failReasonEn is too long.");
                requestBean.setFailReasonEn(failReasonEn.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String detailInfoCh = requestBean.getDetailInfoCh();
        if (!StringUtils.isEmpty(detailInfoCh)) {
            if (detailInfoCh.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "detailInfoCh is too long.");
                requestBean.setDetailInfoCh(detailInfoCh.substring(0, FIELD_MAX_LENGTH));
            }
        }
        
        String detailInfoEn = requestBean.getDetailInfoEn();
        if (!StringUtils.isEmpty(detailInfoEn)) {
            if (detailInfoEn.length() > FIELD_MAX_LENGTH) {
                LOGGER.error( "detailInfoEn is too long.");
                requestBean.setDetailInfoEn(detailInfoEn.substring(0, FIELD_MAX_LENGTH));
            }
        }
    }

    /**
     * 更新异步操作记录结果
     * 
     * @param requestBean requestBean
     * @return RootResponse 更新异步操作记录结果
     */
    @Override
    public RootResponse updateAsynOperation(UpdateAsynOplogRequest requestBean) {
        LOGGER.info("[IAM] updateAsynOperation() Enter!");
        RootResponse response = new RootResponse();
        try {

            // An empty task id is rejected just like a null one. No fields are trimmed on this
            // path, unlike update.
            if (null == requestBean || StringUtils.isEmpty(requestBean.getTaskId())) {
                LOGGER.error("[IAM]updateAsynOperation: requestBean or taskId is null!");
                throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER);
            }
            LOGGER.info("[IAM] updateOpertaionLog()");
            // Uses the covertUpdatelogInfo overload for the asynchronous request type; the DTO
            // then goes to updateAsynOperationInfo.
            OperationLogDto info = OperationLogDto.covertUpdatelogInfo(requestBean);
            operationLogDao.updateAsynOperationInfo(info);
            response.setCode("0");

        } catch (DBAccessException e) {
            LOGGER.error("[IAM] updateOperationInfo() DBAccessException!"
                    + e.getCause().getCause().getMessage());
            response.setCode(CommonCode.INTERNAL_ERROR);
        } catch (OperationException e) {
            response.setCode(e.getCode());
            LOGGER.error("[IAM] updateOpertaionLog() IAMException!" , e);
        } catch (Exception e) {
            response.setCode(CommonCode.INTERNAL_ERROR);
            LOGGER.error("[IAM] updateOpertaionLog() Exception!" , e);
        }

        LOGGER.debug("[IAM] updateOpertaionLog() Exit!");
        return response;

    }

    /**
     * isNeedAddOplog:是否需要保存操作记录.<br/>
     * 
     * @param operationLog operationLog
     * @return boolean 是否需要保存操作记录
     */
    private boolean isNeedAddOplog(OperationLog operationLog) {
        LOGGER.debug("[IAM] isNeedAddOplog() enter");

        // Only a user id equal to TOP2LOCAL_SYS_USERID turns this false.
        boolean result = true;

        String userId = operationLog.getUserId();
        // UserId为null、""的情况,默认为需要保存.
        if (!StringUtils.isEmpty(userId) && OplogConstant.TOP2LOCAL_SYS_USERID.equals(userId)) {
            result = false;
        }

        LOGGER.debug("[IAM] isNeedAddOplog() exit result = {}",
                result);

        return result;
    }

    /**
     * 判断数据库操作记录的用户名是否为null或者""，如果是，则通过userInfo补全，并设置记录ID.<br/>
     * 
     * @param operationInfo operationInfo
     * @return String 数据库操作记录的index标识
     * @throws Exception Exception
     */
    private static String recordOpLogCore(OperationLogDto operationInfo) throws Exception {
        // The name already in the log wins, and the looked-up name only fills an empty one. A
        // non-empty looked-up org id replaces the log's org id, including the default "1" set in
        // add. For example, an empty name with a lookup that returns name "u1" and org "5" stores
        // "u1" and "5".
        LOGGER.info("[IAM] recordOpLogCore() Enter! ");

        // 默认使用日志中的用户名
        String userId = operationInfo.getStrUserId();
        String userName = operationInfo.getStrUserName();
        // Returns null when the lookup finds nothing or is skipped; in that case only the name and
        // UUID steps below apply.
        UserInfo userInfo = getOplogUser(userId);
        if (null != userInfo) {
            if (StringUtils.isEmpty(userName)) {
                userName = userInfo.getUserName();
            }

            if (!StringUtils.isEmpty(userInfo.getOrgId())) {
                operationInfo.setOrgId(userInfo.getOrgId());
            }
        }

        operationInfo.setStrUserName(userName);

        // 设置数据库操作记录ID
        operationInfo.setIndexNum(UUID.randomUUID().toString());
        // Each insert gets a fresh random UUID, so a submission sent twice is stored as two
        // separate records.
        String indexNum = operationLogDao.addOperationInfo(operationInfo);
        LOGGER.info("[IAM] recordOpLogCore() indexNum is :{}", indexNum);
        return indexNum;
    }

    /**
     * 根据userId查询用户信息
     * 
     * @param userId userId
     * @return UserInfo 用户信息
     * @throws Exception
     *             Exception
     */
    private static UserInfo getOplogUser(String userId) throws Exception {

        // The backend is read from the DAO on every call. With the "db" backend or admin id "1", a
        // non-empty id is looked up in the database. With the other recognised backend value, a
        // non-empty id goes to queryUserFromKeystone. Any other backend value, including null,
        // logs an error and returns null. For example, "db" with an empty id returns null without
        // a query.
        UserInfo userInfo = null;
        String backend = operationLogDao.listBackend();
        // 非db后端且非系统管理员时，按后端类型查询
        if (!"db".equals(backend) && !ADMIN_USERID.equals(userId)) {
            if ("keystone".equals(backend)) {// 如果为Keystone版本
                if (!StringUtils.isEmpty(userId)) {
                    userInfo = operationLogDao.queryUserFromKeystone(userId);
                }
            } else {
                LOGGER.error( "[IAM] getOplogUserName backend is empty");
            }
        } else if (!StringUtils.isEmpty(userId)) {
            // 通过userId在数据库中查询用户名和租户名
            userInfo = operationLogDao.queryUserById(userId);
        }

        return userInfo;
    }

}
