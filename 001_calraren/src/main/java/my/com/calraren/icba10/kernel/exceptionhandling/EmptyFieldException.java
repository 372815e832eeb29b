package my.com.calraren.icba10.kernel.exceptionhandling;

/**
 * The Class EmptyFieldException.
 */
public class EmptyFieldException extends BaseAppException {
	
	/**
	 * Instantiates a new empty field exception.
	 */
	public EmptyFieldException() {
		// This class extends BaseAppException directly. When it leaves an intercepted call with a
		// BaseDto first argument, ExceptionInterceptor marks the transaction rollback-only where
		// one is active and rethrows it unchanged.
		super();
	}

	/**
	 * Instantiates a new empty field exception.
	 *
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param errorData the error data
	 * @param msgArgs the msg args
	 */
	public EmptyFieldException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object msgArgs[]) {
		// A seven-argument call whose sixth argument is a String or null picks the msg-first
		// overload instead, moving each value one slot. Cast errorData to Object to select this
		// constructor.
		super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new empty field exception.
	 *
	 * @param msg the msg
	 * @param errorMessageLocation the error message location
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public EmptyFieldException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object msgArgs[]) {
		super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new empty field exception.
	 *
	 * @param msg the msg
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param errorData the error data
	 * @param msgArgs the msg args
	 */
	public EmptyFieldException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
			Object errorData, Object msgArgs[]) {
		// Passing null as the first argument matches this and the cause-first eight-argument form
		// equally, so the call does not compile. Cast it to String or Throwable.
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new empty field exception.
	 *
	 * @param msg the msg
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public EmptyFieldException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object msgArgs[]) {
		// This overload is preferred over the errorData form whenever the sixth argument is a
		// String or null.
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new empty field exception.
	 *
	 * @param msg the msg
	 * @param cause the cause
	 * @param errorMessageLocation the error message location
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public EmptyFieldException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule, Object msgArgs[]) {
		// A null cause also matches the msg-first seven-argument forms, so the call becomes
		// ambiguous. Cast it to Throwable.
		super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new empty field exception.
	 *
	 * @param msg the msg
	 * @param cause the cause
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param errorData the error data
	 * @param msgArgs the msg args
	 */
	public EmptyFieldException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object msgArgs[]) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new empty field exception.
	 *
	 * @param msg the msg
	 * @param cause the cause
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public EmptyFieldException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module,
			String subModule, Object msgArgs[]) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new empty field exception.
	 *
	 * @param msg the msg
	 * @param cause the cause
	 */
	public EmptyFieldException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Instantiates a new empty field exception.
	 *
	 * @param msg the msg
	 */
	public EmptyFieldException(String msg) {
		// A bare null argument matches both this and the Throwable constructor and does not
		// compile.
		super(msg);
	}

	/**
	 * Instantiates a new empty field exception.
	 *
	 * @param cause the cause
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param errorData the error data
	 * @param msgArgs the msg args
	 */
	public EmptyFieldException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
			Object errorData, Object msgArgs[]) {
		// This form is selected over the msg-first eight-argument form only when the first
		// argument is typed as Throwable.
		super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new empty field exception.
	 *
	 * @param cause the cause
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public EmptyFieldException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
			Object msgArgs[]) {
		super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new empty field exception.
	 *
	 * @param cause the cause
	 */
	public EmptyFieldException(Throwable cause) {
		super(cause);
	}
}
