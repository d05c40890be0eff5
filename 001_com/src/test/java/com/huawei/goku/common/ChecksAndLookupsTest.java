/*
 * Checks name validation in ErrorCheckBean, internal-error detection in CommonCode and the value
 * lookups of several enums, by direct assertions with no shared state.
 */
package com.huawei.goku.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.huawei.goku.common.enums.IpVersEnum;
import com.huawei.goku.common.enums.MeterEnum;
import com.huawei.goku.common.enums.ResourceTypeEnum;
import com.huawei.goku.common.enums.SgRuleDirectEnum;
import com.huawei.goku.common.enums.TopnTypeEnum;
import com.huawei.goku.common.localirm.CommonConstant;
import com.huawei.goku.common.localirm.ErrorCheckBean;
import com.huawei.goku.common.returncode.CommonCode;

public class ChecksAndLookupsTest {

    @Test
    public void nameChecks() {
        ErrorCheckBean bean = new ErrorCheckBean();
        // The same string passes the device-name rule but fails [A-Z0-9]+, so each check applies
        // the pattern it is given.
        String fullWidth = "\uff32\uff21\uff23\uff2b\uff11";
        assertTrue(bean.checkDeviceNameValid(fullWidth, CommonConstant.NAME_REGEX_RULE));
        assertFalse(bean.checkRackAndSubrackNameValid(fullWidth, "[A-Z0-9]+"));
        assertTrue(bean.checkRackAndSubrackNameValid("rack-1", CommonConstant.RACKNAME_REGEX_RULE));
        assertFalse(bean.checkDeviceNameValid("rack-1", CommonConstant.NAME_REGEX_RULE));
        // An empty name fails even against ".*".
        assertFalse(bean.checkDeviceNameValid("", ".*"));
        // 256 ones pass and 257 fail although both match "1+", so isRackNumValid also enforces a
        // 256-character limit. A pattern that does not compile, such as "(1", gives false rather
        // than an exception.
        assertTrue(bean.isRackNumValid(new String(new char[256]).replace('\0', '1'), "1+"));
        assertFalse(bean.isRackNumValid(new String(new char[257]).replace('\0', '1'), "1+"));
        assertFalse(bean.isRackNumValid("1", "(1"));
    }

    @Test
    public void internalErrorCodes() {
        // Other codes, a raw code string and null all give false.
        assertTrue(CommonCode.isInternalErrorCode(CommonCode.INTERNAL_ERROR));
        assertFalse(CommonCode.isInternalErrorCode(CommonCode.INVALID_INPUT_PARAMETER));
        assertFalse(CommonCode.isInternalErrorCode(CommonCode.OBJECT_NOT_EXIST));
        assertFalse(CommonCode.isInternalErrorCode("1000004"));
        assertFalse(CommonCode.isInternalErrorCode(null));
    }

    @Test
    public void enumLookups() {
        // An unknown number maps to an empty string, as does a null direction. An unknown name
        // maps to null, and matching is case-sensitive: "ipv4", "in" and "CLUSTER" are not found.
        assertEquals("IPv6", IpVersEnum.toVersionStr(6));
        assertEquals("", IpVersEnum.toVersionStr(5));
        assertEquals(Integer.valueOf(4), IpVersEnum.toVersionInt("IPv4"));
        assertNull(IpVersEnum.toVersionInt("ipv4"));
        assertEquals("egress", SgRuleDirectEnum.toDirectStr(1));
        assertEquals("", SgRuleDirectEnum.toDirectStr(null));
        assertEquals(Integer.valueOf(0), SgRuleDirectEnum.toDirectInt("ingress"));
        assertNull(SgRuleDirectEnum.toDirectInt("in"));
        // Dotted lower-case meter names are accepted; a camel-case form and null are rejected.
        assertTrue(MeterEnum.isValidMeterName("host.cpu.util"));
        assertFalse(MeterEnum.isValidMeterName("HostCpuUtil"));
        assertFalse(MeterEnum.isValidMeterName(null));
        assertEquals(ResourceTypeEnum.CLUSTER, ResourceTypeEnum.get("cluster"));
        assertNull(ResourceTypeEnum.get("CLUSTER"));
        assertEquals(TopnTypeEnum.MIN, TopnTypeEnum.get("min"));
        assertNull(TopnTypeEnum.get(null));
    }
}
