/*
 * Serializable request type with no fields, only a serialVersionUID.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.model.request;

import java.io.Serializable;

public class SSPNetTenantRequest implements Serializable {
    private static final long serialVersionUID = 10725129161864996L;

}
