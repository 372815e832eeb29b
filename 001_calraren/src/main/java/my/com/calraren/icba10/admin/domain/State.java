package my.com.calraren.icba10.admin.domain;

import my.com.calraren.icba10.kernel.base.domain.BaseDomainObject;

/**
 * Domain object of the table that TableType maps to this class.
 */
public class State extends BaseDomainObject {

	private static final long serialVersionUID = 1L;
}
