/*
 * Carries a transaction-approved outcome as a BaseAppException subtype and adds no fields or
 * behaviour of its own. Each constructor hands its arguments, in the same order, to the
 * BaseAppException constructor with the same parameter list, so every stored value and any message
 * building happen in the superclass. The overloads differ only in which of these are supplied: a
 * plain message, a cause, a message key and error data. Each is given alongside the message
 * location, error code, module, sub-module and message arguments.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class TransactionApprovedException extends BaseAppException {

    public TransactionApprovedException() {
    }

    /**
     * This overload and the msg-first seven-argument overload both start with five Strings. Here
     * the sixth parameter is an Object, and there it is a String. A String or a literal null in
     * the sixth position therefore selects the msg-first overload, because its signature is more
     * specific. Pass errorData typed as Object to reach this one.
     */
    public TransactionApprovedException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public TransactionApprovedException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public TransactionApprovedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public TransactionApprovedException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public TransactionApprovedException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public TransactionApprovedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public TransactionApprovedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public TransactionApprovedException(String msg, Throwable t) {
        super(msg, t);
    }

    /**
     * A lone null argument matches both this constructor and the Throwable-only one, and neither
     * is more specific, so such a call needs a cast to compile.
     */
    public TransactionApprovedException(String string) {
        super(string);
    }

    public TransactionApprovedException(Throwable throwable, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
        super(throwable, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public TransactionApprovedException(Throwable throwable, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(throwable, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public TransactionApprovedException(Throwable throwable) {
        super(throwable);
    }

}
