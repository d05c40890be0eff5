/*
 * Serializable memory sizing record with an int quantity and four Integer settings: reservation,
 * limit, weight and hot plug. An instance initializer sets those four to 0 before any constructor
 * body runs. The five-argument constructor overwrites a field only when its argument is non-null,
 * so construction never leaves them null. Setters, by contrast, store null as given.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmtemplate.model;

import java.io.Serializable;

/**
 * <p>
 * 功能：内存信息
 * </p>
 * <p>
 * 使用场景
 * </p>
 */

public class MemoryInfo implements Serializable {

    /**
     * <code>serialVersionUID</code>
     */
    private static final long serialVersionUID = -5239386431176243775L;

    private int quantity;

    private Integer reservation;

    private Integer limit;

    private Integer weight;

    private Integer memHotPlug;

    {
        // Runs before either constructor's body, so both constructors start from the same zero
        // defaults.
        reservation = 0;
        limit = 0;
        weight = 0;
        memHotPlug = 0;
    }

    /**
     * Creates a new instance
     */
    public MemoryInfo() {
        super();
    }

    /**
     * Creates a new instance of MemoryInfo
     */
    public MemoryInfo(int quantity, Integer reservation, Integer limit, Integer weight, Integer memHotPlug) {
        super();
        this.quantity = quantity;
        // Example: new MemoryInfo(2048, null, 4096, null, 1) gives reservation 0, limit 4096,
        // weight 0 and memHotPlug 1, because the null arguments keep the zeros from the
        // initializer.
        if (reservation != null) {
            this.reservation = reservation;
        }

        if (limit != null) {
            this.limit = limit;
        }

        if (weight != null) {
            this.weight = weight;
        }

        if (memHotPlug != null) {
            this.memHotPlug = memHotPlug;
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
        // Unlike the constructor, a null passed here replaces the zero default, so readers of
        // getReservation must allow for null; the other Integer setters behave the same way.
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

    public Integer getMemHotPlug() {
        return memHotPlug;
    }

    public void setMemHotPlug(Integer memHotPlug) {
        this.memHotPlug = memHotPlug;
    }

    /**
     * Fields print in alphabetical order rather than declaration order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MemoryInfo [limit=");
        builder.append(limit);
        builder.append(", memHotPlug=");
        builder.append(memHotPlug);
        builder.append(", quantity=");
        builder.append(quantity);
        builder.append(", reservation=");
        builder.append(reservation);
        builder.append(", weight=");
        builder.append(weight);
        builder.append("]");
        return builder.toString();
    }

}
