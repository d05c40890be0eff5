package com.huawei.goku.framework.common.db;

/**
 * Hibernate DAO of {@link SampleHost}: everything comes from {@link AbstractDao}.
 */
public class SampleHostDaoImpl extends AbstractDao<SampleHost> implements SampleHostDao {
    public SampleHostDaoImpl() {
        // The entity class AbstractDao works on.
        super(SampleHost.class);
    }
}
