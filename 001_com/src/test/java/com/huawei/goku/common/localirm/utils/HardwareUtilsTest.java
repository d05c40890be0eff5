/*
 * Tests the static IPv4 helpers of HardwareUtils: prefix and mask conversion, address-to-number
 * arithmetic, subnet and range overlap, address classification, format checks, and the checks that
 * throw ResourceOperationException with an error code. Every assertion uses fixed dotted-quad
 * inputs and no shared state.
 */
package com.huawei.goku.common.localirm.utils;

import static com.huawei.goku.common.localirm.utils.HardwareUtils.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.huawei.goku.common.localirm.exception.ResourceOperationException;

public class HardwareUtilsTest {

    @Test
    public void networkAddressAndMasks() {
        // A /20 keeps 16 bits plus the top four bits of the third octet. 200 is 11001000, which
        // keeps 11000000 = 192; a /24 keeps 200 whole. A non-numeric octet gives null.
        assertEquals("10.1.192.0", convertIpRange("10.1.200.3", 20));
        assertEquals("10.1.200.0", convertIpRange("10.1.200.3", 24));
        assertNull(convertIpRange("10.1.x.3", 20));
        assertEquals("10.1.192.0", getNetworkAddress("10.1.200.3", "255.255.240.0"));
        assertNull(getNetworkAddress("10.1.200.3", "255.255.240"));
        // Twenty leading ones make the third octet 11110000, which is 240.
        assertEquals("255.255.240.0", getNetMask("10.1.2.3", 20));
        assertEquals("255.255.255.0", getNetMask("10.1.2.3", 24));
        assertEquals("255.255.240.0", getNetMaskByPrefix(20));
        // Prefix 0 gives all zeros and 33 is out of range, so it gives null.
        assertEquals("0.0.0.0", getNetMaskByPrefix(0));
        assertNull(getNetMaskByPrefix(33));
        // getPrefix counts the leading ones and returns -1 when the ones are not contiguous, as in
        // 255.0.255.0.
        assertEquals(20, getPrefix("255.255.240.0"));
        assertEquals(32, getPrefix("255.255.255.255"));
        assertEquals(0, getPrefix("0.0.0.0"));
        assertEquals(-1, getPrefix("255.0.255.0"));
        // An octet with a leading zero fails the mask format. isValidPrefix accepts 31 but rejects
        // 32 and non-numbers.
        assertFalse(isValidMask("255.255.240.01"));
        assertTrue(isValidPrefix("31"));
        assertFalse(isValidPrefix("32"));
        assertFalse(isValidPrefix("x"));
    }

    @Test
    public void rangesAndCollisions() {
        // 10*16777216 + 1*65536 + 192*256 = 167772160 + 65536 + 49152 = 167886848.
        long start = dotToHex("10.1.192.0");
        assertEquals(167886848L, start);
        assertEquals("10.1.192.0", long2IP(start));
        // long2IP gives null for a negative number. dotToHex gives 0 for a malformed address, the
        // same value as 0.0.0.0.
        assertNull(long2IP(-1));
        assertEquals(0L, dotToHex("10.1.x.0"));
        // A /20 holds 2^12 = 4096 addresses, so the last is start + 4095. A /32 is a single
        // address, and a null address gives {0, 0}.
        assertArrayEquals(new long[] {start, start + 4095}, transformIpRange("10.1.192.0", 20));
        assertArrayEquals(new long[] {start, start}, transformIpRange("10.1.192.0", 32));
        assertArrayEquals(new long[] {0, 0}, transformIpRange(null, 20));
        assertEquals("10.0.1.0", getNextIpAddr("10.0.0.255"));

        assertTrue(isTwoSubnetCollision("10.1.0.0", 16, "10.1.192.0", 20));
        assertTrue(isTwoSubnetCollision("10.1.192.0", 20, "10.1.0.0", 16));
        assertFalse(isTwoSubnetCollision("10.1.0.0", 20, "10.1.16.0", 20));
        // Ranges that share only an end address still collide, so both bounds count.
        assertTrue(isTwoIpRangeCollision("10.0.0.1", "10.0.0.10", "10.0.0.10", "10.0.0.20"));
        assertFalse(isTwoIpRangeCollision("10.0.0.1", "10.0.0.9", "10.0.0.10", "10.0.0.20"));
        assertTrue(isContainedOrIntercross(1, 10, 3, 4));
        assertFalse(isContainedOrIntercross(1, 10, 11, 14));

        long[] subnet = transformIpRange("10.1.192.0", 20);
        // A reserved range must lie inside the subnet without its network address, must not run
        // backwards, and must use strict dotted format; "09" fails.
        assertTrue(isValidReserveIpRange("10.1.192.1", "10.1.192.9", subnet));
        assertFalse(isValidReserveIpRange("10.1.192.0", "10.1.192.9", subnet));
        assertFalse(isValidReserveIpRange("10.1.192.9", "10.1.192.1", subnet));
        assertFalse(isValidReserveIpRange("10.1.192.1", "10.1.192.09", subnet));
    }

    @Test
    public void ipInSubnet() throws ResourceOperationException {
        assertTrue(isIpInSubnet("10.1.192.0", "255.255.240.0", "10.1.207.255"));
        assertFalse(isIpInSubnet("10.1.192.0", "255.255.240.0", "10.1.208.0"));
        assertTrue(isIpInSubnet("10.1.2.3", "255.255.255.255", "10.1.2.3"));
        assertTrue(isIpInSubnet("0.0.0.0", "0.0.0.0", "10.1.2.3"));
        assertCode("1000004", "10.0.0.0", "255.0.255.0", "10.0.0.1");
        assertCode("1000004", "10.0.0.0", "", "10.0.0.1");
    }

    @Test
    public void addressTypeAndFormatChecks() throws ResourceOperationException {
        assertEquals(NETWORK_ADDRESS_FLAG, getAddressType("10.1.192.0", "255.255.240.0"));
        assertEquals(NORMAL_ADDRESS_FLAG, getAddressType("10.1.192.1", "255.255.240.0"));
        assertEquals(BOARDCAST_ADDRESS_FLAG, getAddressType("10.1.207.255", "255.255.240.0"));
        assertEquals(INVALID_ADDRESS_FLAG, getAddressType("10.1.192", "255.255.240.0"));
        assertEquals(INVALID_ADDRESS_FLAG, getAddressType("10.1.192.1", "255.x.240.0"));
        assertEquals(INVALID_ADDRESS_FLAG, getAddressType("10.1.192.1", null));

        assertTrue(isIPAddress("255.0.10.1"));
        assertFalse(isIPAddress("10.01.1.1"));
        assertTrue(isStrictIPAddress("223.0.0.1"));
        assertFalse(isStrictIPAddress("224.0.0.1"));
        assertFalse(isStrictIPAddress("127.0.0.1"));
        // Underscores and non-ASCII letters pass isValidName but a hyphen does not.
        // isDomainNameValid rejects a label that starts with a hyphen and accepts an empty string.
        assertTrue(isValidName("rack_01\u673a\u67b6"));
        assertFalse(isValidName("rack-01"));
        assertTrue(isDomainNameValid("a-1.example.org"));
        assertFalse(isDomainNameValid("-a.example.org"));
        assertTrue(isDomainNameValid(""));
        assertTrue(subnetAndMaskValidator("10.1.192.0", "255.255.240.0"));
        assertFalse(subnetAndMaskValidator("10.1.200.0", "255.255.240.0"));
        // A differing prefix alone makes the subnets differ, and an empty third value throws code
        // 1000010.
        assertTrue(isTwoSubnetSame("10.1.0.0", 16, "10.1.0.1", "10.1.0.0", 16, "10.1.0.1"));
        assertFalse(isTwoSubnetSame("10.1.0.0", 16, "10.1.0.1", "10.1.0.0", 17, "10.1.0.1"));

        // Other addresses return without error. Null throws 1020009, and a 127 address with a
        // leading space throws 1020037.
        checkIpStartWith127("10.0.0.1");
        for (String[] c : new String[][] {{null, "1020009"}, {" 127.0.0.2", "1020037"}}) {
            try {
                checkIpStartWith127(c[0]);
                fail(c[0]);
            } catch (ResourceOperationException e) {
                assertEquals(c[1], e.getCode());
            }
        }
        try {
            isTwoSubnetSame("10.1.0.0", 16, "", "10.1.0.0", 16, "10.1.0.1");
            fail();
        } catch (ResourceOperationException e) {
            assertEquals("1000010", e.getCode());
        }
    }

    /**
     * The test fails unless isIpInSubnet throws with exactly this code; the AssertionError from
     * fail is not caught here.
     */
    private static void assertCode(String code, String subnet, String mask, String ip) {
        try {
            isIpInSubnet(subnet, mask, ip);
            fail(subnet + "/" + mask);
        } catch (ResourceOperationException e) {
            assertEquals(code, e.getCode());
        }
    }
}
