/*
 * Serializable key and value pair used as one entry in a flavor's label list; both strings are
 * nullable and stored without checks.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmflavor.model;

import java.io.Serializable;

public class ResLabelFlavorInfo implements Serializable {

    /**
     * 548976066892002603L
     */
    private static final long serialVersionUID = 548976066892002603L;

    private String labelKey;

    private String labelValue;

    public ResLabelFlavorInfo() {

    }

    /**
     * Sets both parts at once, while the no-argument constructor leaves both null for later setter
     * calls.
     */
    public ResLabelFlavorInfo(String labelKey, String labelValue) {
        this.labelKey = labelKey;
        this.labelValue = labelValue;
    }

    public String getLabelKey() {
        return labelKey;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    /**
     * The output is labelled TopDiskFlavorInfo rather than with this class's name, so the log text
     * for a label carries that prefix.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TopDiskFlavorInfo [labelKey=");
        builder.append(labelKey);
        builder.append(", labelValue=");
        builder.append(labelValue);
        builder.append("]");
        return builder.toString();
    }
}
