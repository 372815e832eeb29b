/*
 * Defines an application error for a transaction that was abandoned before it finished. Each
 * constructor forwards its arguments unchanged, in the same order, to the BaseAppException
 * constructor with the same parameter list. The base class therefore keeps message, cause, message
 * location, key, error code, module, sub-module, error data and message arguments. Overloads run
 * from no arguments up to the full detail set, with or without a cause, and none of them checks or
 * rewrites a value.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class TransactionAbortedException extends BaseAppException {
    /**
     * Passes nothing to the base class, so only its defaults describe the error.
     */
    public TransactionAbortedException() {
        super();
    }

    /**
     * The one detail overload with neither msg nor cause.
     */
    public TransactionAbortedException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData,
            Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    /**
     * Overloads starting with msg vary only in whether messageKey and errorData are passed; this
     * one has neither.
     */
    public TransactionAbortedException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public TransactionAbortedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public TransactionAbortedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * The failure that stopped the transaction goes up as the cause, together with the detail
     * fields.
     */
    public TransactionAbortedException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public TransactionAbortedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module,
            String subModule, Object errorData, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public TransactionAbortedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module,
            String subModule, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * Plain message-and-cause form with no code, module or lookup key.
     */
    public TransactionAbortedException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public TransactionAbortedException(String msg) {
        super(msg);
    }

    /**
     * Cause-first overloads take no message text; the base class receives the key and arguments
     * instead.
     */
    public TransactionAbortedException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public TransactionAbortedException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * Only the cause is passed up; any message comes from the base class.
     */
    public TransactionAbortedException(Throwable cause) {
        super(cause);
    }

}
