/*
 * Defines a validation error for a value that does not match a regular expression. Most
 * constructors forward their arguments, unchanged and in order, to the ValidationException
 * constructor with the same parameter list. The class adds one field of its own, the expression
 * that was checked. That field is set only by the three-argument constructor or by the setter;
 * every other overload leaves it null. Code that handles this exception should therefore expect a
 * null expression unless the thrower used one of those two paths.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class RegularExpressionException extends ValidationException {
    /**
     * Starts as null; getRegularExpression returns null until the three-argument constructor or
     * setRegularExpression assigns it.
     */
    private String regularExpression = null;

    public RegularExpressionException() {
        super();
    }

    /**
     * No msg and no cause: the lookup details, error data and arguments are passed on unchanged.
     */
    public RegularExpressionException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData,
            Object[] msgArgs) {
        super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    /**
     * Overloads starting with msg differ only in whether messageKey and errorData are present;
     * this one has neither.
     */
    public RegularExpressionException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs) {
        super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public RegularExpressionException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RegularExpressionException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * Message-and-property form; the property name goes to the superclass, and the expression
     * stays null here.
     */
    public RegularExpressionException(String msg, String property) {
        super(msg, property);
    }

    /**
     * Keeps the underlying Throwable as cause next to the detail fields.
     */
    public RegularExpressionException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
    }

    public RegularExpressionException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module,
            String subModule, Object errorData, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RegularExpressionException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module,
            String subModule, Object[] msgArgs) {
        super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    public RegularExpressionException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public RegularExpressionException(String msg) {
        super(msg);
    }

    /**
     * Cause-first overloads take no msg; the superclass receives the key and arguments to describe
     * the error.
     */
    public RegularExpressionException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object errorData, Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
    }

    public RegularExpressionException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule,
            Object[] msgArgs) {
        super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
    }

    /**
     * The only constructor that records the expression. It first passes msg and property up,
     * exactly as the two-argument form does, and then stores the pattern; for example, new
     * RegularExpressionException("bad code", "postcode", "\\d{5}") leaves getRegularExpression()
     * returning "\\d{5}".
     */
    public RegularExpressionException(String msg, String property, String regularExpression) {
        super(msg, property);
        this.regularExpression = regularExpression;
    }

    public RegularExpressionException(Throwable cause) {
        super(cause);
    }

    public String getRegularExpression() {
        return regularExpression;
    }

    /**
     * Lets a handler set or replace the expression after construction; passing null clears it back
     * to the default.
     */
    public void setRegularExpression(String regularExpression) {
        this.regularExpression = regularExpression;
    }

}
