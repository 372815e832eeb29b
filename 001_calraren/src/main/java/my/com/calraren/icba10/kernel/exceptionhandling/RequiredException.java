/*
 * Defines a validation error for a required value that was not supplied. Every constructor
 * forwards its arguments unchanged to the ValidationException constructor with the same parameter
 * list, so the superclass holds message, cause, property, lookup key, error code, module,
 * sub-module, error data and message arguments. Overloads range from no arguments at all to the
 * full set of detail fields. Nothing here checks or changes a value.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class RequiredException extends ValidationException {
    /**
     * The empty body still runs the superclass no-argument constructor, because Java inserts that
     * call implicitly.
     */
    public RequiredException() {
    }

    /**
     * No msg and no cause: the detail fields, error data and arguments pass through unchanged.
     */
    public RequiredException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData,
            Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    /**
     * Overloads beginning with msg differ only in whether messageKey and errorData are given; this
     * one has neither.
     */
    public RequiredException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public RequiredException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData,
            Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RequiredException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * Message plus the name of the missing property, both handed to the superclass.
     */
    public RequiredException(String msg, String property) {
        super(msg, property);
    }

    /**
     * The underlying Throwable goes up as the cause together with the detail fields.
     */
    public RequiredException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public RequiredException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RequiredException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public RequiredException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public RequiredException(String msg) {
        super(msg);
    }

    /**
     * Cause-first overloads take no message text; the key and arguments describe the error
     * instead.
     */
    public RequiredException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData,
            Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RequiredException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * Only the cause is passed on; any message comes from the superclass.
     */
    public RequiredException(Throwable cause) {
        super(cause);
    }

}
