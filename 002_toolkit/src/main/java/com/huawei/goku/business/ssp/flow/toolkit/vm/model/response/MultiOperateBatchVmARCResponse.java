/*
 * Reads the answer of the ARC VM action API: only its list member is kept, as a
 * ListVmInfoARCResponse, and every other member is ignored.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vm.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Answer of the ARC VM action API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MultiOperateBatchVmARCResponse implements Serializable {

    private static final long serialVersionUID = 5550002303837182850L;

    /**
     * answer of the list query
     */
    private ListVmInfoARCResponse list;

    /**
     * Null when the answer has no list member, for example when the request asked for no list
     * query.
     */
    public ListVmInfoARCResponse getList() {
        return list;
    }

    public void setList(ListVmInfoARCResponse list) {
        this.list = list;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MultiOperateBatchVmARCResponse [list=");
        builder.append(list);
        builder.append("]");
        return builder.toString();
    }
}
