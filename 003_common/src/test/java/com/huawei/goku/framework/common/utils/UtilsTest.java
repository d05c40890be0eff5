/*
 * Checks the shared utilities through small direct calls: JSON conversion, UTC date parsing, bean
 * validation, salted AES, load-balancer site lookup, IP normalising and property copying. Each
 * test pins both the normal result and what the utility gives on null or malformed input, which in
 * these cases is null rather than an exception. The load-balancer test writes to a static map and
 * removes its entries in a finally block so other tests see it unchanged.
 */
package com.huawei.goku.framework.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.validation.constraints.NotNull;

import org.junit.Test;

import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.framework.common.utils.model.UserBasicInfo;

/**
 * The conversion and helper utilities as the toolkit and the operation-log service call them.
 */
public class UtilsTest {
    /** A request whose constraint message carries an error code. */
    public static class VmRequest {
        /**
         * The part before ## becomes the error code and the rest becomes the message, as
         * validationSplitsCodeAndMessage shows.
         */
        @NotNull(message = "1000040001##CPU cannot be null.")
        private Integer cpu;
    }

    @Test
    public void convertionUtil() {
        String json = ConvertionUtil.convertBean2Json(new RootResponse("0", "ok"));
        assertEquals("RootResponse [code=0, message=ok]",
            ConvertionUtil.convertJson2Bean(json, RootResponse.class).toString());
        assertEquals(Collections.singletonMap("a", 1), ConvertionUtil.convertJson2Bean("{\"a\":1}", Map.class));

        // Null or empty text, truncated JSON, a null target class, a null bean and a bare Object
        // all give null.
        assertNull(ConvertionUtil.convertJson2Bean(null, Map.class));
        assertNull(ConvertionUtil.convertJson2Bean("", Map.class));
        assertNull(ConvertionUtil.convertJson2Bean("{\"a\":", Map.class));
        assertNull(ConvertionUtil.convertJson2Bean("{\"a\":1}", null));
        assertNull(ConvertionUtil.convertBean2Json(null));
        assertNull(ConvertionUtil.convertBean2Json(new Object()));
    }

    @Test
    public void dateTimeRoundTrip() {
        String now = DateTimeUtils.getCurrentUTCTime();
        long millis = DateTimeUtils.convertUTCTimetoTimestampUTC(now).getTime();
        // The current time round-trips within five seconds, and the fixed "yyyy-MM-dd HH:mm:ss"
        // string is read as UTC.
        assertTrue(now, Math.abs(System.currentTimeMillis() - millis) < 5000L);
        assertEquals(Instant.parse("2020-01-02T15:04:05Z").toEpochMilli(),
            DateTimeUtils.convertUTCTimetoTimestampUTC("2020-01-02 15:04:05").getTime());

        assertNull(DateTimeUtils.convertUTCTimetoTimestampUTC(null));
        // The ISO form with T and Z and a month of 13 are both rejected with null, so parsing is
        // strict.
        assertNull(DateTimeUtils.convertUTCTimetoTimestampUTC("2020-01-02T15:04:05Z"));
        assertNull(DateTimeUtils.convertUTCTimetoTimestampUTC("2020-13-02 15:04:05"));
    }

    @Test
    public void validationSplitsCodeAndMessage() {
        UserBasicInfo user = new UserBasicInfo();
        user.setName("alice");
        // A valid bean gives null, not an empty set.
        assertNull(ValidationUtil.validateExtend(user));

        user.setName("");
        // The errors are sorted through a TreeSet, so the text does not depend on set order.
        assertEquals("[0000010002|name length is from 1 to 20]", messages(ValidationUtil.validateExtend(user)));
        assertEquals("[1000040001|CPU cannot be null.]", messages(ValidationUtil.validateExtend(new VmRequest())));
    }

    private static String messages(Set<RootResponse> errors) {
        Set<String> texts = new TreeSet<String>();
        for (RootResponse error : errors) {
            texts.add(error.getCode() + "|" + error.getMessage());
        }
        return texts.toString();
    }

    @Test
    public void aesRoundTrip() {
        // Each getSalt call gives new bytes, and the same salt must be passed to decrypt; with
        // another salt decrypt128 returns null.
        byte[] salt = AESUtils.getSalt();
        String encrypted = AESUtils.encrypt128("{\"password\":\"Goku@123\"}", salt);
        assertFalse(encrypted.contains("Goku"));
        assertEquals("{\"password\":\"Goku@123\"}", AESUtils.decrypt128(encrypted, salt));

        byte[] other = AESUtils.getSalt();
        assertFalse(Arrays.equals(salt, other));
        assertNull(AESUtils.decrypt128(encrypted, other));
    }

    @Test
    public void loadBalancerSites() {
        // SITES is shared static state keyed by the constants that getSite reaches through the
        // names arcontrol and uportal; a site that was never set gives null.
        LoadBalancerUtil.SITES.put(LoadBalancerUtil.AR_CONTROL, "http://127.0.0.1:8773");
        LoadBalancerUtil.SITES.put(LoadBalancerUtil.UPORTAL, "https://127.0.0.1:18008");
        try {
            assertEquals("http://127.0.0.1:8773", LoadBalancerUtil.getSite("arcontrol"));
            assertEquals("https://127.0.0.1:18008", LoadBalancerUtil.getSite("uportal"));
            assertNull(LoadBalancerUtil.getSite("csm"));
        } finally {
            LoadBalancerUtil.SITES.remove(LoadBalancerUtil.AR_CONTROL);
            LoadBalancerUtil.SITES.remove(LoadBalancerUtil.UPORTAL);
        }
    }

    @Test
    public void transformIp() {
        // Leading zeros are removed in each octet: 010 becomes 10, 001 becomes 1 and 000 becomes
        // 0.
        assertEquals("10.1.0.100", IPUtils.transformIp("010.001.000.100"));
        assertEquals("192.168.10.200", IPUtils.transformIp("192.168.10.200"));
        assertNull(IPUtils.transformIp(null));
    }

    @Test
    public void objectTransfer() {
        Map<String, Object> source = new HashMap<String, Object>();
        source.put("code", "0");
        source.put("message", "ok");
        source.put("extra", 1);
        // Map keys are matched to RootResponse properties, and extra has no property, so it is
        // dropped.
        RootResponse copy = ObjectTransferUtil.copyObject(source, RootResponse.class);
        assertEquals("RootResponse [code=0, message=ok]", copy.toString());
        assertEquals("RootResponse [code=0, message=ok]",
            ObjectTransferUtil.copyObject(copy, RootResponse.class, null).toString());
        // A null source and a String source both give null.
        assertNull(ObjectTransferUtil.copyObject(null, RootResponse.class));
        assertNull(ObjectTransferUtil.copyObject("0", RootResponse.class));

        RootResponse target = new RootResponse();
        // Properties named in the array are skipped, so message stays null in the target.
        ObjectTransferUtil.copyProperties(copy, target, new String[] {"message"});
        assertEquals("RootResponse [code=0, message=null]", target.toString());
    }
}
