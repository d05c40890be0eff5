/*
 * Tests ErrorCodeConverter, which maps codes through a properties file written fresh to a
 * temporary folder: each key is an input code and its value the code returned. A file is loaded
 * once per path and cached until clear. Unknown codes, missing files and null input fall back to
 * 1000004.
 */
package com.huawei.goku.common.localirm.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.huawei.goku.common.returncode.ReturnCodeEnum;

public class ErrorCodeConverterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mapsV1CodesFromTheFile() throws IOException {
        String path = write("codes.properties", "10001", "1020009");
        assertEquals("1020009", ErrorCodeConverter.getCode(path, "10001"));
        // A code absent from the file gets the fallback 1000004.
        assertEquals("1000004", ErrorCodeConverter.getCode(path, "10002"));
    }

    @Test
    public void loadsOnceUntilClearedAndFallsBackOnBadInput() throws IOException {
        String path = write("once.properties", "10001", "1020009");
        // The second initialize returns SUCCESS without rereading the rewritten file, so getCode
        // still sees 1020009. After clear(path), the next getCode loads the file again and sees
        // 1020037.
        assertEquals(ReturnCodeEnum.SUCCESS, ErrorCodeConverter.initialize(path));
        write("once.properties", "10001", "1020037");
        assertEquals(ReturnCodeEnum.SUCCESS, ErrorCodeConverter.initialize(path));
        assertEquals("1020009", ErrorCodeConverter.getCode(path, "10001"));
        ErrorCodeConverter.clear(path);
        assertEquals("1020037", ErrorCodeConverter.getCode(path, "10001"));

        String missing = new File(folder.getRoot(), "missing.properties").getPath();
        // A missing file gives FILE_NOT_FOUND and an empty path ILLEGAL_ARGUMENT_EMPTY. getCode
        // still answers both with the fallback.
        assertEquals(ReturnCodeEnum.FILE_NOT_FOUND, ErrorCodeConverter.initialize(missing));
        assertEquals("1000004", ErrorCodeConverter.getCode(missing, "10001"));
        assertEquals(ReturnCodeEnum.ILLEGAL_ARGUMENT_EMPTY, ErrorCodeConverter.initialize(""));
        assertEquals("1000004", ErrorCodeConverter.getCode(path, null));
    }

    /**
     * Overwrites the file with a single key=value pair and returns its path.
     */
    private String write(String name, String v1, String v3) throws IOException {
        File file = new File(folder.getRoot(), name);
        Properties props = new Properties();
        props.setProperty(v1, v3);
        FileOutputStream out = new FileOutputStream(file);
        try {
            props.store(out, null);
        } finally {
            out.close();
        }
        return file.getPath();
    }
}
