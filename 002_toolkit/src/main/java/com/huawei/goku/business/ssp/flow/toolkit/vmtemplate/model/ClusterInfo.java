package com.huawei.goku.business.ssp.flow.toolkit.vmtemplate.model;

import java.util.LinkedHashMap;

/**
 * The cluster of a VM template.
 * Its fields are not fixed here: it carries the JSON members it is given, unchanged.
 */
public class ClusterInfo extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = -6890707648131396650L;
}
