/*
 * Defines an application error for a record that has been deleted. Almost every constructor hands
 * its arguments, in the same order and unchanged, to the BaseAppException constructor with the
 * same parameter list, so message, cause, message location, key, error code, module, sub-module,
 * error data and message arguments are all kept by the base class. The one exception to this is
 * the entity constructor. Callers pick whichever overload matches the details they have, and no
 * constructor checks or alters a value.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class RecordHaveBeenDeletedException extends BaseAppException {
    /**
     * Set only by the single-argument constructor; every other constructor leaves it null.
     */
    private Object entity;

    public RecordHaveBeenDeletedException() {
        super();
    }

    /**
     * Calls the no-argument base constructor, so no message, code or cause reaches the base class
     * from here; only the entity is kept, in this object's own field.
     */
    public RecordHaveBeenDeletedException(Object entity) {
        super();
        this.entity = entity;
    }

    /**
     * The one overload with neither message text nor cause; the detail fields and error data go to
     * the base class as given.
     */
    public RecordHaveBeenDeletedException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData,
            Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    /**
     * Overloads starting with msg differ only in whether messageKey and errorData are supplied;
     * with neither, the base receives location, code, module, sub-module and arguments.
     */
    public RecordHaveBeenDeletedException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public RecordHaveBeenDeletedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RecordHaveBeenDeletedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * Passing the lower-level Throwable here keeps it as the cause in the base class alongside the
     * detail fields.
     */
    public RecordHaveBeenDeletedException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public RecordHaveBeenDeletedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module,
            String subModule, Object errorData, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RecordHaveBeenDeletedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module,
            String subModule, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public RecordHaveBeenDeletedException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public RecordHaveBeenDeletedException(String msg) {
        super(msg);
    }

    /**
     * Cause-first overloads take no msg, so any message text must come from the base class or from
     * messageKey and its arguments.
     */
    public RecordHaveBeenDeletedException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RecordHaveBeenDeletedException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public RecordHaveBeenDeletedException(Throwable cause) {
        super(cause);
    }

}
