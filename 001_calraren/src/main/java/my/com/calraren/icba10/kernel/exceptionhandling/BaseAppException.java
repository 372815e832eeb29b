package my.com.calraren.icba10.kernel.exceptionhandling;

/**
 * Base checked exception for application errors, carrying the details needed
 * to look up and format the error message.
 */
public class BaseAppException extends java.lang.Exception {

	/**
	 * Default Constructor
	 */
	public BaseAppException() {
		super();
	} // Constructor

	/**
	 * No msg is passed, so the implicit super() leaves getMessage() and getCause() null.
	 */
	public BaseAppException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] args) {
		this.errorMessageLocation = errorMessageLocation;
		this.messageKey = messageKey;
		// args is stored as given, so getMessageArguments() returns this same array and later
		// changes by the caller are visible through it.
		this.messageArgs = args;
		this.errorCode = errorCode;
		this.module = module;
		this.subModule = subModule;
		this.errorData = errorData;
	}


	/**
	 * The error code doubles as the message key.
	 */
	public BaseAppException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] args) {
		// Constructors without an errorData argument leave it null.
		super(msg);
		this.errorMessageLocation = errorMessageLocation;
		// errorCode is also the message key here, e.g. errorCode "E100" makes getMessageKey()
		// return "E100".
		this.messageKey = errorCode;
		this.messageArgs = args;
		this.errorCode = errorCode;
		this.module = module;
		this.subModule = subModule;
	}

	public BaseAppException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] args) {
		super(msg);
		this.errorMessageLocation = errorMessageLocation;
		this.messageKey = messageKey;
		this.messageArgs = args;
		this.errorCode = errorCode;
		this.module = module;
		this.subModule = subModule;
		this.errorData = errorData;
	}

	public BaseAppException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] args) {
		super(msg);
		this.errorMessageLocation = errorMessageLocation;
		this.messageKey = messageKey;
		this.messageArgs = args;
		this.errorCode = errorCode;
		this.module = module;
		this.subModule = subModule;
	}

	/**
	 * The error code doubles as the message key.
	 */
	public BaseAppException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule, Object[] args) {
		// cause goes to Exception(String, Throwable), so getCause() returns it.
		super(msg, cause);
		this.errorMessageLocation = errorMessageLocation;
		this.messageKey = errorCode;
		this.messageArgs = args;
		this.errorCode = errorCode;
		this.module = module;
		this.subModule = subModule;
	}

	public BaseAppException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] args) {
		super(msg, cause);
		this.errorMessageLocation = errorMessageLocation;
		this.messageKey = messageKey;
		this.messageArgs = args;
		this.errorCode = errorCode;
		this.module = module;
		this.subModule = subModule;
		this.errorData = errorData;
	}

	public BaseAppException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] args) {
		super(msg, cause);
		this.errorMessageLocation = errorMessageLocation;
		this.messageKey = messageKey;
		this.messageArgs = args;
		this.errorCode = errorCode;
		this.module = module;
		this.subModule = subModule;
	}

	/**
	 * Only message and cause are set; all lookup fields stay null.
	 */
	public BaseAppException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public BaseAppException(String msg) {
		super(msg);
	}

	public BaseAppException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] args) {
		// Exception(Throwable) sets getMessage() to cause.toString() when cause is non-null, and
		// null otherwise.
		super(cause);
		this.errorMessageLocation = errorMessageLocation;
		this.messageKey = messageKey;
		this.messageArgs = args;
		this.errorCode = errorCode;
		this.module = module;
		this.subModule = subModule;
		this.errorData = errorData;
	}

	public BaseAppException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] args) {
		super(cause);
		this.errorMessageLocation = errorMessageLocation;
		this.messageKey = messageKey;
		this.messageArgs = args;
		this.errorCode = errorCode;
		this.module = module;
		this.subModule = subModule;
	}

	/**
	 * The plain constructors leave every lookup field null, so code reading getErrorCode() or
	 * getMessageKey() has to handle null.
	 */
	public BaseAppException(Throwable cause) {
		super(cause);
	}

	/*
	 * Set Logged StatusTrue - this exception has been recorded in a log
	 * */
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

	/*
	 *  getErrorCode - Get the Error Code
	 *  @return String of the error code
	 */
	public String getErrorCode() { return errorCode; }

	/*
	 * Get the error data relevant to this exception
	 * @return Object
	 */
	public Object getErrorData() { return errorData; }  

	/* 
	 * Get the module that we raise exception
	 * @return String
	 */
	public String getModule() { return module; }

	/*
	 * Get the sub module where we raise exception
	 * @return String
	 */
	public String getSubModule() { return subModule; }

	// ============== INSTANCE VARIABLES ===================================================

	private boolean isLogged = false;

	/**
	 * These defaults hold for any field a constructor does not assign.
	 */
	private String errorMessageLocation = null; 

	private String messageKey = null;

	private String errorCode = null;

	private String module = null;

	private String subModule = null;

	private Object errorData = null;

	private Object[] messageArgs = null;

} // BaseAppException
