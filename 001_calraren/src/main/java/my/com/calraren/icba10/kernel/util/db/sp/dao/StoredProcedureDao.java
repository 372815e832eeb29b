package my.com.calraren.icba10.kernel.util.db.sp.dao;

import java.util.Map;

import my.com.calraren.icba10.kernel.database.exception.DatabaseException;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureDto;

public interface StoredProcedureDao {

	/**
	 * This method will call the stored procupedure or function by inputted name of stored procedure or funciton
	 * and the value of its arguments which is a key-value map
	 * 
	 * @param storedProcName - the name of procedure or function
	 * @param values - the key value map which will have its arguments and value
	 * @return - a map that contains the value of out paramter
	 * @throws DatabaseException - a database exception
	 */
	public Map executeStoredProcedure(String storedProcName, Map<String, Object> values) throws DatabaseException;

	/**
	 * Variant that takes an already built descriptor instead of a name and values. It declares no
	 * checked exception.
	 */
	public Map executeStoredProcedure(StoredProcedureDto storedProcedureDto);

}
