/*
 * Static helpers for IPv4 addresses held either as dotted strings or as long values. They convert
 * between the two forms, derive masks, prefixes, network addresses and subnet ranges, and check
 * addresses, masks, names and domain names. Many methods go through dotToHex, which packs four
 * octets into one long, and through hexToDot or long2IP, which unpack it; range checks such as
 * transformIpRange, isTwoIpRangeCollision and isIpInSubnet compare those longs. Checks mostly
 * report bad input as false, null, -1 or a flag, while checkIpStartWith127, isIpInSubnet and
 * isTwoSubnetSame throw ResourceOperationException with an error code. No state is kept between
 * calls apart from constants and the logger.
 */
package com.huawei.goku.common.localirm.utils;

import com.huawei.goku.common.localirm.IpConstantDefinition;
import com.huawei.goku.common.localirm.exception.ResourceOperationException;
import com.huawei.goku.common.localirm.returncode.ErrorCode;

import org.apache.commons.lang.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * IP有关工具类
 */
public final class HardwareUtils {
    /**
     * 数组第一个下标0
     */
    public static final int INDEX_ZERO = 0;

    /**
     * 数组第二个下标1
     */
    public static final int INDEX_ONE = 1;

    /**
     * 字符串分割下来IP段数组的长度
     */
    public static final int IP_RANGE_SIZE = 2;

    /**
     * 网络地址表示的0标识
     */
    public static final int NETWORK_ADDRESS_FLAG = 0;

    /**
     * 普通IP地址标识
     */
    public static final int NORMAL_ADDRESS_FLAG = 1;

    /**
     * 广播地址标识
     */
    public static final int BOARDCAST_ADDRESS_FLAG = 2;

    /**
     * 非法的IP地址
     */
    public static final int INVALID_ADDRESS_FLAG = -1;

    /**
     * 日志
     */
    private static final AppLogger LOGGER = AppLogger.getInstance(HardwareUtils.class);

    /**
     * IP地址中单个分量二进制表示的长度
     */
    private static final int IP_SEGMENT_BINARY_LENGTH = 8;

    /**
     * IP地址中二进制表示时0所对应字符
     */
    private static final char IP_SEGMENT_BINARY_ZERO = '0';

    /**
     * IP地址中二进制表示时1所对应字符
     */
    private static final char IP_SEGMENT_BINARY_ONE = '1';

    /**
     * IP地址中二进制表示长度
     */
    private static final int IP_BINARY_LENGTH = 32;
    /**
     * Regular-expression form of the dot, used with split and replaceFirst; IP_SEPARATOR_DOT below
     * is the literal form used when building strings.
     */
    private static final String SEPARATOR_DOT = "\\.";
    private static final String IP_SEPARATOR_DOT = ".";
    private static final String STR_ZERO = "0";
    /**
     * Matches one or more ASCII letters, digits, underscores or CJK ideographs from U+4E00 to
     * U+9FA5; the empty string does not match.
     */
    private static final String NAMEMACHED = "[a-zA-Z0-9_\u4e00-\u9fa5]+";

    /**
     * IP地址中网络位全“0”的地址(分割用)
     */
    private static final String ALL_ZERO = "0.0.0.0";

    /**
     * 全“1”的地址(分割用)
     */
    public static final String ALL_ONE_IP = "255.255.255.255";

    public static String convertIpRange(String oldIpRange, Integer addrPrefix) {
        if (null == oldIpRange) {
            throw new IllegalArgumentException("the ip is illega.");
        }
        String[] ipSegs = oldIpRange.split(SEPARATOR_DOT);
        
        //需要全取的段数
        int wholeSegs = addrPrefix / IP_SEGMENT_BINARY_LENGTH;
        
        //不需要完全取该段时，应取该段的前mod位
        int remainder = addrPrefix % IP_SEGMENT_BINARY_LENGTH;
        int mask = IpConstantDefinition.MASK[remainder];
        // Set once the partial octet is written; after that, each remaining octet is emitted as .0
        // without being read.
        boolean converted = false;
        StringBuffer newIp = new StringBuffer();
        for (int i = 0; i < 4; i++) {
            if (converted) {
                newIp.append(IP_SEPARATOR_DOT).append(STR_ZERO);
                continue;
            }
            
            //完全取得前x位ip地址
            if (i < wholeSegs) {
                if (i != 0) {
                    newIp.append(IP_SEPARATOR_DOT + ipSegs[i]);
                } else {
                    newIp.append(ipSegs[i]);
                }
            } else {
                // The separator is written here even for the first octet, which happens when the
                // prefix is under 8; that leading dot is removed after the loop.
                newIp.append(IP_SEPARATOR_DOT);
                try {
                    newIp.append(Integer.parseInt(ipSegs[i]) & mask);
                    converted = true;
                } catch (NumberFormatException e) {
                    LOGGER.error("covert string={} to integer failed", ipSegs[i]);
                    LOGGER.error("throw exception", e);
                    return null;
                }
            }
        }
        String ip = newIp.toString();
        if (ip.startsWith(IP_SEPARATOR_DOT)) {
            ip = ip.replaceFirst(SEPARATOR_DOT, "");
        }
        return ip;
    }

    /**
     * 判断两个子网是否相交
     *
     * @param subnetIp1 子网1
     * @param prefix1 前缀1
     * @param subnetIp2 子网2
     * @param prefix2 前缀2
     * @return true://两个子网是否相交
     */
    public static boolean isTwoSubnetCollision(String subnetIp1, int prefix1, String subnetIp2, int prefix2) {
        // 将两个子网的IP分别转换为long值
        long ip1 = dotToHex(subnetIp1);
        long ip2 = dotToHex(subnetIp2);

        // IP数值较大者和较小者经过系列计算后的值较小者，即前者的可用范围不能到达后者
        if (ip1 < ip2) {
            if (ip1 + ((1 << (IP_BINARY_LENGTH - prefix1)) - 1) < ip2) {
                return false;
            }
        } else {
            if (ip2 + ((1 << (IP_BINARY_LENGTH - prefix2)) - 1) < ip1) {
                return false;
            }
        }
        // 两个子网的地址有交集就是相交
        return true;
    }

    /**
     * 修改子网时，严格校验子网和掩码是否合法
     *
     * @param subNetIp ip
     * @param subNetMask ip
     * @return boolean
     */

    public static boolean subnetAndMaskValidator(String subNetIp, String subNetMask) {
        LOGGER.info("subnetAndMaskValidator. the subAddr is : {} mask is {}.", subNetIp, subNetMask);
        String[] ip = subNetIp.split(SEPARATOR_DOT);
        String[] mask = subNetMask.split(SEPARATOR_DOT);
        int[] ipBinary = {0, 0, 0, 0};
        int[]maskBinary = {0, 0, 0, 0};

        for (int i = 0; i < ipBinary.length; i++) {
            try {
                ipBinary[i] = Integer.parseInt(ip[i]);
                maskBinary[i] = Integer.parseInt(mask[i]);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                LOGGER.error("ipValidator parseInt error:.", e);
                return false;
            }
            // 子网切割规则
            if ((ipBinary[i] & maskBinary[i]) != ipBinary[i]) {
                return false;
            }
        }
        LOGGER.debug("subnetAndMaskValidator return true.");
        return true;
    }

    /**
     * 得到子网范围的起始IP
     *
     * @param firstAddr 第一个地址
     * @param addrPrefix 子网掩码位数
     * @return IP段
     */
    public static long[] transformIpRange(String firstAddr, Integer addrPrefix) {
        long[] ipRange = {0, 0};

        if (firstAddr == null || addrPrefix == null) {
            return ipRange;
        }
        
        ipRange[0] = dotToHex(firstAddr);

        // 计算偏移量
        long offset = (1L << (IP_BINARY_LENGTH - addrPrefix)) - 1;

        // 计算的和是子网范围的最大IP地址
        ipRange[1] = ipRange[0] + offset;

        return ipRange;
    }

    /**
     * 将ip格式由"."转化为"十六进制"
     *
     * @param ip OS的IP地址
     * @return IP的十六进制
     */
    public static long dotToHex(String ip) {
        if (ip == null) {
            return 0L;
        }

        long address = 0L;
        String[] ipSegs = ip.split(SEPARATOR_DOT);
        try {
            for (int i = 0; i < ipSegs.length; i++) {
                // address左移位数range
                address += Long.parseLong(ipSegs[i]) << (IP_BINARY_LENGTH - (i + 1) * IP_SEGMENT_BINARY_LENGTH);
            }
        } catch (NumberFormatException e) {
            // 输入应为已校验过的IP, 此处异常不应发生
            LOGGER.error("covert string={} to long failed", ipSegs);
            LOGGER.error("throw exception", e);
            return 0L;
        }

        return address;
    }

    /**
     * IP转换
     *
     * @param longIP long类型的值
     * @return String doubled
     */
    public static String long2IP(long longIP) {
        // Negative values return null. Otherwise each octet is isolated by masking and unsigned
        // shifting, so 3232235777 gives 192.168.1.1. Only values up to 2^32-1 give four octets in
        // 0 to 255, because the top octet is taken by the shift alone, without a mask.
        if (longIP < 0) {
            return null;
        }

        StringBuffer sb = new StringBuffer("");
        // 直接右移24位
        sb.append(String.valueOf((longIP >>> 24)));
        sb.append(IP_SEPARATOR_DOT);
        // 将高8位置0，然后右移16位
        sb.append(String.valueOf((longIP & 0x00FFFFFF) >>> 16));
        sb.append(IP_SEPARATOR_DOT);
        // 将高16位置0，然后右移8位
        sb.append(String.valueOf((longIP & 0x0000FFFF) >>> 8));
        sb.append(IP_SEPARATOR_DOT);
        // 将高24位置0
        sb.append(String.valueOf(longIP & 0x000000FF));

        return sb.toString();
    }

    /**
     * Description:<br>
     * 根据地址和长度产生掩码
     *
     * @param firstAddr 第一个地址
     * @param addrPrefix 掩码长度
     * @return String  子网掩码
     */
    public static String getNetMask(String firstAddr, Integer addrPrefix) {
        // Builds a dotted mask with as many parts as firstAddr has segments; the segment values
        // themselves are never read. With prefix 20 and a four-part address, parts 0 and 1 are
        // 255, part 2 is IpConstantDefinition.MASK[4] and part 3 is 0. A null address throws
        // IllegalArgumentException.
        if (null == firstAddr) {
            throw new IllegalArgumentException("the firstAddr is illagel.");
        }
        String[] seg = firstAddr.split(SEPARATOR_DOT);
        
        //需要全取的段数
        int zone = addrPrefix / IP_SEGMENT_BINARY_LENGTH;
        
        //不需要完全取该段时，应取该段的前mod位
        int bits = addrPrefix % IP_SEGMENT_BINARY_LENGTH;

        //获取对应掩码
        int mask = IpConstantDefinition.MASK[bits];

        StringBuffer netMask = new StringBuffer();
        String maskSeg = null;

        for (int i = 0; i < seg.length; i++) {
            // Parts before index zone are full, the part at zone takes the partial mask, and later
            // parts are 0. With prefix 32, zone is 4, so a four-part address gets 255 in every
            // part.
            if (i == zone) {
                maskSeg = Integer.toString(mask);
            } else if (i > zone) {
                maskSeg = STR_ZERO;
            } else {
                maskSeg = Integer.toString(255);
            }
            if (i < seg.length - 1) {
                netMask.append(maskSeg + IP_SEPARATOR_DOT);
            } else {
                netMask.append(maskSeg);
            }           
        }
        return netMask.toString();
    }

    /**
     * 检查子网掩码格式是否合法
     *
     * @param mask 子网掩码值
     * @return boolean
     */
    public static boolean isValidMask(String mask) {

        // 判断输入参数是否为正确的IP格式
        if (!isIPAddress(mask)) {
            return false;
        }

        int maskNum = (int) dotToHex(mask);

        // 如果一个整数的反码+1得到的正值（负数的补码）和原数为2的n次幂，则为实现子网划分的掩码，
        // 因为低n位的0主动变为1了
        int numRev = (~maskNum + 1);

        if ((numRev & (numRev - 1)) == 0) {
            return true;
        }

        return false;
    }

    /**
     * 检查子网掩码长度是否合法
     *
     * @param prefixStr 子网掩码长度
     * @return boolean
     */
    public static boolean isValidPrefix(String prefixStr) {
        int prefix = -1;
        try {
            // Integer.valueOf throws NumberFormatException for null, blank, space-padded or
            // non-numeric text, so all of these return false. Accepted prefixes are 1 to 31.
            prefix = Integer.valueOf(prefixStr);
        } catch (Exception ex) {
            LOGGER.error("isValidPrefix error. prefixStr={}, ex={}", prefixStr, ex);
            return false;
        }
        if (prefix < 1 || prefix > 31) {
            LOGGER.error("isValidPrefix error. prefixStr={}", prefixStr);
            return false;
        }
        return true;
    }

    /**
     * 获取子网掩码的前缀
     *
     * @param mask 掩码值
     * @return int
     */
    public static int getPrefix(String mask) {
        int count = 0;
        int maskNum;

        if (!isValidMask(mask)) {
            return -1;
        }

        maskNum = (~(int) dotToHex(mask));

        if (maskNum < 0) {
            // 若为负数，掩码最高位一定是0
            return count;
            // 全为1的情况对于掩码而言是有效的
        } else if (maskNum == 0) {
            return IP_BINARY_LENGTH;
        } else {
            // 统计取反后为1的位数
            while ((maskNum >>= 1) != 0) {
                count++;
            }

            // 减一的目的是低位对齐
            return (IP_BINARY_LENGTH - count - 1);
        }
    }

    /**
     * 检测字符串是否为合法的IP地址
     *
     * @param ipAddress IP地址值
     * @return boolean
     */
    public static boolean isIPAddress(String ipAddress) {
        if (null == ipAddress) {
            return false;
        }
        String regex = "(([0-9]|[1-9][0-9]|1[0-9]{1,2}|2[0-4][0-9]|25[0-5])\\.){3}"
                + "([0-9]|[1-9][0-9]|1[0-9]{1,2}|2[0-4][0-9]|25[0-5])";

        return ipAddress.matches(regex);
    }

    /**
     * 检测字符串是否为合法的名称
     *
     * @param name name
     * @return boolean
     */
    public static boolean isValidName(String name) {
        if (null == name) {
            return false;
        }

        return name.matches(NAMEMACHED);
    }

    /**
     * 检测字符串是否为合法的IP地址
     *
     * @param ipAddress IP地址值
     * @return boolean
     */
    public static boolean isStrictIPAddress(String ipAddress) {
        if (null == ipAddress) {
            return false;
        }
        
        // This textual test rejects a first octet of 127. The pattern then limits the first octet
        // to 1 to 223 and the other three to 0 to 255.
        if (ipAddress.trim().startsWith("127")) {
            return false;
        }

        String regex = "(([1-9]|[1-9][0-9]|1[0-9]{1,2}|2[0-1][0-9]|22[0-3])\\.)"
                + "(([0-9]|[1-9][0-9]|1[0-9]{1,2}|2[0-4][0-9]|25[0-5])\\.){2}"
                + "([0-9]|[1-9][0-9]|1[0-9]{1,2}|2[0-4][0-9]|25[0-5])";

        return ipAddress.matches(regex);
    }

    /**
     * 检测字符串是否以127开头
     *
     * @param ipAddress IP地址值
     * @throws ResourceOperationException 异常
     */
    public static void checkIpStartWith127(String ipAddress) throws ResourceOperationException {
        if (null == ipAddress) {
            LOGGER.error("the checkIpStartWith127() ipAddress is null.");
            throw new ResourceOperationException(ErrorCode.RPOOL_UPLINKPORT_IP_INVALID);
        }

        // Null and 127-prefixed addresses throw with different error codes; any other string
        // returns normally, whether or not it is a well-formed address.
        if (ipAddress.trim().startsWith("127")) {
            LOGGER.error("the checkIpStartWith127:{} is start with 127.", ipAddress);
            throw new ResourceOperationException(ErrorCode.RPOOL_UPLINKPORT_INVALID_IP_PRE_127);
        }
    }

    /**
     * ip转换为二进制
     *
     * @param ip IP地址
     * @return String IP的二进制字符串
     */
    private static String ip2Bin(String ip) {
        if (StringUtils.isEmpty(ip)) {
            LOGGER.error("invalid ip={}", ip);
            return null;
        }

        // 将ip地址按’.‘分隔成数组
        String[] strs = ip.split(SEPARATOR_DOT);
        String ipSeg = null;
        int len = strs.length;
        StringBuilder strBuilder = new StringBuilder();
        String frag = null;
        for (int i = 0; i < len; i++) {
            ipSeg = strs[i];
            try {
                frag = Integer.toBinaryString(Integer.parseInt(ipSeg));
            } catch (NumberFormatException e) {
                LOGGER.error("Invalid ipSeg" + ipSeg, e);
                return null;
            }
            if (StringUtils.isEmpty(frag)) {
                LOGGER.error("Cannot get binary number from ipSeg={}", ipSeg);
                return null;
            }
            // 系统提供的二进制转换方法不足8位时需要补0
            for (int length = frag.length(); length < IP_SEGMENT_BINARY_LENGTH; length++) {
                strBuilder.append(IP_SEGMENT_BINARY_ZERO);
            }
            strBuilder.append(frag);
        }

        String bin = strBuilder.toString();
        LOGGER.info("covert ip={} into bin={}", ip, bin);
        return bin;
    }

    /**
     * 获取地址类型
     *
     * @param ip
     *            IP地址
     * @param mask
     *            IP地址对应的子网掩码
     * @return 实际地址类型
     */
    public static int getAddressType(String ip, String mask) {
        if (StringUtils.isEmpty(ip)) {
            LOGGER.error("invalid ip={} or mask={}", ip, mask);
            return INVALID_ADDRESS_FLAG;
        }
        if (StringUtils.isEmpty(mask)) {
            LOGGER.error("invalid ip={} or mask={}", ip, mask);
            return INVALID_ADDRESS_FLAG;
        }
        String ipBin = ip2Bin(ip);
        String maskBin = ip2Bin(mask);

        if (ipBin == null) {
            LOGGER.error("ipBin is null");
            return INVALID_ADDRESS_FLAG;
        }

        if (maskBin == null) {
            LOGGER.error("maskBin is null");
            return INVALID_ADDRESS_FLAG;
        }

        // Requires exactly 32 binary digits, which four segments from 0 to 255 always give after
        // padding.
        if (StringUtils.isEmpty(ipBin) || IP_BINARY_LENGTH != ipBin.length()) {
            LOGGER.error("invalid ipBin={} or maskBin={}", ipBin, maskBin);
            return INVALID_ADDRESS_FLAG;
        }

        if (StringUtils.isEmpty(maskBin) || IP_BINARY_LENGTH != maskBin.length()) {
            LOGGER.error("invalid ipBin={} or maskBin={}", ipBin, maskBin);
            return INVALID_ADDRESS_FLAG;
        }
        char[] tmpBinAllZero = new char[IP_BINARY_LENGTH];
        char[] tmpBinAllOne = new char[IP_BINARY_LENGTH];
        char bin = IP_SEGMENT_BINARY_ZERO;

        // 以子网掩码为依据
        for (int i = 0; i < IP_BINARY_LENGTH; i++) {
            bin = ipBin.charAt(i);
            // 掩码为1的位保持不变
            if (maskBin.charAt(i) == IP_SEGMENT_BINARY_ONE) {
                tmpBinAllZero[i] = bin;
                tmpBinAllOne[i] = bin;
            } else {
                tmpBinAllZero[i] = IP_SEGMENT_BINARY_ZERO;
                tmpBinAllOne[i] = IP_SEGMENT_BINARY_ONE;
            }
        }

        String allZero = String.copyValueOf(tmpBinAllZero);
        String allOne = String.copyValueOf(tmpBinAllOne);
        if (ipBin.equals(allZero)) {
            LOGGER.info("ip=[{}] is network address={}, mask={}", ip, allZero, mask);
            return NETWORK_ADDRESS_FLAG;
        } else if (ipBin.equals(allOne)) {
            LOGGER.info("ip=[{}] is boardcast address={}, mask={}", ip, allOne, mask);
            return BOARDCAST_ADDRESS_FLAG;
        } else {
            LOGGER.info("ip=[{}] is not network or boardcast address, mask={}", ip, mask);
            return NORMAL_ADDRESS_FLAG;
        }
    }

    /**
     * 判断两个IP地址范围是否存在冲突
     *
     * @param startIp1 子网1
     * @param endIp1 第一个地址
     * @param startIp2 子网1
     * @param endIp2 第2个地址
     * @return true
     */
    public static boolean isTwoIpRangeCollision(String startIp1, String endIp1, String startIp2, String endIp2) {
        // 将两个子网的IP分别转换为long值
        long start1 = dotToHex(startIp1);
        long end2 = dotToHex(endIp2);
        if (start1 > end2) {
            return false;
        }

        long end1 = dotToHex(endIp1);
        long start2 = dotToHex(startIp2);
        if (start2 > end1) {
            return false;
        }

        // 两个子网的地址有交集就是相交
        return true;
    }

    /**
     * 将十进制ip转换为点分十进制
     *
     * @param ipInt
     *            十进制ip
     * @return "."分隔的ip地址
     */
    public static String hexToDot(long ipInt) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            if (i == 3) {
                sb.append((ipInt >> (IP_BINARY_LENGTH - (i + 1) * IP_SEGMENT_BINARY_LENGTH)) & 0xFF);
            } else {
                sb.append((ipInt >> (IP_BINARY_LENGTH - (i + 1) * IP_SEGMENT_BINARY_LENGTH)) & 0xFF)
                        .append(IP_SEPARATOR_DOT.charAt(0));
            }
        }
        return sb.toString();
    }

    /**
     * @param ip
     *            输入ip
     * @return 返回下一个ip
     */
    public static String getNextIpAddr(String ip) {
        return hexToDot(dotToHex(ip) + 1);
    }

    /**
     * 保留IP范围校验
     *
     * @param reserveHeadIp 保留IP头
     * @param reserveEndIp 保留IP尾
     * @param ipRangeSubnet long类型IP范围
     * @return boolean
     */
    public static boolean isValidReserveIpRange(String reserveHeadIp, String reserveEndIp, long[] ipRangeSubnet) {
        if (null == reserveEndIp || null == reserveHeadIp || ipRangeSubnet.length != IP_RANGE_SIZE) {
            return false;
        }
        // Same four-octet pattern as isIPAddress, so dotToHex below only receives well-formed
        // addresses.
        String regex = "(([0-9]|[1-9][0-9]|1[0-9]{1,2}|2[0-4][0-9]|25[0-5])\\.){3}"
                + "([0-9]|[1-9][0-9]|1[0-9]{1,2}|2[0-4][0-9]|25[0-5])";
        if (!reserveHeadIp.matches(regex) || !reserveEndIp.matches(regex)) {
            return false;
        }
        long headIp = dotToHex(reserveHeadIp);
        long endIp = dotToHex(reserveEndIp);
        // 分别判断IP范围和起始IP.并且不能使用网络地址
        if (ipRangeSubnet[0] < headIp && headIp <= endIp && endIp < ipRangeSubnet[1]) {
            return true;
        }
        return false;
    }

    /**
     * 检验两网段集是否相交，若集是相交、包含关系返回真，否则返回false
     *
     * @param rangeOneStart rangeOne起始值
     * @param rangeOneEnd rangeOne最大值
     * @param rangeTwoStart rangeTwo起始值
     * @param rangeTwoEnd rangeTwo最大值
     * @return false or true
     */
    public static boolean isContainedOrIntercross(long rangeOneStart, long rangeOneEnd, long rangeTwoStart,
            long rangeTwoEnd) {
        // 两个范围有重叠部分
        if (rangeOneEnd >= rangeTwoStart && rangeOneStart <= rangeTwoEnd) {
            // Closed ranges overlap when each starts no later than the other ends. This covers
            // partial overlap, containment, and ranges touching at one value, such as 1-5 and 5-9.
            return true;
        }
        return false;
    }

    /**
     * 输入IP地址, 返回IP地址组, 如输入192.168.3.213 则返回 数组[192,168,3,213]
     *
     * @param ipAddress String类型IP地址
     * @return int数组类型IP地址
     */
    private static int[] ipAddressSplit(String ipAddress) {
        // Strings without exactly four segments get a zero-filled array of their own segment
        // count, so indices 0 to 3 exist only for four-segment input; getNetworkAddress ensures
        // this through isIPAddress first.
        String[] ipSplit = ipAddress.split(SEPARATOR_DOT);
        int[]ip = new int[ipSplit.length];
        if (ipSplit.length == 4) {
            for (int i = 0; i < ipSplit.length; i++) {
                ip[i] = Integer.parseInt(ipSplit[i]);
            }
        }

        return ip;
    }

    /**
     * 网络地址:逻辑与
     *
     * @param gateway 网关地址
     * @param netmask 掩码
     * @return 网络地址
     */
    public static String getNetworkAddress(String gateway, String netmask) {
        // 匹配IP或子网格式
        if (!isIPAddress(gateway) || !isIPAddress(netmask)) {
            return null;
        }

        int[] temp = new int[4];
        int[] gateways = ipAddressSplit(gateway);
        int[] netmasks = ipAddressSplit(netmask);
        for (int i = 0; i < 4; i++) {
            temp[i] = gateways[i] & netmasks[i];
        }
        StringBuilder ip = new StringBuilder();
        ip.append(String.valueOf(temp[0]) + ".");
        ip.append(String.valueOf(temp[1]) + ".");
        ip.append(String.valueOf(temp[2]) + ".");
        ip.append(String.valueOf(temp[3]));
        return ip.toString();

    }

    /**
     * 通过掩码长度获取掩码(点分十进制形式)
     *
     * @param prefix 子网长度,比如当前掩码为255.255.240.0,prefix为20
     * @return 掩码
     */
    public static String getNetMaskByPrefix(int prefix) {
        if (prefix < 0 || prefix > IP_BINARY_LENGTH) {
            return null;
        } else if (prefix == 0) {
            return ALL_ZERO;
        } else {
            // For prefix 20, mask is 0xFFFFF000, and the loop below yields 255.255.240.0. Prefix
            // 32 shifts by 0 and gives 255.255.255.255.
            int mask = 0xFFFFFFFF << (IP_BINARY_LENGTH - prefix);
            int partsNum = 4;
            int bitsOfPart = 8;
            // ip or mask is stored by array
            int[] maskParts = new int[partsNum];
            int selector = 0x000000FF;
            for (int i = 0; i < maskParts.length; i++) {
                int pos = maskParts.length - 1 - i;
                // Bytes are taken from the low end into positions 3 down to 0. The >> is
                // arithmetic, but & selector keeps only the low eight bits, so the sign extension
                // of a negative mask never reaches a part.
                maskParts[pos] = (mask >> (i * bitsOfPart)) & selector;
            }
            String result = "";
            result += maskParts[0];
            for (int i = 1; i < maskParts.length; i++) {
                result = result + "." + maskParts[i];
            }

            return result;
        }
    }

    /**
     * ip是否属于子网范围
     *
     * @param subnetIp 子网IP
     * @param mask 掩码
     * @param ip IP
     * @throws ResourceOperationException 异常
     * @return boolean
     */
    public static boolean isIpInSubnet(String subnetIp, String mask, String ip) throws ResourceOperationException {
        LOGGER.debug("Enter isIpInSubnet. subnetIp={}, mask={}, ip={}.", subnetIp, mask, ip);
        // 校验输入是否为空
        if (StringUtils.isEmpty(subnetIp) || StringUtils.isEmpty(mask) || StringUtils.isEmpty(ip)) {
            LOGGER.debug("parameter is empty. subnetIp={}, mask={}, ip={}.", subnetIp, mask, ip);
            throw new ResourceOperationException(ErrorCode.COMMON_INTERNAL_ERROR);
        }

        // 将ip地址转为数值计算
        long lIp = dotToHex(ip);

        // getPrefix returns -1 for an invalid mask, which the check below turns into an exception;
        // a valid mask becomes the prefix from which transformIpRange derives the range.
        int prefix = getPrefix(mask);
        // 获取子网范围
        long[] ipRange = transformIpRange(subnetIp, prefix);

        // 校验ipRange的合法性
        if (prefix < 0 || null == ipRange || ipRange.length != IP_RANGE_SIZE) {
            LOGGER.error("ipRange:{} is illegal.", ipRange);
            throw new ResourceOperationException(ErrorCode.COMMON_INTERNAL_ERROR);
        }

        // 查询ip是否属于网段范围
        if (lIp >= ipRange[0] && lIp <= ipRange[1]) {
            LOGGER.info("Leave isIpInSubnet, ip in subnet.");
            return true;
        }

        LOGGER.debug("Leave isIpInSubnet, ip not in subnet.");
        return false;
    }

    /**
     * 校验domainName
     *
     * @param domainName 域名
     * @return boolean
     */
    public static boolean isDomainNameValid(String domainName) {
        // Null or empty names count as valid. Otherwise the pattern accepts one of three forms: a
        // single alphanumeric character, a single label of up to 63 characters that starts and
        // ends alphanumeric, or dotted labels whose first label starts and whose last label ends
        // alphanumeric, each label being 1 to 63 characters.
        if (StringUtils.isNotEmpty(domainName)) {
            String domainRegex = "(^[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[-a-zA-Z0-9]{1,63})*(\\.[-a-zA-Z0-9]{0,62}"
                    + "[a-zA-Z0-9])$)|(^[a-zA-Z0-9][a-zA-Z0-9-]{0,61}[a-zA-Z0-9]$)|(^[a-zA-Z0-9]$)";
            return domainName.matches(domainRegex);
        }

        return true;
    }

    /**
     * 比较是否两个子网相同
     * @param subnetIp1
     *            子网IP
     * @param prefix1 prefix
     * @param gateway1 gateway netmask
     * @param subnetIp2
     *            子网IP
     * @param prefix2 prefix
     * @param gateway2 gateway netmask
     * @return 两个子网是否相同
     * @throws ResourceOperationException 异常
     */
    public static boolean isTwoSubnetSame(String subnetIp1, int prefix1, String gateway1,
            String subnetIp2, int prefix2, String gateway2) throws ResourceOperationException {
        LOGGER.debug("enter isTwoSubnetSame() , subnetIp1 = {} , prefix1 = {} , gateway1 = {} , subnetIp2 = {} , prefix2 = {} , gateway2 = {}.",
                subnetIp1, prefix1, gateway1, subnetIp2, prefix2, gateway2);

        if (StringUtils.isEmpty(subnetIp1) || StringUtils.isEmpty(gateway1) || StringUtils.isEmpty(subnetIp2) || StringUtils.isEmpty(gateway2)) {
            LOGGER.error("enter isTwoSubnetSame() , input is invalid.");
            throw new ResourceOperationException(ErrorCode.COMMON_INVALID_INPUT_PARAMETER, "Input is invalid.");
        }

        return subnetIp1.equals(subnetIp2) && gateway1.equals(gateway2) && (prefix1 == prefix2);
    }

}
