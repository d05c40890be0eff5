/*
 * Converts or copies data between objects of different classes in three ways: Jackson's
 * ObjectMapper conversion, a round trip through a json-lib JSONObject, and Spring's BeanUtils
 * property copy. The conversion methods log failures and return null. copyProperties logs and
 * rethrows a BeansException, while copyPropertiesWithoutException turns it into false.
 */
package com.huawei.goku.framework.common.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.wcc.framework.log.AppLogger;

public final class ObjectTransferUtil {

	private static final AppLogger LOGGER = AppLogger
			.getInstance(ObjectTransferUtil.class);

	/**
	 * Shared by every Jackson-based copyObject call and left with default settings. Under those
	 * defaults, a source property that destClass lacks makes convertValue fail, so the method
	 * returns null.
	 */
	static final ObjectMapper OBJMAPPER = new ObjectMapper();

	/**
	 * 对象类型转换。
	 * 
	 * @param srcObj
	 *            原类型对象。
	 * @param destClass
	 *            目标对象类。
	 * @return 目标对象。
	 */
	public static <T> T copyObject(Object srcObj, Class<T> destClass) {
		if (srcObj == null) {
			LOGGER.error("copyObject: srcObj == null");
			return null;
		}

		T destObj = null;

		try {
			// convertValue writes srcObj out as a token tree and binds that to destClass, so
			// fields are matched by property name, not by declared type.
			destObj = OBJMAPPER.convertValue(srcObj, destClass);
		} catch (Exception e) {
			LOGGER.error("copyObject: srcObj={} destClass={}",
					new Object[] { srcObj, destClass });
			LOGGER.error("copyObject: Exception e", e);
		}

		return destObj;
	}

	/**
	 * 对象转换。
	 * 
	 * @param srcObj
	 *            原类型对象。
	 * @param destClass
	 *            目标对象类。
	 * @param classesMap
	 *            目标对象类型。
	 * @return 目标对象。
	 */
	public static <T> T copyObject(Object srcObj, Class<T> destClass,
			Map<String, Class> classesMap) {
		if (srcObj == null) {
			LOGGER.error("copyObject: srcObj == null");
			return null;
		}

		if (classesMap == null) {
			// A null map is replaced by an empty one, so toBean gets no class for nested
			// properties.
			classesMap = new HashMap<String, Class>();
		}
		// fromObject runs outside the try, so its failures propagate instead of producing null.
		JSONObject jsonObj = JSONObject.fromObject(srcObj);

		T destObj = null;
		try {
			// classesMap maps a property name to the class its nested values are built as.
			destObj = (T) JSONObject.toBean(jsonObj, destClass, classesMap);
		} catch (Exception e) {
			LOGGER.error("copyObject: srcObj={} destClass={}",
					new Object[] { srcObj, destClass });
			LOGGER.error("copyObject: Exception e", e);
		}

		return destObj;
	}

	/**
	 * 用于不同类的对象直接的字段赋值。
	 * 
	 * @param source
	 *            原对象。
	 * @param target
	 *            目标对象。
	 * @throws BeansException
	 *             Exception。
	 */
	public static void copyProperties(Object source, Object target)
			throws BeansException {
		try {
			// Spring copies each property that is readable on the source and writable on the
			// target; a failure is logged and rethrown to the caller.
			BeanUtils.copyProperties(source, target);
		} catch (BeansException e) {
			LOGGER.error("copyProperties() BeansException: ", e);
			throw e;
		}
	}

	/**
	 * 用于不同类的对象直接的字段赋值。
	 * 
	 * @param source
	 *            原对象。
	 * @param target
	 *            目标对象。
	 * @param ignoreProperties
	 *            需要忽略的属性。
	 * @throws BeansException
	 *             Exception
	 */
	public static void copyProperties(Object source, Object target,
			String[] ignoreProperties) throws BeansException {
		try {
			BeanUtils.copyProperties(source, target, ignoreProperties);
		} catch (BeansException e) {
			LOGGER.error("copyProperties() BeansException: ", e);
			throw e;
		}
	}

	/**
	 * 用于不同类的对象直接的字段赋值(不抛异常)。
	 * 
	 * @param source
	 *            原对象。
	 * @param target
	 *            目标对象。
	 * @return boolean:程序执行结果
	 */
	public static boolean copyPropertiesWithoutException(Object source,
			Object target) {
		try {
			// The same copy as copyProperties, but a BeansException is reported as false instead
			// of being thrown.
			BeanUtils.copyProperties(source, target);
		} catch (BeansException e) {
			LOGGER.error("copyProperties() BeansException: ", e);
			return false;
		}
		return true;
	}

}
