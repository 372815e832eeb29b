/*
 * Builds a StoredProcedureDto for DB2 by reading the procedure's declared arguments from the
 * USER_ARGUMENTS catalog view, filtered by a schema that is loaded from a resource bundle when the
 * class loads. produceSPDto splits the dotted name, queries the arguments in SEQUENCE order, and
 * keeps only those the caller's map supplies by position or by name. Each kept argument is typed
 * from its value through the inherited produceArgument. Each instance creates its own
 * NamedParameterJdbcTemplate over the JNDI data source.
 */
package my.com.calraren.icba10.kernel.util.db.sp.fac;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import my.com.calraren.icba10.kernel.util.MapUtil;
import my.com.calraren.icba10.kernel.util.db.DatabaseUtils;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureArgument;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureDto;
import my.com.calraren.icba10.kernel.util.db.sp.type.ArgumentPosition;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class DB2StoredProcedure extends AbstractStoredProcedure
        implements IStoredProcedure {
    private static String serverType;
    private static String databaseSchema;
    /**
     * Used when no package is given. The PACKAGE_NAME IS NULL filter keeps standalone procedures
     * and leaves out procedures of the same name inside packages.
     */
    public static final String SELECT_PROCEDURE_ARGUMENTS_INFO = "SELECT PACKAGE_NAME,OBJECT_NAME,ARGUMENT_NAME,SEQUENCE,DATA_TYPE,IN_OUT FROM USER_ARGUMENTS " +
            " WHERE PACKAGE_NAME IS NULL AND OBJECT_NAME = :procedureName " +
            " AND OBJECT_SCHEMA = :databaseSchema ORDER BY SEQUENCE";
    public static final String SELECT_PACKAGE_PROCEDURE_ARGUMENTS_INFO = "SELECT PACKAGE_NAME,OBJECT_NAME,ARGUMENT_NAME,SEQUENCE,DATA_TYPE,IN_OUT FROM USER_ARGUMENTS " +
            " WHERE PACKAGE_NAME = :packageName AND OBJECT_NAME = :procedureName " +
            " AND OBJECT_SCHEMA = :databaseSchema ORDER BY SEQUENCE";
    private NamedParameterJdbcTemplate namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(DatabaseUtils.getDataSourceFromJndi());
    private static final Logger logger = Logger.getLogger(DB2StoredProcedure.class);

    static {
        // Runs once at class load. A missing bundle or a missing db2.database.schema key throws
        // MissingResourceException, so class initialisation fails and the class cannot be used.
        ResourceBundle wasServerProperties = ResourceBundle.getBundle("my/com/calraren/icba10/kernel/core/config/common/server-was");
        DB2StoredProcedure.databaseSchema = wasServerProperties.getString("db2.database.schema");
        logger.debug("loading databaseSchema: "+DB2StoredProcedure.databaseSchema);
    }

    /**
     * Returns one argument per catalog row, in SEQUENCE order, with the position taken from
     * SEQUENCE as a string (3 becomes "3"). An unknown procedure yields an empty list.
     */
    private List<StoredProcedureArgument> getArguments(String packageName, String procedureName) {
        RowMapper argumentsMapper = new RowMapper() {
            @Override
            public StoredProcedureArgument mapRow(ResultSet rs, int rowNum) throws SQLException {
                StoredProcedureArgument argument = new StoredProcedureArgument();
                argument.setName(rs.getString("ARGUMENT_NAME"));
                argument.setPosition(String.valueOf(rs.getInt("SEQUENCE")));
                argument.setDbDataType(rs.getString("DATA_TYPE"));
                argument.setDirection(rs.getString("IN_OUT"));
                return argument;
            }
        };

        Map<String, Object> namedParameters = new HashMap<String, Object>();
        List<StoredProcedureArgument> arguments = new ArrayList<StoredProcedureArgument>();

        namedParameters.put("databaseSchema", DB2StoredProcedure.databaseSchema);
        // A null or empty package name selects the standalone query, which binds no packageName
        // parameter.
        if (null != packageName && !"".equals(packageName)) {
            namedParameters.put("packageName", packageName);
            namedParameters.put("procedureName", procedureName);
            logger.debug("loading SELECT_PACKAGE_PROCEDURE_ARGUMENTS_INFO: "+SELECT_PACKAGE_PROCEDURE_ARGUMENTS_INFO);
            arguments = namedParameterJdbcTemplate.query(SELECT_PACKAGE_PROCEDURE_ARGUMENTS_INFO, namedParameters, argumentsMapper);
        } else {
            namedParameters.put("procedureName", procedureName);
            logger.debug("loading SELECT_PROCEDURE_ARGUMENTS_INFO: "+SELECT_PROCEDURE_ARGUMENTS_INFO);
            arguments = namedParameterJdbcTemplate.query(SELECT_PROCEDURE_ARGUMENTS_INFO, namedParameters, argumentsMapper);
        }

        return arguments;
    }

    /**
     * Returns null for a null name. When values has no elements, the DTO carries only the name and
     * the PROCEDURE type, and no catalog query is made.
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
            logger.debug("arguments size:: "+arguments.size());
            for (StoredProcedureArgument argument : arguments) {

                // Any catalog row at the return position marks the call as a function. The check
                // runs before matching, so the type changes even when the caller supplies no value
                // for that row.
                if (argument.getPosition().equals(ArgumentPosition.RETURN.getValue())) {
                    storedProcedureDto.setType(FUNCTION);
                }

                // Position wins over name: for a row at position "2" named P_ID, the value under
                // "2" is used even if "P_ID" is also present. A declared argument found under
                // neither key is logged and left out, and map entries that match no row are
                // ignored.
                if (values.containsKey(argument.getPosition())) {
                    storedProcedureDto.getArguments().add(super.produceArgument(argument.getPosition(),values.get(argument.getPosition()), argument.getDirection()));
                } else if (values.containsKey(argument.getArgumentName())) {
                    storedProcedureDto.getArguments().add(super.produceArgument(argument.getArgumentName(),values.get(argument.getArgumentName()), argument.getDirection()));
                } else {
                    logger.debug("Illegal arguments number or type.");
                }
            }

        }
        return storedProcedureDto;

    }

    /**
     * Java overload resolution picks this method only when the argument's static type is String;
     * produceArgument goes through getSqlType(Object) instead.
     */
    @Override
    public int getSqlType(String value) {
        return 0;
    }
}
