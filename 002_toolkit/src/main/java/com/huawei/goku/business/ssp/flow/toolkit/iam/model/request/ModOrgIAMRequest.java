/*
 * Modify-VDC request that reuses every field and the toString of the create request.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.request;

/**
 * IAM修改VDC的请求，消息体与创建VDC相同
 */
public class ModOrgIAMRequest extends CreateVDCIAMRequest {

    private static final long serialVersionUID = 3904751542178830521L;
}
