/*
 * Holds one constant, a table of mask values for a single IP octet indexed by prefix bits.
 */
package com.huawei.goku.common.localirm;

/**
 * IP相关常量
 */
public final class IpConstantDefinition {

    /**
     * 单个IP分量的掩码，下标为该分量中网络位的个数(0~7)，如MASK[3]为224(11100000)
     */
    public static final int[] MASK = {0, 128, 192, 224, 240, 248, 252, 254};

    /**
     * Private so no instance can be made.
     */
    private IpConstantDefinition() {
    }
}
