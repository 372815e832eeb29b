/*
 * Contract the factory hands out: build a StoredProcedureDto from a dotted name and a key-to-value
 * map, build single arguments, map Java types to SQL type codes and default values, and run
 * procedures or functions from varargs.
 */
package my.com.calraren.icba10.kernel.util.db.sp.fac;

import java.util.Map;

import my.com.calraren.icba10.kernel.database.exception.DatabaseException;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureArgument;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureDto;

public interface IStoredProcedure {
    StoredProcedureDto produceSPDto(String fullName, Map<String, Object> values);

    StoredProcedureArgument<Object> produceArgument(String key, Object value, String direction);

    int getSqlType(Object value);

    int getSqlType(String value);

    Object getDefaultObject(Class<?> cls);

    Map executeProcedure(String fullName, Object... args) throws DatabaseException;

    Map executeFunction(String fullName, Object... args) throws DatabaseException;
}
