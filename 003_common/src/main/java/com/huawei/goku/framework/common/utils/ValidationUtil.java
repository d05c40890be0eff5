package com.huawei.goku.framework.common.utils;

import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.utils.constants.ValidationConstant;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * Bean Validation of request objects. A constraint message "code##message" gives the error code and message;
 * a message without the separator gets the code for an invalid input parameter.
 */
public final class ValidationUtil {

    private ValidationUtil() {

    }

    /**
     * 校验对象。
     *
     * @param obj
     *            待校验对象
     * @return 校验通过返回null，否则每个违反的约束对应一个RootResponse(错误码, 错误描述)
     */
    public static Set<RootResponse> validateExtend(Object obj) {
        Set<RootResponse> errors = new LinkedHashSet<RootResponse>();
        if (null == obj) {
            errors.add(new RootResponse(CommonCode.INVALID_INPUT_PARAMETER, "object to validate is null"));
            return errors;
        }
        for (ConstraintViolation<Object> violation : ValidatorHolder.VALIDATOR.validate(obj)) {
            errors.add(toRootResponse(violation.getMessage()));
        }
        return errors.isEmpty() ? null : errors;
    }

    private static RootResponse toRootResponse(String message) {
        int index = null == message ? -1 : message.indexOf(ValidationConstant.MESSAGE_TEMPLATE_SEPARATOR);
        if (index < 0) {
            return new RootResponse(CommonCode.INVALID_INPUT_PARAMETER, message);
        }
        return new RootResponse(message.substring(0, index),
                message.substring(index + ValidationConstant.MESSAGE_TEMPLATE_SEPARATOR.length()));
    }

    /**
     * The validator, built on first use.
     */
    private static final class ValidatorHolder {
        private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();
    }
}
