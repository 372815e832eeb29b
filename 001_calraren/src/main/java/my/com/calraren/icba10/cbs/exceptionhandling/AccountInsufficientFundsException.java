/*
 * An application exception type with no state of its own; its one constructor hands all seven
 * arguments, the message key and error code included, unchanged to BaseAppException.
 */
package my.com.calraren.icba10.cbs.exceptionhandling;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

public class AccountInsufficientFundsException extends BaseAppException {

	private static final long serialVersionUID = 1L;

	public AccountInsufficientFundsException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] args) {
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, args);
	}
}
