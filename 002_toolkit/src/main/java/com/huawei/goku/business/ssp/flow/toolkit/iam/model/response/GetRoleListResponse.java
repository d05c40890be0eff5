/*
 * Adds a list of simple role entries, with a plain getter and setter, to the list response type it
 * extends.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.response;

import com.huawei.goku.business.ssp.flow.toolkit.iam.model.SimpleRoleInfo;

import java.util.List;

public class GetRoleListResponse extends ListRootResponse {

    private static final long serialVersionUID = -190025703925086570L;

    private List<SimpleRoleInfo> roleList;

    public List<SimpleRoleInfo> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<SimpleRoleInfo> roleList) {
        this.roleList = roleList;
    }

}
