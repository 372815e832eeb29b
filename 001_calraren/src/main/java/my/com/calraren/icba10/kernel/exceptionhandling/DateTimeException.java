/*
 * Unchecked system exception with no state of its own; each constructor hands its arguments to the
 * matching BaseSystemException constructor. The message location, key, error code and arguments
 * are kept for message lookup. The forms that take these values also record the current time.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class DateTimeException extends BaseSystemException {

  public DateTimeException() {
    super();
  } // Constructor

  public DateTimeException(String msg) {
    super(msg);
  }

  public DateTimeException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public DateTimeException(Throwable cause) {
    super(cause);
  }

  public DateTimeException(String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
    super(errorMessageLocation, messageKey, errorCode, args);
  }


  public DateTimeException(String msg, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
    super(msg, errorMessageLocation, messageKey, errorCode, args);
  }

  public DateTimeException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
    super(msg, cause, errorMessageLocation, messageKey, errorCode, args);
  }

  /**
   * getMessage() comes from the cause by Throwable's rule, while the key and code come from the
   * arguments, and the timestamp is set.
   */
  public DateTimeException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
    super(cause, errorMessageLocation, messageKey, errorCode, args);
  }

} // DateTimeException
