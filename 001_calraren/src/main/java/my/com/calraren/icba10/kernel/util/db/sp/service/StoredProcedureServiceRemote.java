/*
 * Remote EJB contract for running database stored procedures and functions by name. Arguments are
 * passed as a name-keyed map, a StoredProcedureDto, or positional varargs. The executeX methods
 * return nothing or a single Object. The exeX variants return a Map instead. Callers must catch
 * DatabaseException on every method except the DTO-based executeSP, which declares no checked
 * exception.
 */
package my.com.calraren.icba10.kernel.util.db.sp.service;

import java.util.Map;

import javax.ejb.Remote;

import my.com.calraren.icba10.kernel.database.exception.DatabaseException;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureDto;

@Remote
public interface StoredProcedureServiceRemote {

	@Deprecated
	public Map executeSP(String procName, Map<String, Object> args)
			throws DatabaseException;

	/**
	 * Unlike the other overload, this one declares no DatabaseException, so callers get no checked
	 * failure from it.
	 */
	@Deprecated
	public Map executeSP(StoredProcedureDto sp);

	public void executeProcedure(String procedureName, Object... args)
			throws DatabaseException;

	public Object executeFunction(String functionName, Object... args)
			throws DatabaseException;

	public Map exeProcedure(String procedureName, Object... args)
			throws DatabaseException;

	public Map exeFunction(String functionName, Object... args)
			throws DatabaseException;

	/**
	 * Calls a function with the given return class type.
	 */
	public Object executeFunction(String functionName, Class resultClass,
			Object... args) throws DatabaseException;

	/**
	 * Calls a function with the given return class type.
	 */
	public Map exeFunction(String functionName, Class resultClass,
			Object... args) throws DatabaseException;

}
