package my.com.calraren.icba10.kernel.util.db.sp.service;

import java.util.Map;

import javax.ejb.Local;

import my.com.calraren.icba10.kernel.database.exception.DatabaseException;

/**
 * Local EJB view of the stored procedure service; StoredProcedureServiceRemote is its remote view.
 */
@Local
public interface StoredProcedureService {

	public Map executeSP(String procName, Map<String, Object> args)
			throws DatabaseException;

	/**
	 * Calls a function with the given return class type.
	 */
	public Object executeFunction(String functionName, Class resultClass,
			Object... args) throws DatabaseException;
}
