package my.com.calraren.icba10.kernel.util.db;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * GenericJdbcDaoImpl
 * 
 *         
 */
public class GenericJdbcDaoImpl<T,PK extends Serializable> implements GenericJdbcDao<T,PK> {

    // on the data source that datasource.jndi names, as the other DAOs take theirs
    private NamedParameterJdbcTemplate namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(DatabaseUtils.getDataSourceFromJndi());

    /**
     * Executes a query that is expected to return at most one row. 
     * Return a mapped single row object or null containing the row of data. 
     * The select RowMapper is responsible for mapping columns to objects.
     * @param sql sql
     * @param paramMap paramMap
     * @param rowMapper rowMapper
     * @return object 
     */
    protected T queryForObject(String sql, Map<String, ?>paramMap, RowMapper<T> rowMapper) {
        // Spring throws EmptyResultDataAccessException for no rows and
        // IncorrectResultSizeDataAccessException for more than one. Null comes back only if the
        // mapper returns null.
        return namedParameterJdbcTemplate.queryForObject(sql, paramMap, rowMapper);
    }
    
    /**
     * Query for a List of Objects of the type specified by the elementType argument with the given SQL. 
     * For example, this is useful for querying for a List of Strings from a column of a table.
     * In addition, the number of values to bind is specified by setting values in the paramMap or args. 
     * @param sql sql
     * @param paramMap paramMap
     * @param elementType elementType
     * @return list value
     */
    protected List<T> queryForList(String sql, Map<String, ?>paramMap, Class<T> elementType) {
        // Each row must have exactly one column, which is converted to elementType, such as
        // String.
        return namedParameterJdbcTemplate.queryForList(sql, paramMap, elementType);
    }
    
    /**
     * Query for a result using a RowMapper. 
     * RowMapper is stateless so it can be reused without creating a new instance within each call to query.
     * @param sql
     * @param paramMap
     * @param rowMapper
     * @return results
     */
    protected List<T> query(String sql, Map<String, ?> paramMap, RowMapper<T> rowMapper) {
        return namedParameterJdbcTemplate.query(sql, paramMap, rowMapper);
    }
    
    /**
     * Without a parameter map, the SQL must contain no named parameters. No matching rows gives an
     * empty list.
     */
    protected List<T> query(String sql, RowMapper<T> rowMapper) {
        return namedParameterJdbcTemplate.query(sql, rowMapper);
    }

}
