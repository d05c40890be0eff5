/*
 * Request body that sets whether a physical server is assigned, and to which user and VDC; it has
 * plain getters and setters and validates nothing.
 */
package com.huawei.goku.business.ssp.flow.toolkit.baremetal.model;

import java.io.Serializable;

/**
 * 修改物理服务器分配状态的请求
 */
public class ModifyPhyServerRequest implements Serializable {

	private static final long serialVersionUID = -1920363711547381096L;

	/**
	 * 分配状态：assigned、unassigned
	 */
	private String assignState;

	/**
	 * User receiving the server; no setter checks its argument, so any of the four fields may be
	 * null.
	 */
	private String userId;

	private String vdcId;

	private String vdcName;

	public String getAssignState() {
		return assignState;
	}

	public void setAssignState(String assignState) {
		this.assignState = assignState;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getVdcId() {
		return vdcId;
	}

	public void setVdcId(String vdcId) {
		this.vdcId = vdcId;
	}

	public String getVdcName() {
		return vdcName;
	}

	public void setVdcName(String vdcName) {
		this.vdcName = vdcName;
	}

	/**
	 * Prints all four fields under a fixed class name, so a subclass would still print as
	 * ModifyPhyServerRequest.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ModifyPhyServerRequest [assignState=").append(assignState).append(", userId=").append(userId)
				.append(", vdcId=").append(vdcId).append(", vdcName=").append(vdcName).append("]");
		return builder.toString();
	}
}
