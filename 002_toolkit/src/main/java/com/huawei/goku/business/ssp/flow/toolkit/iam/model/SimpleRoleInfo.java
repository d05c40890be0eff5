/*
 * Serializable role list entry with no fields; Jackson ignores every member of the bound object.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 角色列表中的角色信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimpleRoleInfo implements Serializable {

    private static final long serialVersionUID = 7703716120921475362L;
}
