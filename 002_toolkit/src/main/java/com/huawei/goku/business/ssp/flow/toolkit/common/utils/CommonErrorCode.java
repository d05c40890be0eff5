/*
 * Holds string error codes: short atom result codes and ten-digit codes reported for failed
 * operations.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common.utils;

/**
 * A collection of error codes.
 *
 */
public class CommonErrorCode {
    /**
     * Repeats CommonConstants' atom result values and adds "2" for a partial result.
     */
    public static final String ATOM_RESULT_SUCCESS = "0";
    public static final String ATOM_RESULT_RETRY = "1";
    public static final String ATOM_RESULT_WARNING = "-1";
    public static final String ATOM_RESULT_PARTIAL = "2";
    /**
     * Ten-digit codes are strings, so their leading zeros survive and comparisons must be string
     * equality.
     */
    public static final String TASK_TIME_OUT = "0005003001";
    public static final String QUERY_CLOUDINFRA_TYPE_FAILED = "0005003002";
    public static final String CREATE_SERVICE_INSTANCE_FAILED = "0005003006";
    public static final String MODIFY_SERVICE_INSTANCE_FAILED = "0005003003";
    public static final String DELETE_SERVICE_INSTANCE_FAILED = "0005003004";
    public static final String MODIFY_QUOTA_FAILED = "0005003005";
    public static final String QUERY_ROUTER_FAILED = "0005009001";
    public static final String APPLY_ELASTIC_IP_FAILED = "0005009002";
    public static final String CREATE_FLOAT_IP_FAILED = "0005009003";
    public static final String RELEASE_ELASTIC_IP_FAILED = "0005009004";
    public static final String DELETE_FLOAT_IP_FAILED = "0005009005";
    public static final String CREATE_APP_FAIED = "0005200069";
    public static final String DELETE_APP_FAIED = "0005200068";
    public static final String STOP_APP_FAIED = "0005200067";
    
    /**
     * Also a ten-digit string code, kept apart from the operation-failure codes above.
     */
    public static final String VM_IS_NOT_EXIST = "0005010062";
    /*
    * 入参对象不存在
    */
    public static final String OBJ_IS_NOT_EXIST = "0000010005";

}
