/*
 * Extends the basic tenant record with quota limits, quota usage and a flag saying whether every
 * quota item is wanted; the flag starts as true. All three fields are plain properties with
 * getters and setters. toString prints them, followed by the parent's own toString output.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model;

import java.util.List;

/**
 * 租户信息
 *
 */
public class VdcInfo extends VdcBasicInfo {

	/**
	 * UID
	 */
	private static final long serialVersionUID = -1777224793736574154L;

	// 是否需要全部quota项
	private boolean allQuota = true;

	/**
	 * 配额信息
	 */
	private List<QuotaInfoIAMObj> quotaInfo;

	/**
	 * Usage figures per quota item; like quotaInfo, it stays null until a setter is called.
	 */
	private List<QuotaUsage> quotaUsage;

	/**
	 * @return the quotaInfo
	 */
	public List<QuotaInfoIAMObj> getQuotaInfo() {
		return quotaInfo;
	}

	public void setQuotaInfo(List<QuotaInfoIAMObj> quotaInfo) {
		this.quotaInfo = quotaInfo;
	}

	/**
	 * @return the quotaUsage
	 */
	public List<QuotaUsage> getQuotaUsage() {
		return quotaUsage;
	}

	/**
	 * @param quotaUsage
	 *            the quotaUsage to set
	 */
	public void setQuotaUsage(List<QuotaUsage> quotaUsage) {
		this.quotaUsage = quotaUsage;
	}

	/**
	 * @return the allQuota
	 */
	public boolean isAllQuota() {
		return allQuota;
	}

	/**
	 * @param allQuota
	 *            the allQuota to set
	 */
	public void setAllQuota(boolean allQuota) {
		this.allQuota = allQuota;
	}

	/**
	 * Builds a one-line bracketed summary in which the parent's fields appear nested under the
	 * 'toString()=' label instead of merged in; unset lists print as 'null'.
	 */
	@Override
	public String   toString(){
		StringBuilder builder = new StringBuilder();
		builder.append("VdcInfo [allQuota=");
		builder.append(allQuota);
		builder.append(", quotaInfo=");
		builder.append(quotaInfo);
		builder.append(", quotaUsage=");
		builder.append(quotaUsage);
		builder.append(", toString()=");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
