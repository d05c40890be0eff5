package com.huawei.goku.framework.common.utils.constants;

import java.io.File;

/**
 * Path pieces for operation-log detail files; OPLOG_DETAIL_ROOT_PATH uses the platform separator,
 * so it reads "config/" on Unix-like systems.
 */
public class OperationLogConstant {

    /**
     * zh_CN
     */
    public static final String ZH_CN = "zh_CN";

    /**
     * en_US
     */
    public static final String EN_US = "en_US";

    /**
     * iam operation log prefix
     */
    public static final String OPLOG_PREFIX_IAM = "iam.oplog.";
    
    /**
     * oplog detailinfo
     */
    public static final String OPLOG_DETAIL_ROOT_PATH = "config" +File.separatorChar;
    
    /**
     * English suffix of log detail information
     */
    public static final String OPLOG_DETAIL_US_SUFFIX =".oplogs_en_US.properties";
    
    /**
     * Chinese suffix of log detailed information
     */
    public static final String OPLOG_DETAIL_CN_SUFFIX = ".oplogs_zh_CN.properties";

}
