/*
 * Constants for application resources: ARController REST path templates whose {vdc_id}, {vpc_id},
 * {id} and {cloud_infra_id} placeholders must be replaced before a request is sent. It also holds
 * string codes for failure and retry, and the application lifecycle states: waiting, creating,
 * deleting, starting and stopping, with their failure states.
 */
package com.huawei.goku.business.ssp.flow.toolkit.application.utils;

public final class AppResourceConstants {
	// 应用 ARController 创建URL
	public static final String ARC_CREATE_APP_URL = "/goku/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/apps?cloud-infra={cloud_infra_id}";

	// 应用 ARController 删除URL
	public static final String ARC_DELETE_APP_URL = "/goku/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/apps/{id}?cloud-infra={cloud_infra_id}";

	// 应用 ARController 查询基本信息URL
	public static final String ARC_QUERY_APP_BASIC_INFO_URL = "/goku/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/apps/{id}/basicinfo?cloud-infra={cloud_infra_id}";

	// 应用 ARController 停止URL
	public static final String ARC_STOP_APP_URL = "/goku/rest/v1.5/{vdc_id}/vpcs/{vpc_id}/apps/{id}/action?cloud-infra={cloud_infra_id}";

	// 失败标识
	public static final String FAILED_CODE = "failed";

	// 重试标识
	public static final String RETRY_CODE = "-1";

	// 待处理
	public static final String APP_STATUS_WAIT_PROCESS = "ToBeProcessed";
	// 创建中
	public static final String APP_STATUS_CREATING = "Creating";
	// 创建失败
	public static final String APP_STATUS_CREATE_FAILED = "CreationFailed";

	// 删除中
	public static final String APP_STATUS_DELETING = "Deleting";
	// 删除失败
	public static final String APP_STATUS_DELETE_FAILED = "DeleteFailed";

	// 开始中
	public static final String APP_STATUS_STARTING = "Starting";
	// 停止中
	public static final String APP_STATUS_STOP_STOPPING = "Stopping";
	// 停止失败
	public static final String APP_STATUS_STOP_FAILED = "StopFailed";

	/**
	 * The private constructor keeps this holder of static constants from being instantiated, and
	 * the final class cannot be subclassed.
	 */
	private AppResourceConstants() {
	}
}
