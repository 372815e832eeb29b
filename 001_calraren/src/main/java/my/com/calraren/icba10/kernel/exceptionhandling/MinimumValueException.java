/*
 * Reports, as a ValidationException, a value that fell below its allowed minimum, with an optional
 * Double bound. Each constructor passes its arguments through to the superclass constructor of the
 * same signature. The (msg, property, minimumValue) form also stores the bound. The bound has no
 * default, so code reading it must cope with null, and it can be set or replaced after
 * construction through setMinimumValue.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

/**
 * The exception that is thrown when the minimum value for a property is not met. 
 *
 */
public class MinimumValueException extends ValidationException {

	/**
	 * Null until the three-argument constructor or setMinimumValue sets it, because no other
	 * constructor touches it.
	 */
	private Double minimumValue;

	public MinimumValueException() {
		super();
	}

	public MinimumValueException(String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] msgArgs) {
		super(errorMessageLocation, messageKey, errorCode, module, subModule,
				errorData, msgArgs);
	}

	public MinimumValueException(String msg, String errorMessageLocation,
			String errorCode, String module, String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	public MinimumValueException(String msg, String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	public MinimumValueException(String msg, String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	public MinimumValueException(String msg, String property) {
		super(msg, property);
	}

	public MinimumValueException(String msg, Throwable cause,
			String errorMessageLocation, String errorCode, String module,
			String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, errorCode, module, subModule,
				msgArgs);
	}

	public MinimumValueException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	public MinimumValueException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	public MinimumValueException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public MinimumValueException(String msg) {
		super(msg);
	}

	public MinimumValueException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	public MinimumValueException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	/**
	 * Calls super(msg, property) and then records the bound. For example, ("below minimum",
	 * "amount", 0.01) makes getMinimumValue() return 0.01.
	 */
	public MinimumValueException(String msg, String property,
			Double minimumValue) {
		super(msg, property);
		this.minimumValue = minimumValue;
	}

	public MinimumValueException(Throwable cause) {
		super(cause);
	}

	/**
	 * Returns the stored bound or null. Unboxing a null result to double throws
	 * NullPointerException.
	 */
	public Double getMinimumValue() {
		return minimumValue;
	}

	/**
	 * Accepts any Double as is, including null and NaN, without checking it against any other
	 * value.
	 */
	public void setMinimumValue(Double minimumValue) {
		this.minimumValue = minimumValue;
	}

}
