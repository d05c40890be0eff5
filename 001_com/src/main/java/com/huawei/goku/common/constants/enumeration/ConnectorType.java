/*
 * Lists the connector kinds as lowercase constants, so each constant's name() yields a lowercase
 * identifier.
 */
package com.huawei.goku.common.constants.enumeration;

public enum ConnectorType {
        commVault,
        dps,
        fsm,
        fusioncompute,
        fusionmanager,
        onest,
        pvm,
        uds,
        uhm,
        vdi,
        vmware,
        vsam,
        xen;

    private ConnectorType() {
    }
}
