/*
 * Serializable request carrying a single cloudInfraId, the id of the application resource
 * controller a driver call targets. It has only a no-argument constructor, accessors and toString.
 * The id is not checked and may be null.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.model.request;

import java.io.Serializable;

public class SSPARControlDriverRequest implements Serializable{

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7595449740223344671L;
    
    // 应用资源控制器ID
    private String cloudInfraId;
    
    public SSPARControlDriverRequest(){
        super();
    }

    public String getCloudInfraId() {
        return cloudInfraId;
    }

    public void setCloudInfraId(String cloudInfraId) {
        this.cloudInfraId = cloudInfraId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SSPARControlDriverRequest [cloudInfraId=");
        builder.append(cloudInfraId);
        builder.append("]");
        return builder.toString();
    }
    
}
