/*
 * Reuses the nested create-resource response type unchanged, adding only its own serial version id
 * and ignoring unknown JSON members.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.CreateServiceResourceAtom;

/**
 * 创建服务实例的响应（id），与创建服务资源的响应相同
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateServiceInstanceResponse extends CreateServiceResourceAtom.CreateResourceResponse
{

    private static final long serialVersionUID = 2147316187660738457L;
}
