package my.com.calraren.icba10.kernel.util.db;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OptimisticLockException;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceContextType;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import my.com.calraren.icba10.kernel.audittrail.framework.AuditTrailInfo;
import my.com.calraren.icba10.kernel.audittrail.framework.ThreadRepository;
import my.com.calraren.icba10.kernel.base.domain.BaseDomainObject;
import my.com.calraren.icba10.kernel.exceptionhandling.DataDeletedException;

import org.apache.commons.jxpath.util.TypeUtils;
import org.apache.log4j.Logger;

/**
 * The generic dao implementation class
 *
 */
public class GenericDaoImpl<T, PK extends Serializable> implements GenericDao<T, PK> {

    /** The logger. */
    private static final Logger logger = Logger.getLogger(GenericDaoImpl.class);

    /** Allowed characters of a (schema qualified) sequence name. */
    private static final Pattern SEQUENCE_NAME_PATTERN = Pattern.compile("[A-Za-z0-9_$#.]+");

    /** The entity manager. */

    @PersistenceContext(unitName = "entityManager", type = PersistenceContextType.TRANSACTION)
    private EntityManager entityManager;
    
    /** Used for JPQL query. */
    private Query transQuery;
    
     @Override
    public void setEntityManager(EntityManager entityManager) {
        this.entityManager = entityManager;
    }
    

    /**
     * Gets the entity manager.
     *
     * @return the entity manager
     */
    @Deprecated
    protected EntityManager getEntityManager() {
        return entityManager;
    }

    /**
     * Flush all Pending changes to database immediately.
     */
    @Override
    public void flush() {
        entityManager.flush();
    }

    /**
     * Retrieve an object that was previously persisted to the database using the indicated id as primary key.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T read(Class<T> type, Object primaryKey) {

        return entityManager.find(type, primaryKey);
    }

    /**
     * read a object and lock it immediately for pessimistic lock.
     * useful for Nowait functionality as well
     */
    @Override
    public T readWithPessimisticLock(Class<T> type, Object primaryKey) {
        // Returns null when no row has the key, and no lock is taken then.
        return entityManager.find(type, primaryKey, LockModeType.PESSIMISTIC_WRITE);
    }

    /**
     * release a lock based on changes made by the application. 
     */
    @Override
    public void releaseLock(T domainObject) {

        // The entity must be managed. For a detached instance, lock throws
        // IllegalArgumentException.
        entityManager.lock(domainObject, LockModeType.NONE);
    }

    /**
     * Save a new object to the database.
     */
    @Override
    public void create(T domainObject) {
        // The insert may be deferred until flush or commit, so constraint errors can surface
        // later.
        entityManager.persist(domainObject);
    }

    /**
     * Update an existing object based on changes made by the application.
     */
    @Override
    public void update(T domainObject, Object primaryKey) {

        // The lookup uses the object's runtime class. A missing row raises DataDeletedException
        // before merge, so update never inserts a new row.
        T originDomainObject = (T) entityManager.find(domainObject.getClass(), primaryKey);
        // check whether the domain object exists
        if (null == originDomainObject) {

            throw new DataDeletedException(domainObject);
        }

        AuditTrailInfo auditTrailInfo = ThreadRepository.getInstance().get();
        try {
            if (null != auditTrailInfo) {
                logger.debug("AuditTrail, optimisticLockFlag :" + auditTrailInfo.isOptimisticLockFlag());
            }
            // Runs only when the thread's audit info sets the flag. The incoming object then takes
            // the stored version, so merge does not fail on a version the caller read earlier.
            // Without the flag, or without audit info, a stale version leads to
            // OptimisticLockException.
            if (null != auditTrailInfo && auditTrailInfo.isOptimisticLockFlag()) {
                synchronizeVersion(domainObject, originDomainObject);
            }
            entityManager.merge(domainObject);
        } catch (OptimisticLockException ole) {
            // The flag is set on the object so the caller can see the conflict after the rethrow.
            // The new exception also carries the object as its entity.
            if (domainObject instanceof BaseDomainObject) {
                if (!((BaseDomainObject) domainObject).isOptimisticLockFlag()) {
                    ((BaseDomainObject) domainObject).setOptimisticLockFlag(true);
                }
            }
            throw new OptimisticLockException(ole.getLocalizedMessage(), ole.getCause(), domainObject);
        }

    }

    @Override
    public void updateWithSynchronizedVersion(T domainObject, Object primaryKey) {

        // Same existence check as update, but the incoming object always takes the stored
        // version, whatever the audit flag says.
        T originDomainObject = (T) entityManager.find(domainObject.getClass(), primaryKey);
        // check whether the domain object exists
        if (null == originDomainObject) {

            throw new DataDeletedException(domainObject);
        }

        synchronizeVersion(domainObject, originDomainObject);
        entityManager.merge(domainObject);
    }

    /**
     * Delete the instance of the specific type with the indicated primary key.
     */
    @Override
    public void delete(Class<T> type, Object primaryKey) {

        // The managed instance is removed, not the key. A missing row raises DataDeletedException
        // carrying the key.
        T originDomainObject = entityManager.find(type, primaryKey);
        // check whether the domain object exists
        if (null == originDomainObject) {

            throw new DataDeletedException(primaryKey);
        }

        entityManager.remove(originDomainObject);

    }

    /**
     * Remove the object, assuming its primary key is contained in the object.
     *
     * @param domainObject
     *            the entity object
     */
    @Override
    public void delete(T domainObject) {
        // deletes through a JPQL statement instead of entityManager.remove
        String queryStr = "delete from " + domainObject.getClass().getSimpleName() + " o where o= :domainObject";
        // The entity name is the simple class name. For a.b.Account the statement is "delete from
        // Account o where o= :domainObject". A bulk delete bypasses cascades and leaves any
        // managed copy in the persistence context.
        Query query = entityManager.createQuery(queryStr);
        query.setParameter("domainObject", domainObject);
        query.executeUpdate();
    }

	/******************************* JPQL STARTS ***************************************
	*/
	
	/**
     * Create a JPQL statement using named parameters and execute a query.
     */
    public void createNamedQuery(String namedQuery, Class entityBean) {
		// One pending query is kept in transQuery. Each create call replaces it, and the
		// setParameter calls apply to the latest one. Queries on one DAO instance must therefore
		// be built one at a time.
		transQuery = entityManager.createNamedQuery(namedQuery);
    }
	
	/**
     * Create a JPQL statement and prepare to execute a query.
     */
    public void createQuery(String query) {
		transQuery = entityManager.createQuery(query);
    }
	
	
	/**
     * Create an instance of Query for executing a native SQL query.
     */
    public void createNativeQuery(String query, Class entityBean) {
		transQuery = entityManager.createNativeQuery(query, entityBean);
    }
	
	
	
	/**
	 * Create an instance of Query for executing a native SQL statement, e.g., for update or delete.
	 */
	public void createNativeQuery(String query) {
		transQuery = entityManager.createNativeQuery(query);
    }
	
	
	/**
     * Bind an argument to a named parameter.
     */
    public void setParameter(Class parameterClass, String parameterName, Object parameterValue) {
		// Calling this before any create call, or after a result call, throws NullPointerException
		// because transQuery is null.
		transQuery.setParameter(parameterName, parameterValue);
    }
	
	
	/**
     * Bind an argument to a positional parameter.
     */
    public void setParameter(int position, Object value) {
		transQuery.setParameter(position, value);
    }
	
	
	/**
     * Bind an argument to a named parameter.
     */
    public void setDateParameter(Class parameterClass, String parameterName, Date parameterValue, TemporalType type) {
		transQuery.setParameter(parameterName, parameterValue, type);
    }
	
	
	/**
     * Execute a query that returns a list result.
     */
    public List getResultList() {
		// release the query once executed
		List results = new ArrayList(transQuery.getResultList());
		// Results are copied before clearing. A second getResultList without a new create call
		// throws NullPointerException.
		transQuery = null;
		return results;
    }
	
	
	/**
     * Execute a query that returns its result as a single object.
     */
    public Object getSingleResult() {
		// release the query once executed
		Object result = transQuery.getSingleResult();
		// If getSingleResult throws, for no row or several rows, this line is skipped and the
		// query stays pending.
		transQuery = null;
		return result;
    }
	
	
	/**
     * Execute an update or delete statement.
     */
    public int executeUpdate() {
		// release the query once executed
		int numberUpdate = transQuery.executeUpdate();
		// JPA runs executeUpdate only inside an active transaction. The count is the number of
		// rows affected.
		transQuery = null;
		return numberUpdate;
    }
	
	
	/**************************** JPQL ENDS ********************************/

	
    /**
     * Generate the next sequence value for the specified sequence.
     */
    @Override
    public Long getSequenceNumber(DatabaseSequenceType databaseSequenceType) {

        // A null type throws NullPointerException before any query runs.
        return getSequenceNumber(databaseSequenceType.getValue());
    }

    /**
     * Gets the sequence number.
     */
    @Override
    public Long getSequenceNumber(String databaseSequenceName) {

        // the sequence name is concatenated into the SQL, so only plain identifiers are accepted
        if (null == databaseSequenceName || !SEQUENCE_NAME_PATTERN.matcher(databaseSequenceName).matches()) {
            throw new IllegalArgumentException("Invalid sequence name: " + databaseSequenceName);
        }

        // For CIF_SEQ this builds "select CIF_KEY_SEQ.nextval from dual", using Oracle's DUAL
        // table. Every call consumes one sequence value.
        StringBuffer stringBuffer = new StringBuffer("select ");
        stringBuffer.append(databaseSequenceName);
        stringBuffer.append(".nextval from dual");

        Query query = entityManager.createNativeQuery(stringBuffer.toString());
        // The cast requires the native result to be a BigDecimal. longValue drops any fraction and
        // keeps only the low 64 bits.
        BigDecimal seq = (BigDecimal) query.getSingleResult();
        return seq.longValue();
    }
	
	/**
     * Get the named query from its class by namedQuery and entityBean.
     * A single NamedQuery annotation is only looked at when there is
     * no NamedQueries annotation on the class.
     */
    private String getNamedQuery(String namedQuery, Class entityBean) {
        String targetQuery = null;
        NamedQuery query;
        NamedQueries ref;

        // When both annotations are present, only NamedQueries is searched. If several names
        // match, the last one wins. No match returns null.
        Annotation annotation = entityBean.getAnnotation(NamedQueries.class);
        if (null != annotation) {
            ref = (NamedQueries) annotation;
            NamedQuery[] queries = ref.value();
            for (NamedQuery q : queries) {
                if (null != q.name() && q.name().equals(namedQuery)) {
                    targetQuery = q.query();
                }
            }
        }
        else {
            annotation = entityBean.getAnnotation(NamedQuery.class);
            if (null != annotation) {
                query = (NamedQuery) annotation;
                if (null != query.name() && query.name().equals(namedQuery)) {
                    targetQuery = query.query();
                }
            }
        }
        return targetQuery;
    }

    /**
     * Copies the value of the @Version property from the old object to the new one.
     */
    private static void synchronizeVersion(Object newObject, Object oldObject) {

        BeanInfo info;
        PropertyDescriptor[] desc;
        try {
            // Properties are read from the old object's class but set on the new object. A type
            // mismatch raises IllegalArgumentException, which is caught below.
            info = Introspector.getBeanInfo(oldObject.getClass());
            desc = info.getPropertyDescriptors();
            Method getterMethod = null;
            Method setterMethod = null;

            for (PropertyDescriptor element : desc) {
                getterMethod = element.getReadMethod();
                setterMethod = element.getWriteMethod();

                // Only a getter annotated with @Version that has a matching setter is copied. A
                // @Version on a field alone is not found here.
                if (null != getterMethod && null != setterMethod && getterMethod.isAnnotationPresent(Version.class)) {
                    try {

                        // A null stored version is not copied, leaving the new object's version
                        // unchanged. convert adapts the value to the property type, for example a
                        // Long to an Integer.
                        Object value = getterMethod.invoke(oldObject, null);
                        if (null != value) {
                            value = TypeUtils.convert(value, element.getPropertyType());
                            setterMethod.invoke(newObject, value);
                        }
                        // after retrieved the version column, break the loop
                        break;

                    }
                    catch (IllegalArgumentException e) {
                        // On any failure the version is left uncopied and update still goes on to
                        // merge.
                        e.printStackTrace();
                        break;
                    }
                    catch (IllegalAccessException e) {
                        e.printStackTrace();
                        break;
                    }
                    catch (InvocationTargetException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }

        }
        catch (IntrospectionException e) {
            e.printStackTrace();
        }

    }

	/**
	 * Refresh an object and lock it immediately for pessimistic lock.
	 */
	@Override
	public void refreshWithPessimisticLock(T domainObject) {
		// Reloads state from the database and takes a write lock. Unflushed changes to the object
		// are overwritten.
		entityManager.refresh(domainObject, LockModeType.PESSIMISTIC_WRITE);
	}
	
	/**
     * Refresh the state of an object that was previously persisted from the database.
     *
     * @param domainObject
     *            the domain object
     */
    @Override
    public void refresh(T domainObject){
		// The object must be managed, otherwise refresh throws IllegalArgumentException.
		entityManager.refresh(domainObject);
	}
}
