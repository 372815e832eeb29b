/*
 * Represents a rejected transaction as a BaseAppException subtype with no added state or
 * behaviour. Every constructor passes its arguments straight through, in order, to the superclass
 * constructor with the same parameter list. Message resolution and storage of the error code,
 * module, sub-module, message key, error data and arguments therefore stay in BaseAppException.
 * The no-argument constructor relies on the superclass no-argument constructor.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class TransactionRejectedException extends BaseAppException {

    public TransactionRejectedException() {
    }

    /**
     * Shares its five-String prefix with the msg-first seven-argument overload. A String or
     * literal null as the sixth argument binds to that overload because its all-String signature
     * is more specific, so errorData must be typed as Object to land here.
     */
    public TransactionRejectedException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public TransactionRejectedException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public TransactionRejectedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public TransactionRejectedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public TransactionRejectedException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public TransactionRejectedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public TransactionRejectedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * A null cause still selects this overload, since no other two-argument constructor exists.
     */
    public TransactionRejectedException(String msg, Throwable t) {
        super(msg, t);
    }

    /**
     * Calling with a bare null is ambiguous against the Throwable-only constructor and does not
     * compile unless the argument is cast.
     */
    public TransactionRejectedException(String string) {
        super(string);
    }

    public TransactionRejectedException(Throwable throwable, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
        super(throwable, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public TransactionRejectedException(Throwable throwable, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(throwable, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public TransactionRejectedException(Throwable throwable) {
        super(throwable);
    }

}
