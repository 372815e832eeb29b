/*
 * Gathers several BaseAppExceptions into one throwable, kept in insertion order. addException
 * accepts duplicates and null, and getValidationExceptions returns the live list, so changes made
 * through it alter the stack.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

import java.util.ArrayList;
import java.util.List;

public class ValidationStackException extends BaseAppException {
    private final List<BaseAppException> validationExceptions;

    public ValidationStackException() {
        super();
        validationExceptions = new ArrayList<>();
    }

    public void addException(BaseAppException exception) {
        validationExceptions.add(exception);
    }

    public List<BaseAppException> getValidationExceptions() {
        return validationExceptions;
    }
}
