/*
 * An application exception of the same shape as the others here: no fields, and its constructor
 * forwards the message, error message location, key, error code, module, sub-module and arguments
 * to BaseAppException unchanged.
 */
package my.com.calraren.icba10.cbs.exceptionhandling;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

public class ExceededAccountMinimumBalanceException extends BaseAppException {

	private static final long serialVersionUID = 1L;

	public ExceededAccountMinimumBalanceException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] args) {
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, args);
	}
}
