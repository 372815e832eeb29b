/*
 * A composite key of function code and module code. equals and hashCode compare both parts through
 * String.valueOf, so a null part is handled without a null check.
 */
package my.com.calraren.icba10.kernel.security.accesscontrol.domain;

import java.io.Serializable;

/**
 * Identifies a form: its function code within its module.
 */
public class FunctionModulePK implements Serializable {

	private static final long serialVersionUID = 1L;

	private String functionCode;
	private String moduleCode;

	public FunctionModulePK() {
	}

	public FunctionModulePK(String functionCode, String moduleCode) {
		this.functionCode = functionCode;
		this.moduleCode = moduleCode;
	}

	public String getFunctionCode() {
		return functionCode;
	}

	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}

	public String getModuleCode() {
		return moduleCode;
	}

	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof FunctionModulePK)) {
			return false;
		}
		FunctionModulePK other = (FunctionModulePK) obj;
		// String.valueOf turns null into "null", so a key with a null function code equals another
		// with a null code, and also one whose code is the literal text "null".
		return String.valueOf(functionCode).equals(String.valueOf(other.functionCode))
				&& String.valueOf(moduleCode).equals(String.valueOf(other.moduleCode));
	}

	@Override
	public int hashCode() {
		// Example: codes "F1" and "M1" hash to "F1".hashCode() * 31 + "M1".hashCode(); weighting
		// the function code by 31 keeps (A, B) and (B, A) from hashing alike in general, matching
		// the ordered comparison in equals.
		return String.valueOf(functionCode).hashCode() * 31 + String.valueOf(moduleCode).hashCode();
	}
}
