package com.huawei.goku.framework.common.oplog.repository.db.model;

import java.io.Serializable;

/**
 * a row of the operation log lists (OpLogDaoImpl.listOpLog, listResourceOpLog). The callers' SQL chooses the
 * columns; no list is read in this library, so no column is mapped yet: a setter per selected column label
 * fills it.
 */
public class OpLogList implements Serializable
{
    private static final long serialVersionUID = 2806213418836612170L;

}
