package com.huawei.goku.business.ssp.flow.toolkit.eip.model;

import java.util.LinkedHashMap;

/**
 * A basic router of a VPC.
 * Its fields are not fixed here: it carries the JSON members it is given, unchanged.
 */
public class BasicRouter extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 6556446689746009462L;
}
