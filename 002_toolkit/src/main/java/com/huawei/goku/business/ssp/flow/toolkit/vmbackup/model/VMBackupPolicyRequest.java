/*
 * Serializable request bean holding a policy name, two Integer type codes and a nested Policy
 * schedule; the create and modify backup atoms extend it for their Request types.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmbackup.model;

import java.io.Serializable;

public class VMBackupPolicyRequest implements Serializable {

    private static final long serialVersionUID = -1685441611435567687L;

    private String policyName = null;
    /**
     * Integer rather than int, so an unset type stays null and is told apart from 0.
     */
    private Integer backupSpaceType = null;
    private Integer backupType = null;
    private Policy policy = null;
    
    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public Integer getBackupSpaceType() {
        return backupSpaceType;
    }

    public void setBackupSpaceType(Integer backupSpaceType) {
        this.backupSpaceType = backupSpaceType;
    }

    public Integer getBackupType() {
        return backupType;
    }

    public void setBackupType(Integer backupType) {
        this.backupType = backupType;
    }

    public Policy getPolicy() {
        return policy;
    }

    /**
     * Stores the given reference, so later changes to that Policy show through this request.
     */
    public void setPolicy(Policy policy) {
        this.policy = policy;
    }
}
