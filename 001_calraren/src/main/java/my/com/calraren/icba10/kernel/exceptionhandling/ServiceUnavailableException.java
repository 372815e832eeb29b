/*
 * Defines a service error for a service that cannot be reached, as a subtype of ServiceException.
 * Every constructor forwards its arguments unchanged to the matching ServiceException constructor,
 * so handlers that catch ServiceException also receive this type. The overload set is the same as
 * ServiceException's, with no module or sub-module parameters.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class ServiceUnavailableException extends ServiceException {
    public ServiceUnavailableException() {
        super();
    }

    public ServiceUnavailableException(String msg) {
        super(msg);
    }

    public ServiceUnavailableException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public ServiceUnavailableException(Throwable cause) {
        super(cause);
    }

    /**
     * No message or cause, only the location, key, code and arguments.
     */
    public ServiceUnavailableException(String errorMessageLocation, String messageKey, String errorCode, Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, msgArgs);
    }

    public ServiceUnavailableException(String msg, String errorMessageLocation, String messageKey, String errorCode, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, msgArgs);
    }

    /**
     * Keeps the failure that made the service unreachable as the cause, together with the detail
     * fields.
     */
    public ServiceUnavailableException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, msgArgs);
    }

    public ServiceUnavailableException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, msgArgs);
    }

}
