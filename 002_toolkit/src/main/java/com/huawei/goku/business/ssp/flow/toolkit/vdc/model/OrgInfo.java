/*
 * Serializable organization bean with id, name, creation time, default flag, description and an
 * allQuota flag, plus lists of QuotaInfo and QuotaUsage. It has no logic beyond accessors and
 * toString.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.model;

import com.huawei.goku.business.ssp.flow.toolkit.iam.model.QuotaUsage;

import java.io.Serializable;
import java.util.List;

public class OrgInfo implements Serializable {
    private static final long serialVersionUID = -8274044714908543419L;
    private String orgId;
    private String orgName;
    /**
     * Stored as a plain String; nothing here parses the value or enforces a format.
     */
    private String createTime;
    /**
     * The primitive booleans read false when never set, unlike the nullable Boolean allQuota in
     * ModifyVDCAtom.Request.
     */
    private boolean defaultOrg;
    private String orgDesc;
    private boolean allQuota;

    /**
     * Both lists are null until set, and the getters return the stored list reference itself, so
     * callers that modify the returned list change this object's list.
     */
    private List<QuotaInfo> quotaInfo;
    private List<QuotaUsage> quotaUsage;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isDefaultOrg() {
        return defaultOrg;
    }

    public void setDefaultOrg(boolean defaultOrg) {
        this.defaultOrg = defaultOrg;
    }

    public String getOrgDesc() {
        return orgDesc;
    }

    public void setOrgDesc(String orgDesc) {
        this.orgDesc = orgDesc;
    }

    public boolean isAllQuota() {
        return allQuota;
    }

    public void setAllQuota(boolean allQuota) {
        this.allQuota = allQuota;
    }

    public List<QuotaInfo> getQuotaInfo() {
        return quotaInfo;
    }

    public void setQuotaInfo(List<QuotaInfo> quotaInfo) {
        this.quotaInfo = quotaInfo;
    }

    public List<QuotaUsage> getQuotaUsage() {
        return quotaUsage;
    }

    public void setQuotaUsage(List<QuotaUsage> quotaUsage) {
        this.quotaUsage = quotaUsage;
    }

    /**
     * Prints every field in declaration order; lists use their own toString and null values appear
     * as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrgInfo [orgId=");
        builder.append(orgId);
        builder.append(", orgName=");
        builder.append(orgName);
        builder.append(", createTime=");
        builder.append(createTime);
        builder.append(", defaultOrg=");
        builder.append(defaultOrg);
        builder.append(", orgDesc=");
        builder.append(orgDesc);
        builder.append(", allQuota=");
        builder.append(allQuota);
        builder.append(", quotaInfo=");
        builder.append(quotaInfo);
        builder.append(", quotaUsage=");
        builder.append(quotaUsage);
        builder.append("]");
        return builder.toString();
    }

}
