package com.huawei.goku.business.ssp.flow.toolkit;

import static com.huawei.goku.business.ssp.flow.toolkit.AtomFlowRunner.CLOUD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.framework.common.utils.UserInfoUtils;
import com.huawei.goku.framework.common.utils.enums.UserRolesType;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 003_common UserInfoUtils, tested here beside the IAM stand-in: the role type from the user's right type.
 */
public class UserRolesTypeTest {

    @Test
    public void rightTypesMapToRoleTypesAndAnUnknownUserIsAnError() throws OperationException {
        // Three users share one login org, one per right type, so only the right type differs
        // between the lookups.
        CLOUD.loadJson("{\"users\": [{\"id\": \"r-sys\", \"loginOrgId\": \"vdc-r\", \"userRightType\": \"SYSTEM_USER\"},"
            + " {\"id\": \"r-vdc\", \"loginOrgId\": \"vdc-r\", \"userRightType\": \"VDC_ADMIN\"},"
            + " {\"id\": \"r-usr\", \"loginOrgId\": \"vdc-r\", \"userRightType\": \"VDC_CUSTOM_USER\"}]}");
        Map<String, String> headers = new HashMap<String, String>();
        assertEquals(UserRolesType.SYS_MANAGER, UserInfoUtils.getUserRolesType("vdc-r", "r-sys", headers));
        assertEquals(UserRolesType.VDC_MANAGER, UserInfoUtils.getUserRolesType("vdc-r", "r-vdc", headers));
        assertEquals(UserRolesType.USER, UserInfoUtils.getUserRolesType("vdc-r", "r-usr", headers));
        // r-none was never loaded, so this lookup must throw; reaching fail() means nothing was
        // thrown.
        try {
            UserInfoUtils.getUserRolesType("vdc-r", "r-none", headers);
            fail("unknown user");
        } catch (OperationException e) {
            // Only the error code is checked here, not the message.
            assertEquals("0000010001", e.getCode());
        }
    }
}
