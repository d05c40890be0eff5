/*
 * Tests ExtSyslogAppender end to end against a UDP server on the loopback address. Each test
 * checks the syslog priority prefix, the message text, and that each datagram comes from the
 * configured local port. Before each test the server binds a free port with a 5-second receive
 * timeout, and a second free port is chosen for the appender; the server is closed after each
 * test.
 */
package org.apache.log4j.net;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExtSyslogAppenderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DatagramSocket server;

    private int localPort;

    @Before
    public void openServer() throws IOException {
        server = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        // A missing datagram makes receive throw SocketTimeoutException after 5 seconds instead of
        // hanging.
        server.setSoTimeout(5000);
        // The probe is bound and closed only to learn a free port number to use as LocalPort.
        DatagramSocket probe = new DatagramSocket(0);
        localPort = probe.getLocalPort();
        probe.close();
    }

    @After
    public void closeServer() {
        server.close();
    }

    @Test
    public void sendsThroughLog4jConfigurationFromTheLocalPort() throws IOException {
        // The appender is built through PropertyConfigurator, so its SyslogHost, LocalPort and
        // Facility setters run. Turning additivity off keeps other appenders from getting these
        // events.
        Properties props = new Properties();
        props.setProperty("log4j.logger.syslog.test", "INFO, S");
        props.setProperty("log4j.additivity.syslog.test", "false");
        props.setProperty("log4j.appender.S", ExtSyslogAppender.class.getName());
        props.setProperty("log4j.appender.S.SyslogHost", "127.0.0.1:" + server.getLocalPort());
        props.setProperty("log4j.appender.S.LocalPort", String.valueOf(localPort));
        props.setProperty("log4j.appender.S.Facility", "LOCAL0");
        props.setProperty("log4j.appender.S.layout", PatternLayout.class.getName());
        props.setProperty("log4j.appender.S.layout.ConversionPattern", "%m");
        File file = folder.newFile("log4j-syslog.properties");
        FileOutputStream out = new FileOutputStream(file);
        try {
            props.store(out, null);
        } finally {
            out.close();
        }
        PropertyConfigurator.configure(file.getPath());
        Logger logger = Logger.getLogger("syslog.test");
        try {
            logger.warn("disk full");
            // The prefix is the facility code plus the severity: LOCAL0 adds 128, so WARN (4)
            // gives 132 and ERROR (3) gives 131.
            assertEquals("<132>disk full", receive());
            logger.error("disk gone");
            assertEquals("<131>disk gone", receive());
        } finally {
            logger.removeAllAppenders();
        }
        // Binding the local port again succeeds only if the socket used for these sends was closed
        // when the appenders were removed.
        new DatagramSocket(localPort).close();
    }

    @Test
    public void replacedWritersDoNotHoldTheLocalPort() throws IOException {
        ExtSyslogAppender appender = new ExtSyslogAppender(new PatternLayout("%m"), "127.0.0.1:"
            + server.getLocalPort(), localPort, ExtSyslogAppender.LOG_USER);
        // Setting the port again after construction replaces the writer. The port is bound only on
        // the first send, so the replaced writer holds nothing and the new one can bind it.
        appender.setLocalPort(localPort);
        appender.doAppend(new LoggingEvent("x", Logger.getLogger("x"), Level.INFO, "up", null));
        appender.close();
        // LOG_USER adds 8 and INFO adds 6, giving 14. The datagram was sent before close, so the
        // server still receives it.
        assertEquals("<14>up", receive());
    }

    private String receive() throws IOException {
        DatagramPacket packet = new DatagramPacket(new byte[2048], 2048);
        server.receive(packet);
        // Checking the sender's port shows that the configured LocalPort was used rather than one
        // the system assigned.
        assertEquals(localPort, packet.getPort());
        return new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
    }
}
