/*
 * Provides a distinct BaseAppException subtype with no fields or methods beyond its constructors.
 * Each of its thirteen constructors passes its arguments, in order, to the BaseAppException
 * constructor with the same parameter list. Its overloads therefore line up one for one with those
 * of OverridingAlertException in this package. The overload chosen only decides which of msg,
 * cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData and msgArgs the
 * superclass receives.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class PassbookPrintServerNotAvailableException extends BaseAppException {

	/**
	 * Relies entirely on the BaseAppException no-argument constructor.
	 */
	public PassbookPrintServerNotAvailableException() {
		super();
	}

	public PassbookPrintServerNotAvailableException(String msg) {
		super(msg);
	}

	public PassbookPrintServerNotAvailableException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public PassbookPrintServerNotAvailableException(Throwable cause) {
		super(cause);
	}

	public PassbookPrintServerNotAvailableException(String msg,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule,
				msgArgs);
	}

	public PassbookPrintServerNotAvailableException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	/**
	 * Has no messageKey parameter, so it calls the superclass overload without a key.
	 */
	public PassbookPrintServerNotAvailableException(String msg,
			String errorMessageLocation, String errorCode, String module,
			String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Like the overload above, omits messageKey but also passes a cause.
	 */
	public PassbookPrintServerNotAvailableException(String msg, Throwable cause,
			String errorMessageLocation, String errorCode, String module,
			String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, errorCode, module, subModule,
				msgArgs);
	}

	public PassbookPrintServerNotAvailableException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	/**
	 * The only overload taking errorData without msg or cause.
	 */
	public PassbookPrintServerNotAvailableException(String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] msgArgs) {
		super(errorMessageLocation, messageKey, errorCode, module, subModule,
				errorData, msgArgs);
	}

	public PassbookPrintServerNotAvailableException(String msg,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	public PassbookPrintServerNotAvailableException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	/**
	 * Passes a cause, errorData and the remaining values, but no msg.
	 */
	public PassbookPrintServerNotAvailableException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

}
