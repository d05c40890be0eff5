/*
 * Maps service keys to load-balancer site addresses, read once when the class loads from
 * lb.properties in a fixed directory on disk. Each property value is normalized. An http or https
 * URL with a valid port is stored as given. A value with another scheme is stored with its scheme
 * prefix removed. A malformed value maps to DEFAULT_SITE. getSite looks keys up in SITES, but for
 * uportal it first picks a portal variant from the place this class's code was loaded from.
 */
package com.huawei.goku.framework.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.wcc.framework.log.AppLogger;

public final class LoadBalancerUtil {
    private static final AppLogger LOGGER = AppLogger
            .getInstance(LoadBalancerUtil.class);

    private static final String DEFAULT_SITE = "https://127.0.0.1";

    /**
     * Read from disk, not from the class path. If the file is missing, SITES stays empty and every
     * getSite call returns null.
     */
    private static final String LB_CONFIG = "/opt/goku/services/common/config/"
            + File.separatorChar + "lb.properties";

    /**
     * Filled only by the static block; its keys are the property names.
     */
    public static final Map<String, String> SITES = new HashMap<String, String>();

    public static final String UPORTAL_BASE_PATCH = "/opt/goku/services/portal/";

    public static final String UPORTAL = "uportal";

    public static final String UPORTAL_SSO = "uportalsso";

    public static final String UPORTAL_SSO_EXT = "uportalssoext";

    public static final String UPORTAL_SSO_WEB_PATCH = "webapps";

    public static final String UPORTAL_NBI = "uportalnbi";

    public static final String UPORTAL_NBI_EXT = "uportalnbiext";

    public static final String UPORTAL_NBI_WEB_PATCH = "webnbi";

    public static final String UPORTAL_TENANT = "uportaltenant";

    public static final String UPORTAL_TENANT_EXT = "uportaltenantext";

    public static final String UPORTAL_TENANT_WEB_PATCH = "webtenant";

    public static final String UPORTAL_MANAGER = "uportalmanager";

    public static final String UPORTAL_MANAGER_EXT = "uportalmanagerext";

    public static final String UPORTAL_MANAGER_WEB_PATCH = "webmanager";

    public static final String CSM = "csm";

    public static final String RPC_NAMING = "rpcnaming";

    public static final String ORCHESTRATOR = "orchestrator";

    public static final String AR_DATA = "ardata";

    public static final String AR_CONTROL = "arcontrol";

    public static final String FAULT = "fault";

    public static final String CONNECTOR = "connector";

    /**
     * The class path root of this class's loader, computed on the first getSite call and reused
     * afterwards.
     */
    private static String patch;

    /**
     * 私有构造函数
     */
    private LoadBalancerUtil() {

    }

    /**
     * <加载配置>
     */
    static {
        Properties prop = new Properties();
        File configFile = new File(LB_CONFIG);
        // A read failure is only logged, so prop keeps whatever was loaded, possibly nothing.
        try (InputStream in = new FileInputStream(configFile)){
            prop.load(in);
        } catch (IOException e) {
            LOGGER.error("No config defined, using default load balancer config instead. missing LB config file.");
        } catch (Exception e) {
            LOGGER.error("An unexpected exception, using default load balancer config instead LB config file.");
        } 
        
        
        String site = null;
        String scheme = null;
        int port = -1;
        for (String key : prop.stringPropertyNames()) {
            site = prop.getProperty(key);
            if (site == null || site.indexOf("://") <= 0
                    || site.indexOf(':', 8) <= 0) {
                SITES.put(key, DEFAULT_SITE);
                continue;
            }
            site = site.trim();
            scheme = site.substring(0, site.indexOf("://"));
            if (scheme.isEmpty()) {
                SITES.put(key, DEFAULT_SITE);
                continue;
            }
            else if (scheme.equalsIgnoreCase("http")
                    || scheme.equalsIgnoreCase("https")) {
                String portStr = site.substring(site.lastIndexOf(':') + 1)
                        .trim();
                port = -1;
                if (!portStr.trim().isEmpty()) {
                    try {
                        // Unparsable text such as abc leaves port at -1, which the range check
                        // below turns into DEFAULT_SITE.
                        port = Integer.parseInt(portStr.trim());
                    }
                    catch (NumberFormatException e) {
                    	LOGGER.error("An unexpected exception.", e);
                    }
                }
                // Only ports 1 to 65535 are accepted.
                if (port <= 0 || port >= 65536) {
                    LOGGER.error("Parse site failed: key={}, site={}",
                            new Object[] { key, site });
                    SITES.put(key, DEFAULT_SITE);
                    continue;
                }
            }
            else {
                site = site.substring(site.indexOf("://") + 3).trim();
            }
            SITES.put(key, site);
        }
        
        prop.clear();
        prop = null;
    }

    /**
     * 服务标识。
     * 
     * @param siteName
     *            siteName
     * @return String
     */
    public static String getSite(String siteName) {
        if (StringUtils.isEmpty(patch)) {
            patch = LoadBalancerUtil.class.getClassLoader().getResource("")
                    .getPath();
        }
        // Only the uportal key is redirected, based on the prefix of the class path root. A root
        // starting with UPORTAL_BASE_PATCH plus webnbi returns the uportalnbi site, and webapps
        // returns the uportalsso site. If no prefix matches, the plain uportal entry is used.
        if (patch != null & "uportal".equals(siteName)) {
            if (patch.startsWith(UPORTAL_BASE_PATCH + UPORTAL_SSO_WEB_PATCH)) {
                return SITES.get(UPORTAL_SSO);
            }
            else if (patch.startsWith(UPORTAL_BASE_PATCH
                    + UPORTAL_NBI_WEB_PATCH)) {
                return SITES.get(UPORTAL_NBI);
            }
            else if (patch.startsWith(UPORTAL_BASE_PATCH
                    + UPORTAL_TENANT_WEB_PATCH)) {
                return SITES.get(UPORTAL_TENANT);
            }
            else if (patch.startsWith(UPORTAL_BASE_PATCH
                    + UPORTAL_MANAGER_WEB_PATCH)) {
                return SITES.get(UPORTAL_MANAGER);
            }
        }
        return SITES.get(siteName);
    }
}
