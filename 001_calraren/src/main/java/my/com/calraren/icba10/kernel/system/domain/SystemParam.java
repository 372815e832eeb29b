/*
 * A domain object that adds one string field to BaseDomainObject; fieldChar is stored as given,
 * with no trimming or checks, and is null until set.
 */
package my.com.calraren.icba10.kernel.system.domain;

import my.com.calraren.icba10.kernel.base.domain.BaseDomainObject;

/**
 * A system parameter; fieldChar holds its character value.
 */
public class SystemParam extends BaseDomainObject {

	private static final long serialVersionUID = 1L;

	private String fieldChar;

	public String getFieldChar() {
		return fieldChar;
	}

	public void setFieldChar(String fieldChar) {
		this.fieldChar = fieldChar;
	}
}
