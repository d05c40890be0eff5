/*
 * Resolves a DAO interface to a new instance of its implementation class, loaded through the
 * context class loader of the thread that first initialized this class. getDriverServiceConfig
 * first asks HDaoServiceHelper for an implementation name. Only when that returns null does it
 * fall back to a map built from every dao-service.xml resource on the class path.
 * refreshAllDriverServiceConfig clears and rebuilds that map by passing each resource URL to
 * readDriverServiceFileConfigs, which adds one entry per item element. The map and the isLoaded
 * flag are read and rebuilt only while holding lock.
 */
package com.huawei.goku.framework.common.utils;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.wcc.framework.log.AppLogger;

class HDaoServiceUtils {
    private static final AppLogger LOGGER = AppLogger
            .getInstance(HDaoServiceUtils.class);

    /**
     * 服务框架拆分框架配置文件。
     */
    private static final String DAO_SERVICE_CONFIG = "dao-service.xml";

    /**
     * 资源加载器
     */
    private static final ClassLoader LOADER = Thread.currentThread()
            .getContextClassLoader();

    /**
     * 初始化标识。
     */
    private static boolean isLoaded = false;

    /**
     * Guards DAOCONFIGS and isLoaded. getDriverServiceConfig calls refreshAllDriverServiceConfig
     * while already holding this monitor, which works because Java monitors are reentrant.
     */
    private static Object lock = new Object();

    /**
     * Dao接口配置Map: 接口名 / Dao实现类。
     */
    private static final Map<String, String> DAOCONFIGS = new HashMap<String, String>();

    /**
     * 获取Dao接口的实现类。
     * 
     * @param clazz
     *            Dao接口类型。
     * @return Dao接口的实现类实例。
     */
    @SuppressWarnings("unchecked")
    public static <I> I getDriverServiceConfig(Class<I> clazz) {
        LOGGER.debug("getDriverServiceConfig() begin, clazz:{}", clazz);

        // A null interface yields null rather than an exception, as do the class-loading failures
        // caught below.
        if (null == clazz) {
            LOGGER.error("clazz is null");
            return null;
        }
        // The helper's answer takes precedence: when it returns a name, the XML map is never
        // consulted, even if loading that name then fails.
        String implClassName = HDaoServiceHelper.getImplClassName(clazz.getName());
        if (null != implClassName) {
            try {
                Class<?> implClass = LOADER.loadClass(implClassName);
                if (implClass == null) {
                    LOGGER.error("fool is null, clazz:{}", clazz.getName());
                    return null;
                }
                // newInstance calls the no-arg constructor, so every call returns a fresh object
                // and nothing is cached.
                return (I) implClass.newInstance();
            } catch (ClassNotFoundException | InstantiationException
                    | IllegalAccessException e) {
                LOGGER.error("loadClass fail, clazz:{}", clazz.getName());
                LOGGER.error("loadClass exception, e:{}", e);
                return null;
            }
        }
        String impl = null;
        // Lookup and any reload run under one lock, so no caller reads the map between clear() and
        // repopulation.
        synchronized (lock) {
            impl = DAOCONFIGS.get(clazz.getName());
            LOGGER.info("isloaded:{}, impl:{}", new Object[] { isLoaded, impl });
            // A miss triggers a full rescan, so asking for an unmapped interface rereads every
            // file on each call; a hit after the first load is a plain map read.
            if (!isLoaded || null == impl) {
                refreshAllDriverServiceConfig();
                impl = DAOCONFIGS.get(clazz.getName());
            }
        }
        // Still null after a reload means no item in any dao-service.xml names this interface.
        if (null == impl) {
            LOGGER.error("no implement configured, clazz:{}", clazz.getName());
            return null;
        }

        try {
            Class<?> implClass = LOADER.loadClass(impl);
            if (implClass == null) {
                LOGGER.error("fool is null, clazz:{}", clazz.getName());
                return null;
            }
            return (I) implClass.newInstance();
        } catch (ClassNotFoundException | InstantiationException
                | IllegalAccessException e) {
            LOGGER.error("loadClass fail, clazz:{}", clazz.getName());
            LOGGER.error("loadClass exception, e:{}", e);
            return null;
        }

    }

    /**
     * 刷新DriverService层配置.
     */
    public static void refreshAllDriverServiceConfig() {
        // The map is cleared first, so an early return below leaves it empty and isLoaded as it
        // was; any later lookup that misses scans again.
        synchronized (lock) {
            LOGGER.debug("refreshAllDriverServiceConfig() begin");
            DAOCONFIGS.clear();

            Enumeration<URL> urls = null;
            try {
                // getResources returns every resource of this name visible to the loader, so
                // several jars can each contribute a dao-service.xml; they are read in enumeration
                // order.
                urls = LOADER.getResources(DAO_SERVICE_CONFIG);
            } catch (IOException e) {
                LOGGER.error("getResources() exception：{}", e);
                return;
            }
            if (null == urls) {
                LOGGER.error("urls is null");
                return;
            }
            LOGGER.debug("urls:{}", urls);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                readDriverServiceFileConfigs(url);
            }
            // Set even when individual files failed, because readDriverServiceFileConfigs reports
            // failures by logging and returning, not by throwing.
            isLoaded = true;
            LOGGER.debug("refreshAllDriverServiceConfig() end");
        }
    }

    /**
     * 读取dao-service.xml配置文件。
     * 
     * @param configFiles
     *            配置文件路径。
     */
    private static void readDriverServiceFileConfigs(URL configFiles) {
        LOGGER.debug("readDriverServiceFileConfigs() begin");
        if (null == configFiles) {
            LOGGER.error("configFiles is null");
            return;
        }
        SAXReader driverServiceReader = new SAXReader();

        Document doc = null;
        try {
            // 禁止解析外部实体
            driverServiceReader.setFeature(
                    "http://xml.org/sax/features/external-general-entities", false);
            driverServiceReader.setFeature(
                    "http://xml.org/sax/features/external-parameter-entities", false);
            // Any feature-setting or read failure skips only this file; entries already read from
            // other files stay in the map.
            doc = driverServiceReader.read(configFiles);
        } catch (Exception e) {
            LOGGER.error("driverServiceReader.read config file fail");
            return;
        }
        if (null == doc) {
            LOGGER.error("doc is null");
            return;
        }

        // The path is resolved from the document node, so this matches only when the root element
        // is named service.
        Element con = (Element) doc.selectSingleNode("service");
        if (null == con) {
            LOGGER.error("con is null");
            return;
        }
        List<Element> proxies = con.selectNodes("item");

        String interfaceClazz = null;
        String implementClazz = null;
        String existsImpl = null;
        if (null == proxies || proxies.isEmpty()) {
            LOGGER.error("Invalid proxies:{}", proxies);
            return;
        }

        for (Element element : proxies) {
            if (null == element) {
                continue;
            }
            // Missing attributes come back as null and are stored as they are.
            interfaceClazz = element.attributeValue("interface");
            implementClazz = element.attributeValue("implement");
            // A duplicate is only logged: the later item still overwrites the earlier one, so
            // across files the last URL enumerated wins. For example, A.xml mapping IFoo to X,
            // followed by B.xml mapping IFoo to Y, leaves IFoo mapped to Y.
            existsImpl = DAOCONFIGS.get(interfaceClazz);
            if (existsImpl != null) // 接口重复定义。
            {
                LOGGER.error("The interface:{} already exists, implement:{}",
                        new Object[] { interfaceClazz, existsImpl });
            }
            DAOCONFIGS.put(interfaceClazz, implementClazz);
        }
        LOGGER.debug("readDriverServiceFileConfigs() end");
    }
}
