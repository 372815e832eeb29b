/*
 * A security exception with no state of its own; the constructor forwards all seven arguments
 * unchanged to AppSecurityException, so its message and code come entirely from the caller.
 */
package my.com.calraren.icba10.kernel.security.auth.jaas;

import my.com.calraren.icba10.kernel.exceptionhandling.AppSecurityException;

/**
 * Thrown when a user's login is refused.
 */
public class LoginFailedException extends AppSecurityException {

	private static final long serialVersionUID = 1L;

	public LoginFailedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] args) {
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, args);
	}
}
