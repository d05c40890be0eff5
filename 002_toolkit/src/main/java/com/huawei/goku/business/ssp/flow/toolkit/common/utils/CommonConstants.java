/*
 * Collects the string keys under which flow data and atom results are stored as process variables,
 * the values those keys take, brace-wrapped URL placeholders and cloud infrastructure type names.
 * The class only holds constants and cannot be instantiated.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common.utils;

/**
 * A collection of constant values for internal use.
 *
 */
public final class CommonConstants {

        /**
         * Key for an atom's result code; its values are the ATOM_RESULT strings below, which
         * repeat the same strings in CommonErrorCode.
         */
        public static final String ATOM_RESULT_CODE = "atom_result_code";
        /**
         * Keys paired with ATOM_ORIGINAL_ERRORMESSAGE for an error code and message kept
         * separately from the normal result.
         */
        public static final String ATOM_ORIGINAL_ERRORCODE = "atom_original_error_code";
        public static final String ATOM_ORIGINAL_ERRORMESSAGE = "atom_original_error_message";
        public static final String ATOM_OPERATION_ERR_REASON = "atom_operation_err_reason";
        public static final String ATOM_RESULT_SUCCESS = "0";
        public static final String ATOM_RESULT_RETRY = "1";
        public static final String ATOM_RESULT_WARNING = "-1";
        
        /**
         * Key for a called activity's overall outcome, taking one of the three values that follow.
         */
        public static final String CALL_ACTIVITI_RESULT = "call_activiti_result";
        public static final String CALL_ACTIVITI_SUCCESSFUL = "successful";
        public static final String CALL_ACTIVITI_PARTIAL = "partial";
        public static final String CALL_ACTIVITI_FAILED = "failed";

        /**
         * Operation and rollback status keys share the succeed, failed and retry values below.
         */
        public static final String ATOM_OPERATION_STATUS = "atom_operation_status";
        public static final String ATOM_ROLLBACK_STATUS = "atom_rollback_status";
        public static final String ATOM_OPERATION_STATUS_SUCCEED = "succeed";
        public static final String ATOM_OPERATION_STATUS_FAILED = "failed";
        public static final String ATOM_OPERATION_STATUS_RETRY = "retry";

        /**
         * Names of process variables that carry request, order and task data through a flow.
         */
        public static final String HEADER_MAP = "header_map";
        public static final String TASK_RESULT_MAP = "task_result_map";
        public static final String COMMON_INFO_4_FLOW = "common_info_4_flow";
        public static final String SERVICE_REQUEST = "service_request";
        public static final String APPROVAL_TYPE = "approval_type";
        public static final String ORDER_INFO = "order_info";
        public static final String SUBMIT_INFO = "submit_info";
        public static final String SUBMIT_SERVICE_REQUEST = "submit_service_request";
        public static final String SERVICE_DEFINITION_PARAMS = "service_definition_params";
        public static final String TASK_ID = "task_id";
        
        public static final String META_DATA_CLOUD_INFRA_ID = "cloud_infra_id";

        /**
         * Key for the infrastructure type; the type names defined here are fusionmanager and
         * openstack.
         */
        public final static String CLOUD_INFRA_TYPE = "cloud_infra_type";
    
        public static final String REQUEST_COUNT = "request_count";
        public static final String VDC_ID = "vdc_id";
        /**
         * Same name as the loop index variable Activiti sets in multi-instance activities.
         */
        public static final String LOOP_COUNTER = "loopCounter";
        public static final String SERVICE_INSTANCE_ID_KEY = "service_instance_id";

        /**
         * url占位符
         */
        public static final String URL_VDC_ID = "{vdc_id}";
        /**
         * Placeholders are the variable names wrapped in braces, for example cloud_infra_id
         * becomes {cloud_infra_id}, to be substituted into URL paths.
         */
        public static final String URL_CLOUD_INFRA_ID = "{cloud_infra_id}";
        public static final String URL_CLOUD_INFRAS_ID = "{cloud_infras_id}";
        public static final String URL_NIC_ID = "{nic_id}";
        public static final String URL_VM_ID = "{vm_id}";
        public static final String URL_ID = "{id}";
        public static final String URL_VPC_ID = "{vpc_id}";
        public static final String URL_VPCID = "{vpcid}";
        /**
         * Plain key, not a brace-wrapped placeholder, despite sitting with the URL constants.
         */
        public static final String AMOUNT = "amount";

        /**
         * cloudinfra type
         */
        public static final String CLOUD_INFRA_TYPE_FM = "fusionmanager";

        public static final String CLOUD_INFRA_TYPE_OPENSTACK = "openstack";
        
        /**
         * amount map to update usage
         */
        public static final String UPDATE_USAGE_REQUEST = "update_usage_request";
        
        /**
         * VPC id used as a default; a string, so it is compared as text, not as a number.
         */
        public static final String DEFAULT_VPC_ID = "-1";
        /**
         * common info for approval operation
         */
        public static final String COMMON_INFO_4_FLOW_APPROVAL = "common_info_4_flow_approval";

        /**
         * Private constructor keeps the class from being instantiated.
         */
        private CommonConstants() {
        }
}
