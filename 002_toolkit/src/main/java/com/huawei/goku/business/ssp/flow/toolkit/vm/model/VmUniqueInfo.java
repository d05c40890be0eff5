package com.huawei.goku.business.ssp.flow.toolkit.vm.model;

import java.util.LinkedHashMap;

/**
 * Customisation of one VM to be created (name, IP address).
 * Its fields are not fixed here: it carries the JSON members it is given, unchanged.
 */
public class VmUniqueInfo extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = -7553507098585928485L;
}
