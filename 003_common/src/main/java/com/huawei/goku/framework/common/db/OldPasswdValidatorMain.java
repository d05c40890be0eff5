package com.huawei.goku.framework.common.db;

import com.huawei.goku.framework.common.utils.DbPasswdStore2XmlMain;

import java.io.IOException;

import org.hibernate.annotations.common.util.StringHelper;
import org.wcc.util.OtherUtil;

/**
 * This class is a utility class and any instance can't be constructed.
 * It validates the old password of the given user.
 */
public final class OldPasswdValidatorMain {

    /**
     * The only number of the input parameters.
     *
     */
    private static final int PARAM_LENGTH = 2;

    private OldPasswdValidatorMain() {}

    /**
     * Expects exactly two arguments, user name then password. It prints "ok." only when the
     * password equals the stored one and otherwise throws, so the JVM exits with a non-zero
     * status.
     */
    public static void main(String[] args) throws IOException {

        if (null == args) {
            throw new IOException("The input args is null");
        }

        if (PARAM_LENGTH != args.length) {
            throw new IOException("The input args length is wrong");
        }

        String userName = args[0];

        // Only an empty name is rejected; a name made of spaces goes on to the lookup.
        if (StringHelper.isEmpty(userName)) {
            throw new IOException("The input user name is blank");
        }

        String userPassword = args[1];

        String psword = DbPasswdStore2XmlMain.getPassWord(userName);

        if (userPassword != null && userPassword.equals(psword)) {
            OtherUtil.systemOut("ok.");
        } else {
            throw new IOException("old password is wrong.");
        }

    }
}
