/*
 * Defines an application error for a record that was changed by someone else. It mirrors the
 * deleted-record exception overload for overload. Each constructor except the entity one forwards
 * its arguments, unchanged and in the same order, to the BaseAppException constructor with the
 * same signature. The base class therefore holds the message, cause, message location and key,
 * error code, module, sub-module, error data and message arguments. Nothing here validates or
 * rewrites those values.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class RecordHaveBeenUpdatedException extends BaseAppException {
    /**
     * Only the single-argument constructor assigns this; it stays null for every other overload.
     */
    private Object entity;

    public RecordHaveBeenUpdatedException() {
        super();
    }

    /**
     * Calls the base constructor with no arguments, so the base class gets no message or code from
     * this path; the changed entity is kept in this object's field only.
     */
    public RecordHaveBeenUpdatedException(Object entity) {
        super();
        this.entity = entity;
    }

    /**
     * No msg and no cause: only the lookup details, error data and arguments are handed to the
     * base class.
     */
    public RecordHaveBeenUpdatedException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData,
            Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    /**
     * Shortest detail overload: no messageKey and no errorData are passed upward.
     */
    public RecordHaveBeenUpdatedException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public RecordHaveBeenUpdatedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RecordHaveBeenUpdatedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * Adds the underlying Throwable as cause to the detail fields; the next two overloads also
     * accept messageKey, with or without errorData.
     */
    public RecordHaveBeenUpdatedException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public RecordHaveBeenUpdatedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module,
            String subModule, Object errorData, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RecordHaveBeenUpdatedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module,
            String subModule, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public RecordHaveBeenUpdatedException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public RecordHaveBeenUpdatedException(String msg) {
        super(msg);
    }

    /**
     * Cause-first overloads carry no message text of their own; the key and arguments are what the
     * base class has to describe the error.
     */
    public RecordHaveBeenUpdatedException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RecordHaveBeenUpdatedException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public RecordHaveBeenUpdatedException(Throwable cause) {
        super(cause);
    }

}
