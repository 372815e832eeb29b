/*
 * Signals, as a ValidationException, that a value rose above its allowed maximum, and can record
 * that maximum as a Double. Each constructor passes its arguments straight to the matching
 * superclass constructor. The constructor taking (msg, property, maximumValue) also keeps the
 * bound. The bound stays mutable through its getter and setter after the exception is created.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

/**
 * The exception that is thrown when the maximum property value is exceeded. 
 *
 */
public class MaximumValueException extends ValidationException {

	/**
	 * Has no initializer, unlike the length exceptions in this package. It is null for any
	 * instance not built with the three-argument constructor and not later given a value by
	 * setMaximumValue.
	 */
	private Double maximumValue;

	public MaximumValueException() {
		super();
	}

	public MaximumValueException(String msg) {
		super(msg);
	}

	public MaximumValueException(Throwable cause) {
		super(cause);
	}

	public MaximumValueException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public MaximumValueException(String msg, String property) {
		super(msg, property);
	}

	public MaximumValueException(String errorMessageLocation, String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] msgArgs) {
		super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	public MaximumValueException(String msg, String errorMessageLocation, String errorCode, String module,
			String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	public MaximumValueException(String msg, String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	public MaximumValueException(String msg, String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	public MaximumValueException(String msg, Throwable cause, String errorMessageLocation, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	public MaximumValueException(String msg, Throwable cause, String errorMessageLocation, String messageKey,
			String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	public MaximumValueException(String msg, Throwable cause, String errorMessageLocation, String messageKey,
			String errorCode, String module, String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	public MaximumValueException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
	}

	public MaximumValueException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
	}

	/**
	 * Delegates msg and property, then keeps the bound. For example, ("over limit", "amount",
	 * 1000.0) makes getMaximumValue() return 1000.0.
	 */
	public MaximumValueException(String msg, String property, Double maximumValue) {
		super(msg, property);
		this.maximumValue = maximumValue;
	}

	/**
	 * May return null. Unboxing the result to a double without a null check throws
	 * NullPointerException when no bound was supplied.
	 */
	public Double getMaximumValue() {
		return maximumValue;
	}

	/**
	 * Stores the argument as given, including null, NaN or an infinity, with no comparison or
	 * range check.
	 */
	public void setMaximumValue(Double maximumValue) {
		this.maximumValue = maximumValue;
	}

}
