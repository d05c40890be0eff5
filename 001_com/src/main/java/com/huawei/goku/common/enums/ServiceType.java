/*
 * Lists seven service kinds as bare constants with no attached values.
 */
package com.huawei.goku.common.enums;

public enum ServiceType {
    KEYSTONE,
    NOVA,
    CINDER,
    NEUTRON,
    GLANCE,
    CEILOMETER,
    HEAT;

    ServiceType() {
    }

}
