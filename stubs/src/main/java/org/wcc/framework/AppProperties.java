package org.wcc.framework;

/**
 * Stand-in for the WCC application properties: values are read from Java system properties.
 */
public final class AppProperties
{
    private AppProperties()
    {
    }

    /**
     * @param key property name
     * @return the value, or null when the property is not set
     */
    public static String get(String key)
    {
        return System.getProperty(key);
    }

    /**
     * @param key property name
     * @param defaultValue value used when the property is absent or not a number
     * @return the value as an int
     */
    public static int getAsInt(String key, int defaultValue)
    {
        String value = get(key);
        if (value == null)
        {
            return defaultValue;
        }
        try
        {
            return Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }
}
