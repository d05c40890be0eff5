/*
 * Maps each quota category to its string code and turns a code back into its constant by scanning
 * all values in declaration order.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.enums;

import com.huawei.goku.common.exception.OperationException;

public enum QuotaName {

    /**
     * Codes do not always match constant names: EIP uses 'elasticIp' and SEG uses 'securityGroup'.
     */
    CPU("cpu"), MEMORY("memory"), STORAGE("storage"), VPC("vpc"), EIP("elasticIp"), SEG("securityGroup"), VM("vm");

    // 枚举数值对应的字符串表示
    private String stringCode;

    // 禁止外部构造函数
    private QuotaName(String stringCode) {
        if (stringCode == null) {
            throw new IllegalArgumentException("stringCode is null");
        }
        this.stringCode = stringCode;
    }

    // 获取枚举值对应的值
    public String getStringCode() {
        return this.stringCode;
    }

    /**
     * Matching is exact and case-sensitive. 'elasticIp' returns EIP, but 'EIP' or 'ElasticIp' ends
     * in OperationException. A null code throws IllegalArgumentException before the scan starts.
     */
    public static QuotaName getValueFromStringCode(String stringCode) throws OperationException {
        if (stringCode == null) {
            throw new IllegalArgumentException("string code is null");
        }
        for (QuotaName quotaName : QuotaName.values()) {
            if (quotaName.getStringCode().equals(stringCode)) {
                return quotaName;
            }
        }
        throw new OperationException();
    }

}
