/*
 * Decides whether a token belongs to the system rather than a user.
 */
package com.huawei.goku.framework.common.oplog.delegation;

public interface TokenHandler {
	boolean isSystemToken(String token);
}
