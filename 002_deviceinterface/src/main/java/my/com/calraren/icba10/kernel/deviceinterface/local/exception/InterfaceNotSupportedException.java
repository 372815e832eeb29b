/*
 * Declares an exception type with no fields or logic of its own. Each constructor forwards its
 * arguments, unchanged and in the same order, to the BaseAppException constructor with the
 * identical parameter list, and the no-argument one relies on the implicit super() call. Callers
 * choose an overload by which of these they have: message text, cause, message location, i18n key,
 * error code, module, submodule, error data and message parameters.
 */
package my.com.calraren.icba10.kernel.deviceinterface.local.exception;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

public class InterfaceNotSupportedException extends BaseAppException {

	/**
	 * Needs BaseAppException to have an accessible no-argument constructor; no message or code is
	 * set here.
	 */
	public InterfaceNotSupportedException() {
	}

	/**
	 * Takes no errorMessage. If a String is passed as errorData, the call resolves instead to the
	 * seven-argument overload that takes errorMessage first, because String is more specific than
	 * Object; cast errorData to Object to reach this one.
	 */
	public InterfaceNotSupportedException(String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	/**
	 * Takes no i18nMessageKey, so its six arguments fit only the six-argument superclass
	 * constructor.
	 */
	public InterfaceNotSupportedException(String errorMessage, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, errorMessageLocation, errorCode, module, subModule, msgParams);
	}

	public InterfaceNotSupportedException(String errorMessage, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(errorMessage, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	public InterfaceNotSupportedException(String errorMessage, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, msgParams);
	}

	public InterfaceNotSupportedException(String errorMessage, Throwable throwable, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, throwable, errorMessageLocation, errorCode, module, subModule, msgParams);
	}

	public InterfaceNotSupportedException(String errorMessage, Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(errorMessage, throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	public InterfaceNotSupportedException(String errorMessage, Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, msgParams);
	}

	/**
	 * Plain message-and-cause forms, for callers without codes or message locations.
	 */
	public InterfaceNotSupportedException(String errorMessage, Throwable throwable) {
		super(errorMessage, throwable);
	}

	public InterfaceNotSupportedException(String errorMessage) {
		super(errorMessage);
	}

	/**
	 * Cause-first forms skip errorMessage, so BaseAppException alone decides what message text
	 * results.
	 */
	public InterfaceNotSupportedException(Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	public InterfaceNotSupportedException(Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object[] msgParams) {
		super(throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, msgParams);
	}

	public InterfaceNotSupportedException(Throwable throwable) {
		super(throwable);
	}

}
