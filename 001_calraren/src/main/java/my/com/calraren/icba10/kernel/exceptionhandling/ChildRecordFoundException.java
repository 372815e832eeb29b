/*
 * Subclass of the persistence exception, so handlers that catch AppPersistenceException or
 * BaseAppException also receive it. Unlike its parent it has no no-argument, message-only or
 * cause-only constructor. Each of its nine constructors takes the message location, error code,
 * module, sub-module and arguments, so every instance carries lookup details, and each forwards
 * unchanged to the parent overload with the same parameters.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class ChildRecordFoundException extends AppPersistenceException {

	/**
	 * With no msg and no cause, both getMessage() and getCause() return null.
	 */
	public ChildRecordFoundException(String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] args) {
		super(errorMessageLocation, messageKey, errorCode, module, subModule,
				errorData, args);
	}

	/**
	 * The base class reuses errorCode as messageKey, and errorData is left null.
	 */
	public ChildRecordFoundException(String msg, String errorMessageLocation,
			String errorCode, String module, String subModule, Object[] args) {
		super(msg, errorMessageLocation, errorCode, module, subModule, args);
	}

	public ChildRecordFoundException(String msg, String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] args) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, args);
	}

	public ChildRecordFoundException(String msg, String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object[] args) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, args);
	}

	/**
	 * Reuses the key in the same way as the msg-only form, and adds a cause for chaining.
	 */
	public ChildRecordFoundException(String msg, Throwable cause,
			String errorMessageLocation, String errorCode, String module,
			String subModule, Object[] args) {
		super(msg, cause, errorMessageLocation, errorCode, module, subModule,
				args);
	}

	public ChildRecordFoundException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] args) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, args);
	}

	public ChildRecordFoundException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] args) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, args);
	}

	/**
	 * The message comes from the cause by Throwable's rule, while the key, code and data are set
	 * explicitly.
	 */
	public ChildRecordFoundException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] args) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, args);
	}

	public ChildRecordFoundException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] args) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, args);
	}

} // ChildRecordFoundException
