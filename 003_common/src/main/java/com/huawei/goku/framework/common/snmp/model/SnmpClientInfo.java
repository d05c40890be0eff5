/*
 * Holds one SNMP manager's connection and credential settings as public fields with defaults:
 * version 1, UDP, a 3000 timeout, "DES" privacy and port -1. String setters trim and map null to
 * "", and the getters for ip, community and credential fields trim again. A value written straight
 * to one of those public fields therefore still reads back trimmed. snmpMgrName, snmpMgrDesc, lan
 * and indexValues are kept as given. clone gives a shallow copy, and two static helpers convert
 * between byte arrays and hex strings.
 */
package com.huawei.goku.framework.common.snmp.model;

import com.huawei.goku.framework.common.snmp.enums.SnmpTransType;

import org.apache.commons.lang3.StringUtils;

/**
 * Snmp告警/监控公共配置信息<br/>
 */
public class SnmpClientInfo implements Cloneable {
    public String snmpMgrName;
    public String snmpMgrDesc;
    public String ip;
    public int port = -1;
    public int snmpVersion = 1;
    public String readName;
    public String writeName;
    public String userName;
    public String authGeneric;
    public String authMima;
    public String privacyProtocol = "DES";
    public String privMima;
    public SnmpTransType transType = SnmpTransType.UDP;
    public long outTime = 3000L;
    public String lan;
    public int monitorFlag = 1;
    public int alarmFlag = 1;
    public int alarmSyncNum;
    public String indexValues;

    @Override
    public Object clone() {
        SnmpClientInfo tmpinfo = null;
        try {
            // Object.clone copies each field reference, so the copy shares the same String and
            // enum instances; the class implements Cloneable, so the null branch is not reached.
            tmpinfo = (SnmpClientInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
        // 值拷贝不需要深度复制，直接返回即可.
        return tmpinfo;
    }

    public String getSnmpMgrName() {
        return snmpMgrName;
    }

    public void setSnmpMgrName(String snmpMgrName) {
        this.snmpMgrName = snmpMgrName;
    }

    public String getSnmpMgrDesc() {
        return snmpMgrDesc;
    }

    public void setSnmpMgrDesc(String snmpMgrDesc) {
        this.snmpMgrDesc = snmpMgrDesc;
    }

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public int getMonitorFlag() {
        return monitorFlag;
    }

    public void setMonitorFlag(int monitorFlag) {
        this.monitorFlag = monitorFlag;
    }

    public int getAlarmFlag() {
        return alarmFlag;
    }

    public void setAlarmFlag(int alarmFlag) {
        this.alarmFlag = alarmFlag;
    }

    /**
     *
     * @return 超时时间
     */
    public long getOutTime() {
        return outTime;
    }

    public void setOutTime(long outTime) {
        this.outTime = outTime;
    }

    /**
     * 获取SNMP的通信方式,TCP/UDP
     * 
     * @return snmp 通信方式
     */
    public SnmpTransType getTransType() {
        return transType;
    }

    /**
     * 设置Snmp传输方式
     * 
     * @param typeValus
     *            传输方式值
     */
    public void setTransType(int typeValus) {
        // An unknown code such as 3 makes findByValue return null, so transType becomes null and
        // getTransType then returns null.
        this.transType = SnmpTransType.findByValue(typeValus);
    }

    public String getIp() {
        // The getter trims as well, so a null or padded value set directly on the public field
        // reads back as "" or trimmed.
        return StringUtils.trimToEmpty(ip);
    }

    public void setIp(String ip) {
        this.ip = StringUtils.trimToEmpty(ip);
    }

    public int getSnmpVersion() {
        return snmpVersion;
    }

    public void setSnmpVersion(int snmpVersion) {
        this.snmpVersion = snmpVersion;
    }

    public String getReadName() {
        return StringUtils.trimToEmpty(readName);
    }

    public void setReadName(String readName) {
        this.readName = StringUtils.trimToEmpty(readName);
    }

    public String getWriteName() {
        return StringUtils.trimToEmpty(writeName);
    }

    public void setWriteName(String writeName) {
        this.writeName = StringUtils.trimToEmpty(writeName);
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUserName() {
        return StringUtils.trimToEmpty(userName);
    }

    public void setUserName(String userName) {
        this.userName = StringUtils.trimToEmpty(userName);
    }

    public String getAuthGeneric() {
        return StringUtils.trimToEmpty(authGeneric);
    }

    public void setAuthGeneric(String authGeneric) {
        this.authGeneric = StringUtils.trimToEmpty(authGeneric);
    }

    public String getAuthMima() {
        return StringUtils.trimToEmpty(authMima);
    }

    public void setAuthMima(String authMima) {
        this.authMima = StringUtils.trimToEmpty(authMima);
    }

    public String getPrivacyProtocol() {
        return StringUtils.trimToEmpty(privacyProtocol);
    }

    public void setPrivacyProtocol(String privacyProtocol) {
        this.privacyProtocol = StringUtils.trimToEmpty(privacyProtocol);
    }

    public String getPrivMima() {
        return StringUtils.trimToEmpty(privMima);
    }

    public void setPrivMima(String privMima) {
        this.privMima = StringUtils.trimToEmpty(privMima);
    }

    public int getAlarmSyncNum() {
        return alarmSyncNum;
    }

    public void setAlarmSyncNum(int alarmSyncNum) {
        this.alarmSyncNum = alarmSyncNum;
    }

    public String getIndexValues() {
        return indexValues;
    }

    public void setIndexValues(String indexValues) {
        this.indexValues = indexValues;
    }

    /**
     * Writes each byte as two lowercase hex digits, masking with 0xff so negative bytes count as
     * unsigned and prefixing "0" below 16; e.g. {10, -1} gives "0aff". Null input returns null and
     * an empty array returns "".
     */
    public static String asHex(byte[] buf) {
        if (null == buf) {
            return null;
        }

        StringBuilder strbuf = new StringBuilder(buf.length * 2);
        for (byte aBuf : buf) {
            // 把字节转换为无符号整型
            if ((aBuf & 0xff) < 16) {
                strbuf.append("0");
            }
            strbuf.append(Long.toString(aBuf & 0xff, 16));
        }
        return strbuf.toString();
    }

    /**
     * Parses pairs of hex digits into bytes, padding an odd-length string with a leading "0", so
     * "abc" becomes "0abc" and yields {0x0a, (byte) 0xbc}. Null gives an empty array and a non-hex
     * pair throws NumberFormatException.
     */
    public static byte[] asByte(String buf) throws NumberFormatException {
        if (null == buf) {
            return new byte[0];
        }

        if (buf.length() % 2 != 0) {
            buf = "0" + buf;
        }

        int length = buf.length() / 2;
        byte[] bytebuf = new byte[length];
        try {
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                String b = buf.substring(pos, pos + 2);
                // Values from 128 to 255 wrap on the byte cast, e.g. "ff" parses to 255 and is
                // stored as -1.
                bytebuf[i] = (byte) Integer.parseInt(b, 16);
            }

            return bytebuf;
        } catch (NumberFormatException e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SnmpCompInfo [snmpMgrName=");
        builder.append(snmpMgrName);
        builder.append(", snmpMgrDesc=");
        builder.append(snmpMgrDesc);
        builder.append(", ip=");
        builder.append(ip);
        builder.append(", port=");
        builder.append(port);
        builder.append(", snmpVersion=");
        builder.append(snmpVersion);
        builder.append(", readName=");
        builder.append(readName);
        builder.append(", writeName=");
        builder.append(writeName);
        builder.append(", authGeneric=");
        builder.append(authGeneric);
        builder.append(", privacyProtocol=");
        builder.append(privacyProtocol);
        builder.append(", transType=");
        builder.append(transType);
        builder.append(", outTime=");
        builder.append(outTime);
        builder.append(", monitorFlag=");
        builder.append(monitorFlag);
        builder.append(", alarmFlag=");
        builder.append(alarmFlag);
        builder.append(", lan=");
        builder.append(lan);
        builder.append(", alarmSyncNum=");
        builder.append(alarmSyncNum);
        builder.append(", indexValues=");
        builder.append(indexValues);
        builder.append("]");
        return builder.toString();
    }

}
