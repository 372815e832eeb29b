/*
 * Runs a named procedure or function by building an ICBAStoredProcedure on the JNDI data source
 * and returning its output map.
 */
package my.com.calraren.icba10.kernel.util.db.sp.dao;

import java.util.Map;

import my.com.calraren.icba10.kernel.database.exception.DatabaseException;
import my.com.calraren.icba10.kernel.util.db.DatabaseUtils;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureDto;

import org.apache.log4j.Logger;

/**
 * DAO Implementation Class for Stored procedure.
 * 
 */
public class StoredProcedureDaoImpl implements StoredProcedureDao {
	final static private Logger logger = Logger.getLogger(StoredProcedureDaoImpl.class);

	public Map executeStoredProcedure(String storedProcName, Map<String, Object> values) throws DatabaseException 
	{
		logger.debug("storedProcName:" + storedProcName);
		// A new object is built per call, so argument metadata is fetched and the statement
		// compiled every time; a DatabaseException from execute reaches the caller.
		ICBAStoredProcedure sp = new ICBAStoredProcedure(DatabaseUtils.getDataSourceFromJndi(), storedProcName, values);
		
		// execute
		return sp.execute();
	}

	public Map executeStoredProcedure(StoredProcedureDto storedProcedureDto) {
		return null;
	}

}
