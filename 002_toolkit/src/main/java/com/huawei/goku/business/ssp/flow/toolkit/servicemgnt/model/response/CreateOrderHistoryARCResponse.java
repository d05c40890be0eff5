/*
 * Response with no fields for recording an order step; Jackson accepts any body and drops every
 * member.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 创建订单处理记录的响应
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateOrderHistoryARCResponse implements Serializable
{

    private static final long serialVersionUID = -7420383693457946826L;
}
