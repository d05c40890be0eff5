package org.wcc.framework.persistence.access.base;

/**
 * Stand-in for the WCC framework class of the same name: the unchecked root of the persistence errors.
 */
public class DBAccessException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public DBAccessException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
