/*
 * Serializable bean describing a backup schedule: two parallel groups of settings, one with the
 * full prefix and one with inc, each giving a first execution time, an interval, a start time and
 * a duration, plus reservetime and a description. Every value is a String that starts as null and
 * is stored and returned unchanged, with no parsing or format check, so the format is set by
 * whoever fills and reads the bean.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmbackup.model;

import java.io.Serializable;

public class Policy implements Serializable {

    /**
     * Explicit version id for Java serialization; changing it makes previously serialized Policy
     * objects fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5047780876023242893L;
    
    /**
     * The four full fields and the four inc fields pair up by suffix (FirstExecuteTime, Interval,
     * StartTime, DurationTime), so both groups carry the same shape of settings.
     */
    private String fullFirstExecuteTime = null; 
    private String fullInterval = null; 
    private String fullStartTime = null; 
    private String fullDurationTime = null; 
    private String incFirstExecuteTime = null; 
    private String incInterval = null; 
    private String incStartTime = null; 
    private String incDurationTime = null; 
    private String reservetime = null; 
    private String description = null;
    
    public String getFullFirstExecuteTime() {
        return fullFirstExecuteTime;
    }
    
    public void setFullFirstExecuteTime(String fullFirstExecuteTime) {
        this.fullFirstExecuteTime = fullFirstExecuteTime;
    }
    
    public String getFullInterval() {
        return fullInterval;
    }
    
    public void setFullInterval(String fullInterval) {
        this.fullInterval = fullInterval;
    }
    
    public String getFullStartTime() {
        return fullStartTime;
    }
    
    public void setFullStartTime(String fullStartTime) {
        this.fullStartTime = fullStartTime;
    }
    
    public String getFullDurationTime() {
        return fullDurationTime;
    }
    
    public void setFullDurationTime(String fullDurationTime) {
        this.fullDurationTime = fullDurationTime;
    }
    
    public String getIncFirstExecuteTime() {
        return incFirstExecuteTime;
    }
    
    public void setIncFirstExecuteTime(String incFirstExecuteTime) {
        this.incFirstExecuteTime = incFirstExecuteTime;
    }
    
    public String getIncInterval() {
        return incInterval;
    }
    
    public void setIncInterval(String incInterval) {
        this.incInterval = incInterval;
    }
    
    public String getIncStartTime() {
        return incStartTime;
    }
    
    public void setIncStartTime(String incStartTime) {
        this.incStartTime = incStartTime;
    }
    
    public String getIncDurationTime() {
        return incDurationTime;
    }
    
    public void setIncDurationTime(String incDurationTime) {
        this.incDurationTime = incDurationTime;
    }
    
    public String getReservetime() {
        return reservetime;
    }
    
    public void setReservetime(String reservetime) {
        this.reservetime = reservetime;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
}
