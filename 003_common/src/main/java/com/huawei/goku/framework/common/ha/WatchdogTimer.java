/*
 * Keeps a watchdog file fresh from a ThreadImp timer thread. routine calls touchWatchdogFile,
 * which moves the file's modification time forward if the file exists and otherwise creates it
 * empty with owner-only permissions. The path comes from setWatchdogFile, which must be called
 * before start. Each failure is only logged and no exception leaves routine.
 */
package com.huawei.goku.framework.common.ha;

import java.io.File;
import java.io.IOException;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.HashSet;
import java.util.Set;

import org.wcc.framework.business.util.thread.ThreadImp;
import org.wcc.framework.log.AppLogger;

public class WatchdogTimer extends ThreadImp
{
    private static final AppLogger LOGGER = AppLogger.getInstance(WatchdogTimer.class);
    
    /*
     * 待touch的文件全路径名
     */
    private String watchdogFile;
    
    
    public WatchdogTimer(String threadName, long interval)
    {
        super(threadName, interval);
    }
    
    public String getWatchdogFile()
    {
        return watchdogFile;
    }
    
    public void setWatchdogFile(String watchdogFile)
    {
        this.watchdogFile = watchdogFile;
    }
    
    /**
     * Catching Throwable means runtime errors are logged instead of escaping to ThreadImp, for
     * example a null path or a filesystem without POSIX permissions.
     */
    @Override
    protected void routine()
        throws Throwable
    {
        try
        {
            //touch file
            touchWatchdogFile();
        }
        catch (Throwable e)
        {
            LOGGER.error("touchFile exception", e);
        }
    }
    
    private void touchWatchdogFile()
    {
        // If watchdogFile is still null, new File throws NullPointerException, which routine
        // catches and logs.
        File file = new File(watchdogFile);
        
        Path path = file.toPath();
        
        // If another process creates the file between exists and CREATE_NEW, newByteChannel fails
        // with FileAlreadyExistsException, an IOException logged below; the next round then takes
        // the touch branch.
        if (file.exists())
        {
            //touch file
            LOGGER.info("touch watch dog file");
            
            if (!file.setLastModified(System.currentTimeMillis()))
            {
                LOGGER.error("touchWatchdogFile. setLastModified error");
            }
        }
        else
        //create file
        {
            
            try
            {
                LOGGER.info("create watch dog file");
                
                Set<OpenOption> options = new HashSet<OpenOption>();
                options.add(StandardOpenOption.CREATE_NEW);
                options.add(StandardOpenOption.APPEND);
                
                // rw-------
                Set<PosixFilePermission> perms = PosixFilePermissions.fromString("rw-------");
                // rw------- gives the owner read and write only; the attribute applies only at
                // creation and is still narrowed by the process umask.
                FileAttribute<Set<PosixFilePermission>> attr = PosixFilePermissions.asFileAttribute(perms);
                
                // The empty body only creates the file; try-with-resources closes the channel at
                // once.
                try (SeekableByteChannel sbc = Files.newByteChannel(path, options, attr))
                {
                }
            }
            catch (IOException e)
            {
                LOGGER.error("create watch dog file exception");
            }
        }
    }
    
}
