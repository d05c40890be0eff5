/*
 * Maps one error code to another using properties files, caching one Properties object per file
 * path in a concurrent map. initialize and load read a file into the cache once. getCode looks a
 * code up and, if the path is not cached yet, loads the file on first use. clear drops a path so
 * that the next lookup rereads the file. load and clear are both static synchronized, so they lock
 * on the class and a load and a clear never interleave.
 */
package com.huawei.goku.common.localirm.utils;

import com.huawei.goku.common.localirm.returncode.ErrorCode;
import com.huawei.goku.common.returncode.ReturnCodeEnum;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.wcc.framework.log.AppLogger;

/**
 * 错误码转换工具类
 */
public final class ErrorCodeConverter {
    private static final AppLogger LOGGER = AppLogger.getInstance(ErrorCodeConverter.class);

    /**
     * Keyed by the path string exactly as passed, so two different spellings of the same file are
     * cached and loaded as separate entries.
     */
    private static final Map<String, Properties> ERROR_CODE_MAP = new ConcurrentHashMap<String, Properties>(2);

    private ErrorCodeConverter() {
    }

    /**
     * 初始化
     *
     * @param path 错误码映射路径
     * @return 返回码
     */
    public static ReturnCodeEnum initialize(String path) {
        if (null == path || path.isEmpty()) {
            LOGGER.error("Illegal argument, path={}", path);
            return ReturnCodeEnum.ILLEGAL_ARGUMENT_EMPTY;
        }

        return load(path);
    }

    /**
     * 清除
     *
     * @param path 错误码映射路径
     */
    public static synchronized void clear(String path) {
        if (null == path || path.isEmpty()) {
            LOGGER.error("Illegal argument, path={}", path);
            return;
        }

        Properties prop = ERROR_CODE_MAP.get(path);
        if (null == prop) {
            LOGGER.info("no prop found, path={}", path);
            // 可能还没有被加载
        } else {
            // Emptying the Properties object before removing it means a getCode that already holds
            // this object finds no mapping and returns COMMON_INTERNAL_ERROR.
            prop.clear();
            ERROR_CODE_MAP.remove(path);
        }
    }

    /**
     * 加载
     *
     * @param path 错误码映射路径
     * @return 返回码
     */
    private static synchronized ReturnCodeEnum load(String path) {
        // Loading a path that is already cached does nothing and still reports SUCCESS; the file
        // is not reread until clear removes the entry.
        if (null != ERROR_CODE_MAP.get(path)) {
            LOGGER.info("Abord, error code map already loaded.");
            return ReturnCodeEnum.SUCCESS;
        }

        Properties prop = new Properties();
        File errorCodePropFile = new File(path);
        InputStream propIn = null;
        try {
            propIn = new BufferedInputStream(new FileInputStream(errorCodePropFile));
            // Properties.load on a byte stream reads the file as ISO 8859-1, so any other
            // characters in the file must be written as unicode escapes.
            prop.load(propIn);
        } catch (FileNotFoundException e) {
            LOGGER.error("file not found exception.");
            // On either failure nothing is put in the map, so a later getCode for this path tries
            // to load the file again.
            return ReturnCodeEnum.FILE_NOT_FOUND;
        } catch (IOException e) {
            LOGGER.error(e);
            return ReturnCodeEnum.IO_ERROR;
        } finally {
            if (null != propIn) {
                try {
                    propIn.close();
                    propIn = null;
                } catch (IOException e) {
                    LOGGER.error(e);
                }
            }
        }
        
        ERROR_CODE_MAP.put(path, prop);
        return ReturnCodeEnum.SUCCESS;
    }

    /**
     * 获取V3错误码
     *
     * @param path 错误码映射路径
     * @param errorCode V1错误码
     * @return V3错误码
     */
    public static String getCode(String path, String errorCode) {
        if (null == path || path.isEmpty() || null == errorCode || errorCode.isEmpty()) {
            LOGGER.error("The parameter is null or empty, path={}, errorCode={}", path, errorCode);
            return ErrorCode.COMMON_INTERNAL_ERROR;
        }

        Properties prop = ERROR_CODE_MAP.get(path);
        if (null == prop) {
            LOGGER.error("No error code mapping found, initializing, path={}", path);
            // A failed load returns COMMON_INTERNAL_ERROR, the same value returned for an unmapped
            // code or bad arguments, so the result alone does not tell these cases apart.
            if (ReturnCodeEnum.SUCCESS != initialize(path)) {
                return ErrorCode.COMMON_INTERNAL_ERROR;
            } else {
                prop = ERROR_CODE_MAP.get(path);
            }
        }

        // 如果在错误码映射文件中没有找到对应映射, 使用IRM内部错误码
        String code = prop.getProperty(errorCode);
        if (null == code) {
            LOGGER.error("No error code mapping for {}.", errorCode);
            code = ErrorCode.COMMON_INTERNAL_ERROR;
        }

        return code;
    }
}
