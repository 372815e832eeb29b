/*
 * Signals a validation failure as a BaseAppException that can also name the property that failed.
 * Only the two-String constructor and setProperty assign that property. All other constructors
 * forward their arguments unchanged to the matching superclass constructor and leave the property
 * null. The remaining overloads mirror the superclass combinations of message location, message
 * key, error code, module, sub-module, error data and message arguments.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class ValidationException extends BaseAppException {

    /**
     * Stays null unless the (message, property) constructor or setProperty sets it, so readers of
     * getProperty must handle null.
     */
    private String property = null;

    /**
     * The message goes to the superclass single-String constructor. Passing a literal null as
     * property is ambiguous with the (String, Throwable) constructor and needs a cast.
     */
    public ValidationException(String message, String property) {
        super(message);
        this.property = property;
    }

    public ValidationException() {
    }

    /**
     * A String or literal null in the sixth position resolves to the msg-first seven-argument
     * constructor instead of this one, because an all-String signature is more specific. Cast to
     * Object to pick this overload.
     */
    public ValidationException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public ValidationException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public ValidationException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public ValidationException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public ValidationException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public ValidationException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public ValidationException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public ValidationException(String msg, Throwable t) {
        super(msg, t);
    }

    public ValidationException(String string) {
        super(string);
    }

    public ValidationException(Throwable throwable, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs) {
        super(throwable, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public ValidationException(Throwable throwable, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(throwable, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public ValidationException(Throwable throwable) {
        super(throwable);
    }

    public String getProperty() {
        return property;
    }

    /**
     * Overwrites any property given at construction; null is accepted and clears it.
     */
    public void setProperty(String property) {
        this.property = property;
    }
}
