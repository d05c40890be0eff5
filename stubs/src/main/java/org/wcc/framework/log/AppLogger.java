package org.wcc.framework.log;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Stand-in for the WCC framework logger: hands on to log4j 1.2.
 * "{}" placeholders are filled in order; a trailing Throwable is logged with its stack.
 */
public final class AppLogger
{
    private final Logger logger;

    private AppLogger(Class<?> clazz)
    {
        this.logger = Logger.getLogger(clazz);
    }

    public static AppLogger getInstance(Class<?> clazz)
    {
        return new AppLogger(clazz);
    }

    public void debug(String msg, Object... args)
    {
        log(Level.DEBUG, msg, args);
    }

    public void info(String msg, Object... args)
    {
        log(Level.INFO, msg, args);
    }

    public void notice(String msg, Object... args)
    {
        log(Level.INFO, msg, args);
    }

    public void warn(String msg, Object... args)
    {
        log(Level.WARN, msg, args);
    }

    public void error(String msg, Object... args)
    {
        log(Level.ERROR, msg, args);
    }

    public void error(Throwable t)
    {
        logger.error(String.valueOf(t), t);
    }

    private void log(Level level, String msg, Object[] args)
    {
        if (!logger.isEnabledFor(level))
        {
            return;
        }
        Throwable t = null;
        int n = args == null ? 0 : args.length;
        if (n > 0 && args[n - 1] instanceof Throwable)
        {
            t = (Throwable) args[n - 1];
        }
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int i = 0;
        int at;
        while (msg != null && i < n && (at = msg.indexOf("{}", from)) >= 0)
        {
            sb.append(msg, from, at).append(format(args[i++]));
            from = at + 2;
        }
        sb.append(msg == null ? "null" : msg.substring(from));
        if (t != null && i == n)
        {
            t = null;
        }
        logger.log(level, sb.toString(), t);
    }

    private static String format(Object arg)
    {
        if (arg instanceof Object[])
        {
            return java.util.Arrays.deepToString((Object[]) arg);
        }
        if (arg instanceof long[])
        {
            return java.util.Arrays.toString((long[]) arg);
        }
        return String.valueOf(arg);
    }
}
