package my.com.calraren.icba10.kernel.exceptionhandling;

/**
 * This class is use to handle Error Exception.
 */
public class ErrorException extends BaseSystemException {

	/**
	 * Constructs a new <code>ErrorException</code> exception.
	 */
	public ErrorException() {
		// As a BaseSystemException, this is passed to the exception handler by
		// ExceptionInterceptor on intercepted calls and then rethrown. When its cause is a
		// BaseAppException, that cause is rethrown in its place.
		super();
	}

	/**
	 * Constructs a new <code>ErrorException</code> exception with 
	 * the specified <code>error message location</code>, 
	 * <code>message key</code> and the <code>message argument</code>.
	 *
	 * @param errorMessageLocation - The error message location.
	 * @param messageKey - The message key.
	 * @param errorCode - The error code.
	 * @param msgArgs - The message arguments.
	 */
	public ErrorException(String errorMessageLocation, String messageKey, String errorCode, Object msgArgs[]) {
		// Unlike the app exceptions, these constructors carry no module, sub module or error data.
		super(errorMessageLocation, messageKey, errorCode, msgArgs);
	}

	/**
	 * Constructs a new <code>ErrorException</code> exception with 
	 * the specified <code>error message location</code> and 
	 * <code>message key</code> and the <code>message argument</code>.
	 *
	 * @param msg - The message/description.
	 * @param errorMessageLocation - The error message location.
	 * @param messageKey - The message key.
	 * @param errorCode - The error code.
	 * @param msgArgs - The message arguments.
	 */
	public ErrorException(String msg, String errorMessageLocation, String messageKey, String errorCode, Object msgArgs[]) {
		// A null first argument is ambiguous with the cause-first five-argument constructor and
		// fails to compile. Cast it to String or Throwable.
		super(msg, errorMessageLocation, messageKey, errorCode, msgArgs);
	}

	/**
	 * Constructs a new <code>ErrorException</code> exception with 
	 * the specified <code>message argument</code>, <code>error message location</code>, 
	 * <code>message key</code>, <code>error code</code>, and a cause.
	 *
	 * @param msg - The message/description. 
	 * @param cause - The result/caused. 
	 * @param errorMessageLocation - The error message location.
	 * @param messageKey - The message key.
	 * @param errorCode - The error code.
	 * @param msgArgs - The message arguments.
	 */
	public ErrorException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object msgArgs[]) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, msgArgs);
	}

	/**
	 * Constructs a new <code>ErrorException</code> exception with 
	 * the specified <code>message argument</code> and a cause.
	 *
	 * @param msg - The message/description. 
	 * @param cause - The result/caused. 
	 */
	public ErrorException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Constructs a new <code>ErrorException</code> exception with 
	 * the specified <code>message argument</code>.
	 *
	 * @param msg - The message/description. 
	 */
	public ErrorException(String msg) {
		// A bare null argument matches both this and the Throwable constructor and does not
		// compile.
		super(msg);
	}

	/**
	 * Constructs a new <code>ErrorException</code> exception with 
	 * the specified <code>error message location</code>, 
	 * <code>message key</code>, a cause and the <code>message argument</code>.
	 *
	 * @param cause - The result/caused. 
	 * @param errorMessageLocation - The error message location.
	 * @param messageKey - The message key.
	 * @param errorCode - The error code.
	 * @param msgArgs - The message arguments.
	 */
	public ErrorException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object msgArgs[]) {
		super(cause, errorMessageLocation, messageKey, errorCode, msgArgs);
	}

	/**
	 * Constructs a new <code>ErrorException</code> exception with 
	 * a cause.
	 *
	 * @param cause - The result/caused. 
	 */
	public ErrorException(Throwable cause) {
		super(cause);
	}
}
