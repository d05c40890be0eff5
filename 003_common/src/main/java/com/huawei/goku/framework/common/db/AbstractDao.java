package com.huawei.goku.framework.common.db;

import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.utils.HSessionUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.wcc.framework.log.AppLogger;

/**
 * This is a generic dao.
 * In some situations, you can extends this class to your special dao.
 * 
 *
 * @param <Entity>
 *            the entity type
 */
public abstract class AbstractDao<Entity> {
    private static final AppLogger LOGGER = AppLogger.getInstance(AbstractDao.class);

    /**
     * Entity class that every lookup and query here runs against; it must be set before any
     * database method is called.
     */
    protected Class<Entity> entityType;

    /**
     * constructor for abstract dao object.
     * 
     * @param clazz
     *            the input class type for entity
     */
    public AbstractDao(Class<Entity> clazz) {
        this.entityType = clazz;
    }

    /**
     * Leaves entityType null, so setEntityType has to be called before the first database call.
     */
    public AbstractDao() {
    }

    public Class<Entity> getEntityType() {
        return entityType;
    }

    public void setEntityType(Class<Entity> entityType) {
        this.entityType = entityType;
    }

    /**
     * getById is the function to get the current entity from database.
     * 
     * @param id
     *            the primary key of entity
     * @return the entity instance fetched from database
     * @throws OperationException
     *             the self defined operation exception
     */
    public Entity getById(Serializable id) throws OperationException {
        // Runs in its own transaction on the session from HSessionUtils and commits before
        // returning; the result is null when no row has this id.
        Session session = null;
        Entity result = null;

        try {
            session = HSessionUtils.getSession();
            session.beginTransaction();

            result = (Entity) session.get(entityType, id);
            session.getTransaction().commit();
        }
        catch (Exception e) {
            // The cause is only logged; callers get DB_OPERATION_FAILED for every failure, runtime
            // exceptions included.
            LOGGER.error("getById FAILED! throw exception ", e);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);

            // session is still null when getSession itself failed, so a rollback is tried only
            // once a session exists.
            if (null != session && null != session.getTransaction()) {
                session.getTransaction().rollback();
            }
            throw oe;
        }

        return result;
    }

    /**
     * Works inside whatever transaction the caller has open on the session; nothing is begun,
     * committed or rolled back here, so after a failure the caller must roll back.
     */
    public Entity getByIdWithoutAutoCommit(Serializable id) throws OperationException {
        Session session = null;
        Entity result = null;

        try {
            session = HSessionUtils.getSession();
            result = (Entity) session.get(entityType, id);
        }
        catch (Exception e) {
            LOGGER.error("getById FAILED! throw exception ", e);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);
            throw oe;
        }

        return result;
    }

    /**
     * update the current entity.
     * 
     * @param e
     *            the entity instance for update.
     * @throws OperationException
     *             the self define exception
     */
    public void update(Entity e) throws OperationException {
        Session session = null;

        try {
            session = HSessionUtils.getSession();
            // Commits at once; a failure rolls back only this transaction.
            session.beginTransaction();
            session.update(e);
            session.getTransaction().commit();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);

            if (null != session && null != session.getTransaction()) {
                session.getTransaction().rollback();
            }

            throw oe;
        }
    }

    /**
     * Leaves the transaction to the caller; the change reaches the database only when the caller
     * flushes or commits.
     */
    public void updateWithoutAutoCommit(Entity e) throws OperationException {
        Session session = null;

        try {
            session = HSessionUtils.getSession();
            session.update(e);
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);
            throw oe;
        }
    }

    /**
     * save the current entity to database.
     * 
     * @param e
     *            the entity instance that need be saved to database
     * @return the primary key of the saved entity
     * @throws OperationException
     *             the self define exception
     */
    public Serializable save(Entity e) throws OperationException {
        Session session = null;
        Serializable result = null;

        try {
            session = HSessionUtils.getSession();
            session.beginTransaction();
            // save returns the identifier assigned to the new entity.
            result = session.save(e);
            session.getTransaction().commit();
        }
        catch (Exception ex) {
            LOGGER.error("save FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);

            if (null != session && null != session.getTransaction()) {
                session.getTransaction().rollback();
            }
            throw oe;
        }
        return result;
    }

    /**
     * The identifier is returned even though the insert is not committed here; a rollback by the
     * caller undoes it.
     */
    public Serializable saveWithoutAutoCommit(Entity e) throws OperationException {
        Session session = null;
        Serializable result = null;

        try {
            session = HSessionUtils.getSession();
            result = session.save(e);
        }
        catch (Exception ex) {
            LOGGER.error("save FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);
            throw oe;
        }

        return result;
    }

    /**
     * get all entity instances from database.
     * 
     * @return the list of entities
     * @throws OperationException
     *             else exception
     */
    @SuppressWarnings("unchecked")
    public List<Entity> getAll() throws OperationException {
        Session session = null;
        List<Entity> result = null;

        try {
            session = HSessionUtils.getSession();
            session.beginTransaction();
            // Loads every row of entityType with no limit, so the whole table is held in memory.
            result = session.createCriteria(entityType).list();
            session.getTransaction().commit();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);

            if (null != session && null != session.getTransaction()) {
                session.getTransaction().rollback();
            }

            throw oe;
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    public List<Entity> getAllWithoutAutoCommit() throws OperationException {
        Session session = null;
        List<Entity> result = null;

        try {
            session = HSessionUtils.getSession();
            result = session.createCriteria(entityType).list();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);
            throw oe;
        }

        return result;
    }

    /**
     * delete the input entity instance.
     * 
     * @param e
     *            the entity instance that need be deleted from database
     * @throws OperationException
     *             the operation exception
     */
    public void delete(Entity e) throws OperationException {
        Session session = null;

        try {
            session = HSessionUtils.getSession();
            session.beginTransaction();
            session.delete(e);
            session.getTransaction().commit();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);

            if (null != session && null != session.getTransaction()) {
                session.getTransaction().rollback();
            }
            throw oe;
        }
    }

    /**
     * The delete lasts only if the caller's transaction commits.
     */
    public void deleteWithoutAutoCommit(Entity e) throws OperationException {
        Session session = null;

        try {
            session = HSessionUtils.getSession();
            session.delete(e);
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);
            throw oe;
        }
    }

    /**
     * evict the current entity instance.
     * 
     * @param e
     *            the entity object to be evict.
     * @throws OperationException
     *             the self define exception for evict
     */
    public void evict(Entity e) throws OperationException {
        Session session = null;

        try {
            session = HSessionUtils.getSession();
            session.beginTransaction();
            // After eviction the session no longer tracks this instance, so later changes to it
            // are not written unless it is updated again.
            session.evict(e);
            session.getTransaction().commit();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);

            if (null != session && null != session.getTransaction()) {
                session.getTransaction().rollback();
            }
            throw oe;
        }
    }

    public void evictWithoutAutoCommit(Entity e) throws OperationException {
        Session session = null;

        try {
            session = HSessionUtils.getSession();
            session.evict(e);
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);
            throw oe;
        }
    }

    /**
     * flush the current session.
     * 
     * @throws OperationException
     *             the self define exception
     */
    public void flush() throws OperationException {
        Session session = null;

        try {
            session = HSessionUtils.getSession();
            session.beginTransaction();
            // Pending changes of the session are sent to the database, and the commit then makes
            // them permanent.
            session.flush();
            session.getTransaction().commit();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);

            if (null != session && null != session.getTransaction()) {
                session.getTransaction().rollback();
            }

            throw oe;
        }
    }

    /**
     * Sends pending changes without committing, so the caller's rollback can still undo them.
     */
    public void flushWithoutAutoCommit() throws OperationException {
        Session session = null;

        try {
            session = HSessionUtils.getSession();
            session.flush();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);
            throw oe;
        }
    }

    /**
     * get the list of entity fetched from database by property.
     * 
     * @param propertyName
     *            the key of entity property that used to be query for database.
     * @param propertyValue
     *            the property value that used to be query for database.
     * @return the result list of entities fetched from database
     * @throws OperationException
     *             the self defined exception
     */
    @SuppressWarnings("unchecked")
    public List<Entity> getByProperty(String propertyName, Object propertyValue)
            throws OperationException {
        Session session = null;
        List<Entity> result = null;

        try {
            session = HSessionUtils.getSession();
            session.beginTransaction();
            Criteria criteria = session.createCriteria(entityType);
            // A null propertyValue becomes an equality test that SQL never satisfies, so it
            // matches no rows.
            criteria.add(Restrictions.eq(propertyName, propertyValue));
            result = criteria.list();
            session.getTransaction().commit();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);

            if (null != session && null != session.getTransaction()) {
                session.getTransaction().rollback();
            }

            throw oe;
        }
        return result;
    }

    /**
     * get the list of entity fetched from database by property.
     *
     * @param propertyName
     *            the key of entity property that used to be query for database.
     * @param propertyValue
     *            the property value that used to be query for database.
     * @return the result list of entities fetched from database
     * @throws OperationException
     *             the self defined exception
     */
    @SuppressWarnings("unchecked")
    public List<Entity> getByPropertyWithoutAutoCommit(String propertyName, Object propertyValue)
            throws OperationException {
        Session session = null;
        List<Entity> result = null;

        try {
            session = HSessionUtils.getSession();
            Criteria criteria = session.createCriteria(entityType);
            criteria.add(Restrictions.eq(propertyName, propertyValue));
            result = criteria.list();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);
            throw oe;
        }

        return result;
    }

    /**
     * get the list of entity fetched from database by property.
     * 
     * @param criterias
     *            the restriction criterias map
     * @return the result list of entities fetched from database
     * @throws OperationException
     *             the self defined exception
     */
    @SuppressWarnings("unchecked")
    public List<Entity> getByProperty(Map<String, Object> criterias) throws OperationException {
        Session session = null;
        List<Entity> result = null;

        try {
            session = HSessionUtils.getSession();
            session.beginTransaction();
            Criteria criteria = session.createCriteria(entityType);

            // Each entry adds one equality restriction, and all of them must hold together. An
            // empty map adds none and returns every row. A null map fails inside the try and comes
            // out as OperationException.
            Iterator<Map.Entry<String, Object>> it = criterias.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                criteria.add(Restrictions.eq(entry.getKey(), entry.getValue()));
            }

            result = criteria.list();
            session.getTransaction().commit();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);

            if (null != session && null != session.getTransaction()) {
                session.getTransaction().rollback();
            }
            throw oe;
        }

        return result;
    }

    /**
     * Same rules for the map as getByProperty, but the transaction belongs to the caller.
     */
    @SuppressWarnings("unchecked")
    public List<Entity> getByPropertyWithoutAutoCommit(Map<String, Object> criterias)
            throws OperationException {
        Session session = null;
        List<Entity> result = null;

        try {
            session = HSessionUtils.getSession();
            Criteria criteria = session.createCriteria(entityType);

            Iterator<Map.Entry<String, Object>> it = criterias.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                criteria.add(Restrictions.eq(entry.getKey(), entry.getValue()));
            }

            result = criteria.list();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);
            throw oe;
        }

        return result;
    }

    /**
     * get the list size from database.
     * 
     * @return the return list size number of entities
     * @throws OperationException
     *             the self defined exception
     */
    public Long getSize() throws OperationException {
        Session session = null;
        Long result = null;

        try {
            session = HSessionUtils.getSession();
            session.beginTransaction();

            // The rowCount projection turns the query into a single count instead of entities; a
            // table of 3 rows gives 3L.
            result =
                    (Long) session.createCriteria(entityType).setProjection(Projections.rowCount())
                            .uniqueResult();
            session.getTransaction().commit();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);

            if (null != session && null != session.getTransaction()) {
                session.getTransaction().rollback();
            }
            throw oe;
        }

        return result;
    }

    /**
     * Counts within the caller's transaction, so rows it has flushed but not committed are
     * included.
     */
    public Long getSizeWithoutAutoCommit() throws OperationException {
        Session session = null;
        Long result = null;

        try {
            session = HSessionUtils.getSession();
            result =
                    (Long) session.createCriteria(entityType).setProjection(Projections.rowCount())
                            .uniqueResult();
        }
        catch (Exception ex) {
            LOGGER.error("queryProcessInfo FAILED! throw exception ", ex);
            OperationException oe = new OperationException(CommonCode.DB_OPERATION_FAILED, CommonCode.DB_OPERATION_FAILED);
            throw oe;
        }

        return result;
    }

}
