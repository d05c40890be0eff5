/*
 * Holds the server-modify REST path template, whose {vdc_id}, {id} and {cloud_infra_id}
 * placeholders callers replace, and the two assign-state values, unassigned and assigned.
 */
package com.huawei.goku.business.ssp.flow.toolkit.baremetal.utils;

public final class BaremetalResourceConstants {
	public static final String MODIFY_BAREMETAL_URL = "/ssp/rest/v1.5/{vdc_id}/servers/{id}?cloud-infra={cloud_infra_id}";
	
	public static final String BAREMETAL_ASSIGNSTATE_UNASSIGNED = "unassigned";
	
	public static final String BAREMETAL_ASSIGNSTATE_ASSIGNED = "assigned";
	
	private BaremetalResourceConstants() {}
}
