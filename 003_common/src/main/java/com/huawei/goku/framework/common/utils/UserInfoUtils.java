/*
 * Resolves a user's role (system manager, VDC manager or plain user) by fetching the user's record
 * over REST and mapping its right-type string onto UserRolesType. Both public entry points reject
 * an empty vdcId or userId and then delegate to the shared private implementation. The Request
 * variant also requires a non-null request and first turns its headers into a map through
 * RestClientUtils, so callers that only hold headers can pass them directly. The implementation
 * builds the URL from the "uportal" site plus the templated path, calls the service and rejects
 * non-zero result codes. It falls back to USER when user info or its right type is absent or
 * unrecognised.
 */
package com.huawei.goku.framework.common.utils;

import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.utils.enums.UserRightType;
import com.huawei.goku.framework.common.utils.enums.UserRolesType;
import com.huawei.goku.framework.common.utils.model.GetUserInfoResponse;
import com.huawei.goku.framework.common.utils.model.UserBasicInfo;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.restlet.Request;
import org.wcc.framework.log.AppLogger;

/**
 * User info utils.
 *
 */
public final class UserInfoUtils {

    private static final AppLogger LOGGER = AppLogger.getInstance(UserInfoUtils.class);

    /**
     * Both placeholders are filled with plain String.replace in getUserRolesTypeImpl, so the ids
     * are inserted exactly as given.
     */
    private static final String QUERY_USER_INFO_URL = "/goku/rest/v1.5/{vdc_id}/users/{id}";
    private static final String QUERY_USER_INFO_VDC_ID_REPLACE_KEY = "{vdc_id}";
    private static final String QUERY_USER_INFO_USER_ID_REPLACE_KEY = "{id}";

    /**
     * Query user roles type, using the headers of the given request.
     *
     */
    public static UserRolesType getUserRolesType(String vdcId, String userId, Request request)
        throws OperationException {
        LOGGER.debug("getUserRolesType enter vdcId {}, userId {}", vdcId, userId);
        if (StringUtils.isEmpty(vdcId) || StringUtils.isEmpty(userId) || null == request) {
            LOGGER.error("getUserRolesType input is null");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER, "input is null");
        }

        Map<String, String> headerMap = RestClientUtils.getHeaderMap(request);

        return getUserRolesTypeImpl(vdcId, userId, headerMap);
    }

    /**
     * Query user roles type.
     *
     */
    public static UserRolesType getUserRolesType(String vdcId, String userId, Map<String, String> httpRequestHeaderMap)
        throws OperationException {
        // Only the ids are checked here; the header map is handed to the REST call as-is.
        if (StringUtils.isEmpty(vdcId) || StringUtils.isEmpty(userId)) {
            LOGGER.error("getUserRolesType input is null");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER, "input is null");
        }

        return getUserRolesTypeImpl(vdcId, userId, httpRequestHeaderMap);
    }

    /**
     * Get getUserRolesTypeImpl.
     *
     */
    private static UserRolesType getUserRolesTypeImpl(String vdcId, String userId,
        Map<String, String> httpRequestHeaderMap) throws OperationException {
        // Example: with vdcId "v1" and userId "u9" the path becomes "/goku/rest/v1.5/v1/users/u9",
        // appended to whatever address getSite("uportal") returns.
        String iamUrl = LoadBalancerUtil.getSite("uportal") + QUERY_USER_INFO_URL;
        iamUrl = iamUrl.replace(QUERY_USER_INFO_VDC_ID_REPLACE_KEY, vdcId);
        iamUrl = iamUrl.replace(QUERY_USER_INFO_USER_ID_REPLACE_KEY, userId);

        GetUserInfoResponse response = null;
        try {
            response = RestClient.get(iamUrl, httpRequestHeaderMap, GetUserInfoResponse.class);
        } catch (OperationException e) {
            LOGGER.error("get user info throw exception, iamUrl={}", iamUrl);
            LOGGER.error("get user info throw exception ", e);
            // The cause is only logged, not chained, so callers see INVOKE_INTERFACE_EXCEPTION
            // with a fixed message.
            throw new OperationException(CommonCode.INVOKE_INTERFACE_EXCEPTION, "get user info error");
        }

        // A blank code counts as success, and only a non-blank code other than "0" is an error,
        // rethrown with the service's own code and message; for example "0" or "" passes while
        // "1001" throws.
        if (StringUtils.isNotBlank(response.getCode()) && !StringUtils.equals("0", response.getCode())) {
            LOGGER.error("getUserRolesType FAILED! invoke queryUser return error response={}", response);
            throw new OperationException(response.getCode(), response.getMessage());
        }
        UserBasicInfo userInfo = response.getUserInfo();
        // USER is the result whenever the response carries no user info.
        UserRolesType userRolesType = UserRolesType.USER;
        if (null != userInfo) {
            // The lookup is an exact, case-sensitive match, and a null or unknown right type comes
            // back as null, which the next branch maps to USER.
            UserRightType userRightType = UserRightType.getValueFromStringCode(userInfo.getUserRightType());

            if (userRightType == null) {
                userRolesType = UserRolesType.USER;
            } else {
                // 用户角色与权限类型的映射关系：
                // 1、SYSTEM_ADMIN、SYSTEM_USER、SYSTEM_CUSTOM_USER为系统管理员
                // 2、VDC_ADMIN为VDC管理员
                // 3、VDC_USER、VDC_CUSTOM_USER为普通用户
                switch (userRightType) {
                    case SYSTEM_ADMIN:
                    case SYSTEM_USER:
                    case SYSTEM_CUSTOM_USER:
                        userRolesType = UserRolesType.SYS_MANAGER;
                        break;
                    case VDC_ADMIN:
                        userRolesType = UserRolesType.VDC_MANAGER;
                        break;
                    case VDC_USER:
                    case VDC_CUSTOM_USER:
                        userRolesType = UserRolesType.USER;
                        break;
                    // Any constant later added to UserRightType without its own case lands here
                    // and maps to USER.
                    default:
                        userRolesType = UserRolesType.USER;
                        break;
                }
            }
        }

        LOGGER.debug("getUserRolesType userRolesType is {}", userRolesType);

        return userRolesType;

    }
}
