/*
 * Defines a system-level security error under BaseSystemException. Each constructor passes its
 * arguments, unchanged and in order, to the base constructor with the same parameter list. Like
 * the service exceptions, the detail overloads carry message location, key, error code and
 * arguments, with no module, sub-module or error data. Nothing here checks or changes a value.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class SystemSecurityException extends BaseSystemException {
    public SystemSecurityException() {
        super();
    }

    /**
     * No msg and no cause, only the lookup details and arguments.
     */
    public SystemSecurityException(String errorMessageLocation, String messageKey, String errorCode, Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, msgArgs);
    }

    public SystemSecurityException(String msg, String errorMessageLocation, String messageKey, String errorCode, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, msgArgs);
    }

    /**
     * Keeps the underlying Throwable as cause next to the detail fields.
     */
    public SystemSecurityException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, msgArgs);
    }

    public SystemSecurityException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public SystemSecurityException(String msg) {
        super(msg);
    }

    /**
     * Cause-first form: no message text, so the key and arguments are what describe the error.
     */
    public SystemSecurityException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, msgArgs);
    }

    public SystemSecurityException(Throwable cause) {
        super(cause);
    }

}
