/*
 * Wraps Spring's StoredProcedure for one named database procedure or function. The constructor
 * asks StoredProcedureDtoFactory for the argument metadata of that name and declares one Spring
 * parameter per argument by direction. For a function, it then replaces the call text with a
 * PL/SQL block from getFunctionCall before compiling. execute runs the compiled call with the
 * values map held by the object, which setValues can swap between runs.
 */
package my.com.calraren.icba10.kernel.util.db.sp.dao;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import my.com.calraren.icba10.kernel.database.exception.DatabaseException;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseSystemException;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureArgument;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureDto;
import my.com.calraren.icba10.kernel.util.db.sp.fac.AbstractStoredProcedure;
import my.com.calraren.icba10.kernel.util.db.sp.fac.StoredProcedureDtoFactory;
import my.com.calraren.icba10.kernel.util.db.sp.type.ArgumentInOut;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.UncategorizedSQLException;
import org.springframework.jdbc.core.SqlInOutParameter;
import org.springframework.jdbc.core.SqlOutParameter;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.core.SqlReturnResultSet;
import org.springframework.jdbc.object.StoredProcedure;

/**
 * This class is ICBA Stored Procedure object represent.
 * 
 */
public class ICBAStoredProcedure extends StoredProcedure {
	final static private Logger logger = Logger.getLogger(ICBAStoredProcedure.class);

	private Map<String, Object> values;

	public ICBAStoredProcedure(DataSource ds, String storedProcName, Map<String, Object> values) 
	{
		// The superclass stores the name as the SQL text, which getFunctionCall later reads back
		// as the routine name.
		super(ds, storedProcName);

		try {
			this.values = values;
			StoredProcedureDto sp = StoredProcedureDtoFactory.getInstance().getStoredProcedure().produceSPDto(storedProcName, values);
			if (sp.getArguments() != null && !sp.getArguments().isEmpty()) 
			{
				for (StoredProcedureArgument<Object> argument : sp.getArguments()) 
				{
					// Direction strings are matched against ArgumentInOut values; any direction
					// other than OUT_ONLY or IN_OUT is declared as an input.
					if (argument.getDirection().equals(ArgumentInOut.OUT_ONLY.getValue())) 
					{
						// The int type is passed as the JDBC SQL type, and the name is the
						// argument's position when set, otherwise its name.
						declareParameter(new SqlOutParameter(argument.getArgumentName(), argument.getJavaDataType()));
					} 
					else if (argument.getDirection().equals(ArgumentInOut.IN_OUT.getValue())) 
					{
						declareParameter(new SqlInOutParameter(argument.getArgumentName(), argument.getJavaDataType()));
					} 
					else 
					{ // default use IN_ONLY
						declareParameter(new SqlParameter(argument.getArgumentName(), argument.getJavaDataType()));
					}
				}
			}
			// The call block must be built after declaration, because its placeholders come from
			// the declared parameters.
			if (sp.getType() == AbstractStoredProcedure.FUNCTION) {
				this.setFunction(true);

				String sql = getFunctionCall();
				if (sql != null) {
					// Marks the SQL as ready so Spring sends the built block as written instead of
					// wrapping the name in its own call syntax.
					setSqlReadyForUse(true);
					setSql(sql);
				}
			}
			// Compiling fixes the declared parameters and SQL; Spring rejects declareParameter
			// calls after this point.
			compile();
			logger.debug(storedProcName);
		} catch (DatabaseException e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("unchecked")
	public Map execute() throws DatabaseException {
		Map resultMap = null;
		try {
			// Outputs come back in a map keyed by the declared parameter names.
			resultMap = super.execute(values);
		} catch (UncategorizedSQLException e) {
			SQLException sqle = e.getSQLException();
			logger.error("ErrorCode: " + sqle.getErrorCode());
			logger.error("Message  : " + sqle.getMessage());
			throw new BaseSystemException(e);
		} catch (DataAccessException e) {
			logger.error("DataAccessException:cause: " + e.getCause());
			logger.error("DataAccessException:message: " + e.getMessage());
			
			e.printStackTrace();
			throw new DatabaseException(e);
		}
		return resultMap;
	}

	/**
	 * A simple function to build call string for stored function call.
	 * 
	 * @return calling string that has information like parameter, etc.
	 */
	@SuppressWarnings("unchecked")
	protected String getFunctionCall() {
		StringBuilder function = new StringBuilder();
		if (super.isFunction()) 
		{
			// Builds a PL/SQL block of the form
			//   begin ? := NAME(?,?,...);end;
			// where the first declared parameter receives the return value.

			function.append("begin ? := ");
			function.append(getSql());
			function.append("(");

			List parameters = getDeclaredParameters();
			// Starting at -1 lets the first counted parameter, the return slot, raise the count to
			// 0 without adding text; the next adds a bare "?", and each later one adds ", ?". With
			// declared ret, a, b and routine F the result is "begin ? := F(?, ?);end;"; with only
			// ret it is "begin ? := F();end;".
			int formalParamsNum = -1;
			for (int i = 0; i < parameters.size(); i++) 
			{
				SqlParameter p = (SqlParameter) parameters.get(i);
				// Do not account for SqlReturnXXX,currently for SqlReturnResultSet
				if (p instanceof SqlReturnResultSet) 
				{
					continue;
				}

				// account for formal paramter.
				if (formalParamsNum > 0) 
				{
					function.append(", ");
				}
				if (formalParamsNum >= 0) 
				{
					function.append("?");
				}
				formalParamsNum++;
			}
			function.append(");end;");
			return function.toString();
		}
		// A procedure gets null, which the constructor takes as the cue to keep Spring's default
		// call string.
		return null;
	}
	
	public Map<String, Object> getValues() {
		return values;
	}

	/**
	 * Only the values change; the declared parameters and compiled SQL stay as they were built at
	 * construction.
	 */
	public void setValues(Map<String, Object> values) {
		this.values = values;
	}

}
