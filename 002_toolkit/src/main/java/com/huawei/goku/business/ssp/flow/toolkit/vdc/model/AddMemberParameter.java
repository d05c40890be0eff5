/*
 * Serializable holder for a list of MemberInfo entries, named userInfos, with a toString that
 * prints the list through its own string form.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.model;

import java.io.Serializable;
import java.util.List;

public class AddMemberParameter implements Serializable {

    private static final long serialVersionUID = 1825363322764566054L;
    private List<MemberInfo> userInfos;

    public List<MemberInfo> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(List<MemberInfo> userInfos) {
        this.userInfos = userInfos;
    }

    @Override
    public String toString() {
        // A list that was never set prints as "userInfos=null".
        return "AddMemberParameter [userInfos=" + userInfos + "]";
    }

}
