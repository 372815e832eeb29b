/*
 * Carries a length-limit violation as a ValidationException and can record the limit that was
 * exceeded. Fourteen of its fifteen constructors forward their arguments unchanged to the
 * superclass constructor of the same shape and leave the limit at its default. Only the (msg,
 * property, maxLength) constructor also stores a limit. The limit can be read and replaced later
 * through its getter and setter, so a handler can fill it in after construction.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

/**
 * The exception that is thrown when the maximum string length for a property is exceeded. 
 *
 */
public class MaximumLengthException extends ValidationException {

	/**
	 * Defaults to Integer.MAX_VALUE, so an exception built through any constructor except the
	 * three-argument one reports 2147483647 rather than null. This initializer runs after the
	 * superclass constructor returns and before the constructor body, so the assignment in the
	 * three-argument constructor replaces it.
	 */
	private Integer maxLength = Integer.MAX_VALUE;
	
	public MaximumLengthException() {
		super();
	}

	public MaximumLengthException(String msg) {
		super(msg);
	}

	public MaximumLengthException(Throwable cause) {
		super(cause);
	}

	public MaximumLengthException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public MaximumLengthException(String msg, String property) {
		super(msg, property);
	}

	public MaximumLengthException(String errorMessageLocation, String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] msgArgs) {
		super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	public MaximumLengthException(String msg, String errorMessageLocation, String errorCode, String module,
			String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	public MaximumLengthException(String msg, String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	public MaximumLengthException(String msg, String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	public MaximumLengthException(String msg, Throwable cause, String errorMessageLocation, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	public MaximumLengthException(String msg, Throwable cause, String errorMessageLocation, String messageKey,
			String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	public MaximumLengthException(String msg, Throwable cause, String errorMessageLocation, String messageKey,
			String errorCode, String module, String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	public MaximumLengthException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	public MaximumLengthException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Stores maxLength after delegating msg and property. For example, ("too long", "name", 20)
	 * makes getMaxLength() return 20. A null argument replaces the default with null, so a caller
	 * that unboxes the result to int would then get a NullPointerException.
	 */
	public MaximumLengthException(String msg, String property, Integer maxLength) {
		super(msg, property);
		this.maxLength = maxLength;
	}

	/**
	 * Returns the stored limit without checks. It is Integer.MAX_VALUE unless the three-argument
	 * constructor or setMaxLength supplied another value.
	 */
	public Integer getMaxLength() {
		return maxLength;
	}

	/**
	 * Accepts any Integer, including null and negative values, because nothing here validates the
	 * argument.
	 */
	public void setMaxLength(Integer maxLength) {
		this.maxLength = maxLength;
	}

}
