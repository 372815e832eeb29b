/*
 * Shared base for the database-specific stored-procedure helpers. It maps Java values or classes
 * to java.sql.Types codes, supplies zero-like defaults for a class, wraps a key and value into a
 * StoredProcedureArgument, and turns varargs calls into maps with numbered keys. Both execute
 * methods pass the map and the dotted name to a StoredProcedureService, which is located once and
 * kept in a static field shared by every subclass. Subclasses supply produceSPDto, which decides
 * how those keys line up with the procedure's arguments.
 */
package my.com.calraren.icba10.kernel.util.db.sp.fac;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import my.com.calraren.icba10.kernel.database.exception.DatabaseException;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureArgument;
import my.com.calraren.icba10.kernel.util.db.sp.service.StoredProcedureService;
import my.com.calraren.icba10.kernel.util.jndi.ServiceLocator;

import org.apache.log4j.Logger;

public abstract class  AbstractStoredProcedure implements IStoredProcedure {
    private static Logger logger = Logger.getLogger(AbstractStoredProcedure.class);
    /**
     * Values stored with StoredProcedureDto.setType. Subclasses start with PROCEDURE and switch to
     * FUNCTION when they see an argument at the return position.
     */
    public static final int PROCEDURE = 1;
    public static final int FUNCTION = 2;
    /**
     * Regex for a literal dot, passed to String.split, so "PKG.PROC" gives {"PKG","PROC"}. An
     * unescaped "." would match every character and yield an empty array.
     */
    public static final String SP_NAME_SPLIT = "\\.";
    protected static StoredProcedureService storedProcedureService;

    /**
     * The lookup runs only while the cached field is null, so a lookup that returned null is tried
     * again on the next call.
     */
    protected static StoredProcedureService getStoredProcedureService() {
        if (null == storedProcedureService) {
            storedProcedureService = (StoredProcedureService) ServiceLocator.getInstance().locate(StoredProcedureService.class);
        }
        return storedProcedureService;
    }

    @Override
    public int getSqlType(Object value) {
        if (value instanceof Class) {
            Class cls = (Class) value;
            if (cls.getName().equals(String.class.getName())) {
                return Types.VARCHAR;
            } else if (cls.getName().equals(StringBuffer.class.getName())) {
                return Types.VARCHAR;
            } else if (cls.getName().equals(BigInteger.class.getName())) {
                return Types.BIGINT;
            } else if (cls.getName().equals(Integer.class.getName())) {
                return Types.INTEGER;
            } else if (cls.getName().equals(Timestamp.class.getName())) {
                return Types.TIMESTAMP;
            } else if (cls.getName().equals(java.sql.Date.class.getName())) {
                return Types.DATE;
            } else if (cls.getName().equals(java.util.Date.class.getName())) {
                return Types.DATE;
            } else if (cls.getName().equals(BigDecimal.class.getName())) {
                return Types.DECIMAL;
            } else if (cls.getName().equals(Character.class.getName())) {
                return Types.CHAR;
            } else {
                return Types.VARCHAR;
            }
        } else if (value instanceof String || value instanceof StringBuffer) {
            return Types.VARCHAR;
        } else if (value instanceof BigInteger) {
            return Types.BIGINT;
        } else if (value instanceof Integer) {
            return Types.INTEGER;
        } else if (value instanceof Timestamp) {
            // This test comes before the java.util.Date test because Timestamp extends
            // java.util.Date and would otherwise be typed DATE.
            return Types.TIMESTAMP;
        } else if (value instanceof java.sql.Date) {
            return Types.DATE;
        } else if (value instanceof java.util.Date) {
            return Types.DATE;
        } else if (value instanceof BigDecimal) {
            return Types.DECIMAL;
        } else if (value instanceof Character) {
            return Types.CHAR;
        } else {
            return Types.VARCHAR;
        }
    }

    /**
     * Numeric types and their wrappers give 0, char gives '\0', and the date types give the
     * instant at epoch millisecond 0. Null and any other class, including StringBuffer and
     * StringBuilder, give an empty String rather than an instance of that class.
     */
    @Override
    public Object getDefaultObject(Class<?> cls) {
        if (cls == null) {
            return new String();
        }
        Object result = null;
        if (cls == boolean.class || cls == Boolean.class) {
            result = new Boolean(false);
        } else if (cls == byte.class || cls == Byte.class) {
            result = new Byte((byte) 0);
        } else if (cls == short.class || cls == Short.class) {
            result = new Short((short) 0);
        } else if (cls == int.class || cls == Integer.class) {
            result = new Integer(0);
        } else if (cls == long.class || cls == Long.class) {
            result = new Long(0);
        } else if (cls == float.class || cls == Float.class) {
            result = new Float(0.0);
        } else if (cls == double.class || cls == Double.class) {
            result = new Double(0);
        } else if (cls == char.class || cls == Character.class) {
            result = new Character('\0');
        } else if (cls == BigInteger.class) {
            result = BigInteger.ZERO;
        } else if (cls == Timestamp.class) {
            result = new Timestamp(0);
        } else if (cls == java.sql.Date.class) {
            result = new java.sql.Date(0);
        } else if (cls == java.util.Date.class) {
            result = new java.util.Date(0);
        } else if (cls == BigDecimal.class) {
            result = BigDecimal.ZERO;
        } else if (cls == StringBuffer.class) {
            result = new String();
        } else if (cls == StringBuilder.class) {
            result = new String();
        } else if (cls == String.class) {
            result = new String();
        } else {
            result = new String();
        }
        return result;
    }

    /**
     * The key serves as both position and name, so key "2" becomes an argument at position "2"
     * named "2". The SQL type comes from the Object overload of getSqlType, because value is
     * declared as Object even when the caller passed a String.
     */
    @Override
    public StoredProcedureArgument<Object> produceArgument(String key, Object value, String direction) {
        StoredProcedureArgument<Object> storedProcedureArgument = new StoredProcedureArgument(value);
        logger.debug("111key::: " + key + " ,111value::: " + value + " ,111direction::: " + direction);
            storedProcedureArgument.setPosition(key);
            storedProcedureArgument.setName(key);
        storedProcedureArgument.setJavaDataType(this.getSqlType(value));
        storedProcedureArgument.setDirection(direction);
        return storedProcedureArgument;
    }

    /**
     * Numbers the arguments from "0": executeFunction("F", a, b) sends {"0": a, "1": b}, one below
     * the keys executeProcedure would use.
     */
    @Override
    public Map executeFunction(String fullName, Object... args) throws DatabaseException {
        Map<String, Object> values = new HashMap<String, Object>();

        for (int i = 0; i < args.length; i++) {
            values.put(String.valueOf(i), args[i]);
        }

        return getStoredProcedureService().executeSP(fullName, values);
    }

    /**
     * Numbers the arguments from "1": executeProcedure("PKG.P", a, b) sends {"1": a, "2": b}, and
     * an empty args array sends an empty map.
     */
    @Override
    public Map executeProcedure(String fullName, Object... args) throws DatabaseException {
        Map<String, Object> values = new HashMap<String, Object>();

        for (int i = 0; i < args.length; i++) {
            values.put(String.valueOf(i + 1), args[i]);
        }

        return getStoredProcedureService().executeSP(fullName, values);
    }
}
