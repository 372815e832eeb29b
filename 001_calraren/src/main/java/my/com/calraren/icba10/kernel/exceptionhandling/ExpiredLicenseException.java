package my.com.calraren.icba10.kernel.exceptionhandling;

/**
 * This class is use to handle Expired License Exception.
 */
public class ExpiredLicenseException extends BaseAppException {
	/**
	 * Instantiates a new expired license exception.
	 */
	public ExpiredLicenseException() {
		// This class extends BaseAppException directly. From an intercepted call with a BaseDto
		// first argument, it is rethrown unchanged after the transaction is marked rollback-only
		// where one is active.
		super();
	}

	/**
	 * Instantiates a new expired license exception.
	 *
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param errorData the error data
	 * @param msgArgs the msg args
	 */
	public ExpiredLicenseException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object msgArgs[]) {
		// When the sixth of seven arguments is a String or null, Java resolves the call to the
		// msg-first overload, shifting all values by one. Cast errorData to Object to land here.
		super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new expired license exception.
	 *
	 * @param msg the msg
	 * @param errorMessageLocation the error message location
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public ExpiredLicenseException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object msgArgs[]) {
		super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new expired license exception.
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
	public ExpiredLicenseException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object msgArgs[]) {
		// A literal null first argument fits both this and the cause-first eight-argument
		// constructor, so it will not compile. Cast it to String or Throwable.
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new expired license exception.
	 *
	 * @param msg the msg
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public ExpiredLicenseException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object msgArgs[]) {
		// This overload takes precedence over the errorData form whenever the sixth argument is a
		// String or null.
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new expired license exception.
	 *
	 * @param msg the msg
	 * @param cause the cause
	 * @param errorMessageLocation the error message location
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public ExpiredLicenseException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule, Object msgArgs[]) {
		// A null cause makes the call ambiguous with the msg-first seven-argument forms. Cast it
		// to Throwable.
		super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new expired license exception.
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
	public ExpiredLicenseException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object msgArgs[]) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new expired license exception.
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
	public ExpiredLicenseException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object msgArgs[]) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new expired license exception.
	 *
	 * @param msg the msg
	 * @param cause the cause
	 */
	public ExpiredLicenseException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Instantiates a new expired license exception.
	 *
	 * @param msg the msg
	 */
	public ExpiredLicenseException(String msg) {
		// A bare null argument fits both this and the Throwable constructor and fails to compile.
		super(msg);
	}

	/**
	 * Instantiates a new expired license exception.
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
	public ExpiredLicenseException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object msgArgs[]) {
		// This is picked over the msg-first eight-argument form only when the first argument's
		// static type is Throwable.
		super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	/**
	 * Instantiates a new expired license exception.
	 *
	 * @param cause the cause
	 * @param errorMessageLocation the error message location
	 * @param messageKey the message key
	 * @param errorCode the error code
	 * @param module the module
	 * @param subModule the sub module
	 * @param msgArgs the msg args
	 */
	public ExpiredLicenseException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object msgArgs[]) {
		super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Instantiates a new expired license exception.
	 *
	 * @param cause the cause
	 */
	public ExpiredLicenseException(Throwable cause) {
		super(cause);
	}
}
