/*
 * A serializable VDC entry of a service whitelist with no fields; Jackson binding ignores every
 * JSON member.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 服务白名单中的VDC
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VDC implements Serializable
{

    private static final long serialVersionUID = 1958302262374651947L;
}
