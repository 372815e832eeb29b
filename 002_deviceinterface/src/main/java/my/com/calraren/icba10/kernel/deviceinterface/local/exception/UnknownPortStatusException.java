/*
 * Declares an exception type that keeps no state of its own. All constructors delegate unchanged,
 * in parameter order, to the BaseAppException constructor with the same signature, while the
 * no-argument one depends on the implicit super() call. Overloads cover combinations of message
 * text, cause, message location, i18n key, error code, module, submodule, error data and message
 * parameters.
 */
package my.com.calraren.icba10.kernel.deviceinterface.local.exception;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

public class UnknownPortStatusException extends BaseAppException {

	public UnknownPortStatusException() {
	}

	/**
	 * A plain null argument is ambiguous with the Throwable-only constructor and fails to compile
	 * unless cast.
	 */
	public UnknownPortStatusException(String errorMessage) {
		super(errorMessage);
	}

	public UnknownPortStatusException(String errorMessage, Throwable throwable) {
		super(errorMessage, throwable);
	}

	public UnknownPortStatusException(Throwable throwable) {
		super(throwable);
	}

	/**
	 * A call with six Strings and an Object[] resolves here even when the sixth String was meant
	 * as errorData for the location-first overload below.
	 */
	public UnknownPortStatusException(String errorMessage, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, msgParams);
	}

	public UnknownPortStatusException(String errorMessage, Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, msgParams);
	}

	/**
	 * Has no i18nMessageKey; its Throwable sibling just after takes the cause as its second
	 * argument.
	 */
	public UnknownPortStatusException(String errorMessage, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, errorMessageLocation, errorCode, module, subModule, msgParams);
	}

	public UnknownPortStatusException(String errorMessage, Throwable throwable, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, throwable, errorMessageLocation, errorCode, module, subModule, msgParams);
	}

	public UnknownPortStatusException(Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object[] msgParams) {
		super(throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, msgParams);
	}

	/**
	 * To reach this overload with String error data, type the argument as Object; otherwise the
	 * errorMessage-first constructor wins resolution.
	 */
	public UnknownPortStatusException(String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	/**
	 * With null as its second argument, a call is ambiguous against the same-length
	 * message-plus-cause overload.
	 */
	public UnknownPortStatusException(String errorMessage, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(errorMessage, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	public UnknownPortStatusException(String errorMessage, Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(errorMessage, throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	/**
	 * Cause-first with error data, so no errorMessage is passed to the superclass.
	 */
	public UnknownPortStatusException(Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

}
