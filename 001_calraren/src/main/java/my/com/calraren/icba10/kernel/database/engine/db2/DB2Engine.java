package my.com.calraren.icba10.kernel.database.engine.db2;

/**
 * The DB2 database engine (database.type DB2).
 */
public class DB2Engine {
}
