/*
 * Extends BaseAppException with one extra slot, an arbitrary Object that a thrower can attach for
 * its handler. All thirteen constructors delegate to the superclass constructor with the identical
 * parameter list, and none of them touches that slot. The slot is therefore filled only by calling
 * setExtraInformation after construction and read back with getExtraInformation. The usual pattern
 * is to construct, set, then throw.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class OverridingAlertException extends BaseAppException {

	/**
	 * Null on every new instance, because no constructor assigns it. It is separate from the
	 * errorData argument, which goes to the superclass instead.
	 */
	private Object extraInformation;
	
	public OverridingAlertException() {
		super();
	}

	public OverridingAlertException(String msg) {
		super(msg);
	}

	public OverridingAlertException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public OverridingAlertException(Throwable cause) {
		super(cause);
	}

	public OverridingAlertException(String msg,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	public OverridingAlertException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	public OverridingAlertException(String msg,
			String errorMessageLocation, String errorCode, String module,
			String subModule, Object[] msgArgs) {
		super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
	}

	public OverridingAlertException(String msg, Throwable cause,
			String errorMessageLocation, String errorCode, String module,
			String subModule, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, errorCode, module, subModule,
				msgArgs);
	}

	public OverridingAlertException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, msgArgs);
	}

	/**
	 * The only overload that accepts errorData with neither a msg nor a cause. Its errorData is
	 * unrelated to extraInformation.
	 */
	public OverridingAlertException(String errorMessageLocation,
			String messageKey, String errorCode, String module,
			String subModule, Object errorData, Object[] msgArgs) {
		super(errorMessageLocation, messageKey, errorCode, module, subModule,
				errorData, msgArgs);
	}

	public OverridingAlertException(String msg,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(msg, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	public OverridingAlertException(String msg, Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(msg, cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}

	public OverridingAlertException(Throwable cause,
			String errorMessageLocation, String messageKey, String errorCode,
			String module, String subModule, Object errorData, Object[] msgArgs) {
		super(cause, errorMessageLocation, messageKey, errorCode, module,
				subModule, errorData, msgArgs);
	}
	
	/**
	 * Returns the object exactly as stored, or null if setExtraInformation was never called.
	 * Callers must cast the result themselves.
	 */
	public Object getExtraInformation() {
		return extraInformation;
	}

	/**
	 * Keeps a reference to the given object, not a copy, so later changes to that object show
	 * through getExtraInformation.
	 */
	public void setExtraInformation(Object extraInformation) {
		this.extraInformation = extraInformation;
	}

}
