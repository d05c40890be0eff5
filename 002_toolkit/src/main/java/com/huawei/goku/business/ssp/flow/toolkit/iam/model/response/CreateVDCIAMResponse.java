/*
 * Returns the id of the VDC that IAM created, read from JSON with every other member ignored.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * IAM创建VDC的响应
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateVDCIAMResponse implements Serializable {

    private static final long serialVersionUID = 8810357271940853316L;

    /**
     * Null if the response had no id member, so check it before use.
     */
    private String id;

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Uses a fixed class name in the output, unlike the create request, which uses getClass.
        StringBuilder builder = new StringBuilder();
        builder.append("CreateVDCIAMResponse [id=");
        builder.append(id);
        builder.append("]");
        return builder.toString();
    }
}
