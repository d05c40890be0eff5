package org.wcc.appServer.service;

/**
 * Stand-in for the WCC application server start-up hook.
 */
public interface Initable
{
    /**
     * Called once when the application server starts.
     */
    void init();
}
