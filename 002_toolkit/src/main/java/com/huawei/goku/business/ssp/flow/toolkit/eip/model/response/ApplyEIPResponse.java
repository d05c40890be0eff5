/*
 * Result of applying for an elastic or floating IP, giving its id and address, bound from JSON
 * with unknown members skipped. toString prints the fixed class name with both fields.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * An elastic or floating IP that was applied for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplyEIPResponse implements Serializable {

    private static final long serialVersionUID = 8628559007031691034L;

    /**
     * id of the IP
     */
    private String eipId;

    /**
     * the IP address
     */
    private String ipAddr;

    public String getEipId() {
        return eipId;
    }

    public void setEipId(String eipId) {
        this.eipId = eipId;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    @Override
    public String toString() {
        // StringBuilder appends null as the text null, so an unset id prints as eipId=null.
        StringBuilder builder = new StringBuilder();
        builder.append("ApplyEIPResponse [eipId=");
        builder.append(eipId);
        builder.append(", ipAddr=");
        builder.append(ipAddr);
        builder.append("]");
        return builder.toString();
    }
}
