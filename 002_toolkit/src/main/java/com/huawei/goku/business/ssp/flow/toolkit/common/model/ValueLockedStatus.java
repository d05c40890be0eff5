/*
 * Serializable placeholder with no fields; Jackson binds any JSON object to it and ignores every
 * member.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 参数值及其锁定状态（VDC参数中的一项）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValueLockedStatus implements Serializable {

    private static final long serialVersionUID = -1284093375407712566L;
}
