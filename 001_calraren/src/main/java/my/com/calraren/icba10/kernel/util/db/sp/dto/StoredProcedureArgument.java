/*
 * Holds one routine argument: its position or name, database and JDBC types, direction string and
 * value. ICBAStoredProcedure reads the name, JDBC type and direction to declare a Spring
 * parameter.
 */
package my.com.calraren.icba10.kernel.util.db.sp.dto;

import my.com.calraren.icba10.kernel.base.delegate.BaseDto;

/**
 * Stored procedure argument data transfer object class
 * 
 */
public class StoredProcedureArgument<T> extends BaseDto {

	private static final long serialVersionUID = 1L;

	private String position;
	private String name;
	private String dbDataType;
	/**
	 * Passed to Spring parameter constructors as the SQL type, so it holds a java.sql.Types code.
	 */
	private int javaDataType;
	private String direction;
	private T value;

	public StoredProcedureArgument() {
	}

	public StoredProcedureArgument(T value) {
		this.value = value;
	}

	/**
	 * Returns the position if set, otherwise the name.
	 * 
	 * @return the argument name, or null if neither is set
	 */
	public String getArgumentName() {
		// Position wins over name, and an empty string counts as unset. For example, position "1"
		// with name "P_ID" gives "1", while an empty position gives "P_ID".
		if (position != null && !position.equals("")) {
			return position;
		} else if (name != null && !name.equals("")) {
			return name;
		} else {
			return null;
		}
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getPosition() {
		return position;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDbDataType(String dbDataType) {
		this.dbDataType = dbDataType;
	}

	public String getDbDataType() {
		return dbDataType;
	}

	public void setJavaDataType(int javaDataType) {
		this.javaDataType = javaDataType;
	}

	public int getJavaDataType() {
		return javaDataType;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getDirection() {
		return direction;
	}

	public void setValue(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}
}
