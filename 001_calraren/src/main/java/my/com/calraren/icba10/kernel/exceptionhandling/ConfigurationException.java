/*
 * Runtime exception, so callers need not declare it; it reuses BaseSystemException's fields and
 * constructors without adding any. The forms that carry a message location, key, error code and
 * arguments also record the time of construction. The plain message or cause forms record neither
 * lookup fields nor the time.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class ConfigurationException extends BaseSystemException {

	/**
	 * Every field is null, including the timestamp, and isLogged is false.
	 */
	public ConfigurationException() {
		super();
	} // Constructor

	public ConfigurationException(String msg) {
		super(msg);
	}

	public ConfigurationException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ConfigurationException(Throwable cause) {
		super(cause);
	}

	public ConfigurationException(String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
		super(errorMessageLocation, messageKey, errorCode, args);
	}


	public ConfigurationException(String msg, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
		super(msg, errorMessageLocation, messageKey, errorCode, args);
	}

	public ConfigurationException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, args);
	}

	public ConfigurationException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
		super(cause, errorMessageLocation, messageKey, errorCode, args);
	}

} // ConfigurationException
