package my.com.calraren.icba10.kernel.exceptionhandling;

/**
 * This class is use to handle Inter branch not allowed exception.
 */
public class InterBranchNotAllowedException extends AppSecurityException {
	/**
	 * Instantiates a new Inter branch not allowed exception.
	 */
	public InterBranchNotAllowedException() {
		// Every constructor hands its arguments to AppSecurityException in the same order.
		super();
	}

	/**
	 * Instantiates a new Inter branch not allowed exception.
	 *
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param errorData the error data
	 * @param msgArgs the msg args
	 */
	public InterBranchNotAllowedException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object msgArgs[]) {
		// A seven-argument call whose sixth argument is a String or null resolves to the msg-first
		// overload, so every value shifts one slot. Cast errorData to Object to reach this
		// constructor.
		super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new Inter branch not allowed exception.
	 *
	 * @param msg the msg
	 * @param errorMessageLocation the error message location
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public InterBranchNotAllowedException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object msgArgs[]) {
		super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new Inter branch not allowed exception.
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
	public InterBranchNotAllowedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object msgArgs[]) {
		// A null first argument is ambiguous with the cause-first eight-argument constructor and
		// the call fails to compile. Cast it to String or Throwable.
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new Inter branch not allowed exception.
	 *
	 * @param msg the msg
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public InterBranchNotAllowedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object msgArgs[]) {
		// This overload wins over the errorData form whenever the sixth argument is a String or
		// null, since String is the more specific type.
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new Inter branch not allowed exception.
	 *
	 * @param msg the msg
	 * @param cause the cause
	 * @param errorMessageLocation the error message location
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public InterBranchNotAllowedException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule, Object msgArgs[]) {
		// A null cause also fits the msg-first seven-argument constructors, making the call
		// ambiguous. Cast it to Throwable.
		super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new Inter branch not allowed exception.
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
	public InterBranchNotAllowedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData,
			Object msgArgs[]) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new Inter branch not allowed exception.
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
	public InterBranchNotAllowedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object msgArgs[]) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new Inter branch not allowed exception.
	 *
	 * @param msg the msg
	 * @param cause the cause
	 */
	public InterBranchNotAllowedException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Instantiates a new Inter branch not allowed exception.
	 *
	 * @param msg the msg
	 */
	public InterBranchNotAllowedException(String msg) {
		// A bare null argument fits both this and the Throwable constructor and does not compile.
		super(msg);
	}

	/**
	 * Instantiates a new Inter branch not allowed exception.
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
	public InterBranchNotAllowedException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object msgArgs[]) {
		// This is chosen over the msg-first eight-argument form only when the first argument's
		// static type is Throwable.
		super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new Inter branch not allowed exception.
	 *
	 * @param cause the cause
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public InterBranchNotAllowedException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object msgArgs[]) {
		super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new Inter branch not allowed exception.
	 *
	 * @param cause the cause
	 */
	public InterBranchNotAllowedException(Throwable cause) {
		super(cause);
	}
}
