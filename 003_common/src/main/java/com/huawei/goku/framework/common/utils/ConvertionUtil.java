package com.huawei.goku.framework.common.utils;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * JSON to bean and bean to JSON conversion, with the Jackson mapper of {@link ObjectTransferUtil}.
 */
public final class ConvertionUtil {

    private static final AppLogger LOGGER = AppLogger.getInstance(ConvertionUtil.class);

    private ConvertionUtil() {

    }

    /**
     * 将json串转换为对象。
     *
     * @param json
     *            json串
     * @param clazz
     *            目标类型
     * @param <T>
     *            目标类型泛型
     * @return 目标对象；json为空或无法解析时返回null
     */
    public static <T> T convertJson2Bean(String json, Class<T> clazz) {
        if (StringUtils.isBlank(json) || null == clazz) {
            return null;
        }
        try {
            return ObjectTransferUtil.OBJMAPPER.readValue(json, clazz);
        } catch (Exception e) {
            LOGGER.error("convertJson2Bean failed, clazz={}", clazz.getName(), e);
            return null;
        }
    }

    /**
     * 将对象转换为json串。
     *
     * @param bean
     *            对象
     * @return json串；对象为空或无法转换时返回null
     */
    public static String convertBean2Json(Object bean) {
        if (null == bean) {
            return null;
        }
        try {
            return ObjectTransferUtil.OBJMAPPER.writeValueAsString(bean);
        } catch (Exception e) {
            LOGGER.error("convertBean2Json failed, class={}", bean.getClass().getName(), e);
            return null;
        }
    }
}
