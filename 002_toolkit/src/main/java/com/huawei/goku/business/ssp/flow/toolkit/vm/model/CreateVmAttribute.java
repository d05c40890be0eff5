package com.huawei.goku.business.ssp.flow.toolkit.vm.model;

import java.util.LinkedHashMap;

/**
 * Attributes of a VM to be created that the administrator side checks.
 * Its fields are not fixed here: it carries the JSON members it is given, unchanged.
 */
public class CreateVmAttribute extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = -6624625754411290495L;
}
