/*
 * Unchecked system exception, so it can leave methods that have no throws clause; each constructor
 * forwards to the BaseSystemException overload of the same shape. Only the overloads that take
 * lookup fields record the creation time. The no-argument, msg, msg-plus-cause and cause forms
 * leave getExceptionTimestamp() null.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class CommunicationException extends BaseSystemException {

	public CommunicationException() {
		super();
	} // Constructor

	public CommunicationException(String msg) {
		super(msg);
	}

	public CommunicationException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public CommunicationException(Throwable cause) {
		super(cause);
	}

	/**
	 * Records the creation timestamp but sets no message text.
	 */
	public CommunicationException(String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
		super(errorMessageLocation, messageKey, errorCode, args);
	}


	public CommunicationException(String msg, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
		super(msg, errorMessageLocation, messageKey, errorCode, args);
	}

	public CommunicationException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, args);
	}

	public CommunicationException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
		super(cause, errorMessageLocation, messageKey, errorCode, args);
	}

} // CommunicationException
