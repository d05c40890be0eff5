/*
 * Holds the filters and paging values of a volume list query, which VolBatchActionRequest carries
 * under its list member. Every field is a reference type, so an unset field stays null, and no
 * value is checked here.
 */
package com.huawei.goku.business.ssp.flow.toolkit.volume.model.request;

import java.io.Serializable;

/**
 * Conditions of a volume list query.
 */
public class QueryVolRequest implements Serializable {

    private static final long serialVersionUID = -2765670983550582840L;

    /**
     * available zone id
     */
    private String azId;

    /**
     * maximum number of volumes returned
     */
    private Integer limit;

    /**
     * search condition
     */
    private String searchCondition;

    /**
     * index of the first volume returned
     */
    private Integer start;

    /**
     * volume id
     */
    private String volumeId;

    public String getAzId() {
        return azId;
    }

    public void setAzId(String azId) {
        this.azId = azId;
    }

    /**
     * Null when unset; check before unboxing into an int.
     */
    public Integer getLimit() {
        return limit;
    }

    /**
     * Works with start: start 0 with limit 50 asks for at most 50 volumes, beginning at index 0.
     */
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getSearchCondition() {
        return searchCondition;
    }

    public void setSearchCondition(String searchCondition) {
        this.searchCondition = searchCondition;
    }

    /**
     * Null when unset, like getLimit.
     */
    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    /**
     * Prints the five fields in declaration order, with null shown as "null"; a new field must be
     * added here by hand.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryVolRequest [azId=");
        builder.append(azId);
        builder.append(", limit=");
        builder.append(limit);
        builder.append(", searchCondition=");
        builder.append(searchCondition);
        builder.append(", start=");
        builder.append(start);
        builder.append(", volumeId=");
        builder.append(volumeId);
        builder.append("]");
        return builder.toString();
    }
}
