/*
 * Adds a BaseSystemException subtype with no state. Its eight constructors forward every argument
 * unchanged to the superclass constructor of the same signature, mirroring
 * NoSuchMethodExistsException in this package. No overload takes module, subModule or errorData,
 * so only msg, cause, errorMessageLocation, messageKey, errorCode and msgArgs reach the
 * superclass.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class PersistenceException extends BaseSystemException {

	public PersistenceException() {
		super();
	}

	public PersistenceException(String msg) {
		super(msg);
	}

	public PersistenceException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public PersistenceException(Throwable cause) {
		super(cause);
	}

	public PersistenceException(String errorMessageLocation, String messageKey,
			String errorCode, Object[] msgArgs) {
		super(errorMessageLocation, messageKey, errorCode, msgArgs);
	}

	public PersistenceException(String msg, String errorMessageLocation,
			String messageKey, String errorCode, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, msgArgs);
	}

	public PersistenceException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, msgArgs);
	}

	/**
	 * The only overload that supplies a cause together with the keyed values but no msg.
	 */
	public PersistenceException(Throwable cause, String errorMessageLocation,
			String messageKey, String errorCode, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, msgArgs);
	}

}
