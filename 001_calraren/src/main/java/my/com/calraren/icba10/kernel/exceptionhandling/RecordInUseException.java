/*
 * Defines a persistence error for a record that cannot be changed because it is in use. Every
 * constructor forwards its arguments, unchanged and in order, to the AppPersistenceException
 * constructor with the same parameter list. Because Java gives no default constructor once others
 * exist, and every overload here requires errorMessageLocation, errorCode, module and subModule,
 * callers always have to supply those lookup details. No overload takes only a message or only a
 * cause.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class RecordInUseException extends AppPersistenceException {
    /**
     * No msg and no cause: the detail fields, error data and arguments pass to the superclass as
     * given.
     */
    public RecordInUseException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData,
            Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    /**
     * Overloads starting with msg vary only in whether messageKey and errorData are included; this
     * one has neither.
     */
    public RecordInUseException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public RecordInUseException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RecordInUseException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * The Throwable is handed up as the cause together with the detail fields, so the original
     * failure stays attached.
     */
    public RecordInUseException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public RecordInUseException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RecordInUseException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * Cause-first overloads take no message text; the key and its arguments are what describe the
     * error.
     */
    public RecordInUseException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RecordInUseException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

}
