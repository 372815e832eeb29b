/*
 * Describes one stored routine: an optional package, a procedure name, a type code and its
 * argument list. ICBAStoredProcedure reads the arguments to declare parameters and compares the
 * type with AbstractStoredProcedure.FUNCTION to choose the function call path. The name setters
 * strip spaces and upper-case their input.
 */
package my.com.calraren.icba10.kernel.util.db.sp.dto;

import java.util.ArrayList;
import java.util.List;

import my.com.calraren.icba10.kernel.base.delegate.BaseDto;

import org.apache.log4j.Logger;

/**
 * This class is to store the data transfer information of a stored procedure
 * 
 */
public class StoredProcedureDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	private final static Logger log = Logger.getLogger(StoredProcedureDto.class);

	private String packageName;

	private String procedureName;

	private int type;

	private List<StoredProcedureArgument<Object>> arguments = new ArrayList<StoredProcedureArgument<Object>>();

	public String getFullName() {
		// For example, package "PKG" and procedure "GET_X" give "PKG.GET_X"; a null or empty
		// package gives just the procedure name.
		if (packageName != null && !packageName.equals("")) {
			return packageName + "." + procedureName;
		} else {
			return procedureName;
		}
	}

	/**
	 * 
	 * Set the stored procedure name
	 */
	public void setStoredProcedureName(String[] names) {
		// A null or empty array only logs, leaving the names unchanged. With two or more parts,
		// the first is the package, the second the procedure, and any further parts are ignored.
		// For example, {"pkg ", "get x"} gives PKG and GETX.
		if(names == null || names.length == 0){
			log.debug("the procedure name is invalid.");
		} else if (names.length >= 2) {
			setPackageName(names[0].replace(" ", "").toUpperCase());
			setProcedureName(names[1].replace(" ", "").toUpperCase());
		} else {
			setProcedureName(names[0].replace(" ", "").toUpperCase());
		}
	}

	/**
	 * @param packageName
	 */
	public void setPackageName(String packageName) {
		// Only space characters are removed, and a null argument throws NullPointerException here.
		this.packageName = packageName.replace(" ", "").toUpperCase();
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * @param procedureName
	 */
	public void setProcedureName(String procedureName) {
		this.procedureName = procedureName.replace(" ", "").toUpperCase();
	}

	public String getProcedureName() {
		return procedureName;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	/**
	 * Set arguments list for stored procedure configuration
	 * 
	 * @param storedProcedureArguments
	 */
	public void setArguments(List<StoredProcedureArgument<Object>> storedProcedureArguments) {
		// Replaces the default empty list, and may set null, which ICBAStoredProcedure checks for
		// before declaring parameters.
		this.arguments = storedProcedureArguments;
	}

	public List<StoredProcedureArgument<Object>> getArguments() {
		return arguments;
	}

}
