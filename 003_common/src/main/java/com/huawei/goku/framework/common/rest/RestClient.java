/*
 * Static helpers send GET, POST, PUT and DELETE requests through CamelClient at three levels. The
 * string-level methods build a URI, call CamelClient and rethrow a RestException as a
 * RestOperationException that carries the HTTP code and response body. Most of them log URI and
 * I/O failures and return null, and their header-less variants also turn error responses into
 * null. The typed methods check the url, serialize the request to JSON, call the string level and
 * convert the JSON reply to the requested class, turning every failure into an exception. The
 * RestParameters methods go through handleRequest, which calls CamelClient's handle methods with a
 * timeout and an optional challenge response and returns a BeanRepresentation holding the status
 * code, the headers and the parsed body.
 */
package com.huawei.goku.framework.common.rest;

import com.huawei.camel.client.CamelClient;
import com.huawei.camel.client.RestException;
import com.huawei.camel.client.model.RestResponse;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.exception.RestOperationException;
import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.model.AdditionalParameters;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;
import com.huawei.goku.framework.common.utils.ConvertionUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.restlet.data.ChallengeResponse;
import org.restlet.data.Form;
import org.restlet.data.Status;
import org.wcc.framework.log.AppLogger;

/**
 * rest client
 */
public final class RestClient {

    private static final AppLogger LOGGER = AppLogger.getInstance(RestClient.class);

    /**
     * A typed null lets the header-less overloads reach the Map variants: a bare null literal in
     * get(uri, null) would match both get(String, Map) and get(String, Class) and fail to compile
     * as ambiguous.
     */
    private static final Map<String, String> NULL_ADDITIONAL_HEADERS = null;

    private static final String GET = "GET";

    private static final String POST = "POST";

    private static final String PUT = "PUT";

    private static final String DELETE = "DELETE";

    /**
     * 300 * 1000 = 300000 ms, which is five minutes; handleRequest uses it as the timeout when the
     * caller gives none.
     */
    private static final int HTTP_READ_TIME = 300 * 1000; // milliseconds

    /**
     * get
     *
     * @param uri
     *            uri
     * @return request result
     */

    public static String get(String uri) {
        // A RestOperationException from an error response is logged and swallowed, so the caller
        // gets null, the same value returned for a null uri, a malformed uri or an I/O failure.
        try {
            return get(uri, NULL_ADDITIONAL_HEADERS);
        } catch (RestOperationException e) {
            LOGGER.error("$$$$$$$$$$$$$:", e);
            return null;
        }
    }

    /**
     * get
     *
     * @param uri
     *            uri
     * @param customizedHeaders
     *            headers
     * @return get方式请求返回值
     * @throws RestOperationException
     *             rest异常
     */

    public static String get(String uri, Map<String, String> customizedHeaders) throws RestOperationException {
        // A null uri yields null rather than an exception, and no request is made.
        if (uri == null) {
            LOGGER.error("Invalid parameter");
            return null;
        }
        String respText = null;
        // URI syntax and I/O failures are only logged and leave respText null; only a
        // RestException escapes, rewrapped so the caller can still read the server's HTTP code and
        // error body.
        try {
            URI requestUri = new URI(uri);
            respText = CamelClient.get(requestUri, customizedHeaders);
        } catch (URISyntaxException | IOException e) {
            LOGGER.error("error in CamelClient.get():", e);
        } catch (RestException e) {
            throw new RestOperationException(e.getHttpCode(), e.getResponseMessage());
        }
        return respText;
    }

    /**
     * <p>
     * 基于REST发送GET请求，返回相应。
     * </p>
     * 
     * @param url
     *            请求url
     * @param responseClazz
     *            返回值类型
     * @param <T>
     *            返回类型泛型
     * @return 对象类型的返回值
     * @throws OperationException
     *             操作异常
     */
    public static <T> T get(String url, Class<T> responseClazz) throws OperationException {
        return get(url, null, responseClazz);
    }

    /**
     * <p>
     * 基于REST发送GET请求，返回相应。
     * </p>
     * 
     * @param url
     *            请求url
     * @param customizedHeaders
     *            customized http headers.
     * @param responseClazz
     *            返回值类型
     * @param <T>
     *            返回类型泛型
     * @return 对象类型的返回值
     * @throws OperationException
     *             操作异常
     */
    public static <T> T get(String url, Map<String, String> customizedHeaders, Class<T> responseClazz)
            throws OperationException {
        // A null, empty or whitespace-only url is rejected with 400 and INVALID_INPUT_PARAMETER
        // before any request is sent.
        if (StringUtils.isBlank(url)) {
            LOGGER.error("get method invoke FAILED! url is null");
            OperationException oe = new OperationException(Status.CLIENT_ERROR_BAD_REQUEST.getCode(),
                    CommonCode.INVALID_INPUT_PARAMETER, "Invalid url");
            throw oe;
        }
        String result = null;
        // The RestOperationException thrown inside the first catch is not caught by the sibling
        // catch (Exception) clause, so it propagates to the caller. The second clause covers any
        // other runtime failure of the string-level call.
        try {
            result = get(url, customizedHeaders);
        } catch (RestOperationException e) {
            LOGGER.error("get method invoke FAILED! invoke rest throws exception,", e);
            String responseJson = e.getResponseMessage();
            // For example, an error body {"code":"E1","message":"m"} becomes
            // RestOperationException(500, "E1", "m") with the full body kept as its response
            // message. A body without a code, or one that does not convert to a Map, becomes a
            // generic INVOKE_INTERFACE_EXCEPTION. In both cases the original HTTP code is replaced
            // by 500.
            Map<String, Object> response = ConvertionUtil.convertJson2Bean(responseJson, Map.class);
            if (null != response && null != response.get("code")) {
                RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                        (String) response.get("code"), (String) response.get("message"));
                oe.setResponseMessage(responseJson);
                throw oe;
            } else {
                RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                        CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
                throw oe;
            }
        } catch (Exception e) {
            LOGGER.error("get method invoke FAILED! invoke rest throws exception,", e);
            OperationException oe = new OperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
            throw oe;
        }
        // A null here comes from the string-level get, which returns null on a malformed URI or an
        // I/O failure. For example, the url "a b" fails URI parsing there and ends up as a 500
        // OperationException here.
        if (null == result) {
            LOGGER.error("get method invoke FAILED! invoke rest return null");
            OperationException oe = new OperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
            throw oe;
        }
        // A reply that does not convert to responseClazz, so that the conversion returns null, is
        // reported with the same 500 code and message as a missing reply.
        T response = ConvertionUtil.convertJson2Bean(result, responseClazz);
        if (null == response) {
            LOGGER.error("get method invoke FAILED! invoke rest return null");
            OperationException oe = new OperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
            throw oe;
        }
        LOGGER.debug("get method invoke SUCCEED! invoke rest ");
        return response;
    }

    /**
     * 发送GET请求，该版本使用RestParameters传入参数，以提升接口使用的便利性。 在参数model &lt;T&gt;定义的返回值格式中没有status
     * code，这个status code只在方法的返回值中体现。
     * 
     * @param params
     *            参数集合
     * @param additionalParams
     *            其他参数
     * @param <T>
     *            返回类型泛型
     * @return 返回值
     * @throws OperationException
     *             操作异常
     */
    public static <T> BeanRepresentation<T> get(RestParameters<T> params, AdditionalParameters additionalParams)
            throws OperationException {
        // handleRequest throws on transport failures but not on error statuses whose body parses
        // as a RootResponse, so the returned representation may carry a non-2xx code that the
        // caller must check.
        BeanRepresentation<T> represent = handleRequest(params, additionalParams, GET);
        LOGGER.debug("[GET] SUCCEED. ");
        return represent;
    }

    /**
     * 发送GET请求，该版本使用RestParameters传入参数，以提升接口使用的便利性。 在参数model &lt;T&gt;定义的返回值格式中没有status
     * code，这个status code只在方法的返回值中体现。
     * 
     * @param params
     *            参数集合
     * @param additionalParams
     *            其他参数
     * @param msTimeout
     *            超时时间
     * @param <T>
     *            返回类型泛型
     * @return 返回值
     * @throws OperationException
     *             操作异常
     */
    public static <T> BeanRepresentation<T> get(RestParameters<T> params, AdditionalParameters additionalParams,
            long msTimeout) throws OperationException {
        // msTimeout is passed in milliseconds straight to CamelClient in place of the five-minute
        // default.
        BeanRepresentation<T> represent = handleRequest(params, additionalParams, GET, msTimeout);
        LOGGER.debug("[GET] SUCCEED. ");
        return represent;
    }

    /**
     * post
     *
     * @param uri
     *            uri
     * @param form
     *            form
     * @return post方式的请求返回值
     */

    public static String post(String uri, Form form) {
        try {
            // Error responses are logged and swallowed here too, so a null return covers both
            // rejected requests and local failures.
            return post(uri, form, NULL_ADDITIONAL_HEADERS);
        } catch (RestOperationException e) {
            LOGGER.error("$$$$$$$$$$$$$:", e);
            return null;
        }
    }

    /**
     * post
     *
     * @param uri
     *            uri
     * @param form
     *            Form请求数据
     * @param customizedHeaders
     *            headers
     * @return post方式的请求返回值
     * @throws RestOperationException
     *             rest异常
     */

    public static String post(String uri, Form form, Map<String, String> customizedHeaders)
            throws RestOperationException {
        // Both the uri and the form are required; if either is null, null is returned and nothing
        // is sent.
        if (uri == null || form == null) {
            LOGGER.error("Invalid parameter");
            return null;
        }
        String respText = null;
        try {
            URI requestUri = new URI(uri);
            // Form data goes to CamelClient's Form overload; exceptions are handled the same way
            // as in the string-level get.
            respText = CamelClient.post(requestUri, form, customizedHeaders);
        } catch (URISyntaxException | IOException e) {
            LOGGER.error("error in CamelClient.post(uri, form):", e);
        } catch (RestException e) {
            throw new RestOperationException(e.getHttpCode(), e.getResponseMessage());
        }
        return respText;
    }

    /**
     * post
     *
     * @param uri
     *            uri
     * @param postContent
     *            post方式请求参数的json串
     * @return post方式的请求返回值
     */

    public static String post(String uri, String postContent) {
        try {
            return post(uri, postContent, NULL_ADDITIONAL_HEADERS);
        } catch (RestOperationException e) {
            LOGGER.error("$$$$$$$$$$$$$:", e);
            return null;
        }
    }

    /**
     * post
     *
     * @param uri
     *            uri
     * @param postContent
     *            post方式请求参数的json串
     * @param customizedHeaders
     *            headers
     * @return post方式的请求返回值
     * @throws RestOperationException
     *             rest异常
     */

    public static String post(String uri, String postContent, Map<String, String> customizedHeaders)
            throws RestOperationException {
        // A null body is refused by returning null. This is why the typed post sends an empty
        // string, not null, when it has no request object.
        if (uri == null || postContent == null) {
            LOGGER.error("Invalid parameter");
            return null;
        }
        String respText = null;
        try {
            URI requestUri = new URI(uri);
            respText = CamelClient.post(requestUri, postContent, customizedHeaders);
        } catch (URISyntaxException | IOException e) {
            LOGGER.error("error in CamelClient.post(uri, reqJson, customizedHeaders):", e);
        } catch (RestException e) {
            throw new RestOperationException(e.getHttpCode(), e.getResponseMessage());
        }
        return respText;
    }

    /**
     * <p>
     * 基于REST发送POST请求，返回相应。
     * </p>
     * 
     * @param url
     *            请求url
     * @param requestObj
     *            请求参数
     * @param responseClazz
     *            返回值结构
     * @param <T>
     *            返回值类型泛型
     * @return 返回值类型对象
     * @throws OperationException
     *             操作异常
     */
    public static <T> T post(String url, Object requestObj, Class<T> responseClazz) throws OperationException {
        // Only the four-argument post accepts this argument list, so the null headers cause no
        // ambiguity.
        return post(url, null, requestObj, responseClazz);
    }

    /**
     * 发送POST请求，返回相应。
     * 
     * @param url
     *            请求url
     * @param customizedHeaders
     *            customized http headers.
     * @param requestObj
     *            请求参数
     * @param responseClazz
     *            返回值结构
     * @param <T>
     *            返回值类型泛型
     * @return 返回值类型对象
     * @throws OperationException
     *             操作异常
     */
    public static <T> T post(String url, Map<String, String> customizedHeaders, Object requestObj,
            Class<T> responseClazz) throws OperationException {
        if (StringUtils.isBlank(url)) {
            LOGGER.error("Invalid url");
            OperationException oe = new OperationException(Status.CLIENT_ERROR_BAD_REQUEST.getCode(),
                    CommonCode.INVALID_INPUT_PARAMETER, "Invalid url");
            throw oe;
        }
        // With no request object the body stays an empty string, which passes the null check in
        // post(String, String, Map).
        String jsonReq = "";
        if (null != requestObj) {
            // Serialization is checked before any network call. A null conversion result is
            // reported as 500 with INVALID_INPUT_PARAMETER.
            jsonReq = ConvertionUtil.convertBean2Json(requestObj);
            if (null == jsonReq) {
                LOGGER.error("Invalid requestObj, could not convert to json");
                OperationException oe =
                        new OperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                                CommonCode.INVALID_INPUT_PARAMETER,
                                "Cannot convert request to json format");
                throw oe;
            }
        }
        String result = null;
        LOGGER.debug("Prepare Post Rest");
        try {
            // Errors are translated as in the typed get: a server error body with a "code" field
            // is passed on as code and message, and anything else becomes a generic 500.
            result = post(url, jsonReq, customizedHeaders);
        } catch (RestOperationException e) {
            LOGGER.error("post method invoke FAILED! invoke rest  throws exception,", e);
            String responseJson = e.getResponseMessage();
            Map<String, Object> response = ConvertionUtil.convertJson2Bean(responseJson, Map.class);
            if (null != response && null != response.get("code")) {
                RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                        (String) response.get("code"), (String) response.get("message"));
                oe.setResponseMessage(responseJson);
                throw oe;
            } else {
                RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                        CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
                throw oe;
            }
        } catch (Exception e) {
            LOGGER.error("post method invoke FAILED! invoke rest throws exception,", e);
            OperationException oe = new OperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
            throw oe;
        }
        // A null result means the string-level post hit a malformed URI or an I/O failure and
        // returned null instead of throwing.
        if (null == result) {
            LOGGER.error("post method invoke FAILED! invoke rest return null");
            OperationException oe = new OperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
            throw oe;
        }
        // A conversion that returns null is treated like a missing reply and reported as 500.
        T response = ConvertionUtil.convertJson2Bean(result, responseClazz);
        if (null == response) {
            LOGGER.error("post method invoke FAILED! invoke rest return null");
            OperationException oe = new OperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
            throw oe;
        }
        LOGGER.debug("post method invoke SUCCEED! invoke rest");
        return response;
    }

    /**
     * 发送POST请求，该版本使用RestParameters传入参数，以提升接口使用的便利性。
     * 在参数model &lt;T&gt;定义的返回值格式中没有status code，这个status code只在方法的返回值中体现。
     * 
     * @param params
     *            参数集合
     * @param additionalParams
     *            额外参数
     * @param <T>
     *            返回值类型泛型
     * @return 返回值类型对象
     * @throws OperationException
     *             操作异常
     */
    public static <T> BeanRepresentation<T> post(RestParameters<T> params, AdditionalParameters additionalParams)
            throws OperationException {
        // The default five-minute timeout applies; the debug line is reached only when
        // handleRequest does not throw.
        BeanRepresentation<T> represent = handleRequest(params, additionalParams, POST);
        LOGGER.debug("[POST] SUCCEED. ");
        return represent;
    }

    /**
     * 发送POST请求，该版本使用RestParameters传入参数，以提升接口使用的便利性。
     * 在参数model &lt;T&gt;定义的返回值格式中没有status code，这个status code只在方法的返回值中体现。
     * 
     * @param params
     *            参数集合
     * @param additionalParams
     *            额外参数
     * @param msTimeout
     *            超时时间
     * @param <T>
     *            返回值类型泛型
     * @return 返回值类型对象
     * @throws OperationException
     *             操作异常
     */
    public static <T> BeanRepresentation<T> post(RestParameters<T> params, AdditionalParameters additionalParams,
            long msTimeout) throws OperationException {
        // This is the same as the two-argument post, except that the caller's millisecond timeout
        // replaces the default.
        BeanRepresentation<T> represent = handleRequest(params, additionalParams, POST, msTimeout);
        LOGGER.debug("[POST] SUCCEED. ");
        return represent;
    }

    /**
     * put
     *
     * @param uri
     *            uri
     * @param requestContent
     *            put方式的请求参数的json串
     * @param customizedHeaders
     *            headers
     * @return put方式的请求返回值
     * @throws RestOperationException
     *             rest异常
     */

    public static String put(String uri, String requestContent, Map<String, String> customizedHeaders)
            throws RestOperationException {
        // A null uri or body returns null with no request made, as in the other string-level
        // methods.
        if (uri == null || requestContent == null) {
            LOGGER.error("Invalid parameter");
            return null;
        }
        String respText = null;
        try {
            URI requestUri = new URI(uri);
            // The uri is parsed and CamelClient.put called; URI and I/O errors are logged and
            // leave respText null, and RestException is rewrapped with its code and body.
            respText = CamelClient.put(requestUri, requestContent, customizedHeaders);
        } catch (URISyntaxException | IOException e) {
            LOGGER.error("error in CamelClient.put(uri, reqJson, customizedHeaders):", e);
        } catch (RestException e) {
            throw new RestOperationException(e.getHttpCode(), e.getResponseMessage());
        }
        return respText;
    }

    /**
     * put
     * 
     * @param url
     *            url
     * @param customizedHeaders
     *            headers
     * @param requestObj
     *            request
     * @param responseClazz
     *            返回值结构
     * @param <T>
     *            返回值类型泛型
     * @return 返回值类型对象
     * @throws RestOperationException
     *             rest异常
     */
    public static <T> T put(String url, Map<String, String> customizedHeaders, Object requestObj,
            Class<T> responseClazz) throws RestOperationException {
        // Unlike the typed get and post, a blank url here is reported as a RestOperationException
        // with 500 rather than 400, still tagged INVALID_INPUT_PARAMETER.
        if (StringUtils.isBlank(url)) {
            LOGGER.error("Invalid url");
            RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVALID_INPUT_PARAMETER, "Invalid url");
            throw oe;
        }
        String jsonReq = "";
        if (null != requestObj) {
            // A failed serialization is tagged INVOKE_INTERFACE_EXCEPTION here, whereas the typed
            // post tags the same case INVALID_INPUT_PARAMETER.
            jsonReq = ConvertionUtil.convertBean2Json(requestObj);
            if (null == jsonReq) {
                LOGGER.error("Invalid requestObj, could not convert to json");
                RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                        CommonCode.INVOKE_INTERFACE_EXCEPTION, "Cannot convert request to json format");
                throw oe;
            }
        }
        String result = null;
        LOGGER.debug("Prepare PUT Rest:");
        try {
            // Every failure in the typed put comes out as a RestOperationException. A server error
            // body with a "code" field keeps its code, message and raw JSON, and anything else
            // gets the generic code.
            result = put(url, jsonReq, customizedHeaders);
        } catch (RestOperationException e) {
            LOGGER.error("put method invoke FAILED! invoke rest throws exception, ", e);
            String responseJson = e.getResponseMessage();
            Map<String, Object> response = ConvertionUtil.convertJson2Bean(responseJson, Map.class);
            if (null != response && null != response.get("code")) {
                RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                        (String) response.get("code"), (String) response.get("message"));
                oe.setResponseMessage(responseJson);
                throw oe;
            } else {
                RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                        CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
                throw oe;
            }
        } catch (Exception e) {
            LOGGER.error("put method invoke FAILED! invoke rest throws exception, ", e);
            RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
            throw oe;
        }
        // A null here comes from a malformed URI or an I/O failure in the string-level put, which
        // are logged there and not thrown.
        if (null == result) {
            LOGGER.error("put method invoke FAILED! invoke rest return null");
            RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
            throw oe;
        }
        // A body that cannot be converted to responseClazz is reported the same way as a missing
        // body.
        T response = ConvertionUtil.convertJson2Bean(result, responseClazz);
        if (null == response) {
            LOGGER.error("put method invoke FAILED! invoke rest return null");
            RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
            throw oe;
        }
        LOGGER.debug("post method invoke SUCCEED! invoke rest ");
        return response;
    }

    /**
     * 发送PUT请求，该版本使用RestParameters传入参数，以提升接口使用的便利性。
     * 在参数model &lt;T&gt;定义的返回值格式中没有status code，这个status code只在方法的返回值中体现。
     * 
     * @param params
     *            参数集合
     * @param additionalParams
     *            额外参数
     * @param <T>
     *            返回类型泛型
     * @return 返回值类型对象
     * @throws OperationException
     *             操作异常
     */
    public static <T> BeanRepresentation<T> put(RestParameters<T> params, AdditionalParameters additionalParams)
            throws OperationException {
        // The default timeout applies, and non-success statuses come back inside the
        // representation instead of as exceptions.
        BeanRepresentation<T> represent = handleRequest(params, additionalParams, PUT);
        LOGGER.debug("[PUT] SUCCEED. ");
        return represent;
    }

    /**
     * 发送PUT请求，该版本使用RestParameters传入参数，以提升接口使用的便利性。
     * 在参数model &lt;T&gt;定义的返回值格式中没有status code，这个status code只在方法的返回值中体现。
     * 
     * @param params
     *            参数集合
     * @param additionalParams
     *            额外参数
     * @param msTimeout
     *            超时时间
     * @param <T>
     *            返回类型泛型
     * @return 返回值类型对象
     * @throws OperationException
     *             操作异常
     */
    public static <T> BeanRepresentation<T> put(RestParameters<T> params, AdditionalParameters additionalParams,
            long msTimeout) throws OperationException {
        // The caller's millisecond timeout replaces HTTP_READ_TIME for this request only.
        BeanRepresentation<T> represent = handleRequest(params, additionalParams, PUT, msTimeout);
        LOGGER.debug("[PUT] SUCCEED. ");
        return represent;
    }

    /**
     * delete
     *
     * @param uri
     *            uri
     * @return delete方式的请求返回值
     */

    public static String delete(String uri) {
        try {
            // Error responses are logged and reported as null, as in the header-less get and post.
            return delete(uri, NULL_ADDITIONAL_HEADERS);
        } catch (RestOperationException e) {
            LOGGER.error("$$$$$$$$$$$$$:", e);
            return null;
        }
    }

    /**
     * delete
     *
     * @param uri
     *            uri
     * @param customizedHeaders
     *            headers
     * @return delete方式的请求返回值
     * @throws RestOperationException
     *             rest异常
     */

    public static String delete(String uri, Map<String, String> customizedHeaders) throws RestOperationException {
        // A null uri is the only input that returns null without calling CamelClient.
        if (uri == null) {
            LOGGER.error("Invalid parameter, uri=null");
            return null;
        }
        String text = null;
        // Unlike get, post and put, a URI or I/O failure here throws a no-argument
        // RestOperationException instead of returning null. So null comes back only for a null uri
        // or when CamelClient.delete itself returns null.
        try {
            URI requestUri = new URI(uri);
            text = CamelClient.delete(requestUri, customizedHeaders);
            return text;
        } catch (URISyntaxException | IOException e) {
            LOGGER.error("Raising exceptions during CamelClient.delete():", e);
            throw new RestOperationException();
        } catch (RestException e) {
            throw new RestOperationException(e.getHttpCode(), e.getResponseMessage());
        }
    }

    /**
     * 基于REST发送DELETE请求，返回相应。
     * 
     * @param url
     *            url
     * @param responseClazz
     *            返回类型
     * @param <T>
     *            返回类型泛型
     * @return 返回值
     * @throws OperationException
     *             操作异常
     */
    public static <T> T delete(String url, Class<T> responseClazz) throws OperationException {
        // Only the three-argument delete that takes a Class matches this call, so the null headers
        // are not ambiguous.
        return delete(url, null, responseClazz);
    }

    /**
     * 基于REST发送DELETE请求，返回相应。
     * 
     * @param url
     *            url
     * @param customizedHeaders
     *            headers
     * @param responseClazz
     *            返回类型
     * @param <T>
     *            返回类型泛型
     * @return 返回值
     * @throws RestOperationException
     *             rest异常
     */
    public static <T> T delete(String url, Map<String, String> customizedHeaders, Class<T> responseClazz)
            throws RestOperationException {
        // A blank url is reported with code -1 through the four-argument constructor, unlike the
        // 400 or 500 codes used by the other typed methods.
        if (StringUtils.isBlank(url)) {
            LOGGER.error("get method invoke FAILED! url is null");
            RestOperationException oe =
                    new RestOperationException(-1, null, CommonCode.INVALID_INPUT_PARAMETER,
                            "Invalid url");
            throw oe;
        }
        String result = null;
        try {
            // Because the string-level delete throws on URI and I/O failures, those cases also
            // arrive in the RestOperationException branch. Without a body holding a "code" field,
            // they become the generic INVOKE_INTERFACE_EXCEPTION with 500.
            result = delete(url, customizedHeaders);
        } catch (RestOperationException e) {
            LOGGER.error("delete method invoke FAILED! invoke rest throws exception,", e);
            String responseJson = e.getResponseMessage();
            Map<String, Object> response = ConvertionUtil.convertJson2Bean(responseJson, Map.class);
            if (null != response && null != response.get("code")) {
                RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                        (String) response.get("code"), (String) response.get("message"));
                oe.setResponseMessage(responseJson);
                throw oe;
            } else {
                RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                        CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
                throw oe;
            }
        } catch (Exception e) {
            LOGGER.error("delete method invoke FAILED! invoke rest throws exception,", e);
            RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
            throw oe;
        }
        // The url is already known to be non-blank, so a null result here means CamelClient.delete
        // returned null.
        if (null == result) {
            LOGGER.error("get method invoke FAILED! invoke rest return null");
            RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
            throw oe;
        }
        // A body that cannot be converted to responseClazz is rejected with 500, as in the typed
        // get.
        T response = ConvertionUtil.convertJson2Bean(result, responseClazz);
        if (null == response) {
            LOGGER.error("get method invoke FAILED! invoke rest return null");
            RestOperationException oe = new RestOperationException(Status.SERVER_ERROR_INTERNAL.getCode(),
                    CommonCode.INVOKE_INTERFACE_EXCEPTION, "invoke method throw exception");
            throw oe;
        }
        LOGGER.debug("get method invoke SUCCEED! invoke rest");
        return response;
    }

    /**
     * 发送DELETE请求，该版本使用RestParameters传入参数，以提升接口使用的便利性。
     * 在参数model &lt;T&gt;定义的返回值格式中没有status code，这个status code只在方法的返回值中体现。
     * 
     * @param params
     *            参数集合
     * @param additionalParams
     *            额外参数
     * @param <T>
     *            返回值类型泛型
     * @return 返回类型对象
     * @throws OperationException
     *             操作异常
     * @see RestParameters
     */
    public static <T> BeanRepresentation<T> delete(RestParameters<T> params, AdditionalParameters additionalParams)
            throws OperationException {
        // The status code is reported inside the representation; handleRequest throws only for
        // transport failures, unparseable bodies or a missing result.
        BeanRepresentation<T> represent = handleRequest(params, additionalParams, DELETE);
        LOGGER.debug("[DELETE] SUCCEED. ");
        return represent;
    }

    /**
     * 发送DELETE请求，该版本使用RestParameters传入参数，以提升接口使用的便利性。
     * 在参数model &lt;T&gt;定义的返回值格式中没有status code，这个status code只在方法的返回值中体现。
     * 
     * @param params
     *            参数集合
     * @param additionalParams
     *            额外参数
     * @param msTimeout
     *            超时时间
     * @param <T>
     *            返回值类型泛型
     * @return 返回类型对象
     * @throws OperationException
     *             操作异常
     * @see RestParameters
     */
    public static <T> BeanRepresentation<T> delete(RestParameters<T> params, AdditionalParameters additionalParams,
            long msTimeout) throws OperationException {
        // The caller's millisecond timeout replaces the five-minute default.
        BeanRepresentation<T> represent = handleRequest(params, additionalParams, DELETE, msTimeout);
        LOGGER.debug("[DELETE] SUCCEED. ");
        return represent;
    }

    /**
     * 发送请求，封装请求，解析返回值。
     * 
     * @param params
     *            参数集合
     * @param additionalParams
     *            额外参数
     * @param method
     *            请求方法
     * @param <T>
     *            返回值类型泛型
     * @param msTimeout
     *            超时时间
     * @return 返回值对象
     * @throws OperationException
     *             操作异常
     */
    public static <T> BeanRepresentation<T> handleRequest(RestParameters<T> params,
            AdditionalParameters additionalParams, String method, long msTimeout) throws OperationException {
        // This check comes first, so a null params or a blank url fails with 400 before any
        // serialization or URI parsing.
        if (params == null || StringUtils.isBlank(params.getUrl())) {
            LOGGER.error("handleRequest FAILED! invalid RestParameters");
            OperationException oe =
                    new OperationException(Status.CLIENT_ERROR_BAD_REQUEST.getCode(),
                            CommonCode.INVALID_INPUT_PARAMETER, "Invalid parameter.");
            throw oe;
        }
        // A String request object is sent as it is, so JSON the caller has already built is not
        // serialized a second time; other objects go through toJson, which throws 400 on failure.
        // jsonReq stays null when there is no request object, and only POST and PUT send it.
        String jsonReq = null;
        if (params.getRequestObj() != null) {
            if (params.getRequestObj() instanceof String) {
                jsonReq = (String) params.getRequestObj();
            } else {
                jsonReq = toJson(params.getRequestObj());
            }
        }
        // URI parsing runs outside the try, so a malformed url keeps its 400 OperationException
        // instead of being rewrapped by the Throwable handler below.
        URI requestUri = toURI(params.getUrl());

        RestResponse result = null;
        try {
            Map<String, String> customizedHeaders = params.getCustomizedHeaders();
            // The challenge response stays null when additionalParams is null, so the request goes
            // out without it.
            ChallengeResponse challengeResponse = null;
            if (additionalParams != null) {
                challengeResponse = additionalParams.getChallengeResponse();
            }
            // A null method makes the string switch throw NullPointerException, which the catch
            // below turns into OperationException. An unknown method is only logged and leaves
            // result null, which leads to the "handleRequest return null" exception further down.
            switch (method) {
            case GET:
                result = CamelClient.handleGet(requestUri, customizedHeaders, challengeResponse, msTimeout);
                break;
            case POST:
                result = CamelClient.handlePost(requestUri, jsonReq, customizedHeaders, challengeResponse, msTimeout);
                break;
            case PUT:
                result = CamelClient.handlePut(requestUri, jsonReq, customizedHeaders, challengeResponse, msTimeout);
                break;
            case DELETE:
                result = CamelClient.handleDelete(requestUri, customizedHeaders, challengeResponse, msTimeout);
                break;
            default:
                LOGGER.error("Invalid request method:{}", method);
                break;
            }
        } catch (Throwable t) {
            // Any Throwable from CamelClient, Errors included, is logged and replaced by an
            // OperationException tagged INVOKE_INTERFACE_EXCEPTION; t is logged but not passed to
            // the new exception.
            LOGGER.error("[{}] handleRequest FAILED", method);
            LOGGER.error(t);
            OperationException oe = new OperationException(CommonCode.INVOKE_INTERFACE_EXCEPTION, "CamelClient throws exception");
            throw oe;
        }

        // A representation is built only when both the response and its status exist; otherwise
        // control falls through to the exception at the end of the method.
        if (null != result && result.getStatus() != null) {
            String text = result.getText();
            Status status = result.getStatus();
            int code = status.getCode();
            // The representation keeps the HTTP code whether or not the status is a success, and
            // copies every response header when headers are present.
            BeanRepresentation<T> represent = new BeanRepresentation<>(code);
            if (null != result.getHeaders()) {
                represent.addAllHeader(result.getHeaders());
            }
            // With no body text, the representation carries only the code and headers, and no
            // parsing is attempted.
            if (text != null) {
                // When String.class is requested, the raw text is kept whatever the status, so
                // even a 4xx or 5xx body is returned as text and not parsed.
                if (params.getResponseClass() == String.class) {
                    represent.setText(text);
                } else if (status.isSuccess()) {
                    // With no responseClass, a successful body is kept as raw text; otherwise it
                    // is converted to that class.
                    if (params.getResponseClass() != null) {
                        T response = ConvertionUtil.convertJson2Bean(text, params.getResponseClass());

                        if (null == response) {
                            LOGGER.error("[{}] handleRequest FAILED, json2bean return null", method);
                            // A successful status whose body cannot be converted to the response
                            // class throws, carrying the real HTTP code and the raw body as the
                            // message.
                            OperationException oe = new OperationException(code, CommonCode.INVOKE_INTERFACE_EXCEPTION, text);
                            throw oe;
                        }
                        represent.setResponse(response);
                    } else {
                        represent.setText(text);
                    }
                } else {
                    // For a non-success status the body is parsed as a RootResponse and attached,
                    // and the representation is returned rather than thrown. For example, a 404
                    // with a JSON error body comes back with code 404 and a rootResponse, while a
                    // 404 with a body that does not parse throws OperationException(404, ...,
                    // body).
                    RootResponse rootResp = ConvertionUtil.convertJson2Bean(text, RootResponse.class);
                    if (rootResp == null) {
                        LOGGER.error("[{}] handleRequest FAILED, json2bean return null", method);
                        OperationException oe = new OperationException(code, CommonCode.INVOKE_INTERFACE_EXCEPTION, text);
                        throw oe;
                    } else {
                        represent.setRootResponse(rootResp);
                    }
                }
            }
            return represent;
        }

        // Reached when CamelClient returned no response, when the response has no status, or when
        // the method was unknown.
        LOGGER.error("[{}] handleRequest FAILED, return null", method);
        OperationException oe = new OperationException(CommonCode.INVOKE_INTERFACE_EXCEPTION, "handleRequest return null.");
        throw oe;
    }

    /**
     * 发送请求，封装请求，解析返回值。
     * 
     * @param params
     *            参数集合
     * @param additionalParams
     *            额外参数
     * @param method
     *            请求方法
     * @param <T>
     *            返回值类型泛型
     * @return 返回值对象
     * @throws OperationException
     *             操作异常
     */
    public static <T> BeanRepresentation<T> handleRequest(RestParameters<T> params,
            AdditionalParameters additionalParams, String method) throws OperationException {
        // This passes HTTP_READ_TIME, 300000 ms or five minutes, as the timeout.
        return handleRequest(params, additionalParams, method, HTTP_READ_TIME);
    }

    /**
     * 将url转换为URI。
     * 
     * @param url
     *            请求url
     * @return 统一资源定位符
     * @throws OperationException
     *             操作异常
     */
    private static URI toURI(String url) throws OperationException {
        // URISyntaxException becomes a 400 OperationException, so a malformed url counts as bad
        // caller input, not a server failure.
        URI requestUri = null;
        try {
            requestUri = new URI(url);
        } catch (URISyntaxException e) {
            LOGGER.error("new URI FAILED. Illegal url.", e);
            OperationException oe =
                    new OperationException(Status.CLIENT_ERROR_BAD_REQUEST.getCode(),
                            CommonCode.INVALID_INPUT_PARAMETER, "Illegal url");
            throw oe;
        }
        return requestUri;
    }

    /**
     * 将对象格式化为json。
     * 
     * @param requestObj
     *            请求参数
     * @return json串
     * @throws OperationException
     *             操作异常
     */
    private static String toJson(Object requestObj) throws OperationException {
        String jsonReq = null;
        // A null conversion result is reported as 400 with INVALID_INPUT_PARAMETER. The typed post
        // reports the same case as 500.
        jsonReq = ConvertionUtil.convertBean2Json(requestObj);
        if (null == jsonReq) {
            LOGGER.error("Invalid requestObj, could not convert it to json.");
            OperationException e =
                    new OperationException(Status.CLIENT_ERROR_BAD_REQUEST.getCode(),
                            CommonCode.INVALID_INPUT_PARAMETER,
                            "Cannot convert request to json format.");
            throw e;
        }
        return jsonReq;
    }

    /**
     * With a private constructor the class cannot be instantiated, and every operation is called
     * statically.
     */
    private RestClient() {

    }
}
