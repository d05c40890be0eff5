/*
 * Holds shared constants for checking input: name and parameter regex rules, length limits, the
 * valid port range, protocol prefixes and result codes. The private constructor prevents
 * instances, so every member is reached statically.
 */
package com.huawei.goku.common.localirm;

/**
 * 公共常量
 * 
 */
public final class CommonConstant {
    
    /**
     * zone Id 起始值
     */
    public static final long ZONE_ID_START = 4616189618054758400L;
    
    /**
     * 参数请求的时候进行合法性校验
     */
    public static final int INVALID_VALUE = -1;
    
    /**
     * SUCCESS is 0, while FAILED is -1, the same value as INVALID_VALUE, so a bare -1 cannot tell
     * a failed result from an invalid parameter.
     */
    public static final int SUCCESS = 0;
    
    public static final int FAILED = -1;
    
    /**
     * 名称校验正则1
     */
    public static final String NAME_REGEX_RULE = "^([a-zA-Z0-9_\u4e00-\u9fa5]*)$";
    
    /**
     * 名称校验正则2
     */
    public static final String RACKNAME_REGEX_RULE = "^([\u4e00-\u9fa5a-zA-Z_0-9-]{1,256})$";
    
    /**
     * 其他参数校验正则
     */
    public static final String OTHER_PARAMS_REGEX_RULE = "^([^=;])+\\=([^=;])+(;(([^=;])+\\=([^=;])+)?)*$";
    
    /**
     * 名称长度最大值,公共 机架等名称
     */
    public static final int NAME_LENGTH = 128;
    
    
    /**
     * 设备类型长度最大值
     */
    public static final int TYPE_LENGTH = 256;
    
    /**
     * 描述长度最大值
     */
    public static final int DESC_LENGTH = 1024;
    
    /**
     * 物理设备名称长度最大值
     */
    public static final int PHY_DEVICE_NAME_LENGTH = 256;
    
    /**
     * 物理设备类型长度最大值
     */
    public static final int PHY_DEVICE_TYPE_LENGTH = 100;
    
    /**
     * 物理设备生成连接时，type值为SMI_S
     */
    public static final String PROTOCOL_SMIS = "SMI_S";
    
    /**
     * http协议前缀
     */
    public static final String HTTP_PROTOCOL = "http";
    /**
     * https协议前缀
     */
    public static final String HTTPS_PROTOCOL = "https";
    /**
     * 用户名长度最大值
     */
    public static final int USER_NAME_LENGTH = 100;
    /**
     * 密码长度最大值
     */
    public static final int USER_PASSWORD = 32;
    
    /**
     * namespace长度最大值
     */
    public static final int NAME_SPACE_LENGTH = 100;
    
    /** 有效的端口范围1-65535 */
    public static final int VALID_PORT_BEGIN = 1;
    
    /** 有效的端口范围1-65535 */
    public static final int VALID_PORT_END = 65535;
    
    /**
     * Private and empty, so the class cannot be created from outside and serves only as a holder
     * of static constants.
     */
    private CommonConstant() {
    }
}
