/*
 * Constant holder class; its private constructor prevents any instantiation.
 */
package com.huawei.goku.business.ssp.flow.toolkit.vdc.utils;

public final class VDCResourceConstants
{
    private VDCResourceConstants()
    {
    };
}
