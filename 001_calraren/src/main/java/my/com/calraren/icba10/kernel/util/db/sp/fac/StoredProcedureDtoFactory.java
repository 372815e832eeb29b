/*
 * Chooses the stored-procedure helper that matches the default database engine: Oracle, DB2, or
 * the catalog-free JDBC variant for any other engine. The singleton caches the engine's class name
 * after the first successful lookup and returns a new helper on each call.
 */
package my.com.calraren.icba10.kernel.util.db.sp.fac;

import my.com.calraren.icba10.kernel.database.engine.db2.DB2Engine;
import my.com.calraren.icba10.kernel.database.engine.oracle.OracleEngine;
import my.com.calraren.icba10.kernel.database.exception.DatabaseException;
import my.com.calraren.icba10.kernel.database.factory.DatabaseServiceFactory;

import org.apache.log4j.Logger;

public class StoredProcedureDtoFactory {
    private static StoredProcedureDtoFactory Instance = null;
    private Logger logger = Logger.getLogger(StoredProcedureDtoFactory.class);
    private String defaultEngineClassName = null;

    private StoredProcedureDtoFactory() {

    }

    public static StoredProcedureDtoFactory getInstance() {
        if (null == Instance) {
            Instance = new StoredProcedureDtoFactory();
        }
        return Instance;
    }

    /**
     * The engine class is compared by name, not by instanceof, so a subclass of OracleEngine gets
     * the JDBC variant. If the lookup throws NullPointerException, for example because the engine
     * is null, the JDBC variant is returned and the name stays unset, so the next call looks it up
     * again.
     */
    public IStoredProcedure getStoredProcedure() throws DatabaseException {
        try {
            if (null == defaultEngineClassName) {
                Object engine = DatabaseServiceFactory.getDatabaseService().getDefaultEngine();
                Class engineClass = engine.getClass();
                logger.debug("getStoredProcedure >>> Engine Name::" + engineClass.getName());
                defaultEngineClassName = engineClass.getName();
            }
            if (defaultEngineClassName.equals(OracleEngine.class.getName())) {
                logger.debug("getOracleStoredProcedure ");
                return new OracleStoredProcedure();
            } else if (defaultEngineClassName.equals(DB2Engine.class.getName())) {
                logger.debug("getDB2StoredProcedure");
                return new DB2StoredProcedure();
            } else {
                logger.debug("getJdbcStoredProcedure");
                return new JDBCStoredProcedure();
            }
        } catch (NullPointerException e) {
            return new JDBCStoredProcedure();
        }

    }
}
