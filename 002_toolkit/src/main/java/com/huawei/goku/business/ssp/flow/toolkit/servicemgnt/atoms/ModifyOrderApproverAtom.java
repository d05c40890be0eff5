/*
 * Defines a flow step for changing order approvers whose handleExecute does nothing, so it reads
 * no variables and makes no calls. ModifyOrderApproverRequest holds the approver list and the vdc
 * id, and its Jackson annotation makes deserialization ignore JSON properties it does not declare.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AtomJavaDelegate;
import com.huawei.goku.common.exception.OperationException;

import java.io.Serializable;
import java.util.List;

import org.activiti.engine.delegate.DelegateExecution;

/**
 * 审批流程修改审批人，当前不做任何处理.
 * 
 */
public class ModifyOrderApproverAtom extends AtomJavaDelegate {
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void handleExecute(DelegateExecution execution)
            throws OperationException {
    }
    
    /**
     * 修改审批人请求.
     * 
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ModifyOrderApproverRequest implements Serializable {
        private static final long serialVersionUID = 7990279598180375315L;
        /**
         * Not validated in this class and may be null or empty.
         */
        private List<String> approvers;
        private String vdcId;
        /**
         * @return the approvers
         */
        public List<String> getApprovers() {
            return approvers;
        }
        /**
         * @param approvers the approvers to set
         */
        public void setApprovers(List<String> approvers) {
            this.approvers = approvers;
        }
        /**
         * @return the vdcId
         */
        public String getVdcId() {
            return vdcId;
        }
        /**
         * @param vdcId the vdcId to set
         */
        public void setVdcId(String vdcId) {
            this.vdcId = vdcId;
        }
        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Prints the approver list through the list's own toString.
            StringBuilder builder = new StringBuilder();
            builder.append("ModifyOrderApproverRequest [approvers=");
            builder.append(approvers);
            builder.append(", vdcId=");
            builder.append(vdcId);
            builder.append("]");
            return builder.toString();
        }
    }
}
