/*
 * Extends log4j's syslog appender so that output goes through a writer built from a chosen local
 * port as well as the syslog host. setLocalPort and setSyslogHost both call initSqw. initSqw
 * rebuilds the quiet writer from the current host, port, facility and error handler, so the latest
 * value of either setting takes effect.
 */
package org.apache.log4j.net;

import java.io.Writer;

import org.apache.log4j.Layout;
import org.apache.log4j.helpers.SyslogQuietWriter;

/**
 * Syslog Appender的扩充，支持指定本地端口<br/>
 * 
 */
public class ExtSyslogAppender extends SyslogAppender
{

    /** 本地端口号 */
    private int localPort;

    /** 默认ExtSyslogAppender构造函数 */
    public ExtSyslogAppender()
    {
        super();
    }

    public ExtSyslogAppender(Layout layout, int syslogFacility)
    {
        super(layout, syslogFacility);
    }

    public ExtSyslogAppender(Layout layout, String syslogHost,
        int syslogFacility)
    {
        super(layout, syslogHost, syslogFacility);
    }

    public ExtSyslogAppender(Layout layout, String syslogHost, int localPort,
        int syslogFacility)
    {
        super(layout, syslogHost, syslogFacility);
        // The port goes through the setter, not straight into the field, so the writer is rebuilt
        // with this port once the superclass constructor has finished.
        this.setLocalPort(localPort);
    }

    /** 设置本地端口号 */
    public void setLocalPort(int localPort)
    {
        this.localPort = localPort;
        initSqw();
    }

    /** 获取本地端口号 */
    public int getLocalPort()
    {
        return this.localPort;
    }

    /** 设置Syslog主机地址 */
    @Override
    public void setSyslogHost(String syslogHost)
    {
        super.setSyslogHost(syslogHost);
        initSqw();
    }

    /** 创建依赖本地端口的Syslog Writer */
    protected void initSqw()
    {
        // The writer takes the host and port as they are now, so a change to either one needs a
        // new writer.
        Writer writer = new MySyslogWriter(syslogHost, localPort);
        if (this.sqw != null)
        {
            this.sqw = null;
        }
        this.sqw = new SyslogQuietWriter(writer, syslogFacility, errorHandler);
    }
}
