/*
 * A serializable bean holding only a module code, null until set, with no equals or hashCode of
 * its own.
 */
package my.com.calraren.icba10.kernel.security.accesscontrol.domain;

import java.io.Serializable;

/**
 * An application module.
 */
public class Module implements Serializable {

	private static final long serialVersionUID = 1L;

	private String moduleCode;

	public String getModuleCode() {
		return moduleCode;
	}

	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}
}
