/*
 * Defines two statuses, WAIT_ALLOCATE and ALLOCATED, with ordinals 0 and 1.
 */
package com.huawei.goku.common.constants.enumeration;

public enum ReportStatus {
    
    WAIT_ALLOCATE,
    
    ALLOCATED;
    
    private ReportStatus() {
    }
}
