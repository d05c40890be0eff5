/*
 * The operations that HibernateDaoTest calls on SampleHost rows. HDaoUtils.getDaoService resolves
 * this interface to SampleHostDaoImpl.
 */
package com.huawei.goku.framework.common.db;

import com.huawei.goku.common.exception.OperationException;

import java.io.Serializable;
import java.util.List;

/**
 * DAO interface of {@link SampleHost}, mapped to its implementation in dao-service.xml.
 */
public interface SampleHostDao {
    /**
     * Returns the generated id, which the test then passes to getById.
     */
    Serializable save(SampleHost host) throws OperationException;

    SampleHost getById(Serializable id) throws OperationException;

    List<SampleHost> getByProperty(String propertyName, Object propertyValue) throws OperationException;

    void update(SampleHost host) throws OperationException;

    void delete(SampleHost host) throws OperationException;

    Long getSize() throws OperationException;
}
