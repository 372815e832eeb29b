/*
 * Defines a BaseSystemException subtype with no state of its own. Each of its eight constructors
 * forwards its arguments unchanged to the superclass constructor of the same shape. Unlike the
 * ValidationException and BaseAppException subtypes in this package, none of its overloads takes
 * module, subModule or errorData.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class NoSuchMethodExistsException extends BaseSystemException {

	public NoSuchMethodExistsException() {
		super();
	}

	public NoSuchMethodExistsException(String msg) {
		super(msg);
	}

	public NoSuchMethodExistsException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchMethodExistsException(Throwable cause) {
		super(cause);
	}

	/**
	 * Passes the four values through in order. msgArgs is handed over as the same array reference,
	 * because nothing here copies it.
	 */
	public NoSuchMethodExistsException(String errorMessageLocation,
			String messageKey, String errorCode, Object[] msgArgs) {
		super(errorMessageLocation, messageKey, errorCode, msgArgs);
	}

	public NoSuchMethodExistsException(String msg,
			String errorMessageLocation, String messageKey, String errorCode,
			Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, msgArgs);
	}

	public NoSuchMethodExistsException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, msgArgs);
	}

	public NoSuchMethodExistsException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, msgArgs);
	}

}
