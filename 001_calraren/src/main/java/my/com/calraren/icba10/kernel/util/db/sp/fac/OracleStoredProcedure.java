/*
 * Builds a StoredProcedureDto for Oracle from the USER_ARGUMENTS catalog view, ordered by POSITION
 * and with no schema filter, so it sees the connected user's own objects. For each declared
 * argument it first replaces a Class placeholder at that position with a default value, written
 * back into the caller's map. It then adds the argument if the map supplies it by position or by
 * name. Arguments are typed from their values by the inherited produceArgument.
 */
package my.com.calraren.icba10.kernel.util.db.sp.fac;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import my.com.calraren.icba10.kernel.util.MapUtil;
import my.com.calraren.icba10.kernel.util.db.DatabaseUtils;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureArgument;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureDto;
import my.com.calraren.icba10.kernel.util.db.sp.type.ArgumentPosition;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class OracleStoredProcedure extends AbstractStoredProcedure implements IStoredProcedure {
    /**
     * Used when the name has no package part. PACKAGE_NAME IS NULL keeps packaged procedures of
     * the same name out.
     */
    public static final String SELECT_PROCEDURE_ARGUMENTS_INFO = "SELECT PACKAGE_NAME,OBJECT_NAME,ARGUMENT_NAME,POSITION,SEQUENCE,DATA_TYPE,IN_OUT FROM USER_ARGUMENTS " +
            " WHERE PACKAGE_NAME IS NULL AND OBJECT_NAME = :procedureName ORDER BY POSITION";
    public static final String SELECT_PACKAGE_PROCEDURE_ARGUMENTS_INFO = "SELECT PACKAGE_NAME,OBJECT_NAME,ARGUMENT_NAME,POSITION,SEQUENCE,DATA_TYPE,IN_OUT FROM USER_ARGUMENTS " +
            " WHERE PACKAGE_NAME = :packageName AND OBJECT_NAME = :procedureName ORDER BY POSITION";
    private NamedParameterJdbcTemplate namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(DatabaseUtils.getDataSourceFromJndi());
    private static final Logger log = Logger.getLogger(OracleStoredProcedure.class);

    /**
     * Returns one argument per catalog row, with the position copied from POSITION as a string (1
     * becomes "1"). An unknown name gives an empty list.
     */
    private List<StoredProcedureArgument> getArguments(String packageName, String procedureName) {
        RowMapper argumentsMapper = new RowMapper() {
            @Override
            public StoredProcedureArgument mapRow(ResultSet rs, int rowNum) throws SQLException {
                StoredProcedureArgument argument = new StoredProcedureArgument();
                argument.setName(rs.getString("ARGUMENT_NAME"));
                argument.setPosition(String.valueOf(rs.getInt("POSITION")));
                argument.setDbDataType(rs.getString("DATA_TYPE"));
                argument.setDirection(rs.getString("IN_OUT"));
                return argument;
            }
        };

        Map<String, Object> namedParameters = new HashMap<String, Object>();
        List<StoredProcedureArgument> arguments = new ArrayList<StoredProcedureArgument>();
        if (null != packageName && !"".equals(packageName)) {
            namedParameters.put("packageName", packageName);
            namedParameters.put("procedureName", procedureName);
            arguments = namedParameterJdbcTemplate.query(SELECT_PACKAGE_PROCEDURE_ARGUMENTS_INFO, namedParameters, argumentsMapper);
        } else {
            namedParameters.put("procedureName", procedureName);
            arguments = namedParameterJdbcTemplate.query(SELECT_PROCEDURE_ARGUMENTS_INFO, namedParameters, argumentsMapper);
        }

        return arguments;
    }

    /**
     * Returns null for a null name. When the map has no elements, it returns a PROCEDURE-typed DTO
     * with no arguments and makes no catalog query.
     */
    @Override
    public StoredProcedureDto produceSPDto(String fullName, Map<String, Object> values) {
        if (fullName == null) {
            return null;
        }
        StoredProcedureDto storedProcedureDto = new StoredProcedureDto();

        String[] names = fullName.split(SP_NAME_SPLIT);

        storedProcedureDto.setStoredProcedureName(names);
        storedProcedureDto.setType(PROCEDURE);

        if (MapUtil.hasElement(values)) {
            List<StoredProcedureArgument> arguments = getArguments(storedProcedureDto.getPackageName(), storedProcedureDto.getProcedureName());
            for (StoredProcedureArgument argument : arguments) {

                // A catalog row at the return position makes the DTO a function before any
                // matching, whether or not a value is supplied for it.
                if (argument.getPosition().equals(ArgumentPosition.RETURN.getValue())) {
                    storedProcedureDto.setType(FUNCTION);
                }

                // Only the position key is checked for a placeholder. A Class supplied under the
                // argument's name is passed on unchanged and typed from the class itself.
                Object value = values.get(argument.getPosition());
                // A Class here lets a caller give the type of an OUT value without a value. The
                // replacement is written into values itself, so the map must accept put and the
                // caller sees the change afterwards. For example, Integer.class at "2" becomes 0
                // and is then typed INTEGER, and Timestamp.class becomes the current time.
                if (value instanceof Class) {
                    Class cls = (Class) value;
                    if (value.equals(String.class.getName())) {
                        values.put(argument.getPosition(), "");
                    } else if (cls.getName().equals(StringBuffer.class.getName())) {
                        values.put(argument.getPosition(), "");
                    } else if (cls.getName().equals(BigInteger.class.getName())) {
                        values.put(argument.getPosition(), BigInteger.ZERO);
                    } else if (cls.getName().equals(Integer.class.getName())) {
                        values.put(argument.getPosition(), 0);
                    } else if (cls.getName().equals(Timestamp.class.getName())) {
                        values.put(argument.getPosition(), new Timestamp(new Date().getTime()));
                    } else if (cls.getName().equals(java.sql.Date.class.getName())) {
                        values.put(argument.getPosition(), new Date());
                    } else if (cls.getName().equals(java.util.Date.class.getName())) {
                        values.put(argument.getPosition(), new Date());
                    } else if (cls.getName().equals(BigDecimal.class.getName())) {
                        values.put(argument.getPosition(), BigDecimal.ZERO);
                    } else if (cls.getName().equals(Character.class.getName())) {
                        values.put(argument.getPosition(), ' ');
                    } else {
                        values.put(argument.getPosition(), "");
                    }
                }

                // Position wins over name. A declared argument found under neither key is logged
                // and left out, and map entries that match no row are ignored.
                if (values.containsKey(argument.getPosition())) {
                    storedProcedureDto.getArguments().add(super.produceArgument(argument.getPosition(), values.get(argument.getPosition()), argument.getDirection()));
                } else if (values.containsKey(argument.getArgumentName())) {
                    storedProcedureDto.getArguments().add(super.produceArgument(argument.getArgumentName(), values.get(argument.getArgumentName()), argument.getDirection()));
                } else {
                    log.debug("Illegal arguments number or type.");
                }
            }

        }
        return storedProcedureDto;

    }

    /**
     * Reached only when the argument's static type is String; produceArgument calls
     * getSqlType(Object).
     */
    @Override
    public int getSqlType(String value) {
        return 0;
    }


}
