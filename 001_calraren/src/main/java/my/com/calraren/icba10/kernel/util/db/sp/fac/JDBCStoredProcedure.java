/*
 * Builds a StoredProcedureDto without consulting the database catalog. Every map entry becomes an
 * IN_ONLY argument, ordered by key, and a non-null value under the return position makes the call
 * a function.
 */
package my.com.calraren.icba10.kernel.util.db.sp.fac;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureDto;
import my.com.calraren.icba10.kernel.util.db.sp.type.ArgumentInOut;
import my.com.calraren.icba10.kernel.util.db.sp.type.ArgumentPosition;

import org.apache.commons.lang.math.NumberUtils;

public class JDBCStoredProcedure extends AbstractStoredProcedure {

    /**
     * Returns null for a null name, and a null or empty map gives a DTO with no arguments. Each
     * key serves as both position and name, so a named key such as "P_ID" passes through
     * unchanged.
     */
    @Override
    public StoredProcedureDto produceSPDto(String fullName, Map<String, Object> values) {
        if (fullName == null) {
            return null;
        }
        StoredProcedureDto storedProcedureDto = new StoredProcedureDto();

        String[] names = fullName.split(SP_NAME_SPLIT);

        storedProcedureDto.setStoredProcedureName(names);

        // if is a function
        if (values != null && values.get(ArgumentPosition.RETURN.getValue()) != null) {
            storedProcedureDto.setType(FUNCTION);
        } else {
            storedProcedureDto.setType(PROCEDURE);
        }

        if (values != null && !values.isEmpty()) {
            List<String> keys = new ArrayList<String>(values.keySet());

            // Positional keys are sorted by their number, so "2" comes before "10"; any other key
            // sorts as a string.
            Collections.sort(keys, (a, b) -> NumberUtils.isDigits(a) && NumberUtils.isDigits(b)
                    ? new BigInteger(a).compareTo(new BigInteger(b)) : a.compareTo(b));

            for (String key : keys) {
                storedProcedureDto.getArguments().add(super.produceArgument(key, values.get(key), ArgumentInOut.IN_ONLY.getValue()));
            }
        }

        return storedProcedureDto;

    }

    /**
     * Selected only when the caller's argument has static type String; produceArgument uses the
     * Object overload.
     */
    @Override
    public int getSqlType(String value) {
        return -1;
    }
}
