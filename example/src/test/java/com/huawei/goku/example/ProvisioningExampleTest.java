/*
 * Runs ProvisioningExample.run in the same JVM with System.out and System.err redirected into
 * UTF-8 byte buffers, so each test can check both the return code and the exact text printed.
 * capture runs before each test and swaps the streams in; release runs after and restores the
 * saved ones.
 */
package com.huawei.goku.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the provisioning example as its start command does, output captured.
 */
public class ProvisioningExampleTest
{
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    private PrintStream stdout;

    private PrintStream stderr;

    @Before
    public void capture() throws UnsupportedEncodingException
    {
        // Kept so release can put them back; otherwise later tests in this JVM would keep printing
        // into these buffers.
        stdout = System.out;
        stderr = System.err;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setErr(new PrintStream(err, true, "UTF-8"));
    }

    @After
    public void release()
    {
        System.setOut(stdout);
        System.setErr(stderr);
    }

    @Test
    public void provisionsVmsAndVolume() throws UnsupportedEncodingException
    {
        assertEquals(0, ProvisioningExample.run(new String[] {"db", "2", "3"}));

        String printed = out.toString("UTF-8");
        // (?s) lets .* cross newlines, so other output may surround the six lines; \1 reuses
        // (vol-\d+), so the queried volume must be the one just created.
        assertTrue(printed, printed.matches("(?s).*CreateVM: vms \\[vm-\\d+, vm-\\d+\\] named \\[db-1, db-2\\], task task-\\d+\n"
            + "WaitAsyncTask: task task-\\d+ succeeded\n"
            + "BatchQueryVM: 2 vm\\(s\\) \\[vm-\\d+ db-1 running, vm-\\d+ db-2 running\\]\n"
            + "CreateVolume: volume (vol-\\d+), task task-\\d+\n"
            + "WaitAsyncTask: task task-\\d+ succeeded\n"
            + "QueryVolume: 1 volume\\(s\\) \\[\\1 db-data 3 GB available\\]\n.*"));
    }

    @Test
    public void printsUsageOnWrongArguments() throws UnsupportedEncodingException
    {
        // Each array must be rejected: too few or too many arguments, a non-numeric, zero or
        // negative number, or a blank name.
        String[][] wrong = {{}, {"db", "2"}, {"db", "two", "3"}, {"db", "0", "3"}, {"db", "2", "-1"}, {" ", "2", "3"},
            {"db", "2", "3", "4"}};
        for (String[] args : wrong)
        {
            assertEquals(2, ProvisioningExample.run(args));
        }
        // A limit of -1 keeps trailing empty pieces, so pieces minus one counts USAGE occurrences:
        // seven cases printing it once give eight pieces.
        assertEquals(wrong.length, err.toString("UTF-8").split(ProvisioningExample.USAGE, -1).length - 1);
        assertEquals("", out.toString("UTF-8"));
    }
}
