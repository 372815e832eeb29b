/*
 * Represents a ValidationException for a string shorter than required, with an Integer lower bound
 * attached. Its constructors forward to the superclass constructor with the same parameters. The
 * exception is the no-argument constructor, whose empty body relies on the implicit super() call.
 * Only the (msg, property, minLength) constructor and setMinLength change the bound from its
 * default, and getMinLength reads it back.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

/**
 * The exception that is thrown when the minimum value for string length of a property is not met. 
 *
 */
public class MinimumLengthException extends ValidationException {

	/**
	 * Defaults to 0, so an exception created without an explicit bound reports a minimum of zero
	 * rather than null. The initializer runs after super(...) and before any constructor body.
	 */
	private Integer minLength = 0;

	public MinimumLengthException(String errorMessageLocation, String messageKey,
			String errorCode, String module , String subModule, Object errorData, Object[]  msgArgs) {
		super(errorMessageLocation, messageKey, errorCode, module, subModule,errorData,msgArgs);
	}

	public MinimumLengthException(String msg, String errorMessageLocation,
			String errorCode, String module, String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	public MinimumLengthException(String msg, String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	public MinimumLengthException(String msg, String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	public MinimumLengthException(String msg, Throwable cause,
			String errorMessageLocation, String errorCode, String module,
			String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, errorCode, module, subModule,
				msgArgs);
	}

	public MinimumLengthException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	public MinimumLengthException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	public MinimumLengthException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	public MinimumLengthException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	/**
	 * The empty body still calls the superclass no-argument constructor implicitly, and minLength
	 * keeps its default of 0.
	 */
	public MinimumLengthException() {
	}

	public MinimumLengthException(String msg, String property) {
		super(msg, property);
	}

	
	public MinimumLengthException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public MinimumLengthException(String msg) {
		super(msg);
	}

	public MinimumLengthException(Throwable cause) {
		super(cause);
	}

	/**
	 * Overwrites the default after super(msg, property). For example, ("too short", "code", 3)
	 * makes getMinLength() return 3, while passing null makes it return null.
	 */
	public MinimumLengthException(String msg, String property, Integer minLength) {
		super(msg, property);
		this.minLength = minLength;
	}

	/**
	 * Returns 0 unless the three-argument constructor or setMinLength stored another value.
	 */
	public Integer getMinLength() {
		return minLength;
	}

	/**
	 * Stores any Integer without checks, including null and negative numbers.
	 */
	public void setMinLength(Integer minLength) {
		this.minLength = minLength;
	}

}
