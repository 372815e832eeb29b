package my.com.calraren.icba10.kernel.exceptionhandling;

import java.sql.Timestamp;

/**
 * Base unchecked exception for system errors, carrying the details needed
 * to look up and format the error message.
 */
public class BaseSystemException extends java.lang.RuntimeException {

	/* 
	 * Default Constructor
	 */
	public BaseSystemException() { super(); } // Constructor

	/**
	 * No msg is passed, so getMessage() is null. Unlike BaseAppException there is no module,
	 * subModule or errorData, and the message key is never taken from errorCode.
	 */
	public BaseSystemException(String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
		this.errorMessageLocation = errorMessageLocation;
		this.messageKey = messageKey;
		this.messageArgs = args;
		this.errorCode = errorCode;
		// The time is taken at construction, which can be earlier than when the exception is
		// thrown or logged.
		this.exceptionTimestamp = new Timestamp (System.currentTimeMillis());
	}


	public BaseSystemException(String msg, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
		super(msg);
		this.errorMessageLocation = errorMessageLocation;
		this.messageKey = messageKey;
		this.messageArgs = args;
		this.errorCode = errorCode;
		this.exceptionTimestamp = new Timestamp (System.currentTimeMillis());
	}

	public BaseSystemException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
		super(msg, cause);
		this.errorMessageLocation = errorMessageLocation;
		this.messageKey = messageKey;
		this.messageArgs = args;
		this.errorCode = errorCode;
		this.exceptionTimestamp = new Timestamp (System.currentTimeMillis());
	}

	/**
	 * The plain constructors set no timestamp or lookup fields, so all of them stay null.
	 */
	public BaseSystemException(String msg) {
		super(msg);
	}

	public BaseSystemException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public BaseSystemException(Throwable cause) {
		super(cause);
	}

	/**
	 * getMessage() comes from cause.toString() when cause is non-null.
	 */
	public BaseSystemException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
		super(cause);
		this.errorMessageLocation = errorMessageLocation;
		this.messageKey = messageKey;
		this.messageArgs = args;
		this.errorCode = errorCode;
		this.exceptionTimestamp = new Timestamp (System.currentTimeMillis());
	}

	/*
	 * Set Logged StatusTrue - this exception has been recorded in a log
	 */
	public void setLogged() { isLogged = true; } 

	/*
	 * isLogged - Is this exception already logged, true of false
	 * @return boolean
	 */
	public boolean isLogged() { return isLogged; }

	/*
	 * Get the Configuration file and Location of the Error Message
	 * @return String
	 */
	public String getErrorMessageLocation() { return errorMessageLocation; }

	/*
	 * Get the Message Key used to lookup the message in the Message Properties
	 * @return String
	 */
	public String getMessageKey() { return messageKey; }

	/*
	 * Get any message arguments for formatting the displayed error message
	 * @return Object[]
	 */
	public Object[] getMessageArguments() { return messageArgs; }

	/**
	 *  getErrorCode - Get the Error Code
	 *  @return String of the error code
	 */
	public String getErrorCode() { return errorCode; }

	/**
	 * Null for exceptions built with the no-arg, msg-only, cause-only or msg-and-cause
	 * constructors; otherwise the construction time.
	 */
	public Timestamp getExceptionTimestamp() { return exceptionTimestamp; }

	// ============== INSTANCE VARIABLES ========================

	private boolean isLogged = false;

	private String errorMessageLocation = null; 

	private String messageKey = null;

	private String errorCode = null;

	private Timestamp exceptionTimestamp = null;

	private Object[] messageArgs = null;

} // BaseSystemException
