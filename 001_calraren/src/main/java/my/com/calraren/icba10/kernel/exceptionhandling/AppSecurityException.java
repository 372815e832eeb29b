/*
 * Checked exception for security failures that holds no fields of its own. Each constructor passes
 * its arguments straight to the BaseAppException constructor of the same shape, which stores the
 * message location, key, error code, module, sub-module, data and arguments used to look up and
 * format the message. Overloads without messageKey store errorCode as the key, and overloads that
 * lack a value leave that field null.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class AppSecurityException extends BaseAppException {

  /**
   * Default Constructor
   */
  public AppSecurityException() {
    super();
  } // Constructor

  /**
   * getMessage() returns null, while errorData is stored for getErrorData().
   */
  public AppSecurityException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] args) {
    super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, args);
  }


  /**
   * errorCode serves as both the error code and the message key here, and errorData stays null.
   */
  public AppSecurityException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] args) {
    super(msg, errorMessageLocation, errorCode, module, subModule, args);
  }

  public AppSecurityException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] args) {
    super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, args);
  }

  public AppSecurityException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] args) {
    super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, args);
  }

  /**
   * Works like the form without a cause but also chains to the cause; the key again equals
   * errorCode.
   */
  public AppSecurityException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule, Object[] args) {
    super(msg, cause, errorMessageLocation, errorCode, module, subModule, args);
  }

  public AppSecurityException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] args) {
    super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, args);
  }

  public AppSecurityException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] args) {
    super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, args);
  }

  public AppSecurityException(String msg, Throwable cause) {
    super(msg, cause);
  }

  /**
   * Sets only the message; isLogged starts false and every lookup getter returns null.
   */
  public AppSecurityException(String msg) {
    super(msg);
  }

  public AppSecurityException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] args) {
    super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, args);
  }

  public AppSecurityException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] args) {
    super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, args);
  }

  /**
   * The message derives from the cause as Throwable defines it, and no lookup fields are set.
   */
  public AppSecurityException(Throwable cause) {
    super(cause);
  }

} // AppSecurityException
