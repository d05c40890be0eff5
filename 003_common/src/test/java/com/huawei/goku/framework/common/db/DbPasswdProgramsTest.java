/*
 * Before each test, a password store file is created in a new temporary folder and named by the
 * db_passwd_file system property, and goku_app's password is written to it through
 * DbPasswdStore2XmlMain. The tests then run the reader and validator main methods. printed()
 * captures what those methods write to System.out, and the tests compare it. The property is
 * cleared after each test so that the store path does not carry over into other tests.
 */
package com.huawei.goku.framework.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.dom4j.DocumentException;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.huawei.goku.framework.common.utils.DbPasswdStore2XmlMain;

/**
 * The database password programs run as their commands do, on a password store in a temporary folder.
 */
public class DbPasswdProgramsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File store;

    @Before
    public void storePassword() throws IOException, DocumentException {
        store = new File(folder.getRoot(), "db_passwd.xml");
        // Must be set before the store program runs so that it writes to this file.
        System.setProperty("db_passwd_file", store.getPath());
        DbPasswdStore2XmlMain.main(new String[] {"goku_app", "S3cret#pw"});
    }

    @After
    public void clearSetting() {
        System.clearProperty("db_passwd_file");
    }

    @Test
    public void storedPasswordIsPrintedAndValidated() throws IOException {
        // The password must not show up as plain text in the store file.
        assertFalse(new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8).contains("S3cret#pw"));
        assertEquals("DbPassword=S3cret#pw", printed(() -> DbKeyReaderMain.main(new String[] {"goku_app"})));
        assertEquals("ok.", printed(() -> OldPasswdValidatorMain.main(new String[] {"goku_app", "S3cret#pw"})));
    }

    @Test
    public void storeIsEncryptedWithTheRootKeySetting() throws IOException, DocumentException {
        // With this setting, the store is written and read under the site root key.
        System.setProperty("aes_root_key", "root key of this site");
        try {
            DbPasswdStore2XmlMain.main(new String[] {"goku_site", "S1te#pw"});
            assertEquals("DbPassword=S1te#pw", printed(() -> DbKeyReaderMain.main(new String[] {"goku_site"})));
        } finally {
            System.clearProperty("aes_root_key");
        }
        // Once the setting is cleared, reading falls back to the built-in root key, decryption
        // fails and the reader prints null.
        assertEquals("DbPassword=null", printed(() -> DbKeyReaderMain.main(new String[] {"goku_site"})));
    }

    @Test
    public void wrongOldPasswordFails() {
        try {
            OldPasswdValidatorMain.main(new String[] {"goku_app", "guess"});
            fail("a wrong old password was accepted");
        } catch (IOException e) {
            // The validator reports a mismatch by throwing an IOException with this exact message.
            assertEquals("old password is wrong.", e.getMessage());
        }
    }

    private interface Program {
        void run() throws IOException;
    }

    /** @return what the program printed, without the line end */
    private static String printed(Program program) throws IOException {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The capturing stream flushes automatically, so all output is in the buffer before it is
        // read.
        System.setOut(new PrintStream(printed, true));
        try {
            program.run();
        } finally {
            // System.out is put back even when the program throws, so later output is not lost.
            System.setOut(out);
        }
        // Decoded with the platform default charset; trim drops the line end the program printed.
        return new String(printed.toByteArray()).trim();
    }
}
