/*
 * Sends each write as one UDP datagram to a syslog host from a chosen local port. The constructor
 * splits host[:port] once. write binds the socket on its first send, under the Writer's lock.
 * close releases the socket and clears the field, so a later write binds the port again.
 */
package org.apache.log4j.net;

import java.io.IOException;
import java.io.Writer;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * 从指定本地端口发送Syslog的Writer：每次写入作为一个UDP报文发往host[:port]（默认端口514）<br/>
 * 本地端口在第一次发送时才绑定，以便被替换而未关闭的Writer不占用端口
 */
public class MySyslogWriter extends Writer
{
    /** Syslog默认端口 */
    private static final int SYSLOG_PORT = 514;

    /** 单个报文的最大字节数，同log4j的SyslogWriter */
    private static final int MAX_PACKET = 1024;

    /** 目的主机 */
    private final String host;

    /** 目的端口 */
    private final int port;

    /** 本地端口，0表示由系统分配 */
    private final int localPort;

    /** 首次发送时创建 */
    private DatagramSocket socket;

    /**
     * @param syslogHost 目的地址，格式host[:port]，IPv6地址需写成[addr]:port
     * @param localPort 本地端口
     */
    public MySyslogWriter(String syslogHost, int localPort)
    {
        String host = syslogHost == null ? null : syslogHost.trim();
        int port = SYSLOG_PORT;
        if (host != null)
        {
            int colon = host.lastIndexOf(':');
            boolean bracketed = host.startsWith("[");
            if (colon > 0 && (bracketed ? host.charAt(colon - 1) == ']' : host.indexOf(':') == colon))
            {
                // A port that is not a number, including an empty one after a trailing colon,
                // makes the constructor throw NumberFormatException.
                port = Integer.parseInt(host.substring(colon + 1));
                host = host.substring(0, colon);
            }
            if (bracketed && host.endsWith("]"))
            {
                host = host.substring(1, host.length() - 1);
            }
        }
        this.host = host;
        this.port = port;
        this.localPort = localPort;
    }

    @Override
    public void write(char[] buf, int off, int len) throws IOException
    {
        if (host == null)
        {
            throw new IOException("syslog host is not set");
        }
        byte[] bytes = new String(buf, off, len).getBytes(StandardCharsets.UTF_8);
        // Only the first 1024 UTF-8 bytes are sent; the rest of the text is dropped.
        int size = Math.min(bytes.length, MAX_PACKET);
        // close takes the same lock, so the socket cannot be closed and nulled between the null
        // check and the send.
        synchronized (lock)
        {
            if (socket == null)
            {
                socket = new DatagramSocket(localPort);
            }
            // The host name is resolved again on every send.
            socket.send(new DatagramPacket(bytes, size, InetAddress.getByName(host), port));
        }
    }

    @Override
    public void flush()
    {
    }

    @Override
    public void close()
    {
        synchronized (lock)
        {
            if (socket != null)
            {
                socket.close();
                socket = null;
            }
        }
    }
}
