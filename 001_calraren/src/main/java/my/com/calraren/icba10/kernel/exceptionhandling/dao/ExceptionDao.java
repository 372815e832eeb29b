/*
 * Declares the data access contract for exception records: listing every stored notification, and
 * inserting either a notification or an uncaught-exception record, on top of the generic DAO
 * operations.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.dao;

import java.util.List;

import my.com.calraren.icba10.kernel.exceptionhandling.domain.ExceptionNotify;
import my.com.calraren.icba10.kernel.exceptionhandling.domain.UncaughtException;
import my.com.calraren.icba10.kernel.util.db.GenericDao;

public interface ExceptionDao extends GenericDao {
	List<ExceptionNotify> findAllExceptionNotify();
	
	public void insertNew(ExceptionNotify exceptionNotify);
	
	public void insertNewUncaughtException(UncaughtException uncaughtException);
}
