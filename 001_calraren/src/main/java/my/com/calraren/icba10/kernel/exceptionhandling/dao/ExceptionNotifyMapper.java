/*
 * Maps one row of the exception-notification table onto a new ExceptionNotify, reading each column
 * by name. JdbcTemplate calls mapRow once per row.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import my.com.calraren.icba10.kernel.exceptionhandling.domain.ExceptionNotify;

import org.springframework.jdbc.core.RowMapper;

public class ExceptionNotifyMapper implements RowMapper {

	@Override
	public ExceptionNotify mapRow(ResultSet rs, int rowNum) throws SQLException {
		ExceptionNotify exceptionNotify = new ExceptionNotify();
		exceptionNotify.setBranchCode(rs.getString("BRN_CD"));
		exceptionNotify.setChannel(rs.getString("CHANNEL"));
		exceptionNotify.setCreatedBy(rs.getString("CRT_BY"));
		// getTimestamp keeps the time of day of CRT_DT_TS as well as its date.
		exceptionNotify.setCreatedDateTime(rs.getTimestamp("CRT_DT_TS"));
		exceptionNotify.setErrorCode(rs.getString("ERR_CD"));
		exceptionNotify.setExceptionId(rs.getString("EXCPTN_ID"));
		// FILE_LOG is read with getString, so the CLOB content arrives as text in the file-log
		// field.
		exceptionNotify.setFileLog(rs.getString("FILE_LOG"));
		exceptionNotify.setRecipientId(rs.getString("RECP_ID"));
		return exceptionNotify;
	}

}
