package my.com.calraren.icba10.kernel.exceptionhandling;

/**
 * This class is use to handle duplicate record exception
 */
public class DuplicateRecordException extends AppPersistenceException {
	/**
	 * Instantiates a new duplicate record exception.
	 */
	public DuplicateRecordException() {
		// ExceptionInterceptor builds one of these when a runtime exception's causes hold a
		// SQLIntegrityConstraintViolationException with vendor code 1. On that path the
		// transaction is marked rollback-only before it is thrown.
		super();
	}

	/**
	 * Instantiates a new duplicate record exception.
	 *
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param errorData the error data
	 * @param msgArgs the msg args
	 */
	public DuplicateRecordException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object msgArgs[]) {
		// A seven-argument call whose sixth argument is a String or null binds to the (msg,
		// errorMessageLocation, messageKey, ...) overload instead, shifting every value. Cast
		// errorData to Object to reach this one.
		super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new duplicate record exception.
	 *
	 * @param msg the msg
	 * @param errorMessageLocation the error message location
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public DuplicateRecordException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object msgArgs[]) {
		// This is the form ExceptionInterceptor uses for duplicate keys. The AppErr code goes in
		// as errorCode, with null subModule and null msgArgs.
		super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new duplicate record exception.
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
	public DuplicateRecordException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object msgArgs[]) {
		// A null first argument is ambiguous with the cause-first eight-argument constructor and
		// fails to compile. Cast it to String or Throwable.
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new duplicate record exception.
	 *
	 * @param msg the msg
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public DuplicateRecordException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object msgArgs[]) {
		// This overload wins over the errorData form whenever the sixth argument is a String or
		// null.
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new duplicate record exception.
	 *
	 * @param msg the msg
	 * @param cause the cause
	 * @param errorMessageLocation the error message location
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public DuplicateRecordException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule, Object msgArgs[]) {
		// A null cause is ambiguous with the msg-first seven-argument forms and fails to compile.
		// Cast it to Throwable.
		super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new duplicate record exception.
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
	public DuplicateRecordException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object msgArgs[]) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new duplicate record exception.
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
	public DuplicateRecordException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object msgArgs[]) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new duplicate record exception.
	 *
	 * @param msg the msg
	 * @param cause the cause
	 */
	public DuplicateRecordException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Instantiates a new duplicate record exception.
	 *
	 * @param msg the msg
	 */
	public DuplicateRecordException(String msg) {
		// A bare null argument matches both this and the Throwable constructor, which does not
		// compile. Cast it to pick one.
		super(msg);
	}

	/**
	 * Instantiates a new duplicate record exception.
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
	public DuplicateRecordException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData,
			Object msgArgs[]) {
		// This is chosen over the msg-first eight-argument form only when the first argument's
		// static type is Throwable.
		super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new duplicate record exception.
	 *
	 * @param cause the cause
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public DuplicateRecordException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object msgArgs[]) {
		super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new duplicate record exception.
	 *
	 * @param cause the cause
	 */
	public DuplicateRecordException(Throwable cause) {
		super(cause);
	}
}
