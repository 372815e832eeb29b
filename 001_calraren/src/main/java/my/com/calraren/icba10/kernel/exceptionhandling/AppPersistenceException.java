/*
 * Checked persistence exception whose constructors each forward unchanged to the BaseAppException
 * overload with the same parameters; it adds no state of its own. The overload picked decides
 * which lookup fields are filled. Forms without msg leave getMessage() null, forms without
 * messageKey reuse errorCode as the key, and forms without errorData leave it null. The
 * message-only, cause-only and no-argument forms set no lookup fields at all.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class AppPersistenceException extends BaseAppException {
	/**
	 * Default Constructor
	 */
	public AppPersistenceException() {
		super();
	} // Constructor

	/**
	 * The message text stays null here, so the error is described only through the key, code,
	 * module, data and arguments.
	 */
	public AppPersistenceException(String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] args) {
		super(errorMessageLocation, messageKey, errorCode, module, subModule,
				errorData, args);
	}

	/**
	 * errorCode is also stored as messageKey, since no separate key is passed.
	 */
	public AppPersistenceException(String msg, String errorMessageLocation,
			String errorCode, String module, String subModule, Object[] args) {
		super(msg, errorMessageLocation, errorCode, module, subModule, args);
	}

	public AppPersistenceException(String msg, String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] args) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, args);
	}

	public AppPersistenceException(String msg, String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object[] args) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, args);
	}

	/**
	 * Reuses the key in the same way as the form without a cause, and also keeps the cause for
	 * getCause().
	 */
	public AppPersistenceException(String msg, Throwable cause,
			String errorMessageLocation, String errorCode, String module,
			String subModule, Object[] args) {
		super(msg, cause, errorMessageLocation, errorCode, module, subModule,
				args);
	}

	public AppPersistenceException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] args) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, args);
	}

	public AppPersistenceException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] args) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, args);
	}

	public AppPersistenceException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public AppPersistenceException(String msg) {
		super(msg);
	}

	public AppPersistenceException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] args) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, args);
	}

	public AppPersistenceException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] args) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, args);
	}

	/**
	 * The message comes from the cause by Throwable's rule, cause.toString() or null when the
	 * cause is null, and no lookup fields are set.
	 */
	public AppPersistenceException(Throwable cause) {
		super(cause);
	}
} // AppPersistenceException
