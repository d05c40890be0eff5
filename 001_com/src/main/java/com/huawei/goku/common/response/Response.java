package com.huawei.goku.common.response;

import java.io.Serializable;

/**
 * Base class for all responses.<br/>
 *
 */
public class Response implements Serializable
{
    /**
     * Fixed serial version keeps serialized subclasses readable across rebuilds.
     */
    private static final long serialVersionUID = 5514264268460972993L;
}
