package my.com.calraren.icba10.kernel.util.db;

import java.io.Serializable;

import javax.persistence.EntityManager;

/**
 * The GenericDao.
 *
 */
public interface GenericDao<T, PK extends Serializable> {

    /**
     * Lets code that builds the DAO outside a container, such as DaoFactory.create(Class,
     * EntityManager), supply the entity manager. Every operation below works through that entity
     * manager, so it must be set before any of them is called. In GenericDaoImpl, update and
     * delete by key throw DataDeletedException when the row is missing.
     * updateWithSynchronizedVersion merges without the version copy that update may do. The
     * pessimistic methods take PESSIMISTIC_WRITE.
     */
    public void setEntityManager(EntityManager entityManager);

    /**
     * Generate the next sequence value for the specified sequence.
     *
     * @param databaseSequenceType
     *            the database sequence type
     * @return the sequence number
     */
    public Long getSequenceNumber(DatabaseSequenceType databaseSequenceType);

    /**
     * Gets the sequence number.
     *
     * @param databaseSequenceName
     *            the database sequence name
     * @return the sequence number
     */
    public Long getSequenceNumber(String databaseSequenceName);

    /**
     * Retrieve an object that was previously persisted to the database using the indicated id as primary key.
     *
     * @param type
     *            the type
     * @param primaryKey
     *            the primary key
     * @return the t
     */
    public T read(Class<T> type, Object primaryKey);
	/**
     * Refresh the state of an object that was previously persisted from the database.
     *
     * @param domainObject
     *            the domain object
     */
    public void refresh(T domainObject);	
	
    /**
     * Flush all Pending changes to database immediately.
     */
    public void flush();

    /**
     * Save a new object to the database.
     *
     * @param domainObject
     *            the domain object
     */
    public void create(T domainObject);

    /**
     * Update an existing object based on changes made by the application.
     *
     * @param domainObject
     *            the domain object
     * @param primaryKey
     *            the primary key
     */
    public void update(T domainObject, Object primaryKey);

    /**
     * Delete the instance of the specific type with the indicated primary key.
     *
     * @param type
     *            the type
     * @param primaryKey
     *            the primary key
     */
    public void delete(Class<T> type, Object primaryKey);

    /**
     * Remove the object, assuming its primary key is contained in the object.
     *
     * @param domainObject
     *            <b>T</b> the entity object
     */
    public void delete(T domainObject);

    /**
     * Update an existing object based on changes made by the application
     * after checking that it still exists in the database.
     *
     * @param domainObject
     *            the domain object
     * @param primaryKey
     *            the primary key
     */
    public void updateWithSynchronizedVersion(T domainObject, Object primaryKey);

    /**
     * read a object and lock it immediately for pessimistic lock.
     * useful for Nowait functionality as well
     *
     * @param type <b>Class</b>  the entity type
     * @param primaryKey the primary key
     * @return the t
     */
    public T readWithPessimisticLock(Class<T> type, Object primaryKey);
    
    /**
	 * Refresh an object and lock it immediately for pessimistic lock.
	 *
	 * @param domainObject <b>T</b> the entity bean
	 */
	public void refreshWithPessimisticLock(T domainObject);
    
    /**
     *
     * release a lock based on changes made by the application.
     *
     * @param domainObject
     *            the domain object
     */
    public void releaseLock(T domainObject);
}
