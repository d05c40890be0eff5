/*
 * Copies a Restlet request's headers into a new HashMap that callers may change freely; a null
 * request yields an empty map rather than null.
 */
package com.huawei.goku.framework.common.utils;

import java.util.HashMap;
import java.util.Map;

import org.restlet.Request;

/**
 * Rest client helpers.
 */
public final class RestClientUtils {

    private RestClientUtils() {

    }

    /**
     * 获取请求的http头。
     *
     * @param request
     *            请求
     * @return http头名称到值的映射（同名头取第一个值）；请求为空时返回空映射
     */
    public static Map<String, String> getHeaderMap(Request request) {
        Map<String, String> headerMap = new HashMap<String, String>();
        if (null != request) {
            headerMap.putAll(request.getHeaders().getValuesMap());
        }
        return headerMap;
    }
}
