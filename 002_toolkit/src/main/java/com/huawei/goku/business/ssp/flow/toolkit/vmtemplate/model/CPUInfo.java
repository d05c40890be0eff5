package com.huawei.goku.business.ssp.flow.toolkit.vmtemplate.model;

import java.io.Serializable;

/**
 * <p>
 * 功能：cpu信息
 * </p>
 * <p>
 * 使用场景
 * </p>
 */
public class CPUInfo implements Serializable {

    /**
     * <code>serialVersionUID</code>
     */
    private static final long serialVersionUID = -2646498475836833341L;

    /**
     * quantity is a primitive int, so it defaults to 0 and can never be null, unlike the other
     * fields.
     */
    private int quantity;

    private Integer reservation;

    private Integer limit;

    private Integer weight;

    private Integer cpuHotPlug;

    {
        // This initializer runs before either constructor body, so reservation, limit, weight and
        // cpuHotPlug start at 0 rather than null.
        reservation = 0;
        limit = 0;
        weight = 0;
        cpuHotPlug = 0;
    }

    /**
     * Creates a new instance
     */
    public CPUInfo() {
        super();
    }

    /**
     * Creates a new instance of cpuInfo
     */
    public CPUInfo(int quantity, Integer reservation, Integer limit, Integer weight, Integer cpuHotPlug) {
        this.quantity = quantity;
        // A null argument keeps the 0 default. For example, new CPUInfo(2, null, 4, null, null)
        // gives reservation 0, limit 4, weight 0 and cpuHotPlug 0.
        if (reservation != null) {
            this.reservation = reservation;
        }

        if (limit != null) {
            this.limit = limit;
        }

        if (weight != null) {
            this.weight = weight;
        }

        if (cpuHotPlug != null) {
            this.cpuHotPlug = cpuHotPlug;
        }
    }

    /**
     * @return the quantity
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * @param quantity the quantity to set
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * @return the reservation
     */
    public Integer getReservation() {
        return reservation;
    }

    /**
     * @param reservation the reservation to set
     */
    public void setReservation(Integer reservation) {
        // Unlike the constructor, setters store null as given, so getters can still return null.
        this.reservation = reservation;
    }

    /**
     * @return the limit
     */
    public Integer getLimit() {
        return limit;
    }

    /**
     * @param limit the limit to set
     */
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    /**
     * @return the weight
     */
    public Integer getWeight() {
        return weight;
    }

    /**
     * @param weight the weight to set
     */
    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getCpuHotPlug() {
        return cpuHotPlug;
    }

    public void setCpuHotPlug(Integer cpuHotPlug) {
        this.cpuHotPlug = cpuHotPlug;
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("CPUInfo [quantity=").append(quantity).append(", reservation=").append(reservation)
            .append(", limit=").append(limit).append(", cpuHotPlug=").append(cpuHotPlug)
            .append(", weight=").append(weight).append("]");
        return result.toString();
    }
}
