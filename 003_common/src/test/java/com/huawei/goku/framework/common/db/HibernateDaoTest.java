/*
 * A single @BeforeClass writes the password store for user goku from the
 * SYSDATASOURCE_DEFAULT.password system property; it runs before any DAO is looked up. The first
 * test goes through save, read, update, delete and count on SampleHostDao, measuring counts
 * against the starting size. The second runs lookups of a listed and an unlisted interface on two
 * threads at once. The property and the file are removed after all tests.
 */
package com.huawei.goku.framework.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.dom4j.DocumentException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.framework.common.utils.DbPasswdStore2XmlMain;
import com.huawei.goku.framework.common.utils.HDaoUtils;

/**
 * A caller's Hibernate DAO (test resources config/hibernate.cfg.xml, config/proxool.xml, dao-service.xml): the
 * proxool pool gets the empty password of its user from the password store.
 */
public class HibernateDaoTest {
    private static File store;

    @BeforeClass
    public static void storeDatabasePassword() throws IOException, DocumentException {
        store = File.createTempFile("db_passwd", ".xml");
        // Only the unique path of the temp file is kept; the file itself is deleted so the store
        // program starts without one.
        store.delete();
        System.setProperty("db_passwd_file", store.getPath());
        DbPasswdStore2XmlMain.main(new String[] {"goku", System.getProperty("SYSDATASOURCE_DEFAULT.password")});
    }

    @AfterClass
    public static void removeStore() {
        System.clearProperty("db_passwd_file");
        store.delete();
    }

    @Test
    public void daoFromDaoServiceSavesReadsUpdatesDeletesAndCounts() throws OperationException {
        SampleHostDao dao = HDaoUtils.getDaoService(SampleHostDao.class);
        assertTrue(dao instanceof SampleHostDaoImpl);
        // The nanoTime suffix keeps the name unique, so getByProperty finds exactly one row even
        // if rows from earlier runs are left.
        String name = "host-" + System.nanoTime();
        // Counts are checked against this starting size because the table may already hold rows.
        long size = dao.getSize();

        Serializable id = dao.save(new SampleHost(name, "10.0.0.1"));
        assertEquals(size + 1, dao.getSize().longValue());
        SampleHost host = dao.getById(id);
        assertEquals("10.0.0.1", host.getIp());

        host.setIp("10.0.0.2");
        dao.update(host);
        List<SampleHost> found = dao.getByProperty("name", name);
        assertEquals(1, found.size());
        assertEquals("10.0.0.2", found.get(0).getIp());

        dao.delete(found.get(0));
        // After the delete, getById gives null rather than throwing.
        assertNull(dao.getById(id));
        assertEquals(size, dao.getSize().longValue());
    }

    @Test
    public void daoLookupsRunBesideLookupsOfUnlistedInterfaces() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(2);
        // Runnable is not listed for a DAO, so every lookup of it must return null, even while the
        // listed lookups run on the other thread.
        Future<?> unlisted = pool.submit(() -> {
            for (int i = 0; i < 300; i++) {
                assertNull(HDaoUtils.getDaoService(Runnable.class));
            }
        });
        Future<?> listed = pool.submit(() -> {
            for (int i = 0; i < 300; i++) {
                assertTrue(HDaoUtils.getDaoService(SampleHostDao.class) instanceof SampleHostDaoImpl);
            }
        });
        pool.shutdown();
        // get() rethrows a failed assertion from either task as an ExecutionException, so the test
        // fails.
        unlisted.get();
        listed.get();
    }
}
