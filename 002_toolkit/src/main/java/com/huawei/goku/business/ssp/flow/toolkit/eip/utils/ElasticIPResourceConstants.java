/*
 * Holds REST path templates for applying for elastic IPs, creating, modifying and deleting
 * floating IPs, and elastic-IP actions. Each template carries {vdc_id}, {vpc_id} and
 * {cloud_infra_id} placeholders. The modify and delete templates are identical strings with an
 * {id} segment, so whatever tells those two requests apart comes from outside the path.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.utils;

public final class ElasticIPResourceConstants {

	/**
	 * Built from two concatenated literals; the joined value has the same shape as the other
	 * templates in this class.
	 */
	public static final String APPLY_ELASTIC_IP_URL= "/rest/v1.5/"
			+ "net/{vdc_id}/vpc/{vpc_id}/elasticips?cloud-infras={cloud_infra_id}";
	
	public static final String CREATE_FLOAT_IP_URL =   "/rest/v1.5/net/{vdc_id}/vpc/{vpc_id}/floatingips?cloud-infras={cloud_infra_id}";
	
	public static final String MODIFY_FLOAT_IP_URL =   "/rest/v1.5/net/{vdc_id}/vpc/{vpc_id}/floatingips/{id}?cloud-infras={cloud_infra_id}";
	
	public static final String DETELE_FLOAT_IP_URL =   "/rest/v1.5/net/{vdc_id}/vpc/{vpc_id}/floatingips/{id}?cloud-infras={cloud_infra_id}";
	
	public static final String OPERATE_ELASTIC_IP_URL = "/rest/v1.5/net/{vdc_id}/vpc/{vpc_id}/elasticips/action?cloud-infras={cloud_infra_id}";
	
	private ElasticIPResourceConstants() {
	
	}
}
