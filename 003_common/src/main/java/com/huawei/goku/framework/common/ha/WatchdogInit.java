/*
 * Starts, during application initialization, a timer thread that keeps a per-process watchdog file
 * under /var/run/goku/ touched. The file is named after the process_name property, and nothing
 * starts without it. The watchdog_interval property, default 15, is multiplied by 1000 with a long
 * operand before it reaches the timer, so 15 becomes 15000.
 */
package com.huawei.goku.framework.common.ha;

import org.wcc.appServer.service.Initable;
import org.wcc.framework.AppProperties;
import org.wcc.framework.log.AppLogger;

public class WatchdogInit implements Initable
{
    private static final AppLogger LOGGER = AppLogger.getInstance(WatchdogInit.class);
    
    private static final String WATCH_DOG_FILE_DIR = "/var/run/goku/";
    
    
    @Override
    public void init()
    {
        LOGGER.notice("enter WatchdogInit");
        
        String processName = AppProperties.get("process_name");
        if (null == processName)
        {
            LOGGER.error("processName is null, no need run watchdog");
            return;
        }
        
        int interval = AppProperties.getAsInt("watchdog_interval", 15);
        
        WatchdogTimer watchdogTimer = new WatchdogTimer("WatchdogTimer", interval * 1000L);
        
        watchdogTimer.setWatchdogFile(WATCH_DOG_FILE_DIR + processName);
        
        watchdogTimer.start();
        
        LOGGER.notice("leave WatchdogInit");
    }
    
}
