package org.wcc.util;

/**
 * Stand-in for the WCC utility class: only the members the project calls.
 */
public final class OtherUtil
{
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private OtherUtil()
    {
    }

    /**
     * Prints a line on standard output.
     */
    public static void systemOut(String text)
    {
        System.out.println(text);
    }

    /**
     * @param buf bytes
     * @return upper-case hex, two characters per byte; "" for null
     */
    public static String parseByte2HexStr(byte[] buf)
    {
        if (buf == null)
        {
            return "";
        }
        StringBuilder sb = new StringBuilder(buf.length * 2);
        for (byte b : buf)
        {
            sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
        }
        return sb.toString();
    }
}
