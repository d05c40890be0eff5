/*
 * Top-level return codes for load and file operations.
 */
package com.huawei.goku.common.returncode;

/**
 * <b>功能：</b>顶层返回码<br>
 */
public enum ReturnCodeEnum
{
    SUCCESS, ALREADY_LOADED, ILLEGAL_ARGUMENT_EMPTY, FILE_NOT_FOUND, IO_ERROR;
}
