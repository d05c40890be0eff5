package com.huawei.goku.framework.common.utils.constants;

/**
 * validation constants.
 * 
 *
 */
public final class ValidationConstant {
    /*
     * Error msg template separator.
     */
    public static final String MESSAGE_TEMPLATE_SEPARATOR = "##";

    /*
     * Private constructor for constant.
     */
    private ValidationConstant() {

    }
}
