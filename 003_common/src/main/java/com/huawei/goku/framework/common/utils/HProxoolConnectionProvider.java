/*
 * Supplies Hibernate with JDBC connections from a Proxool pool. configure sets the pool up from
 * one of three sources, checked in this order: an existing in-memory pool, a JAXP XML file, or a
 * properties file. Hibernate calls configure with its settings before asking for connections.
 * configure fixes proxoolAlias as the proxool.-prefixed name that DriverManager resolves, plus the
 * isolation and autocommit that getConnection applies to each connection it hands out. On the XML
 * route, convertPassword rewrites the file in memory, filling an empty password with what
 * DbPasswdStore2XmlMain.getPassWord returns for the configured user. close and stop shut the pool
 * down unless it already existed.
 */
package com.huawei.goku.framework.common.utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.hibernate.HibernateException;
import org.hibernate.cfg.Environment;
import org.hibernate.internal.util.ConfigHelper;
import org.hibernate.internal.util.StringHelper;
import org.hibernate.internal.util.config.ConfigurationHelper;
import org.hibernate.internal.util.xml.ErrorLogger;
import org.hibernate.internal.util.xml.XMLHelper;
import org.hibernate.service.UnknownUnwrapTypeException;
import org.hibernate.service.jdbc.connections.internal.ProxoolMessageLogger;
import org.hibernate.service.jdbc.connections.spi.ConnectionProvider;
import org.hibernate.service.spi.Configurable;
import org.hibernate.service.spi.Stoppable;
import org.jboss.logging.Logger;
import org.logicalcobwebs.proxool.ProxoolException;
import org.logicalcobwebs.proxool.ProxoolFacade;
import org.logicalcobwebs.proxool.configuration.JAXPConfigurator;
import org.logicalcobwebs.proxool.configuration.PropertyConfigurator;
import org.wcc.framework.persistence.access.ConnectionFactory;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * 数据库连接池实现类。
 * 
 */
public class HProxoolConnectionProvider implements ConnectionProvider,
        Configurable, Stoppable {
    /**
     * Charset used for the bytes of the rewritten XML that convertPassword returns.
     */
    private static final String XML_BYTES_CODE = "utf-8";
    private static final String PASSWORD_KEY = "password";
    private static final String USER_KEY = "user";
    /**
     * Each driver-properties child is matched on its name attribute and read from its value
     * attribute.
     */
    private static final String NAME_KEY = "name";
    private static final String VALUES_KEY = "value";
    private static final long serialVersionUID = -4049525921143381316L;

    public static final ProxoolMessageLogger LOG = Logger.getMessageLogger(
            ProxoolMessageLogger.class,
            HProxoolConnectionProvider.class.getName());
    /**
     * DriverManager reaches Proxool pools through URLs of the form proxool.<alias>, so configure
     * adds this prefix to the alias and close strips it again.
     */
    private static final String PROXOOL_JDBC_STEM = "proxool.";
    private String proxoolAlias;
    /**
     * True only on the existing-pool route; close then leaves the pool running for whoever created
     * it.
     */
    private boolean existingPool;
    /**
     * Null means the driver's default isolation is left untouched.
     */
    private Integer isolation;
    private boolean autocommit;

    /**
     * Accepts the ConnectionProvider interface itself, or this class and its subclasses. Any other
     * type is refused, including the other interfaces this class implements.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public boolean isUnwrappableAs(Class unwrapType) {
        return ConnectionProvider.class.equals(unwrapType)
                || HProxoolConnectionProvider.class.isAssignableFrom(unwrapType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T unwrap(Class<T> unwrapType) {
        if (ConnectionProvider.class.equals(unwrapType)
                || HProxoolConnectionProvider.class.isAssignableFrom(unwrapType)) {
            return (T) this;
        }
        else {
            throw new UnknownUnwrapTypeException(unwrapType);
        }
    }

    @Override
    public void closeConnection(Connection conn) throws SQLException {
        // Closing a pooled connection hands it back to its pool rather than ending the physical
        // link.
        conn.close();
    }

    @Override
    public Connection getConnection() throws SQLException {
        // get a connection from proxool
        Connection c = null;
        try {
            // proxoolAlias must already hold the prefixed alias set by configure. Before configure
            // it is null, and DriverManager rejects it with an SQLException.
            c = DriverManager.getConnection(proxoolAlias);
            if (isolation != null) {
                c.setTransactionIsolation(isolation);
            }
            // The current mode is compared first, so the setter runs only when it differs from the
            // configured one.
            if (c.getAutoCommit() != autocommit) {
                c.setAutoCommit(autocommit);
            }
            return c;
        }
        catch (SQLException e) {
        	// On failure after checkout the connection is released through ConnectionFactory
        	// before the original exception propagates. c is still null when DriverManager itself
        	// failed.
        	ConnectionFactory.closeAll(c, null, null);
        	throw e;
        }
    }

    @Override
	public void configure(Map props) {
        String jaxpFile = (String) props.get(Environment.PROXOOL_XML);
        String propFile = (String) props.get(Environment.PROXOOL_PROPERTIES);
        String externalConfig = (String) props
                .get(Environment.PROXOOL_EXISTING_POOL);
        proxoolAlias = (String) props.get(Environment.PROXOOL_POOL_ALIAS);

        // Only the exact string true selects the existing-pool route, and it takes precedence over
        // both file settings.
        if ("true".equals(externalConfig)) {
            if (!StringHelper.isNotEmpty(proxoolAlias)) {
                String msg = LOG
                        .unableToConfigureProxoolProviderToUseExistingInMemoryPool(Environment.PROXOOL_POOL_ALIAS);
                LOG.error(msg);
                throw new HibernateException(msg);
            }
            // For example, alias main becomes proxool.main, the URL that getConnection passes to
            // DriverManager.
            proxoolAlias = PROXOOL_JDBC_STEM + proxoolAlias;
            existingPool = true;
            LOG.configuringProxoolProviderUsingExistingPool(proxoolAlias);
        }
        else if (StringHelper.isNotEmpty(jaxpFile)) {
            LOG.configuringProxoolProviderUsingJaxpConfigurator(jaxpFile);
            if (StringHelper.isNotEmpty(proxoolAlias)) {
                try {
                    InputStream proxoolConfig = null;
                    try {
                        // Passwords are filled in before the configurator sees the stream. Parse
                        // and encoding errors become a HibernateException naming the file, while a
                        // missing file is caught below as FileNotFoundException.
                        proxoolConfig = convertPassword(jaxpFile);
                    }
                    catch (DocumentException | UnsupportedEncodingException e) {
                        throw new HibernateException(
                                "Could not parse configuration: " + jaxpFile, e);
                    }
                    // The second argument turns off validation of the XML.
                    JAXPConfigurator.configure(new InputStreamReader(
                            proxoolConfig), false);
                }
                catch (ProxoolException | FileNotFoundException pe) {
                    String msg = LOG.unableToLoadJaxpConfiguratorFile(jaxpFile);
                    LOG.error(msg, pe);
                    throw new HibernateException(msg, pe);
                }
                proxoolAlias = PROXOOL_JDBC_STEM + proxoolAlias;
                LOG.configuringProxoolProviderToUsePoolAlias(proxoolAlias);
            }
            else {
                String msg = LOG
                        .unableToConfigureProxoolProviderToUseJaxp(Environment.PROXOOL_POOL_ALIAS);
                LOG.error(msg);
                throw new HibernateException(msg);
            }
        }
        else if (StringHelper.isNotEmpty(propFile)) {
            LOG.configuringProxoolProviderUsingPropertiesFile(propFile);
            if (StringHelper.isNotEmpty(proxoolAlias)) {
                try {
                    // The properties file is loaded by name through ConfigHelper and handed whole
                    // to Proxool's property configurator.
                    PropertyConfigurator.configure(ConfigHelper
                            .getConfigProperties(propFile));
                }
                catch (ProxoolException e) {
                    String msg = LOG.unableToLoadPropertyConfiguratorFile(propFile);
                    LOG.error(msg, e);
                    throw new HibernateException(msg, e);
                }
                proxoolAlias = PROXOOL_JDBC_STEM + proxoolAlias;
                LOG.configuringProxoolProviderToUsePoolAlias(proxoolAlias);
            }
            else {
                String msg = LOG
                        .unableToConfigureProxoolProviderToUsePropertiesFile(Environment.PROXOOL_POOL_ALIAS);
                LOG.error(msg);
                throw new HibernateException(msg);
            }
        }
        // Isolation and autocommit are read after the pool branches, so they apply under every
        // route.
        isolation = ConfigurationHelper.getInteger(Environment.ISOLATION, props);
        if (isolation != null) {
            LOG.jdbcIsolationLevel(Environment.isolationLevelToString(isolation));
        }
        // An absent setting yields false, so each connection is switched to manual commit unless
        // autocommit is configured.
        autocommit = ConfigurationHelper.getBoolean(Environment.AUTOCOMMIT,
                props);
        LOG.autoCommmitMode(autocommit);
    }

    private InputStream convertPassword(String jaxpFile)
            throws UnsupportedEncodingException, FileNotFoundException,
            DocumentException {
        File hibernateProxoolFile = new File(jaxpFile);
        InputStream proxoolConfig = null;
        // A file on disk at jaxpFile is preferred; otherwise the same name is looked up as a class
        // path resource.
        if (hibernateProxoolFile.exists()) {
            proxoolConfig = new FileInputStream(hibernateProxoolFile);
        }
        else {
            proxoolConfig = ConfigHelper.getResourceAsStream(jaxpFile);
        }

        // 解析proxool配置，密码为空时从密码存储中按用户名补全。
        EntityResolver entityResolver = XMLHelper.DEFAULT_DTD_RESOLVER;
        ErrorLogger errorLogger = new ErrorLogger(jaxpFile);
        XMLHelper xmlHelper = new XMLHelper();
        // The reader uses Hibernate's DTD resolver, so DTD references are resolved locally, and
        // its error logger is tagged with the file name.
        SAXReader saxReader = xmlHelper.createSAXReader(errorLogger, entityResolver);
        try {
            // 禁止解析外部实体
            saxReader.setFeature(
                    "http://xml.org/sax/features/external-general-entities", false);
            saxReader.setFeature(
                    "http://xml.org/sax/features/external-parameter-entities", false);
        }
        catch (SAXException e) {
            // If the features cannot be set, parsing still proceeds and only a warning is logged.
            LOG.warn("disable external entities failed", e);
        }
        Document doc = null;
        try {
            doc = saxReader.read(new InputSource(proxoolConfig));
        }
        finally {
            try {
                // The input stream is closed whether or not parsing succeeded.
                proxoolConfig.close();
            }
            catch (IOException e) {
                LOG.error("proxoolConfig.close exception", e);
            }
        }

        // The expected shape is root, then proxool, then driver-properties; only the first proxool
        // element is examined.
        Element sfNode = doc.getRootElement().element("proxool");
        sfNode = sfNode.element("driver-properties");
        String old;

        List<Element> elements = sfNode.elements();

        Attribute attribute;

        String userName = null;
        // The first pass finds the user name that keys the password lookup; only the first user
        // property counts. Without one, userName stays null and is passed on as is.
        for (Element element : elements) {
            if (null == element) {
                continue;
            }
            attribute = element.attribute(NAME_KEY);
            if (USER_KEY.equals(attribute.getValue())) {
                userName = element.attributeValue(VALUES_KEY);
                break;
            }
        }

        // The second pass edits only the first password property, and only when its value is
        // missing or empty; a non-empty password in the file is kept. For example, user dbuser
        // with password "" receives the stored password for dbuser. If the store returns null or
        // empty, the attribute stays blank.
        for (Element element : elements) {
            if (null == element) {
                continue;
            }
            attribute = element.attribute(NAME_KEY);
            if (!PASSWORD_KEY.equals(attribute.getValue())) {
                continue;
            }

            old = element.attributeValue(VALUES_KEY);
            if (null == old || old.isEmpty()) {
            	String ret = DbPasswdStore2XmlMain.getPassWord(userName);
                if (null != ret && !ret.isEmpty()) {
                    element.setAttributeValue(VALUES_KEY, ret);
                }
            }
            break;
        }

        // The edited document is serialized back to bytes, so the pool reads the filled-in
        // password from memory while the file on disk is unchanged.
        proxoolConfig = new ByteArrayInputStream(doc.asXML()
                .getBytes(XML_BYTES_CODE));
        return proxoolConfig;
    }

    public void close() throws HibernateException {
        // A pool configured elsewhere is left for its owner to shut down.
        if (existingPool) {
            return;
        }
        try {
            // When this is the only registered alias, all of Proxool is shut down. Otherwise only
            // this pool is removed, after stripping the prefix: proxool.main becomes main.
            if (ProxoolFacade.getAliases().length == 1) {
                ProxoolFacade.shutdown(0);
            }
            else {
                ProxoolFacade.removeConnectionPool(proxoolAlias
                        .substring(PROXOOL_JDBC_STEM.length()));
            }
        }
        catch (Exception e) {
            String msg = LOG.exceptionClosingProxoolPool();
            LOG.warn(msg, e);
            throw new HibernateException(msg, e);
        }
    }

    @Override
    public boolean supportsAggressiveRelease() {
        // Returning false tells Hibernate not to release connections after each statement.
        return false;
    }

    @Override
    public void stop() {
        // Stoppable shutdown follows the same existing-pool rule as close.
        close();
    }
}
