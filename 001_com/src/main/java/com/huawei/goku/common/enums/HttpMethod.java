/*
 * Enumerates six HTTP request methods whose names match the standard method tokens.
 */
package com.huawei.goku.common.enums;

/**
 * 描述：HTTP请求方法
 *
 */
public enum HttpMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH;
}
