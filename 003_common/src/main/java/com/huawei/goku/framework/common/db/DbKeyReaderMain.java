/*
 * Command-line entry point that takes exactly one user name, looks up that user's stored database
 * password through DbPasswdStore2XmlMain.getPassWord and writes it out as a "DbPassword=" line via
 * OtherUtil.systemOut.
 */
package com.huawei.goku.framework.common.db;

import com.huawei.goku.framework.common.utils.DbPasswdStore2XmlMain;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.wcc.util.OtherUtil;

public class DbKeyReaderMain {
    public static void main(String[] args) throws IOException {
        if (null == args) {
            throw new IOException("The input args is null");
        }

        // Any argument count other than one, including zero, stops with an IOException before any
        // password lookup happens.
        if (1 != args.length) {
            throw new IOException("The input args length is wrong");
        }

        String userName = args[0];

        if (StringUtils.isBlank(userName)) {
            throw new IOException("The input user name is blank");
        }

        String psword = DbPasswdStore2XmlMain.getPassWord(userName);

        OtherUtil.systemOut("DbPassword=" + psword);
    }
}
