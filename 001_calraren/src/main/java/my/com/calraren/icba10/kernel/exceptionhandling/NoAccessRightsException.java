/*
 * Specialises AppSecurityException into a type that callers can catch on its own, adding no fields
 * or behaviour. Every constructor forwards its arguments, in the same order and unchanged, to the
 * AppSecurityException constructor with the matching parameter list. All message, code and
 * argument handling therefore happens in the superclass. Choosing an overload only decides which
 * superclass constructor runs. The errorData parameter appears only in the four overloads that end
 * in (Object errorData, Object[] msgArgs).
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

/**
 * Declares no state, so two instances differ only in what the chosen superclass constructor
 * recorded.
 */
public class NoAccessRightsException extends AppSecurityException {

	/**
	 * Relies entirely on the AppSecurityException no-argument constructor.
	 */
	public NoAccessRightsException() {
		super();
	}

	/**
	 * The only overload that accepts errorData without a msg or a cause.
	 */
	public NoAccessRightsException(String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] msgArgs) {
		super(errorMessageLocation, messageKey, errorCode, module, subModule,
				errorData, msgArgs);
	}

	public NoAccessRightsException(String msg, String errorMessageLocation,
			String errorCode, String module, String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	public NoAccessRightsException(String msg, String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	public NoAccessRightsException(String msg, String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	public NoAccessRightsException(String msg, Throwable cause,
			String errorMessageLocation, String errorCode, String module,
			String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, errorCode, module, subModule,
				msgArgs);
	}

	public NoAccessRightsException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	public NoAccessRightsException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	public NoAccessRightsException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoAccessRightsException(String msg) {
		super(msg);
	}

	/**
	 * Supplies a cause and errorData but no msg, unlike the overloads that begin with (String msg,
	 * Throwable cause).
	 */
	public NoAccessRightsException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	public NoAccessRightsException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	public NoAccessRightsException(Throwable cause) {
		super(cause);
	}

}
