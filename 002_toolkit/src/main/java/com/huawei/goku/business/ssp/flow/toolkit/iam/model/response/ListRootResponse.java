/*
 * Base for list query responses; it adds nothing to the code and message of RootResponse.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.response;

import com.huawei.goku.common.response.RootResponse;

/**
 * 列表查询响应的基类
 */
public class ListRootResponse extends RootResponse {

    private static final long serialVersionUID = -6112546409962310395L;
}
