/*
 * Declares an exception that adds nothing to BaseAppException. Each constructor passes its
 * arguments straight through, in the same order, to the superclass constructor of the same
 * signature, and the empty constructor uses the implicit super() call. The overloads let a caller
 * supply any mix of message text, cause, message location, i18n key, error code, module,
 * submodule, error data and message parameters.
 */
package my.com.calraren.icba10.kernel.deviceinterface.local.exception;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

public class PortUnavailableException extends BaseAppException {

	/**
	 * Leaves every value to BaseAppException's no-argument constructor.
	 */
	public PortUnavailableException() {
	}

	/**
	 * new PortUnavailableException(null) cannot compile, because null fits both this and the
	 * Throwable constructor; a cast picks one.
	 */
	public PortUnavailableException(String errorMessage) {
		super(errorMessage);
	}

	public PortUnavailableException(String errorMessage, Throwable throwable) {
		super(errorMessage, throwable);
	}

	public PortUnavailableException(Throwable throwable) {
		super(throwable);
	}

	public PortUnavailableException(String errorMessage, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, msgParams);
	}

	public PortUnavailableException(String errorMessage, Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, msgParams);
	}

	/**
	 * These six- and seven-argument forms omit i18nMessageKey, unlike the other coded overloads.
	 */
	public PortUnavailableException(String errorMessage, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, errorMessageLocation, errorCode, module, subModule, msgParams);
	}

	public PortUnavailableException(String errorMessage, Throwable throwable, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgParams) {
		super(errorMessage, throwable, errorMessageLocation, errorCode, module, subModule, msgParams);
	}

	/**
	 * Cause-first forms carry no errorMessage argument at all.
	 */
	public PortUnavailableException(Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object[] msgParams) {
		super(throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, msgParams);
	}

	/**
	 * Six String arguments plus an Object[] resolve to the errorMessage-first constructor above,
	 * not here, because String beats Object for errorData; pass errorData typed as Object to
	 * choose this overload.
	 */
	public PortUnavailableException(String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	public PortUnavailableException(String errorMessage, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(errorMessage, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	public PortUnavailableException(String errorMessage, Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(errorMessage, throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

	/**
	 * The widest cause-first form carries every value except errorMessage.
	 */
	public PortUnavailableException(Throwable throwable, String errorMessageLocation, String i18nMessageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgParams) {
		super(throwable, errorMessageLocation, i18nMessageKey, errorCode, module, subModule, errorData, msgParams);
	}

}
