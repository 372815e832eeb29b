package my.com.calraren.icba10.kernel.database.engine.oracle;

/**
 * The Oracle database engine (database.type ORACLE).
 */
public class OracleEngine {
}
