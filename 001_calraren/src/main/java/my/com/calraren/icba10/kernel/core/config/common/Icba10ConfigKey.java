/*
 * Property names for Icba10Config.getProperty; its constructor reads SERVER_TYPE to pick the
 * server file and logs DATABASE_TYPE.
 */
package my.com.calraren.icba10.kernel.core.config.common;

/**
 * 
 * Constants class for config key.
 * 
 *
 */
public final class Icba10ConfigKey 
{
	public static final String SERVER_TYPE = "server.type";
	public static final String DATABASE_TYPE = "database.type";
	public static final String DATASOURCE_JNDI = "datasource.jndi";
	public static final String QUEUE_CONNECTION_FACTORY_JNDI = "queue.connection.factory.jndi";
	public static final String MONGODB_ICBA10WEB = "mongodb.icba10web";
}
