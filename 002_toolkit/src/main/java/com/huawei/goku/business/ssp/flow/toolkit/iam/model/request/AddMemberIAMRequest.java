/*
 * Wraps a single add-member parameter object as a serializable request body.
 */
package com.huawei.goku.business.ssp.flow.toolkit.iam.model.request;

import com.huawei.goku.business.ssp.flow.toolkit.vdc.model.AddMemberParameter;

import java.io.Serializable;

public class AddMemberIAMRequest implements Serializable {
    /**
     * UID
     */
    private static final long serialVersionUID = -7080140113106170866L;

    /**
     * Created eagerly, so getAddMember returns a usable object on a fresh request unless
     * setAddMember has been given null.
     */
    private AddMemberParameter addMember = new AddMemberParameter();

    /**
     * @return the addMember
     */
    public AddMemberParameter getAddMember() {
        return addMember;
    }

    /**
     * @param addMember
     *            the addMember to set
     */
    public void setAddMember(AddMemberParameter addMember) {
        this.addMember = addMember;
    }

    /**
     * Embeds the parameter object's own toString output inside the brackets.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AddMemberIAMRequest [addMember=");
        builder.append(addMember);
        builder.append("]");
        return builder.toString();
    }

}
