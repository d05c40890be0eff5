/*
 * Static helpers used by Activiti flow atoms to read and write process variables on a
 * DelegateExecution, to record an atom's outcome, to check request beans and to unwrap REST call
 * results. The only state shared between calls is the execution's variable scope:
 * setNormalAtomSuccess, setNormalAtomFailed, setOriginalAtomFailed and clearErrorMessage write
 * fixed atom_* variables that later steps of the flow read. Reads go through getValue, which looks
 * in the local scope first and then falls back to getVariable. Bean checks run checkParameters,
 * then trimAndCheckParameter recursively, then checkSimpleParameter per bean. processResponse
 * turns a BeanRepresentation into either its payload or an OperationException.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common.utils;

import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.OrderInfo4Flow;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.utils.LoadBalancerUtil;
import com.huawei.goku.framework.common.utils.ObjectTransferUtil;
import com.huawei.goku.framework.common.utils.ValidationUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.activiti.engine.EngineServices;
import org.activiti.engine.HistoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.history.HistoricActivityInstance;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.runtime.Execution;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 公共的工具逻辑
 */
public final class CommonUtils {

    /**
     * Class-name prefix that decides which objects trimAndCheckParameter walks into; objects of
     * other classes are returned untouched, and so are their fields, apart from a List's elements.
     */
    private static final String PACKAGE_NAME_PREFIX = "com.huawei.goku.";

    /**
     * Name of the execution variable whose value becomes the suffix of every name copied to the
     * parent; for example, "result" with counter 2 is written as "result_2", so parallel
     * iterations write to different names.
     */
    private static final String MULTI_LOOP_COUNTER = "multiLoopCounter";

    /**
     * Activity type used to filter the parent process's historic activities down to call activity
     * nodes.
     */
    private static final String CALLACTIVITY_ACTIVITYTYPE = "callActivity";

    private static final AppLogger LOGGER = AppLogger.getInstance(CommonUtils.class);

    private CommonUtils() {

    }

    /**
     * 获取ARControl模块的URI前缀
     */
    public static String getARControlUriPrefix() throws OperationException {
        LOGGER.debug("getARControlUriPrefix START!");

        // A null or empty site is treated as a failure with INTERNAL_ERROR, so callers never get
        // back a prefix they cannot use.
        String arControlUrl = LoadBalancerUtil.getSite("arcontrol");
        if (StringUtils.isEmpty(arControlUrl)) {
            LOGGER.error("getARControlUriPrefix FAILED! invalid arControlUrl from LoadBalancerUtil");
            throw new OperationException(CommonCode.INTERNAL_ERROR,
                    "invalid arControlUrl from LoadBalancerUtil");
        }

        LOGGER.debug("getARControlUriPrefix SUCCEED! return arControlUrl={}", arControlUrl);

        return arControlUrl;
    }

    /**
     * 获取公共参数对象。<br>
     * @param execution execution
     */
    public static CommonInfo4Flow getCommonInfo4Flow(DelegateExecution execution) throws OperationException {
        // A missing variable is an error here and is never returned as null.
        Object value = execution.getVariable("common_info_4_flow");
        if (null == value) {
            LOGGER.error("getCommonInfo4Flow FAIED! Invalid input param, {} is null",
                    "common_info_4_flow");

            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER,
                    "common info for flow is null");
        }

        // The stored value goes through ObjectTransferUtil.copyObject, and the caller gets the
        // object that conversion produces for CommonInfo4Flow.
        return ObjectTransferUtil.copyObject(value, CommonInfo4Flow.class);
    }

    /**
     * 获取订单参数对象。<br>
     * @param execution execution
     */
    public static OrderInfo4Flow getOrderInfo4Flow(DelegateExecution execution) throws OperationException {
        // As with the common info, a missing order_info throws INVALID_INPUT_PARAMETER instead of
        // returning null.
        Object value = execution.getVariable("order_info");
        if (null == value) {
            LOGGER.error("getOrderInfo4Flow FAIED! Invalid input param, {} is null",
                    "common_info_4_flow");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER,
                    "order info for flow is null");
        }

        return ObjectTransferUtil.copyObject(value, OrderInfo4Flow.class);
    }

    /**
     * 获取本次工作单的审批类型
     * @param execution
     * @return 审批类型。<br>
     * @throws OperationException
     */
    public static String getApprovalType(DelegateExecution execution) throws OperationException {
        // Goes through the typed getValue, so a local approval_type wins over a global one, and an
        // absent value yields null rather than an exception.
        return getValue(execution, "approval_type", String.class);
    }

    /**
     * 获取Rest对接头信息<br>
     * 如果获取不到,返回失败<br>
     * @param execution execution
     */
    @SuppressWarnings("unchecked")
    public static Map<String, String> getRestHeaders(DelegateExecution execution) {
        // Never throws: on any problem it marks the atom as failed through setNormalAtomFailed and
        // returns null, so callers must check for null.
        Object value = null;
        value = execution.getVariable("header_map");

        if (null == value) {
            LOGGER.error("getRestHeaders failed! Invalid input param, HEADER_MAP is null",
                    "header_map");
            setNormalAtomFailed(execution, CommonCode.INVALID_INPUT_PARAMETER,
                    "HEADER_MAP is null");
            return null;
        }

        // Generic types are erased, so the cast only checks that the value is a Map; a non-Map
        // value throws ClassCastException into the catch below, while the entry types are not
        // checked here.
        try {
            // 强转
            Map<String, String> headerMap = (Map<String, String>) value;
            return headerMap;
        } catch (Throwable e) {
            // 强转出错
            LOGGER.error("The input headermap variable is not a rest header,details:", e);
            // The failure is written to the atom variables before the null return, so the flow
            // sees the failure even if the caller ignores the result.
            setNormalAtomFailed(execution, CommonCode.INVALID_INPUT_PARAMETER,
                    "The input headermap variable is not a rest header");
            return null;
        }
    }

    /**
     * 获取指定名称的变量<br>
     * 如果获取不到,返回失败<br>
     * @param execution execution
     * @param name name
     */
    @SuppressWarnings("unchecked")
    public static <T> T getVariableNotNull(DelegateExecution execution, String name, Class<?> clazz)
            throws OperationException {
        // The return cast is unchecked, so a value of the wrong type only fails later with
        // ClassCastException, at the point where the caller assigns it.
        Object value = null;
        value = execution.getVariable(name);

        // A missing variable throws INVALID_INPUT_PARAMETER; contrast getVariableNullAble, which
        // returns null in this case.
        if (null == value) {
            LOGGER.error("getVariableNotNull failed! Invalid input param, variable:{} is null", name);
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER,
                    "Invalid input param, specified variable is null");
        }

        return (T) value;
    }

    /**
     * 获取指定名称的变量<br>
     * 空时候不抛出异常<br>
     * @param execution execution
     * @param name name
     * @param <T> 类型
     */
    @SuppressWarnings("unchecked")
    public static <T> T getVariableNullAble(DelegateExecution execution, String name, Class<?> clazz)
            throws OperationException {
        Object value = null;
        value = execution.getVariable(name);

        // Absence is logged at info level only and null is returned, with no exception.
        if (null == value) {
            LOGGER.info("getVariableNullAble! Invalid input param, variable:{} is null", name);
            return null;
        }

        // Delegates to getVariableNotNull, which reads the variable a second time and applies the
        // same unchecked cast.
        return getVariableNotNull(execution, name, clazz);
    }

    /**
     * 通过变量设置原子执行成功 1.操作状态，2.原子结果<br>
     * @param execution execution
     */
    public static void setNormalAtomSuccess(DelegateExecution execution) {
        // Result code "0" is the same value that processResponse and setOriginalAtomFailed treat
        // as no error.
        execution.setVariable("atom_result_code", "0");
        execution.setVariable("atom_operation_status",
                "succeed");
    }

    /**
     * 通过变量设置原子执行失败 1.操作状态，2.原子结果<br>
     * @param execution execution
     * @param code code
     * @param errorReason 失败描述
     */
    public static void setNormalAtomFailed(DelegateExecution execution, String code, String errorReason) {
        // A null execution is only logged, so recording a failure never throws on its own.
        if (null == execution) {
            LOGGER.error("setNormalAtomFailed failed. execution is null.");
            return;
        }
        // A blank code is logged but not rejected; the write below falls back to INTERNAL_ERROR,
        // so for example code "" is stored as INTERNAL_ERROR.
        if (StringUtils.isBlank(code)) {
            LOGGER.error("setNormalAtomFailed! code is null.");
        }

        execution.setVariable("atom_operation_status",
                "failed");

        execution.setVariable("atom_result_code",
                (StringUtils.isBlank(code)) ? CommonCode.INTERNAL_ERROR : code);
        execution.setVariable("atom_operation_err_reason", errorReason);
    }

    /**
     * 通过变量原始设置失败。<br>
     * @param execution execution
     * @param code code
     * @param message message
     */
    public static void setOriginalAtomFailed(DelegateExecution execution, String code, String message) {
        // Records only the first original error: the variables change only when
        // atom_original_error_code is blank or "0". For example, a stored "E1" followed by a call
        // with "E2" keeps "E1", while after clearErrorMessage resets it to "0" the next call is
        // stored. This method does not write atom_operation_status.
        if (null == execution) {
            LOGGER.error("setOriginalAtomFailed failed. execution is null.");
            return;
        }
        try {
            // Read through getValue, so a local value takes precedence over the global one.
            String originalErrorCode =
                    getValue(execution, "atom_original_error_code", String.class);
            if (StringUtils.isBlank(originalErrorCode)
                    || StringUtils.equals(originalErrorCode, "0")) {
                // 如果变量错误码为空，或者“0”，使用入参
                String newCode = StringUtils.isBlank(code) ? CommonCode.INTERNAL_ERROR : code;

                //设置原始错误码，原始错误信息。
                setGlobalValue(execution, "atom_original_error_code", newCode);
                // All three writes use setGlobalValue, so they go through setVariable rather than
                // the local scope.
                setGlobalValue(execution, "atom_original_error_message", message);
                //设置原子结果错误码
                setGlobalValue(execution, "atom_result_code", newCode);

                LOGGER.error("setOriginalAtomFailed! Change originalErrorCode from {} to {}. Set originalErrorMessage={}.",
                        originalErrorCode, newCode, message);
            }
        } catch (OperationException e) {
            // The typed getValue can throw when the stored code cannot be converted to String; in
            // that case nothing is written and the failure is only logged.
            LOGGER.error("setOriginalAtomFailed failed. {}", e);
        }
    }

    /**
     * 通过变量清除错误信息。<br>
     * @param execution execution
     */
    public static void clearErrorMessage(DelegateExecution execution) {
        // Resetting the code to "0" makes setOriginalAtomFailed accept the next error again,
        // because it treats "0" the same as blank.
        if (null == execution) {
            LOGGER.error("clearErrorMessage failed. execution is null.");
            return;
        }

        try {
            //设置原始错误码，原始错误信息。
            setGlobalValue(execution, "atom_original_error_code",
                    "0");
            // The message is reset to null, while the code is set to "0".
            setGlobalValue(execution, "atom_original_error_message", null);

        } catch (OperationException e) {
            LOGGER.error("clearErrorMessage failed. {}", e);
        }
        // This notice is logged even when the catch above has run.
        LOGGER.notice("clearErrorMessage success.");
    }

    /**
     * 获取变量对象,先取局部变量,如果局部变量获取不到则从全局变量获取变量对象。<br>
     */
    public static Object getValue(DelegateExecution execution, String variableName) throws OperationException {

        // Both argument failures throw with HTTP 400 and INVALID_INPUT_PARAMETER.
        if (null == execution) {
            LOGGER.error("getValue FAILED! execution is null");
            throw new OperationException(HttpURLConnection.HTTP_BAD_REQUEST,
                    CommonCode.INVALID_INPUT_PARAMETER, "execution is null");
        }

        if (StringUtils.isBlank(variableName)) {
            LOGGER.error("getValue FAILED! variableName is blank");
            throw new OperationException(HttpURLConnection.HTTP_BAD_REQUEST,
                    CommonCode.INVALID_INPUT_PARAMETER, "variableName is blank");
        }

        // The fallback happens only on null, so a local variable holding null cannot hide a
        // non-null value of the same name in an outer scope.
        Object value = execution.getVariableLocal(variableName);
        if (null == value) {
            value = execution.getVariable(variableName);
        }

        return value;

    }

    /**
     * 获取变量值，转换为目标类型。<br>
     * @param execution execution
     * @param variableName variableName
     * @param clazz clazz
     */
    public static <T> T getValue(DelegateExecution execution, String variableName, Class<T> clazz)
            throws OperationException {
        // An absent value returns null and is logged at notice level; it does not throw.
        Object value = getValue(execution, variableName);
        if (null == value) {
            LOGGER.notice("getValue return null! variableName={} value not exist", variableName);
            return null;
        }

        // Compares the Class strings, so only an exact class match is returned as is; a subclass
        // or any other type goes through copyObject.
        if (StringUtils.equals(value.getClass().toString(), clazz.toString())) {
            return (T) value;
        }

        try {
            // Any Throwable from the conversion is reported as OperationException with HTTP 400
            // and INVALID_INPUT_PARAMETER.
            return ObjectTransferUtil.copyObject(value, clazz);
        } catch (Throwable t) {
            LOGGER.error("getValue FAILED! cannot get value from {} to {}", value, clazz);
            throw new OperationException(HttpURLConnection.HTTP_BAD_REQUEST,
                    CommonCode.INVALID_INPUT_PARAMETER, "cannot get value for valid claszz");
        }
    }

    /**
     * 设置局部变量<br>
     * @param execution execution
     * @param variableName variableName
     * @param value value
     */
    public static void setValue(DelegateExecution execution, String variableName, Object value)
            throws OperationException {
        // Same argument checks as setGlobalValue; the only difference is the scope used for the
        // write.
        if (null == execution) {
            LOGGER.error("setValue FAILED! execution is null");
            throw new OperationException(HttpURLConnection.HTTP_BAD_REQUEST,
                    CommonCode.INVALID_INPUT_PARAMETER, "execution is null");
        }

        if (StringUtils.isBlank(variableName)) {
            LOGGER.error("setValue FAILED! variableName is blank");
            throw new OperationException(HttpURLConnection.HTTP_BAD_REQUEST,
                    CommonCode.INVALID_INPUT_PARAMETER, "variableName is blank");
        }

        // The value goes only into this execution's local scope, where the two-argument getValue
        // finds it first.
        execution.setVariableLocal(variableName, value);
    }

    /**
     * 设置全局变量<br>
     * @param execution execution
     * @param variableName variableName
     * @param value value
     */
    public static void setGlobalValue(DelegateExecution execution, String variableName, Object value)
            throws OperationException {
        if (null == execution) {
            LOGGER.error("setGlobalValue FAILED! execution is null");
            throw new OperationException(HttpURLConnection.HTTP_BAD_REQUEST,
                    CommonCode.INVALID_INPUT_PARAMETER, "execution is null");
        }

        if (StringUtils.isBlank(variableName)) {
            LOGGER.error("setGlobalValue FAILED! variableName is blank");
            throw new OperationException(HttpURLConnection.HTTP_BAD_REQUEST,
                    CommonCode.INVALID_INPUT_PARAMETER, "variableName is blank");
        }

        // Uses setVariable rather than setVariableLocal, so the value is not confined to this
        // execution's local scope.
        execution.setVariable(variableName, value);
    }

    /**
     * 简单检查。<br>
     * @param obj obj
     */
    public static void checkSimpleParameter(Object obj) throws OperationException {

        // Any non-null result, even an empty set, is treated as a failure; only null counts as
        // passing.
        Set<RootResponse> errorBoxs = ValidationUtil.validateExtend(obj);
        if (null != errorBoxs) {
            LOGGER.error("checkParameter method error, input parameter cannot be null. instance={}, errorBoxs={}.",
                    obj, errorBoxs);
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER, "Invalid input params");
        }
    }

    /**
     * 校验回调返回
     */
    public static <T> T processResponse(BeanRepresentation<T> beanRepresentation, Class<T> clazz)
            throws OperationException {

        // Checks run in this order: missing representation, then a non-"0" error code, then a
        // missing payload. Each case throws, so a returned value is never null.
        LOGGER.debug("CommonUtils processResponse START! beanRepresentation={}, Class={}", beanRepresentation,
                clazz.getName());

        // A null representation is reported with HTTP 500 and INVOKE_INTERFACE_EXCEPTION.
        if (null == beanRepresentation) {
            LOGGER.error("CommonUtils processResponse FAILED! Call interface return nothing.");
            throw new OperationException(HttpURLConnection.HTTP_INTERNAL_ERROR,
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "Call interface return nothing.");
        }

        // 判断错误码
        RootResponse errorResp = beanRepresentation.getRootResponse();
        // A null root response counts as success. Any code other than "0" counts as failure,
        // including a blank one: for example code "" becomes INVOKE_INTERFACE_EXCEPTION with "Call
        // interface failed.".
        if (null != errorResp && !StringUtils.equals("0", errorResp.getCode())) {
            if (StringUtils.isBlank(errorResp.getCode())) {
                errorResp.setCode(CommonCode.INVOKE_INTERFACE_EXCEPTION);
            }
            if (StringUtils.isBlank(errorResp.getMessage())) {
                errorResp.setMessage("Call interface failed.");
            }
            LOGGER.error("CommonUtils processResponse FAILED! errorCode={}, errorMessage={}", errorResp.getCode(),
                    errorResp.getMessage());
            // The exception carries the HTTP code from the representation, not a fixed status.
            throw new OperationException(beanRepresentation.getHttpCode(), errorResp.getCode(), errorResp.getMessage());
        }

        // 判断返回值是否为空
        T response = beanRepresentation.getResponse();
        // A success code with no payload is still an error for this typed variant.
        if (null == response) {
            LOGGER.error("CommonUtils processResponse FAILED! Call interface return nothing.");
            throw new OperationException(HttpURLConnection.HTTP_INTERNAL_ERROR,
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "Call interface return nothing.");
        }

        // 返回
        LOGGER.debug("CommonUtils processResponse SUCCESS! response={}", response);

        return response;
    }

    /**
     * 校验回调返回
     */
    public static void processResponse(BeanRepresentation<?> beanRepresentation) throws OperationException {

        // Same error-code handling as the typed variant, but it skips the payload check, so a
        // success without a body is accepted.
        LOGGER.debug("CommonUtils processResponse START! beanRepresentation={}", beanRepresentation);

        if (null == beanRepresentation) {
            LOGGER.error("CommonUtils processResponse FAILED! Call interface return nothing.");
            throw new OperationException(HttpURLConnection.HTTP_INTERNAL_ERROR,
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "Call interface return nothing.");
        }

        // 判断错误码
        RootResponse errorResp = beanRepresentation.getRootResponse();
        if (null != errorResp && !StringUtils.equals("0", errorResp.getCode())) {
            if (StringUtils.isBlank(errorResp.getCode())) {
                errorResp.setCode(CommonCode.INVOKE_INTERFACE_EXCEPTION);
            }
            if (StringUtils.isBlank(errorResp.getMessage())) {
                errorResp.setMessage("Call interface failed.");
            }
            LOGGER.error("CommonUtils processResponse FAILED! errorCode={}, errorMessage={}", errorResp.getCode(),
                    errorResp.getMessage());
            throw new OperationException(beanRepresentation.getHttpCode(), errorResp.getCode(), errorResp.getMessage());

        }
        LOGGER.debug("CommonUtils processResponse SUCCESS!");
    }

    /**
     * 校验回调参数
     */
    public static <T> void checkParameters(T request) throws OperationException {
        // Null is rejected here because trimAndCheckParameter silently returns on null.
        if (null == request) {
            LOGGER.error("checkRequest FAILED! request is null");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER, "Invalid input params");
        }

        // 去空,校验
        trimAndCheckParameter(request);

        LOGGER.debug("checkRequest SUCCEED! all parameters are vaild");
    }

    /**
     * 参数去空格和校验<br>
     *
     * @param instance instance
     * @throws OperationException
     */
    @SuppressWarnings("rawtypes")
    private static <T> void trimAndCheckParameter(T instance) throws OperationException {

        // Nested nulls, such as a null field or list element, are skipped rather than rejected.
        if (null == instance) {
            return;
        }

        // 列表逐个处理其元素
        if (instance instanceof List) {
            // The list itself is not validated; each element is processed on its own.
            for (Object obj : (List) instance) {
                trimAndCheckParameter(obj);
            }
            return;
        }

        // 只处理本模块类
        if (!instance.getClass().getName().startsWith(PACKAGE_NAME_PREFIX)) {
            // Only classes whose names begin with PACKAGE_NAME_PREFIX are trimmed and validated.
            return;
        }

        // getDeclaredFields returns only this class's own fields, so fields inherited from a
        // superclass are neither trimmed nor walked into.
        Field[] fields = instance.getClass().getDeclaredFields();
        // 遍历属性，将去除空格的值set到属性中
        String value = null;
        for (Field field : fields) {
            // 设置访问权限
            field.setAccessible(true);
            // 获取变量的值
            try {

                // Nested beans are trimmed and validated before this object, so an invalid child
                // stops the walk first.
                if (field.getType().getName().startsWith(PACKAGE_NAME_PREFIX)) {
                    trimAndCheckParameter(field.get(instance));

                } else if (field.getType() == String.class) {
                    // Strings are trimmed in place, which changes the caller's object; for example
                    // " abc " becomes "abc" before validation, so the constraints see the trimmed
                    // value.
                    value = (String) field.get(instance);
                    if (null != value) {
                        field.set(instance, value.trim());
                    }

                } else if (field.getType() == List.class) {

                    // Only fields declared exactly as List are walked; a field typed as ArrayList
                    // or Collection falls through to the else branch.
                    List list = (List) field.get(instance);
                    if (null != list) {
                        for (Object obj : list) {
                            trimAndCheckParameter(obj);
                        }
                    }

                } else {
                    LOGGER.debug("trimAndCheckParameter");
                }

            } catch (Exception e) {
                LOGGER.error("trimAndCheckParameter method error, trim exception field={}, instance={}", field,
                        instance);
                LOGGER.error("trimAndCheckParameter method error, trim exception e=", e);
                // Any exception raised while handling a field, including from the recursive calls,
                // is reported as INVALID_INPUT_PARAMETER.
                throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER, "Invalid input params");
            }
        }

        // 校验
        checkSimpleParameter(instance);
    }

    /**
     * 设置变量到父流程实例 和 根据children的返回来设置变量<br>
     * @param execution execution
     * @param variableNameList 变量名称列表
     */
    public static void setVariable2ParentInstance(DelegateExecution execution, List<String> variableNameList)
            throws OperationException {
        LOGGER.debug("setVariable2ParentInstance START!");
        // A null execution throws, while the other conditions that stop this method below only log
        // and return.
        if (null == execution) {
            LOGGER.error("setVariable2ParentInstance FAILED! execution is null");
            throw new OperationException(HttpURLConnection.HTTP_BAD_REQUEST,
                    CommonCode.INVALID_INPUT_PARAMETER, "execution is null");
        }

        // With no names to copy, the method returns quietly.
        if (null == variableNameList || variableNameList.isEmpty()) {
            LOGGER.error("setVariable2ParentInstance, variableNameList is null or empty.");
            return;
        }

        // The counter provides the suffix for the copied names; without it nothing is copied.
        Integer multiLoopCounter = (Integer) execution.getVariable(MULTI_LOOP_COUNTER);
        if (null == multiLoopCounter) {
            LOGGER.error("setVariable2ParentInstance, multiLoopCounter is null.");
            return;
        }

        String processInstanceId = execution.getProcessInstanceId();

        EngineServices engineServices = execution.getEngineServices();

        // 证明是并行子流程的实例
        HistoryService historyService = engineServices.getHistoryService();
        // Looks up this process instance in history to find the process that started it.
        HistoricProcessInstance singleResult =
                historyService.createHistoricProcessInstanceQuery().processInstanceId(processInstanceId)
                        .singleResult();

        String parentProcessInstanceId = singleResult.getSuperProcessInstanceId();
        // A null super process instance id means no parent process started this one, so there is
        // nothing to copy to.
        if (null == parentProcessInstanceId) {
            LOGGER.error(
                    "setVariable2ParentInstance, the processInstance has no parentProcessInstance, processInstanceId={}.",
                    processInstanceId);
            return;
        }

        // Lists the parent's call activities; the loop below picks the one whose called process
        // instance is this one, and that activity's execution is the target.
        List<HistoricActivityInstance> activityLists =
                historyService.createHistoricActivityInstanceQuery().processInstanceId(parentProcessInstanceId)
                        .activityType(CALLACTIVITY_ACTIVITYTYPE).list();

        if (null == activityLists || activityLists.isEmpty()) {
            LOGGER.error(
                    "setVariable2ParentInstance, the parentProcessInstance has no callActivity node. processInstanceId={}, parentProcessInstanceId={}.",
                    processInstanceId, parentProcessInstanceId);
            return;
        }

        String parentExecutionId = null;
        for (HistoricActivityInstance hiActivity : activityLists) {
            if (null != hiActivity && StringUtils.equals(processInstanceId, hiActivity.getCalledProcessInstanceId())) {

                parentExecutionId = hiActivity.getExecutionId();
                break;
            }
        }

        if (null == parentExecutionId) {
            LOGGER.error(
                    "setVariable2ParentInstance, the parentProcessInstance's callActivity has no executionId. processInstanceId={}, parentProcessInstanceId={}.",
                    processInstanceId, parentProcessInstanceId);
            return;
        }

        // 判断callActivity是否完成
        RuntimeService runtimeService = engineServices.getRuntimeService();

        Execution parentExecutionOfCallActivity =
                runtimeService.createExecutionQuery().executionId(parentExecutionId)
                        .processInstanceId(parentProcessInstanceId).singleResult();
        // A missing or ended parent execution is skipped, because there is no live execution to
        // receive the variables.
        if (null == parentExecutionOfCallActivity || parentExecutionOfCallActivity.isEnded()) {
            LOGGER.error(
                    "setVariable2ParentInstance, parentExecutionOfCallActivity is null or ended. parentExecutionId={}",
                    parentExecutionId);
            return;
        }

        Map<String, Object> returnVariableName2ValueMap = new HashMap<String, Object>();

        // Each name is stored as name_counter, and null values are copied too; for example,
        // ["status"] with counter 3 yields "status_3". setVariables then writes the whole map to
        // the parent execution in one call.
        for (String variableName : variableNameList) {
            Object value = execution.getVariable(variableName);

            returnVariableName2ValueMap.put(variableName + "_" + multiLoopCounter, value);
        }

        // 设置变量
        runtimeService.setVariables(parentExecutionId, returnVariableName2ValueMap);
        LOGGER.debug("setVariable2ParentInstance END!");

    }

    /**
     * 替换特殊字符。<br>
     *
     * @param oldStr oldStr
     * @return 结果
     */
    public static String utf8Check(String oldStr) {
        LOGGER.debug("utf8Check start. oldStr={}", oldStr);

        // Null, empty and whitespace-only input are returned unchanged.
        if (StringUtils.isBlank(oldStr)) {
            LOGGER.debug("utf8Check success. oldStr={}", oldStr);
            return oldStr;
        }
        // 换成标准的编码
        oldStr = Normalizer.normalize(oldStr, Normalizer.Form.NFKC);

        //要匹配的字符
        String reg = "[+/?%#&=\\s\u4e00-\u9fa5]";

        // The input was normalized with NFKC first, so full-width forms such as "＋" become "+" and
        // are caught. A single match of these characters, whitespace or the listed CJK range
        // causes the whole string to be encoded.
        Pattern regex = Pattern.compile(reg);
        Matcher matcher = regex.matcher(oldStr);

        if (matcher.find()) {
            String newStr = null;

            try {
                // URLEncoder encodes a space as "+", so "a b" becomes "a+b". Java platforms must
                // support UTF-8, so the catch below is not expected to run.
                newStr = URLEncoder.encode(oldStr, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                LOGGER.error("{} encoder UnsupportedEncodingException", oldStr);
            }

            LOGGER.debug("utf8Check success. newStr={}", newStr);
            return newStr;
        }

        LOGGER.debug("utf8Check success. oldStr={}", oldStr);
        // The returned string is the NFKC-normalized form, which may differ from the argument even
        // when no character matched.
        return oldStr;
    }

    /**
     * 是否需要设置原始错误。<br>
     *
     * @param errorCode errorCode
     * @return  错误码为1、-1、-2、2时返回false，其余返回true。
     */
    public static Boolean needOriginalError(String errorCode) {
        // Null, "0" and any code other than the four listed return true.
        if (StringUtils.equals("1", errorCode)
                || StringUtils.equals("-1", errorCode)
                || StringUtils.equals("-2", errorCode)
                || StringUtils.equals("2", errorCode)
                ) {

            return false;
        }
        return true;
    }

}
