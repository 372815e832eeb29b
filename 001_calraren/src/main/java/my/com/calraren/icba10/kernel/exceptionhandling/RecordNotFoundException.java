/*
 * Defines a persistence error for a record that could not be found. Each constructor passes its
 * arguments unchanged and in the same order to the AppPersistenceException constructor with the
 * same parameter list. Unlike the in-use exception, it also offers no-argument, message-only,
 * cause-only and message-plus-cause overloads, so it can be thrown without error codes or module
 * names. The superclass keeps every value, and no constructor checks or rewrites anything.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class RecordNotFoundException extends AppPersistenceException {
    /**
     * Passes nothing upward, so the superclass defaults are all the exception carries.
     */
    public RecordNotFoundException() {
        super();
    }

    /**
     * The one detail overload with neither msg nor cause.
     */
    public RecordNotFoundException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData,
            Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    /**
     * Overloads beginning with msg differ only in whether messageKey and errorData are passed;
     * this one has neither.
     */
    public RecordNotFoundException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public RecordNotFoundException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RecordNotFoundException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * Attaches the underlying Throwable as cause next to the detail fields, so the original stack
     * stays reachable.
     */
    public RecordNotFoundException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public RecordNotFoundException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module,
            String subModule, Object errorData, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RecordNotFoundException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module,
            String subModule, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * Plain message-and-cause form with no error code, module or lookup key.
     */
    public RecordNotFoundException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public RecordNotFoundException(String msg) {
        super(msg);
    }

    /**
     * Cause-first overloads supply no message text; the superclass gets the key and arguments
     * instead.
     */
    public RecordNotFoundException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RecordNotFoundException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * Only the cause is passed up; any message comes from the superclass.
     */
    public RecordNotFoundException(Throwable cause) {
        super(cause);
    }

}
