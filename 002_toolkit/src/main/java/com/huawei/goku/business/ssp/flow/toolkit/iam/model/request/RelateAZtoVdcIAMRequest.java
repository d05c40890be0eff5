/*
 * Carries the availability-zone records to link to a tenant, as a serializable request that
 * Jackson can read from JSON.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.goku.business.ssp.flow.toolkit.vdc.model.AzBaseInfos;

import java.io.Serializable;
import java.util.List;

/**
 * During deserialization Jackson skips JSON properties that have no matching field instead of
 * failing, so extra fields in incoming payloads are tolerated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RelateAZtoVdcIAMRequest implements Serializable {

    /**
     * UID
     */
    private static final long serialVersionUID = 2111160022712503909L;

    /**
     * 可用区关联信息
     */
    private List<AzBaseInfos> azBaseInfos;

    /**
     * @return the azBaseInfos
     */
    public List<AzBaseInfos> getAzBaseInfos() {
        return azBaseInfos;
    }

    /**
     * @param azBaseInfos
     *            the azBaseInfos to set
     */
    public void setAzBaseInfos(List<AzBaseInfos> azBaseInfos) {
        this.azBaseInfos = azBaseInfos;
    }

    /**
     * Shows each AzBaseInfos element through its own toString, or 'null' when the list is unset.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RelateAZtoVdcIAMRequest [azBaseInfos=");
        builder.append(azBaseInfos);
        builder.append("]");
        return builder.toString();
    }

}
