/*
 * Marker interface typing JDBC DAOs by entity and key; declares no methods.
 */
package my.com.calraren.icba10.kernel.util.db;

import java.io.Serializable;

public interface GenericJdbcDao <T, PK extends Serializable>  {

    
}
