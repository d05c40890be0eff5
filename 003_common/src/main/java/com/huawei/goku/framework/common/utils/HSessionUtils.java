/*
 * Builds one Hibernate SessionFactory when the class is first loaded, and getSession hands out
 * that factory's current session. The configuration is read from config/hibernate.cfg.xml as a
 * file relative to the working directory when it exists, otherwise as a class path resource of the
 * same name.
 */
package com.huawei.goku.framework.common.utils;

import java.io.File;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.wcc.framework.log.AppLogger;

public class HSessionUtils {
    private static final AppLogger LOGGER = AppLogger.getInstance(HSessionUtils.class);

    private static SessionFactory sessionFactory = null;
    private static final String HIBERNATE_CFG_XML = "config/hibernate.cfg.xml";

    static {
        File hibernateCfgFile = new File(HIBERNATE_CFG_XML);
        Configuration configuration = new Configuration();

        Configuration configure = null;
        
        try {
            if (!hibernateCfgFile.exists()) {
                
                LOGGER.error("hibernateCfgFile is not exists, maybe portal using it, using {}", HIBERNATE_CFG_XML);             
                configure = configuration.configure(HIBERNATE_CFG_XML);
            } else {
                configure = configuration.configure(hibernateCfgFile);
            }
            // A HibernateException is only logged, leaving sessionFactory null so that getSession
            // returns null for every later call.
            sessionFactory = configure.buildSessionFactory();
        } catch (HibernateException e) {
            LOGGER.error("buildSessionFactory() exception:{}", e);
        }
    }
    
    public final static ThreadLocal<Session> SESSION = new ThreadLocal<Session>();

    public static Session getSession() {
        // Which session is returned depends on the current-session context set in the Hibernate
        // configuration.
        return (null == sessionFactory) ? null : sessionFactory
                .getCurrentSession();
    }
}
