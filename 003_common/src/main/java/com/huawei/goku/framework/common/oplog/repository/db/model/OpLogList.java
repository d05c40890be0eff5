package com.huawei.goku.framework.common.oplog.repository.db.model;

import java.io.Serializable;

/**
 * a row of the operation log lists (OpLogDaoImpl.listOpLog, listResourceOpLog).
 */
public class OpLogList implements Serializable
{
    private static final long serialVersionUID = 2806213418836612170L;

}
