/*
 * Keeps database users' passwords in an XML file whose path comes from the db_passwd_file setting,
 * each encrypted with its own salt. main parses the file, or creates a document when the file is
 * absent, finds or adds the user element by name, sets its salt and password attributes and writes
 * the whole document back. getPassWord reads the same file and decrypts with the stored salt. Both
 * go through getStoreFile and findUser, so the setting must be present before either is called and
 * names match exactly.
 */
package com.huawei.goku.framework.common.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.wcc.framework.AppProperties;
import org.wcc.framework.log.AppLogger;
import org.wcc.util.OtherUtil;

/**
 * Database password store: an XML file, named by the AppProperties setting {@code db_passwd_file}, that holds
 * each database user's password encrypted by {@link AESUtils}:
 *
 * <pre>
 * &lt;passwords&gt;
 *     &lt;user name="..." salt="hex" password="hex"/&gt;
 * &lt;/passwords&gt;
 * </pre>
 *
 * Run as a program with the arguments user name and password, it stores (or replaces) that user's password.
 */
public final class DbPasswdStore2XmlMain {

    private static final AppLogger LOGGER = AppLogger.getInstance(DbPasswdStore2XmlMain.class);

    private static final String PASSWD_FILE_SETTING = "db_passwd_file";

    private static final String ROOT = "passwords";

    private static final String USER = "user";

    private static final String NAME = "name";

    private static final String SALT = "salt";

    private static final String PASSWORD = "password";

    private static final String ENCODING = "UTF-8";

    private static final int PARAM_LENGTH = 2;

    private DbPasswdStore2XmlMain() {

    }

    /**
     * 保存数据库用户的密码。
     *
     * @param args
     *            用户名, 密码
     * @throws IOException
     *             参数错误或文件读写失败
     * @throws DocumentException
     *             密码文件格式错误
     */
    public static void main(String[] args) throws IOException, DocumentException {
        // Anything but exactly two arguments is rejected with the usage text as an IOException,
        // before any file is touched.
        if (null == args || PARAM_LENGTH != args.length) {
            throw new IOException("Usage: DbPasswdStore2XmlMain <db user name> <password>");
        }
        // The password may be empty but not null; a name made only of blanks is refused because
        // findUser compares names exactly.
        if (StringUtils.isBlank(args[0]) || null == args[1]) {
            throw new IOException("The input user name is blank");
        }
        File file = getStoreFile();
        // An existing file that is not well-formed XML throws DocumentException here, so nothing
        // is written over it.
        Document doc = file.exists() ? read(file) : DocumentHelper.createDocument(DocumentHelper.createElement(ROOT));
        Element user = findUser(doc, args[0]);
        if (null == user) {
            user = doc.getRootElement().addElement(USER).addAttribute(NAME, args[0]);
        }
        // A fresh salt on each store; dom4j addAttribute replaces an attribute of the same name,
        // so rerunning for a user overwrites both values. The salt is kept as hex, which
        // getPassWord turns back into bytes.
        byte[] salt = AESUtils.getSalt();
        user.addAttribute(SALT, OtherUtil.parseByte2HexStr(salt));
        user.addAttribute(PASSWORD, AESUtils.encrypt128(args[1], salt));
        // The whole document is rewritten, so other users' entries already in the file are kept.
        write(doc, file);
        OtherUtil.systemOut("The password of user " + args[0] + " is stored in " + file.getPath());
    }

    /**
     * 读取数据库用户的密码。
     *
     * @param dbUserName
     *            数据库用户名
     * @return 明文密码；用户未保存密码时返回null
     * @throws FileNotFoundException
     *             未配置db_passwd_file或密码文件不存在
     */
    public static String getPassWord(String dbUserName) throws FileNotFoundException {
        File file = getStoreFile();
        // isFile is false for a directory as well as for a missing path, and both give
        // FileNotFoundException.
        if (!file.isFile()) {
            throw new FileNotFoundException("password store not found: " + file.getPath());
        }
        Element user;
        try {
            user = findUser(read(file), dbUserName);
        } catch (DocumentException e) {
            // A store that exists but cannot be parsed is reported unchecked, unlike a missing
            // one, which callers must handle as FileNotFoundException.
            throw new IllegalStateException("password store is not readable: " + file.getPath(), e);
        }
        if (null == user) {
            LOGGER.info("no password stored for db user {}", dbUserName);
            return null;
        }
        // Decryption must use the same salt bytes that main stored beside the password, decoded
        // from hex.
        return AESUtils.decrypt128(user.attributeValue(PASSWORD), AESUtils.parseHexStr2Byte(user.attributeValue(SALT)));
    }

    private static File getStoreFile() throws FileNotFoundException {
        String path = AppProperties.get(PASSWD_FILE_SETTING);
        // A setting that is unset or only blanks throws; the trimmed path is used as given, so a
        // relative one resolves against the working directory.
        if (StringUtils.isBlank(path)) {
            throw new FileNotFoundException("setting " + PASSWD_FILE_SETTING + " is not set");
        }
        return new File(path.trim());
    }

    private static Element findUser(Document doc, String dbUserName) {
        // A null name finds nothing, so getPassWord returns null for it.
        if (null == dbUserName) {
            return null;
        }
        // Linear scan of the root's user children; the first element whose name matches exactly,
        // case included, is returned.
        for (Object node : doc.getRootElement().elements(USER)) {
            Element element = (Element) node;
            if (dbUserName.equals(element.attributeValue(NAME))) {
                return element;
            }
        }
        return null;
    }

    private static Document read(File file) throws DocumentException {
        return new SAXReader().read(file);
    }

    private static void write(Document doc, File file) throws IOException {
        // The absolute form gives a bare file name the working directory as parent instead of
        // null; missing directories are created first, and failing that the write stops with
        // IOException.
        File parent = file.getAbsoluteFile().getParentFile();
        if (null != parent && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create directory " + parent);
        }
        OutputFormat format = OutputFormat.createPrettyPrint();
        format.setEncoding(ENCODING);
        // FileOutputStream truncates the file; the stream is closed by try-with-resources even if
        // writing fails, and flush pushes the writer's buffer out first.
        try (OutputStream out = new FileOutputStream(file)) {
            XMLWriter writer = new XMLWriter(out, format);
            writer.write(doc);
            writer.flush();
        }
    }
}
