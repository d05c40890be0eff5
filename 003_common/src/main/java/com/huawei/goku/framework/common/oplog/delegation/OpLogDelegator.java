/*
 * Passes operation-log decisions and authentication fault events from this module to handlers that
 * another module registers at runtime. It keeps two static handlers, a token checker and a fault
 * handler, and each one has its own lock. isAddOplog returns false for requests whose host IP
 * contains the loopback address or whose token the registered checker calls a system token.
 * Otherwise it returns true. authFault passes the log to the registered fault handler. When no
 * handler is registered, the event is only written to the debug log. Registration ignores null,
 * and only the unregister methods clear a handler.
 */
package com.huawei.goku.framework.common.oplog.delegation;

import com.huawei.goku.framework.common.oplog.model.OperationLog;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 将auth模块的operationlog代理到admin中.
 */
public class OpLogDelegator {
	private static final AppLogger LOGGER = AppLogger.getInstance(OpLogDelegator.class);
	
	/**
	 * Request attributes that isAddOplog inspects; either value may be null.
	 */
	public static class Parameter {
		private String hostIp;
		private String token;
		public Parameter(String hostIp,String token) {
			setHostIp(hostIp);
			setToken(token);
		}
		/**
		 * @return hostIp
		 */
		public String getHostIp() {
			return hostIp;
		}
		/**
		 * @param hostIp 要设置的 hostIp
		 */
		public void setHostIp(String hostIp) {
			this.hostIp = hostIp;
		}
		/**
		 * @return token
		 */
		public String getToken() {
			return token;
		}
		/**
		 * @param token 要设置的 token
		 */
		public void setToken(String token) {
			this.token = token;
		}
	}
	
	/**
	 * While this is null, isAddOplog treats every token as a non-system token.
	 */
	private static TokenHandler tokenHandler = null;
	private static AuthFaultHandler authFaultHandler = null;
	/**
	 * Separate locks, so a token check and a fault forward never wait on each other.
	 */
	private static  final Object LOCK = new Object();
	private static  final Object AUTH_FAULT_LOCK = new Object();
	
	/**
	 * A null handler leaves the current one in place; only unRegisteDelegate clears it.
	 */
	public static void registeDelegate(TokenHandler handler) {
		if (null != handler) {
			synchronized (LOCK) {
				tokenHandler = handler;
			}
		}
	}
	
	public static void unRegisteDelegate() {
		synchronized (LOCK) {
			tokenHandler = null;
		}
	}
	
	/**
	 * 判断是否需要记录操作日志
	 * @param parameter 请求参数
	 * @return 非本机请求且非系统token时返回true
	 */
	public static boolean isAddOplog(Parameter parameter) {
		// A missing parameter means the request is logged.
		if (parameter == null) {
			// 没有参数默认为true
			return true;
		}
		// 本机发起的请求不记录
		String hostIp = parameter.getHostIp();
		if (!StringUtils.isEmpty(hostIp)) {
			if(hostIp.contains("127.0.0.1")){
				return false;
			}
		}
		
		String token = parameter.getToken();
		boolean isSystenToken = false;
		// The unlocked check skips locking when nothing is registered. isSystemToken runs while
		// LOCK is held, so registration waits for it, and the token passed may be null.
		if (tokenHandler != null) {
			synchronized(LOCK) {
				//在此判断是为了加锁验证，避免其他线程在获取此handler的时候被改变
				if (tokenHandler != null) {
					isSystenToken = tokenHandler.isSystemToken(token);	
				}
			}
		}
		return !isSystenToken;		
	}	
	/**
	 * 注册auth认证异常事件代理处理
	 * @param handler 认证异常事件处理器
	 */
	public static void registerAuthFaultDelegate(AuthFaultHandler handler) {
		if (null != handler) {
			synchronized (AUTH_FAULT_LOCK) {
				authFaultHandler = handler;
			}
		}
	}
	

	public static void unRegisterAuthFaultDelegate() {
		synchronized (AUTH_FAULT_LOCK) {
			authFaultHandler = null;
		}
	}
	
	/**
	 * 认证异常事件代理处理
	 * @param operationLog 操作日志
	 */
	public static void authFault(OperationLog operationLog) {
	    LOGGER.debug("send auth fault event. operationLog={}",operationLog);
	    // addOpLog runs while AUTH_FAULT_LOCK is held, so a register or unregister call waits
	    // until it returns.
	    if (authFaultHandler != null) {
            synchronized(AUTH_FAULT_LOCK) {
                // 在此判断是为了加锁验证，避免其他线程在获取此handler的时候被改变
                if (authFaultHandler != null) {
                    authFaultHandler.addOpLog(operationLog);
                }
            }
        }
	}
}
