/*
 * Sets process_name and watchdog_interval as system properties, runs WatchdogInit, then polls the
 * watchdog file. The first poll waits until the file exists and checks it is read-write for its
 * owner only. Then its modification time is set back a minute, and the second poll waits until the
 * watchdog touches it again. Each poll waits at most 50 × 100 ms = 5 s.
 */
package com.huawei.goku.framework.common.ha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.Test;

/**
 * WatchdogInit, as the application server runs it at start-up, keeps /var/run/goku/&lt;process_name&gt; fresh.
 */
public class WatchdogTest {
    @Test
    public void initCreatesThenTouchesTheWatchdogFile() throws IOException, InterruptedException {
        File file = new File("/var/run/goku/goku-watchdog-test");
        Files.createDirectories(file.getParentFile().toPath());
        Files.deleteIfExists(file.toPath());
        System.setProperty("process_name", file.getName());
        System.setProperty("watchdog_interval", "1");
        try {
            new WatchdogInit().init();
        } finally {
            // The properties are cleared as soon as init returns, so the test relies on init
            // having read them already.
            System.clearProperty("process_name");
            System.clearProperty("watchdog_interval");
        }

        for (int i = 0; i < 50 && !file.exists(); i++) {
            Thread.sleep(100);
        }
        assertTrue(file.exists());
        assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath())));

        long stale = System.currentTimeMillis() - 60000L;
        assertTrue(file.setLastModified(stale));
        // The loop stops once the time is past stale + 50000, that is within the last 10 s, which
        // means the watchdog touched the file again.
        for (int i = 0; i < 50 && file.lastModified() < stale + 50000L; i++) {
            Thread.sleep(100);
        }
        assertTrue(file.lastModified() > stale + 50000L);
    }
}
