/*
 * Lists the four VM template kinds and resolves one of them from its exact constant name.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vmtemplate.model;

import org.apache.commons.lang.StringUtils;

public enum VMTemplateTypeEnum
{
    vapp_template, desktop_template, vsa_template, pvm_template;
    
    /**
     * Returns null for null, empty or unmatched input. Matching is case-sensitive on name(), so
     * "pvm_template" resolves but "PVM_TEMPLATE" does not.
     */
    public static VMTemplateTypeEnum get(String type) {
        if (StringUtils.isEmpty(type)){
            return null;
        }
        
        VMTemplateTypeEnum[] types = VMTemplateTypeEnum.values();
        for (VMTemplateTypeEnum e : types) {
            if (e.toString().equals(type)) {
                return e;
            }
        }
        return null;
    }
}
