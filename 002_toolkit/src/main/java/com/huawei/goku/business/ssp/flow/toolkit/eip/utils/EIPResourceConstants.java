/*
 * Holds REST path templates for basic-router queries, floating-IP creation and elastic-IP release;
 * braced segments such as {vdc_id} are placeholders filled in before a call.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.utils;

public class EIPResourceConstants {
	/**
	 * The VPC and cloud-infra placeholders here are spelled {vpcid} and {cloud_infras_id}, unlike
	 * {vpc_id} and {cloud_infra_id} in ElasticIPResourceConstants, so name-based substitution must
	 * use these exact spellings.
	 */
	public static final String  QUERY_BASIC_ROUTER_URL      = "/rest/v1.5/net/{vdc_id}/vpc/{vpcid}/basic-routers?cloud-infras={cloud_infras_id}"; 
    
	public static final String  CREATE_FLOAT_IP_URL         =   "/rest/v1.5/net/{vdc_id}/vpc/{vpcid}/floatingips?cloud-infras={cloud_infras_id}";
	
    public static final String  RELEASE_ELASTIC_IP_URL      =   "/rest/v1.5/net/{vdc_id}/vpc/{vpcid}/elasticips/{id}?cloud-infras={cloud_infras_id}";
}
