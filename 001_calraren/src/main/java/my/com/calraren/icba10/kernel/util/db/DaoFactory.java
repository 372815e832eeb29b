package my.com.calraren.icba10.kernel.util.db;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;

import my.com.calraren.icba10.kernel.exceptionhandling.ConfigurationException;
import my.com.calraren.icba10.kernel.exceptionhandling.config.KernCoreConst;
import my.com.calraren.icba10.kernel.exceptionhandling.config.SystemErr;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * DaoFactory
 *
 *
 */
public class DaoFactory {

    /** The instance. */
    private static DaoFactory Instance = null; // Singleton instance of DaoFactory.

    /** For Entity Manager use. */
    @SuppressWarnings("unused")
    private EntityManager entityManager;

    /** Application context cache. */
    private Map<String, Object> contextCache;

    /** logger */
    private Logger logger = Logger.getLogger(DaoFactory.class);

    /**
     * Instantiates a new dao factory.
     */
    private DaoFactory() {
        // Each single get or put on the cache is synchronized on the wrapped map. The check and
        // the put in getApplicationContext run together under the factory's lock.
        contextCache = Collections.synchronizedMap(new HashMap<String, Object>());
    }

    /**
     * Gets the single instance of DaoFactory.
     *
     * @return single instance of DaoFactory
     */
    public static synchronized DaoFactory getInstance() {
        // Built on the first call. Every later call returns that same object, so all callers share
        // one context cache.
        if (null == Instance) {
            Instance = new DaoFactory();
        }
        return Instance;
    }

    /**
     * Retrieve specified application context from cache or create it if it's not exist.
     *
     * @param configLocation
     *            the config location
     * @return the application context
     */
    private synchronized ApplicationContext getApplicationContext(String configLocation) {
        Object o;

        // One application context per config location. The first request loads every bean
        // definition in that classpath file and caches the context. Later requests reuse it, so
        // singleton beans are shared across create calls.
        if (contextCache.containsKey(configLocation)) {
            o = contextCache.get(configLocation);
        }
        else {
            o = new ClassPathXmlApplicationContext(configLocation);
            contextCache.put(configLocation, o);
        }
        return (ApplicationContext)o;
    }

    /**
     * Create a new instance of a GenericDao based on the specified Class.
     *
     * @param <T>
     *            the generic type
     * @param daoInterface
     *            the dao interface
     * @param configLocation
     *            the config location
     * @param daoBeanID
     *            the dao bean ID
     * @return the t
     */
    public <T extends GenericDao> T create(Class<T> daoInterface, String configLocation, String daoBeanID) {
        T dao = null;

        try {
            // The interface must declare public static String fields DAO_BEAN_ID and APP_CTX_LOC.
            // getField sees only public fields, and get(null) needs a static one. A missing field
            // ends as a SYS0007 ConfigurationException. The bean lookup below uses the daoBeanID
            // and configLocation arguments, not these field values.
            Field daoBeanIdField = daoInterface.getField("DAO_BEAN_ID");
            String daoBeanIdFieldValue = (String)daoBeanIdField.get(null);
            logger.debug("DAO_BEAN_ID: " + daoBeanIdFieldValue);

            Field configLocationField = daoInterface.getField("APP_CTX_LOC");
            String configLocationFieldValue = (String)configLocationField.get(null);
            logger.debug("APP_CTX_LOC: " + configLocationFieldValue);

            // The cast is checked against GenericDao, so a bean of another type raises
            // ClassCastException here. Spring errors from getBean or from loading the context are
            // not caught and reach the caller unchanged.
            dao = (T)getApplicationContext(configLocation).getBean(daoBeanID);
        }
        catch (SecurityException e) {
            // Every reflection failure maps to the same SYS0007 ConfigurationException, with the
            // original exception kept as its cause.
            throw new ConfigurationException("Please contact System Administrator", e,
                    KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException",
                    SystemErr.SYS0007.getValue(), new Object[] {});
        }
        catch (NoSuchFieldException e) {
            throw new ConfigurationException("Please contact System Administrator", e,
                    KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException",
                    SystemErr.SYS0007.getValue(), new Object[] {});
        }
        catch (IllegalArgumentException e) {
            throw new ConfigurationException("Please contact System Administrator", e,
                    KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException",
                    SystemErr.SYS0007.getValue(), new Object[] {});
        }
        catch (IllegalAccessException e) {
            throw new ConfigurationException("Please contact System Administrator", e,
                    KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException",
                    SystemErr.SYS0007.getValue(), new Object[] {});
        }

        return dao;
    }

    /**
     * Create a new instance of a Dao based on the
     * implementation of the specified class and assign
     * the given entity manager to it.
     *
     * @param daoInterface
     *            the dao interface
     * @param em
     *            a EntityManager
     * @return A new instance of the dao specified
     */
    public <T extends GenericDao> T create(Class<T> daoInterface, EntityManager em) {
        // Unlike the Spring-based overload, this builds a fresh DAO on every call, outside any
        // context. Only the given entity manager is wired into it.
        T daoInstance = null;

        try {

            /*
             * The Implementation must be named the same as the interface, but end
             * with the Impl suffix
             */
            Class<?> daoClass = Class.forName(daoInterface.getName()+"Impl");
            // The implementation class needs a public no-argument constructor. Without one,
            // InstantiationException or IllegalAccessException follows, and both are rethrown as
            // SYS0007. Example: an interface a.b.FooDao loads a.b.FooDaoImpl.
            daoInstance = (T)daoClass.newInstance();
            daoInstance.setEntityManager(em);
        }
        catch (InstantiationException e) {
            throw new ConfigurationException("Please contact System Administrator", e,
                    KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException",
                    SystemErr.SYS0007.getValue(), new Object[] {});
        }
        catch (IllegalAccessException e) {
            throw new ConfigurationException("Please contact System Administrator", e,
                    KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException",
                    SystemErr.SYS0007.getValue(), new Object[] {});
        }
        catch (ClassNotFoundException e) {
            throw new ConfigurationException("Please contact System Administrator", e,
                    KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException",
                    SystemErr.SYS0007.getValue(), new Object[] {});
        }
        return daoInstance;
    }

}
