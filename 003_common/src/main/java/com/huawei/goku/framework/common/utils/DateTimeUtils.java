/*
 * Writes and reads UTC wall-clock times in one shared pattern, so text from getCurrentUTCTime
 * parses back in convertUTCTimetoTimestampUTC to the same instant, truncated to whole seconds.
 */
package com.huawei.goku.framework.common.utils;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import org.wcc.framework.log.AppLogger;

/**
 * UTC time helpers. Times are written and read as "yyyy-MM-dd HH:mm:ss" in UTC.
 */
public final class DateTimeUtils {

    private static final AppLogger LOGGER = AppLogger.getInstance(DateTimeUtils.class);

    /**
     * A DateTimeFormatter is immutable and thread-safe, so one instance serves every caller; the
     * pattern holds no zone, so UTC is fixed by the ZoneOffset.UTC used on both sides.
     */
    private static final DateTimeFormatter UTC_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private DateTimeUtils() {

    }

    /**
     * 获取当前UTC时间。
     *
     * @return 当前UTC时间，格式yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentUTCTime() {
        return LocalDateTime.now(ZoneOffset.UTC).format(UTC_FORMAT);
    }

    /**
     * 将UTC时间字符串转换为时间戳。
     *
     * @param utcTime
     *            UTC时间，格式yyyy-MM-dd HH:mm:ss
     * @return 对应时刻的时间戳；为空或格式错误时返回null
     */
    public static Timestamp convertUTCTimetoTimestampUTC(String utcTime) {
        if (null == utcTime) {
            return null;
        }
        try {
            // Blanks around the text are trimmed away; text with fractional seconds or a 'T'
            // separator does not match the pattern and ends in the catch, giving null.
            LocalDateTime time = LocalDateTime.parse(utcTime.trim(), UTC_FORMAT);
            // The parsed time is read as UTC, not the JVM default zone, so the Timestamp holds the
            // same instant whatever zone the server runs in.
            return Timestamp.from(time.toInstant(ZoneOffset.UTC));
        } catch (DateTimeParseException e) {
            LOGGER.error("convertUTCTimetoTimestampUTC: illegal utc time {}", utcTime);
            return null;
        }
    }
}
