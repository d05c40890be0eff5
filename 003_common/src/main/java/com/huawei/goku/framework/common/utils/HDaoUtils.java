package com.huawei.goku.framework.common.utils;

public final class HDaoUtils {
    /**
     * 获取Dao接口对外实现类。
     * 
     * @param <I>
     *            Dao接口类型。
     * @param daoClazz
     *            Dao接口类。
     * @return Dao实现类。
     */
    public static <I> I getDaoService(Class<I> daoClazz) {
        // Returns null whenever no implementation is configured or it cannot be instantiated.
        return HDaoServiceUtils.getDriverServiceConfig(daoClazz);
    }
}
