package my.com.calraren.icba10.kernel.database.factory;

import my.com.calraren.icba10.kernel.core.config.common.Icba10Config;
import my.com.calraren.icba10.kernel.core.config.common.Icba10ConfigKey;
import my.com.calraren.icba10.kernel.database.engine.db2.DB2Engine;
import my.com.calraren.icba10.kernel.database.engine.oracle.OracleEngine;

/**
 * Gives the database engine that the configuration's database.type names.
 */
public class DatabaseServiceFactory {

	private static final DatabaseServiceFactory Instance = new DatabaseServiceFactory();

	public static DatabaseServiceFactory getDatabaseService() {
		return Instance;
	}

	/**
	 * @return an OracleEngine or a DB2Engine, or null for any other database type
	 */
	public Object getDefaultEngine() {
		String databaseType = Icba10Config.getInstance().getProperty(Icba10ConfigKey.DATABASE_TYPE);
		if ("ORACLE".equalsIgnoreCase(databaseType)) {
			return new OracleEngine();
		} else if ("DB2".equalsIgnoreCase(databaseType)) {
			return new DB2Engine();
		}
		return null;
	}
}
