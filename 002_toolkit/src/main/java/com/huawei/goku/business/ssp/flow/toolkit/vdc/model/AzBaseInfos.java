/*
 * Serializable pair of azId and cloudInfraId. Both fields carry Bean Validation @NotNull, and
 * Jackson skips unknown JSON properties when reading the object.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * Extra JSON fields are skipped, so payloads with additional properties still deserialize without
 * error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AzBaseInfos implements Serializable {
    private static final long serialVersionUID = -2888477818685324600L;

    /**
     * Messages use a code, then "##", then text. The constraints take effect only when a validator
     * is run on the object.
     */
    @NotNull(message = "0000010002##azId cannot be null.")
    private String azId;

    @NotNull(message = "0000010002##cloudInfraId cannot be null.")
    private String cloudInfraId;

    public String getAzId() {
        return azId;
    }

    public void setAzId(String azId) {
        this.azId = azId;
    }

    public String getCloudInfraId() {
        return cloudInfraId;
    }

    public void setCloudInfraId(String cloudInfraId) {
        this.cloudInfraId = cloudInfraId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AzBaseInfos [azId=");
        builder.append(azId);
        builder.append(", cloudInfraId=");
        builder.append(cloudInfraId);
        builder.append("]");
        return builder.toString();
    }

}
