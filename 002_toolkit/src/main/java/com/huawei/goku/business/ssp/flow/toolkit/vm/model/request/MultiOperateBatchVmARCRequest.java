/*
 * Wraps a single ListVmInfoARCRequest under the member list, which forms the body sent to the ARC
 * VM action API; the answer is read back as MultiOperateBatchVmARCResponse.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.model.request;

import java.io.Serializable;

/**
 * Body of the ARC VM action API.
 */
public class MultiOperateBatchVmARCRequest implements Serializable {

    private static final long serialVersionUID = -6253438417090454437L;

    /**
     * list query
     */
    private ListVmInfoARCRequest list;

    public ListVmInfoARCRequest getList() {
        return list;
    }

    /**
     * Holds the query by reference, so changes made to it after this call are still sent.
     */
    public void setList(ListVmInfoARCRequest list) {
        this.list = list;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MultiOperateBatchVmARCRequest [list=");
        builder.append(list);
        builder.append("]");
        return builder.toString();
    }
}
