/*
 * Turns a text and a caller-held salt into hex and back. encrypt128 derives a key from the salt
 * through key(), encrypts with a fresh IV and hex-encodes the IV followed by the cipher bytes.
 * decrypt128 parses the hex with parseHexStr2Byte, takes the first 12 bytes as the IV, derives the
 * same key and decrypts. The caller has to keep the salt from getSalt() beside the cipher text,
 * because decrypting needs that salt and the same root key setting. Failures end differently:
 * encrypt128 throws, while decrypt128 logs and returns null.
 */
package com.huawei.goku.framework.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.wcc.framework.AppProperties;
import org.wcc.framework.log.AppLogger;
import org.wcc.util.OtherUtil;

/**
 * AES-128 encryption of texts. Each text has its own salt; the 128-bit key is derived (PBKDF2) from the root key
 * and that salt. The root key is the setting {@code aes_root_key}, or a built-in one when it is not set. The cipher
 * text is AES/GCM with a random IV, written as upper-case hex (IV followed by the cipher bytes).
 */
public final class AESUtils {

    private static final AppLogger LOGGER = AppLogger.getInstance(AESUtils.class);

    /**
     * Read on every key derivation, so changing it makes texts already encrypted undecryptable.
     */
    private static final String ROOT_KEY_SETTING = "aes_root_key";

    /**
     * Used only when aes_root_key is unset or empty.
     */
    private static final String ROOT_KEY = "goku.framework.common.AESUtils";

    private static final int SALT_LENGTH = 16;

    /**
     * 12-byte IV. The hex output is 2 × (12 + text bytes + 16 tag bytes) characters long; for
     * "abc" that is 2 × 31 = 62.
     */
    private static final int IV_LENGTH = 12;

    private static final int KEY_BITS = 128;

    private static final int TAG_BITS = 128;

    /**
     * Changing the iterations or KEY_BITS derives a different key, and earlier cipher texts then
     * decrypt to null.
     */
    private static final int ITERATIONS = 10000;

    /**
     * One SecureRandom serves both the salts and the IVs.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private AESUtils() {

    }

    /**
     * 生成新的随机盐值。
     *
     * @return 16字节随机盐值
     */
    public static byte[] getSalt() {
        byte[] salt = new byte[SALT_LENGTH];
        // Each call gives a new salt, so the same text under two salts gets two different keys.
        RANDOM.nextBytes(salt);
        return salt;
    }

    /**
     * AES-128加密。
     *
     * @param content
     *            明文
     * @param salt
     *            盐值
     * @return 十六进制密文；明文为空时返回null
     */
    public static String encrypt128(String content, byte[] salt) {
        if (null == content) {
            return null;
        }
        try {
            // A fresh random IV per call means encrypting the same text twice gives different hex.
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // A null or empty salt makes key() throw IllegalArgumentException; this catch does not
            // handle it, so it reaches the caller.
            cipher.init(Cipher.ENCRYPT_MODE, key(salt), new GCMParameterSpec(TAG_BITS, iv));
            // With GCM, doFinal appends the 16-byte tag (TAG_BITS) after the cipher bytes.
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // Layout is IV (bytes 0–11) then cipher text and tag; decrypt128 depends on this
            // order.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return OtherUtil.parseByte2HexStr(out);
        } catch (GeneralSecurityException e) {
            // Security failures are rethrown unchecked, so callers never get null for a non-null
            // text.
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /**
     * AES-128解密，encrypt128的逆操作。
     *
     * @param encrypted
     *            十六进制密文
     * @param salt
     *            加密时的盐值
     * @return 明文；密文为空、格式错误或与盐值/根密钥不匹配时返回null
     */
    public static String decrypt128(String encrypted, byte[] salt) {
        if (null == encrypted) {
            return null;
        }
        try {
            byte[] in = parseHexStr2Byte(encrypted);
            // A text of 12 bytes or fewer has no room for cipher bytes. Lengths 13 to 27 pass this
            // check but fail the tag check in doFinal, which also leads to null.
            if (in.length <= IV_LENGTH) {
                LOGGER.error("decrypt128: cipher text is too short");
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read from the first IV_LENGTH bytes of the input, matching the layout
            // written by encrypt128.
            cipher.init(Cipher.DECRYPT_MODE, key(salt), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            // doFinal checks the tag, so a wrong salt, a different root key or altered bytes throw
            // a GeneralSecurityException instead of giving wrong text.
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            LOGGER.error("decrypt128 failed", e);
            return null;
        }
    }

    /**
     * 十六进制字符串转字节数组，OtherUtil.parseByte2HexStr的逆操作。
     *
     * @param hex
     *            十六进制字符串
     * @return 字节数组
     * @throws IllegalArgumentException
     *             非法的十六进制字符串
     */
    public static byte[] parseHexStr2Byte(String hex) {
        // An odd length cannot be split into pairs, so it is refused; an empty string passes and
        // gives an empty array.
        if (null == hex || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("illegal hex string");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit takes upper- and lower-case hex digits and returns -1 for anything
            // else.
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("illegal hex string");
            }
            // Each pair makes one byte: "F1" gives (15 << 4) | 1 = 241, stored as the byte -15.
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    /**
     * Derives a 128-bit AES key with PBKDF2-HMAC-SHA256 over the root key and salt; this runs on
     * every encrypt and decrypt call.
     */
    private static SecretKeySpec key(byte[] salt) throws GeneralSecurityException {
        if (null == salt || salt.length == 0) {
            throw new IllegalArgumentException("salt is empty");
        }
        String rootKey = AppProperties.get(ROOT_KEY_SETTING);
        if (null == rootKey || rootKey.isEmpty()) {
            rootKey = ROOT_KEY;
        }
        PBEKeySpec spec = new PBEKeySpec(rootKey.toCharArray(), salt, ITERATIONS, KEY_BITS);
        try {
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return new SecretKeySpec(key, "AES");
        } finally {
            // The char copy of the root key in the spec is wiped even when the derivation throws.
            spec.clearPassword();
        }
    }
}
