/*
 * Looks up the JDBC data source named by the configured JNDI key through the service locator
 * singleton; a failed lookup is only logged as a warning.
 */
package my.com.calraren.icba10.kernel.util.db;

import javax.sql.DataSource;

import my.com.calraren.icba10.kernel.core.config.common.Icba10Config;
import my.com.calraren.icba10.kernel.core.config.common.Icba10ConfigKey;
import my.com.calraren.icba10.kernel.util.jndi.ServiceLocator;
import my.com.calraren.icba10.kernel.util.jndi.ServiceLocatorException;

import org.apache.log4j.Logger;

/**
 * The DatabaseUtils class.
 *
 *
 */
public class DatabaseUtils {

    private static final Logger Log = Logger.getLogger(DatabaseUtils.class);

    /**
     * Gets the data source from jndi.
     *
     * @return the data source from jndi
     */
    public static DataSource getDataSourceFromJndi() {
        DataSource dataSource = null;
        try {
            String datasourceJNDI = Icba10Config.getInstance().getProperty(Icba10ConfigKey.DATASOURCE_JNDI);
            dataSource = ServiceLocator.getInstance().getDataSource(datasourceJNDI);

        } catch (ServiceLocatorException e) {
            Log.warn("ServiceLocatorException", e);
        }
        // Null when the lookup threw, so callers such as a JDBC template built from this result
        // must cope with a null data source.
        return dataSource;
    }




}
