package com.huawei.goku.framework.common.utils;

import org.apache.commons.lang3.StringUtils;

/**
 * Dao implementation set from outside: the system property named after the Dao interface holds the
 * implementation class name. It comes before dao-service.xml.
 */
final class HDaoServiceHelper {

    private HDaoServiceHelper() {

    }

    /**
     * 获取Dao接口的实现类名。
     *
     * @param interfaceName
     *            Dao接口全名
     * @return 系统属性中配置的实现类全名，未配置时返回null
     */
    static String getImplClassName(String interfaceName) {
        if (StringUtils.isBlank(interfaceName)) {
            return null;
        }
        String impl = System.getProperty(interfaceName);
        return StringUtils.isBlank(impl) ? null : impl.trim();
    }
}
