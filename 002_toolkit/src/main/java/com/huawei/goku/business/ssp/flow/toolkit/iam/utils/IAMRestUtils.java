/*
 * Static helpers that call remote VDC, quota, user and role REST endpoints and turn their replies
 * into return values or OperationException. Each method resolves a base address (getIAMUrl, or
 * ARControlUtils for listUser), fills the braces of a path template with plain String.replace,
 * wraps the body, caller headers and expected response class in RestParameters, and sends it
 * through RestClient. Replies are then checked in a fixed order: null representation, then error
 * RootResponse, then missing body. No mutable state is shared; callers supply every header map, so
 * authentication depends on what they pass in.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.utils;

import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.ListUserResponse;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.UserInfoARCObj;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.VdcInfo;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.AddMemberIAMRequest;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.BatchGetOrgsRequest;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.CreateVDCIAMRequest;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.ModOrgIAMRequest;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.RelateAZtoVdcIAMRequest;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.request.UpdateUsageRequest;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.response.BatchGetOrgsInfoResponse;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.response.CreateVDCIAMResponse;
import com.huawei.goku.business.ssp.flow.toolkit.iam.model.response.GetRoleListResponse;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;
import com.huawei.goku.framework.common.utils.LoadBalancerUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.restlet.data.Status;
import org.wcc.framework.log.AppLogger;

/**
 * Not instantiable: the constructor is private and every member is static, so methods can be
 * called in any order without setup.
 */
public final class IAMRestUtils {
    private final static AppLogger LOGGER = AppLogger.getInstance(IAMRestUtils.class);
    public static final String OBJECT_TYPE_VM = "vm";
    public static final String VDC_MEMORY_QUOTA_NAME = "MEMORY";
    public static final String MODULE_INTERNAL_USER_ID = "1";
    public static final String SYSTEM_VDC_ID = "1";
    public static final String APPROVER_PRIVILEGE_ID = "320005";

    /**
     * Templates are appended to the base site; their brace placeholders are replaced literally and
     * without URL encoding, so a vdcId of "abc" yields base +
     * "/goku/rest/v1.5/vdcs/abc/quotas/usage".
     */
    private static final String IAM_UPDATE_QUOTA_USAGE_URL = "/goku/rest/v1.5/vdcs/{id}/quotas/usage";
    private static final String IAM_CREATE_VDC_URL = "/goku/rest/v1.5/vdcs";
    private static final String IAM_MODIFY_VDC_URL = "/goku/rest/v1.5/vdcs/{id}";
    private static final String IAM_ADD_USER_TO_VDC = "/goku/rest/v1.5/vdcs/{orgId}/users/action";
    private static final String IAM_RELATE_AZ_OR_CLOUDINFRA_URL = "/goku/rest/v1.5/vdcs/{id}/cloud-infras";
    private static final String IAM_DELETE_VDC_URL = "/goku/rest/v1.5/vdcs/{id}";
    /**
     * Unlike the other templates, this one is resolved against the ARControlUtils base, not
     * getIAMUrl, and carries its own query string.
     */
    private static final String LIST_PRIVILEGE_USER_URL = "/ssp/rest/v1.5/{vdc_id}/user?privilege={privilege-id}";
    private static final String QUERY_VDC_INFO_NEW_URL = "/goku/rest/v1.5/vdc/list";
    /**
     * Has three placeholders; queryUserRoles fills all of them, so each substituted value must be
     * non-null.
     */
    private static final String IAM_QUERY_ROLELIST_URL = "/goku/rest/v1.5/{vdc_id}/roles?name={roleName}&type={type}";

    private IAMRestUtils() {
    }

    /**
     * Resolves the "uportalmanager" site on every call rather than caching it. A null or empty
     * site throws INTERNAL_ERROR before any request is built; otherwise the path is concatenated
     * directly, so base "B" and "/goku/rest/v1.5/vdcs" give "B/goku/rest/v1.5/vdcs".
     */
    private static String getIAMUrl(String methodUrl) throws OperationException {
        String iamUrl = LoadBalancerUtil.getSite("uportalmanager");
        if (StringUtils.isEmpty(iamUrl)) {
            LOGGER.error("getIAMUrl FAILED! invalid iamUrl from LoadBalancerUtil");
            throw new OperationException(CommonCode.INTERNAL_ERROR, "invalid iamUrl from LoadBalancerUtil");
        }
        return iamUrl+methodUrl;
    }


    /**
     * Posts quota usage for one VDC. A null request is logged and the method returns without
     * sending anything, so the caller sees no error. Success here means the reply carries no
     * RootResponse at all; this is stricter than the other methods, which accept a RootResponse
     * whose code is "0".
     */
    public static void reserveQuotas(String vdcId, Map<String, String> headerMap,
                                        UpdateUsageRequest updateUsageReq) throws OperationException {
        LOGGER.debug("enter reserveQuotas, vdcId:{}, updateUsageReq:{}" , new Object[]{vdcId, updateUsageReq});
        if (null == updateUsageReq) {
            LOGGER.error("in reserveQuotas, updateUsageReq is null");
            return;
        }
        String url = getIAMUrl(IAM_UPDATE_QUOTA_USAGE_URL);
        // vdcId must be non-null, since String.replace throws NullPointerException for a null
        // replacement.
        url = url.replace("{id}", vdcId);
        RestParameters<RootResponse> params = new RestParameters<RootResponse>(url, updateUsageReq, headerMap, RootResponse.class);
        BeanRepresentation<RootResponse> resp = null;
        resp = RestClient.post(params, null);

        // Any root response counts as failure, even one with code "0"; its code and message become
        // the OperationException.
        if (null != resp.getRootResponse()) {
            LOGGER.error("reserveQuotas failed, return resp.getRootResponse:{}", resp.getRootResponse());
            throw new OperationException(resp.getRootResponse().getCode(), resp.getRootResponse().getMessage());
        }
        LOGGER.debug("leave reserveQuotas: resp:{}", resp);
    }

    /**
     * Creates a VDC and returns the parsed body only if it carries a non-blank id, so callers can
     * rely on getId(). Checks run in order: null request gives 400, null representation gives 500,
     * an error RootResponse keeps the reply's HTTP code, and a missing body or blank id gives 500.
     */
    public static CreateVDCIAMResponse createVdc(CreateVDCIAMRequest request,
                                                 Map<String, String> headerMap)
            throws OperationException {
        LOGGER.debug("createVdc START! request={}", request);

        if (null == request) {
            LOGGER.error("createVdc FAILED! request is null");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER,
                    "request is null");
        }

        String url = getIAMUrl(IAM_CREATE_VDC_URL);

        RestParameters<CreateVDCIAMResponse> params =
                new RestParameters<CreateVDCIAMResponse>(url, request, headerMap, CreateVDCIAMResponse.class);
        BeanRepresentation<CreateVDCIAMResponse> iamResp = RestClient.post(params, null);

        if (null == iamResp) {
            LOGGER.error("createVdc FAILED! invoke iam create vdc return null");
            throw new OperationException(500, CommonCode.INVOKE_INTERFACE_EXCEPTION,
                    "invoke iam create vdc return null");
        }

        LOGGER.debug("invoke iam create vdc return response={}", iamResp);
        RootResponse errorResp = iamResp.getRootResponse();

        // Failure is any RootResponse whose code is not exactly "0"; StringUtils.equals treats a
        // null code as a mismatch, so a null code also fails.
        if (null != errorResp && !StringUtils.equals("0", errorResp.getCode())) {
            LOGGER.error("createVdc FAILED! invoke iam create vdc return errorCode={}", errorResp.getCode());
            throw new OperationException(iamResp.getHttpCode(), errorResp.getCode(), errorResp.getMessage());
        }

        CreateVDCIAMResponse response = iamResp.getResponse();

        if (null == response) {
            LOGGER.error("createVdc FAILED! invoke iam create vdc return null");
            throw new OperationException(500, CommonCode.INVOKE_INTERFACE_EXCEPTION,
                    "invoke iam create vdc return null");
        } else if (StringUtils.isBlank(response.getId())) {
            LOGGER.error("createVdc FAILED! invoke iam create vdc return invalid id={}", response.getId());
            throw new OperationException(500, CommonCode.INVOKE_INTERFACE_EXCEPTION,
                    "invoke iam create vdc return invalid id");
        }

        LOGGER.debug("createVdc SUCCEED! response={}", response);

        return response;
    }

    /**
     * Sends the update with PUT and no response class, so only the RootResponse is inspected and
     * nothing is returned. The request is not null-checked and is passed to RestParameters as
     * given.
     */
    public static void modifyVDC(String vdcId, ModOrgIAMRequest request,
                                 Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("modifyVDC START! ModOrgIAMRequest:{}", request);

        String url = getIAMUrl(IAM_MODIFY_VDC_URL);
        // vdcId is unchecked here, so a null value makes replace throw NullPointerException
        // instead of an OperationException.
        url = url.replace("{id}", vdcId);

        RestParameters<RootResponse> params = new RestParameters<RootResponse>(url, request, headerMap);
        BeanRepresentation<RootResponse> iamResp = RestClient.put(params, null);

        if (null == iamResp) {
            LOGGER.error("modifyVDC Failed! Invoke iam to modify vdc return null.");
            throw new OperationException(500,
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "Invoke iam to modify vdc return null.");
        }

        LOGGER.debug("invoe iam return response={}", iamResp);
        RootResponse errorResp = iamResp.getRootResponse();

        if (null != errorResp && !StringUtils.equals("0", errorResp.getCode())) {
            LOGGER.error("modifyVDC Failed! Invoke iam return errorCode={}", errorResp.getCode());
            throw new OperationException(iamResp.getHttpCode(), errorResp.getCode(), errorResp.getMessage());
        }

        LOGGER.debug("modifyVDC SUCCEED!");
    }

    /**
     * Fetches roles by VDC, role name and type through a GET with no body. The catch block only
     * logs the resolved URL and rethrows the same exception. The result is rejected only when the
     * representation or its body is null; any RootResponse code is not examined.
     */
    public static GetRoleListResponse queryUserRoles(String vdcId,String roleName,String type,
                                                                        Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("queryUserRoles start!vdcId={},roleName={},type={}",new Object[]{vdcId,roleName,type});
        String iamUrl = getIAMUrl(IAM_QUERY_ROLELIST_URL);
        // roleName and type are inserted raw into the query string; for example roleName "admin"
        // and type "1" give "...roles?name=admin&type=1".
        iamUrl = iamUrl.replace("{vdc_id}",vdcId).replace("{roleName}", roleName).replace("{type}",type);
        RestParameters<GetRoleListResponse> params = new RestParameters<>(iamUrl, null, headerMap,GetRoleListResponse.class);

        BeanRepresentation<GetRoleListResponse> response = null;
        try {
            response = RestClient.get(params, null);
        } catch (OperationException e) {
            LOGGER.error("get user's role info throw exception, iamUrl={}", iamUrl);
            throw e;
        }
        if(null == response || response.getResponse() == null){
            LOGGER.error("queryUser's roles FAILED! invoke iam url:{}, return null", iamUrl);
            throw new OperationException(CommonCode.INVOKE_INTERFACE_EXCEPTION,
                    "invoke iam queryUserRoles return null");
        }
        LOGGER.debug("queryUserRoles end,response={}",response);
        return  response.getResponse();
    }

    /**
     * orgId is the last parameter and fills the {orgId} placeholder; it must be non-null for
     * replace to succeed. POSTs the member request and returns nothing, failing on a null reply or
     * a RootResponse code other than "0".
     */
    public static void addUserToVdc(AddMemberIAMRequest request,
                                    Map<String, String> headerMap, String orgId) throws OperationException {
        LOGGER.debug("AddUserToVDC START! request={}", request);

        String url = getIAMUrl(IAM_ADD_USER_TO_VDC);
        url = url.replace("{orgId}", orgId);

        // A null response class means no body is parsed; success is judged only from the
        // RootResponse.
        RestParameters<RootResponse> params = new RestParameters<RootResponse>(url, request, headerMap,
                null);

        BeanRepresentation<RootResponse> iamResp = RestClient.post(params, null);
        if (null == iamResp) {
            LOGGER.error("addUserToVdc FAILED! invoke iam add users to vdc return null");
            throw new OperationException(500, CommonCode.INVOKE_INTERFACE_EXCEPTION,
                    "invoke iam add users to vdc return null");
        }
        LOGGER.debug("invoe iam add users to vdc return response={}", iamResp);

        RootResponse errorResp = iamResp.getRootResponse();
        if (null != errorResp && !StringUtils.equals("0", errorResp.getCode())) {
            LOGGER.error("addUserToVdc FAILED! errorCode={}", errorResp.getCode());
            throw new OperationException(iamResp.getHttpCode(), errorResp.getCode(), errorResp.getMessage());
        }

        LOGGER.debug("AddUserToVDC SUCCEED!");
    }

    /**
     * Links availability zones or cloud infrastructure to a VDC with PUT. Inputs are validated
     * before getIAMUrl runs, so a null vdcId or request gives 400 even when the site is also
     * unresolvable.
     */
    public static void relateAZtoVdc(String vdcId, Map<String, String> headerMap,
                                     RelateAZtoVdcIAMRequest request) throws OperationException {
        LOGGER.debug("relateAZtoVdc START! vdcId:{}, request:{}", new Object[]{vdcId, request});

        if (null == request || null == vdcId) {
            LOGGER.error("relateAZtoVdc FAILED! RelateAZtoVdcIAMRequest is null or vdcId is null");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER,
                    "RelateAZtoVdcIAMRequest is null or vdcId is null");
        }

        String url = getIAMUrl(IAM_RELATE_AZ_OR_CLOUDINFRA_URL);
        url = url.replace("{id}", vdcId);

        RestParameters<RootResponse> params = new RestParameters<RootResponse>(url, request, headerMap, null);
        BeanRepresentation<RootResponse> iamResp = RestClient.put(params, null);

        if (null == iamResp) {
            LOGGER.error("relateAZtoVdc FAILED! invoke iam relateAZtoVdc return null");
            throw new OperationException(500, CommonCode.INVOKE_INTERFACE_EXCEPTION,
                    "invoke relateAZtoVdc return null");
        }

        LOGGER.debug("invoke iam relateAZtoVdc return response={}", iamResp);
        RootResponse errorResp = iamResp.getRootResponse();

        if (null != errorResp && !StringUtils.equals("0", errorResp.getCode())) {
            LOGGER.error("relateAZtoVdc FAILED! invoke iam relateAZtoVdc return errorCode={}", errorResp.getCode());
            throw new OperationException(iamResp.getHttpCode(), errorResp.getCode(), errorResp.getMessage());
        }

        LOGGER.debug("relateAZtoVdc SUCCEED!");
    }

    /**
     * Deletes a VDC with an HTTP DELETE that carries no body. A null vdcId is rejected with 400
     * before the URL is built, and any RootResponse code other than "0" fails with the reply's
     * HTTP code.
     */
    public static void deleteVdc(String vdcId, Map<String, String> headerMap)
            throws OperationException {
        LOGGER.debug("deleteVdc START! vdcId:{}", vdcId);
        if (null == vdcId) {
            LOGGER.error("deleteVdc FAILED! vdcId is null");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER,
                    "vdcId is null");
        }

        String url = getIAMUrl(IAM_DELETE_VDC_URL);
        url = url.replace("{id}", vdcId);

        // A null body and a null response class mean only the error envelope is read from the
        // reply.
        RestParameters<RootResponse> params = new RestParameters<RootResponse>(url, null, headerMap, null);
        BeanRepresentation<RootResponse> iamResp = RestClient.delete(params, null);

        if (null == iamResp) {
            LOGGER.error("deleteVdc FAILED! invoke iam deleteVdc return null");
            throw new OperationException(500, CommonCode.INVOKE_INTERFACE_EXCEPTION,
                    "invoke deleteVdc return null");
        }

        LOGGER.debug("invoke iam deleteVdc return response={}", iamResp);
        RootResponse errorResp = iamResp.getRootResponse();

        if (null != errorResp && !StringUtils.equals("0", errorResp.getCode())) {
            LOGGER.error("deleteVdc FAILED! invoke iam deleteVdc return errorCode={}", errorResp.getCode());
            throw new OperationException(iamResp.getHttpCode(), errorResp.getCode(), errorResp.getMessage());
        }

        LOGGER.debug("deleteVdc SUCCEED!");

    }

    /**
     * Lists a VDC's users that hold a privilege, through the ARControlUtils base rather than
     * getIAMUrl. Both arguments are null-checked (400) because both are substituted into the URL.
     * Its failure codes differ from the other methods: a null reply or an unconvertible body both
     * give 500 with INTERNAL_ERROR.
     */
    public static List<UserInfoARCObj> listUser(String vdcId, String privileges,
                                                Map<String, String> headerMap) throws OperationException {
        LOGGER.debug("listUser START! vdcId={}, privileges={}", new Object[]{vdcId, privileges});
        if (null == vdcId || null == privileges) {
            LOGGER.error("listUser FAILED! vdcId is null or request are null");
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER,
                    "vdcId is null or request are null");
        }

        String url = ARControlUtils.getARControlUrl(LIST_PRIVILEGE_USER_URL);
        // For vdcId "v1" and privileges "320005" the path becomes
        // "/ssp/rest/v1.5/v1/user?privilege=320005" after the base.
        url = url.replace("{vdc_id}", vdcId).replace("{privilege-id}", privileges);
        RestParameters<ListUserResponse> params = new RestParameters<ListUserResponse>(url, null, headerMap,
                ListUserResponse.class);
        BeanRepresentation<ListUserResponse> arcResp = RestClient.get(params, null);

        if (null == arcResp) {
            LOGGER.error("listUser FAILED! arcResp is null.");
            throw new OperationException(500, CommonCode.INTERNAL_ERROR,
                    "arcontrol return null value.");
        }

        //调用通用函数，处理arc返回结果
        ListUserResponse response = CommonUtils.processResponse(arcResp, ListUserResponse.class);
        // A null result from processResponse is treated as a conversion failure and reported as
        // 500.
        if (null == response) {
            LOGGER.error("listUser FAILED! Can not cover arcontrol response to ListUserResponse.");
            throw new OperationException(500,
                    CommonCode.INTERNAL_ERROR, "Can not cover arcontrol response to ListUserResponse.");
        }

        LOGGER.debug("listUser SUCCEED, response:{}", response);

        // Returns the list held by the response object, so whatever getUserList yields is passed
        // to the caller unchanged.
        return response.getUserList();
    }

    /**
     * Fetches details for several VDCs in one POST whose body lists the ids. A null or empty id
     * list is rejected with 400, taken from Restlet's CLIENT_ERROR_BAD_REQUEST, before any lookup.
     * Request and reply are logged at notice level rather than debug.
     */
    public static List<VdcInfo> queryVdcInfo(List<String> vdcIds, Map<String, String> headerMap)
            throws OperationException {
        if (null == vdcIds || vdcIds.isEmpty()) {
            LOGGER.error("query vdcInfo FAILED! vdcIds is invalid!");
            throw new OperationException(Status.CLIENT_ERROR_BAD_REQUEST.getCode(), CommonCode.INVALID_INPUT_PARAMETER, "vdcId is invalid!");
        }
        String iamUrl = getIAMUrl(QUERY_VDC_INFO_NEW_URL);

        BatchGetOrgsRequest getOrgsReq = new BatchGetOrgsRequest();
        getOrgsReq.setVdcIds(vdcIds);
        LOGGER.notice("query vdc Info request={}", getOrgsReq);
        BeanRepresentation<BatchGetOrgsInfoResponse> response = null;
        try {
            response = RestClient.post(new RestParameters<>(iamUrl, getOrgsReq, headerMap,
                    BatchGetOrgsInfoResponse.class), null);
            LOGGER.notice("query vdcInfo : response={}", response);
        } catch (OperationException e) {
            LOGGER.error("query vdcInfo throw exception, iamUrl={}", iamUrl);
            throw e;
        }
        BatchGetOrgsInfoResponse batchGetOrgsInfoResponse = response.getResponse();
        // Only the body and its vdc list are checked; a RootResponse error code is not examined,
        // so an empty but non-null list is returned as success.
        if (null == batchGetOrgsInfoResponse || null == batchGetOrgsInfoResponse.getVdcList()) {
            LOGGER.error("query vdcInfo FAILED! invoke iam query vdcInfo return null");
            throw new OperationException(CommonCode.INVOKE_INTERFACE_EXCEPTION,
                    "invoke iam query vdcInfo return null");
        }

        LOGGER.notice("query vdcInfo end :batchGetOrgsInfoResponse={} ", batchGetOrgsInfoResponse);

        return batchGetOrgsInfoResponse.getVdcList();
    }



}
