/*
 * Defines three string constants whose values are the lower-case forms of their own names.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.utils;

public final class EIPConsts {
    public static final String  MODIFY_EIP_UI_REQ_OBJ = "modify_eip_ui_req_obj";
    public static final String  CHECK_MODIFY_EIP_PARAM_ATOM_RESPONSE = "check_modify_eip_param_atom_response";
    public static final String  MODIFY_EIP_ATOM_REQUEST = "modify_eip_atom_request";


    /**
     * Private and empty, so no instance can be created outside the class.
     */
    private EIPConsts() {

    }
}
