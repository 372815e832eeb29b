/*
 * Unchecked system exception that can also hold an arbitrary object; apart from that one field,
 * every constructor forwards to BaseSystemException. The timestamp is set only by the forms that
 * take lookup fields.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class DataDeletedException extends BaseSystemException {

  public DataDeletedException() {
    super();
  } // Constructor

  /**
   * Stores only the object; the message, cause, lookup fields and timestamp stay null because the
   * implicit super() sets none of them.
   */
  public DataDeletedException(Object entity) {
    this.entity = entity;
  } // Constructor

  public DataDeletedException(String msg) {
    super(msg);
  }

  public DataDeletedException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public DataDeletedException(Throwable cause) {
    super(cause);
  }

  /**
   * The base constructor takes the timestamp here from System.currentTimeMillis().
   */
  public DataDeletedException(String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
    super(errorMessageLocation, messageKey, errorCode, args);
  }


  public DataDeletedException(String msg, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
    super(msg, errorMessageLocation, messageKey, errorCode, args);
  }

  public DataDeletedException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
    super(msg, cause, errorMessageLocation, messageKey, errorCode, args);
  }

  public DataDeletedException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, Object[] args) {
    super(cause, errorMessageLocation, messageKey, errorCode, args);
  }


  private Object entity; // can be any kinds of objects.

} // DataDeletedException
