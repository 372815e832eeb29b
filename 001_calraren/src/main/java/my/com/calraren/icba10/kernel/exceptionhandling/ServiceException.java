/*
 * Defines a system-level service error under BaseSystemException. Each constructor forwards its
 * arguments, in order and unchanged, to the base constructor with the same signature. Unlike the
 * application exceptions, no overload takes module, sub-module or error data; the detail forms
 * carry only location, key, code and arguments.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class ServiceException extends BaseSystemException {
    public ServiceException() {
        super();
    }

    public ServiceException(String msg) {
        super(msg);
    }

    public ServiceException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public ServiceException(Throwable cause) {
        super(cause);
    }

    /**
     * Detail form with no message text or cause: the base class receives only location, key, code
     * and arguments.
     */
    public ServiceException(String errorMessageLocation, String messageKey, String errorCode, Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, msgArgs);
    }

    public ServiceException(String msg, String errorMessageLocation, String messageKey, String errorCode, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, msgArgs);
    }

    /**
     * The Throwable goes up as the cause alongside the detail fields.
     */
    public ServiceException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, msgArgs);
    }

    public ServiceException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, msgArgs);
    }

}
