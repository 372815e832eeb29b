/*
 * Declares an exception with no fields or logic. Each constructor hands its arguments unchanged
 * and in order to the BaseAppException constructor of the same shape, and the no-argument one uses
 * the implicit super() call. The overloads differ only in which of these the caller supplies:
 * message text, cause, message location, i18n key, error code, module, submodule, error data and
 * message parameters.
 */
package my.com.calraren.icba10.kernel.deviceinterface.local.exception;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

public class PortInUseException extends BaseAppException {

	public PortInUseException() {
	}

	/**
	 * A bare null literal argument matches both this and the Throwable-only constructor, so it
	 * does not compile; cast it to String or Throwable.
	 */
	public PortInUseException(String errorMessage) {
		super(errorMessage);
	}

	public PortInUseException(String errorMessage, Throwable throwable) {
		super(errorMessage, throwable);
	}

	public PortInUseException(Throwable throwable) {
		super(throwable);
	}

	public PortInUseException(String errorMessage, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, msgParams);
	}

	public PortInUseException(String errorMessage, Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, msgParams);
	}

	/**
	 * Six-argument form: message, location, code, module, submodule and params, with no i18n key.
	 */
	public PortInUseException(String errorMessage, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, errorMessageLocation, errorCode, module, subModule, msgParams);
	}

	public PortInUseException(String errorMessage, Throwable throwable, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, throwable, errorMessageLocation, errorCode, module, subModule, msgParams);
	}

	public PortInUseException(Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object[] msgParams) {
		super(throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, msgParams);
	}

	/**
	 * If a String is given as errorData, overload resolution picks the errorMessage-first
	 * seven-argument constructor instead, since String is more specific than Object; cast it to
	 * Object to land here.
	 */
	public PortInUseException(String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	/**
	 * A null second argument is ambiguous between this and the message-plus-cause overload of the
	 * same length, so such a call does not compile without a cast.
	 */
	public PortInUseException(String errorMessage, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(errorMessage, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	public PortInUseException(String errorMessage, Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(errorMessage, throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	public PortInUseException(Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

}
