package com.huawei.goku.framework.common.utils;

public class IPUtils {
	/**
	 * 转换日志中的ip，去掉每段数字前多余的0, ip没有“0”时不转换，本方法自己控制null和空值
	 * @param ip 待转换的ip
	 * @return 转换后的ip
	 */
	public static String transformIp(String ip) {
		if (ip == null) {
			return null;
		}
		
		return ip.replaceAll("(?<![0-9])0+(?=[0-9])", "");
	}
}
