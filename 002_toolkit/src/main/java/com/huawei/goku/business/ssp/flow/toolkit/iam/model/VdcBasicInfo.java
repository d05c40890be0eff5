/*
 * Serializable tenant info with no fields; Jackson ignores every JSON member, and toString returns
 * a fixed empty form.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 租户基本信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VdcBasicInfo implements Serializable {

	private static final long serialVersionUID = 2294722402779358913L;

	@Override
	public String toString() {
		return "VdcBasicInfo []";
	}
}
