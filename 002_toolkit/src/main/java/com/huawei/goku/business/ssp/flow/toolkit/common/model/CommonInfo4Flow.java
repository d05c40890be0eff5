/*
 * Bundles the context a flow step needs to reach REST services: VDC, VPC, resource pool, user and
 * a header map. Jackson fills it from JSON and ignores unknown members. The field initializer and
 * the setter both keep the header map non-null, so callers can add entries to the returned map
 * without a null check. toString leaves the headers out.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 流程中使用的公共信息（流程变量common_info_4_flow）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommonInfo4Flow implements Serializable {

    private static final long serialVersionUID = 2716484416522905161L;

    /**
     * VDC ID
     */
    private String vdcId;

    /**
     * VPC ID
     */
    private String vpcId;

    /**
     * 云资源池ID
     */
    private String cloudInfraId;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 调用REST接口时携带的消息头
     */
    private Map<String, String> headerMap = new HashMap<String, String>();

    /**
     * @return 返回 vdcId
     */
    public String getVdcId() {
        return vdcId;
    }

    /**
     * @param vdcId 对vdcId进行赋值
     */
    public void setVdcId(String vdcId) {
        this.vdcId = vdcId;
    }

    /**
     * @return 返回 vpcId
     */
    public String getVpcId() {
        return vpcId;
    }

    /**
     * @param vpcId 对vpcId进行赋值
     */
    public void setVpcId(String vpcId) {
        this.vpcId = vpcId;
    }

    /**
     * @return 返回 cloudInfraId
     */
    public String getCloudInfraId() {
        return cloudInfraId;
    }

    /**
     * @param cloudInfraId 对cloudInfraId进行赋值
     */
    public void setCloudInfraId(String cloudInfraId) {
        this.cloudInfraId = cloudInfraId;
    }

    /**
     * @return 返回 userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId 对userId进行赋值
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return 返回 headerMap（可修改）
     */
    public Map<String, String> getHeaderMap() {
        // Returns the live map, not a copy, so entries put here go straight into this object's
        // headers.
        return headerMap;
    }

    /**
     * @param headerMap 对headerMap进行赋值，null时置为空表
     */
    public void setHeaderMap(Map<String, String> headerMap) {
        // Replacing null with a fresh empty map keeps getHeaderMap().put safe; a non-null map is
        // stored as given, so later changes the caller makes to that map show up here as well.
        this.headerMap = (null == headerMap) ? new HashMap<String, String>() : headerMap;
    }

    @Override
    public String toString() {
        // Headers are not included in the output; only the four id fields are printed, and null
        // ones print as null.
        StringBuilder builder = new StringBuilder();
        builder.append("CommonInfo4Flow [vdcId=");
        builder.append(vdcId);
        builder.append(", vpcId=");
        builder.append(vpcId);
        builder.append(", cloudInfraId=");
        builder.append(cloudInfraId);
        builder.append(", userId=");
        builder.append(userId);
        builder.append("]");
        return builder.toString();
    }
}
