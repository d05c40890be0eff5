package com.huawei.goku.business.ssp.flow.toolkit.vm.model;

import java.util.LinkedHashMap;

/**
 * A tag the service layer puts on a resource.
 * Its fields are not fixed here: it carries the JSON members it is given, unchanged.
 */
public class TagBasic extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 7459671235719589202L;
}
