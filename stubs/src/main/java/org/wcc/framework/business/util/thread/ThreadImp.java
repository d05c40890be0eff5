package org.wcc.framework.business.util.thread;

import org.wcc.framework.log.AppLogger;

/**
 * Stand-in for the WCC periodic thread: once started, a daemon thread calls {@link #routine()} every interval
 * milliseconds. A Throwable thrown by the routine is logged and the loop goes on.
 */
public abstract class ThreadImp
{
    private static final AppLogger LOGGER = AppLogger.getInstance(ThreadImp.class);

    private final Thread thread;

    private final long interval;

    /**
     * @param threadName name of the thread
     * @param interval milliseconds between two calls of the routine
     */
    public ThreadImp(String threadName, long interval)
    {
        this.interval = interval;
        this.thread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                loop();
            }
        }, threadName);
        this.thread.setDaemon(true);
    }

    /**
     * The work done every interval.
     *
     * @throws Throwable any failure; it is logged
     */
    protected abstract void routine() throws Throwable;

    /**
     * Starts the thread.
     */
    public void start()
    {
        thread.start();
    }

    private void loop()
    {
        while (!Thread.currentThread().isInterrupted())
        {
            try
            {
                routine();
            }
            catch (Throwable t)
            {
                LOGGER.error("routine of thread {} failed", thread.getName(), t);
            }
            try
            {
                Thread.sleep(interval);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }
}
