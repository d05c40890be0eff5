package com.huawei.goku.business.ssp.flow.toolkit.vmtemplate.model;

import java.util.LinkedHashMap;

/**
 * A disk of a VM template.
 * Its fields are not fixed here: it carries the JSON members it is given, unchanged.
 */
public class DiskInfo extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = -2572024171614735723L;
}
