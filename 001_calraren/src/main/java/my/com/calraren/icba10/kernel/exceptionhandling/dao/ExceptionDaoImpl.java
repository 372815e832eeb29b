/*
 * Reads and writes exception records in the database. Reads use the inherited named-query helpers,
 * which keep the current query between calls, so a query must be created, then given parameters,
 * then fetched, in that order. Inserts bypass that path and run plain SQL through a JdbcTemplate
 * built from the JNDI data source at construction, which the setter can replace. Each insert binds
 * its values with explicit JDBC types and sends the log text as a CLOB.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.dao;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import my.com.calraren.icba10.kernel.exceptionhandling.domain.ExceptionNotify;
import my.com.calraren.icba10.kernel.exceptionhandling.domain.UncaughtException;
import my.com.calraren.icba10.kernel.util.db.DatabaseUtils;
import my.com.calraren.icba10.kernel.util.db.GenericDaoImpl;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.SqlLobValue;
import org.springframework.jdbc.support.lob.OracleLobHandler;

public class ExceptionDaoImpl extends GenericDaoImpl implements ExceptionDao {
	
	private JdbcTemplate jdbcTemplate = null;
	
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	public ExceptionDaoImpl() {
		super();
		// Built in the constructor, so a JNDI lookup happens on every construction, even when
		// setJdbcTemplate later replaces the template.
		jdbcTemplate = new JdbcTemplate(DatabaseUtils.getDataSourceFromJndi());
	}
	
	@Override
	public List<ExceptionNotify> findAllExceptionNotify() {
		super.createNamedQuery("ExceptionNotify.findAllExceptionNotify", ExceptionNotify.class);
		// Copies the result into a new ArrayList, so callers get a list separate from the one the
		// query helper returned.
		return new ArrayList<ExceptionNotify>((List<ExceptionNotify>)super.getResultList());
	}

	public ExceptionNotify findByPK(String exceptionId) {
		super.createNamedQuery("ExceptionNotify.findExceptionNotifyByPK", ExceptionNotify.class);
		super.setParameter(ExceptionNotify.class, "exceptionId", exceptionId);
		return (ExceptionNotify) super.getSingleResult();
	}
    
    public void insertNew(ExceptionNotify exceptionNotify) {
		String sql = "INSERT INTO ICBA10.SY99EXCPTN (";
		sql = sql + "EXCPTN_ID, ERR_CD, BRN_CD, CRT_BY, CRT_DT_TS, CHANNEL, RECP_ID, FILE_LOG) ";
		sql = sql + "VALUES ( ? ,? ,? ,?,? ,? ,?,? )";

		// the file log is written as a CLOB through the Oracle LOB handler
		Object[] args = new Object[] { exceptionNotify.getExceptionId(), exceptionNotify.getErrorCode(),
									   exceptionNotify.getBranchCode(),
									   exceptionNotify.getCreatedBy(), exceptionNotify.getCreatedDateTime(),
									   exceptionNotify.getChannel(),
									   exceptionNotify.getRecipientId(),
									   new SqlLobValue(exceptionNotify.getFileData(), new OracleLobHandler())};

        // The types match args and the column list by position: three VARCHARs, a VARCHAR,
        // TIMESTAMP for CRT_DT_TS, two VARCHARs, then CLOB for FILE_LOG. Adding a column means
        // changing all three in step.
        int[] argTypes = new int[] {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, 
        		                    Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR,Types.VARCHAR, Types.CLOB};
        jdbcTemplate.update(sql, args, argTypes);

	}

	public void insertNewUncaughtException(UncaughtException uncaughtException) {
		// Unlike insertNew, the table name has no schema prefix, so the connection's default
		// lookup resolves it.
		String sql = "INSERT INTO SY99UNCAUGHT_EXCPTN (";
		sql = sql + "FUNC_CD, USR_ID, CRT_DT_TS, FILE_LOG) ";
		sql = sql + "VALUES ( ? ,? ,? ,? )";

		Object[] args = new Object[] { 
				uncaughtException.getFuncCd(), uncaughtException.getUsrId(),
				uncaughtException.getCreatedDateTime(), uncaughtException.getStackTrace()};

        // The stack trace is bound as a plain value typed CLOB, without the SqlLobValue wrapping
        // that insertNew uses.
        int[] argTypes = new int[] {Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP,Types.CLOB};
        jdbcTemplate.update(sql, args, argTypes);

	
	}
	
	
	
	
}
