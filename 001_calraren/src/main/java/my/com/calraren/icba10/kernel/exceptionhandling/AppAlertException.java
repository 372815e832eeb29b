/*
 * Checked application exception that adds one mutable slot, extraInformation, on top of the lookup
 * details BaseAppException holds: message location, key, error code, module, sub-module, data and
 * arguments. Each constructor only forwards its arguments to the matching base constructor, so the
 * overload chosen decides which of those fields end up null. No constructor sets extraInformation;
 * it stays null until setExtraInformation is called.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

public class AppAlertException extends BaseAppException
{
  /**
   * Kept apart from the base errorData, and can be attached or replaced at any time after
   * construction through the setter.
   */
  private Object extraInformation;

  /**
   * Leaves the message, the cause and every lookup field null.
   */
  public AppAlertException() {
  }

  /**
   * Sets only the message; getErrorCode, getMessageKey and the other lookup getters return null.
   */
  public AppAlertException(String msg)
  {
    super(msg);
  }

  public AppAlertException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public AppAlertException(Throwable cause)
  {
    super(cause);
  }

  public AppAlertException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs)
  {
    super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
  }

  public AppAlertException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs)
  {
    super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
  }

  /**
   * No messageKey is passed, so the base constructor stores errorCode as the key as well, and a
   * lookup by key uses the error code.
   */
  public AppAlertException(String msg, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs)
  {
    super(msg, errorMessageLocation, errorCode, module, subModule, msgArgs);
  }

  public AppAlertException(String msg, Throwable cause, String errorMessageLocation, String errorCode, String module, String subModule, Object[] msgArgs)
  {
    super(msg, cause, errorMessageLocation, errorCode, module, subModule, msgArgs);
  }

  public AppAlertException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object[] msgArgs)
  {
    super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, msgArgs);
  }

  /**
   * With no msg, getMessage() returns null, and only the lookup fields and errorData describe the
   * error.
   */
  public AppAlertException(String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs)
  {
    super(errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
  }

  public AppAlertException(String msg, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs)
  {
    super(msg, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
  }

  public AppAlertException(String msg, Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs)
  {
    super(msg, cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
  }

  public AppAlertException(Throwable cause, String errorMessageLocation, String messageKey, String errorCode, String module, String subModule, Object errorData, Object[] msgArgs)
  {
    super(cause, errorMessageLocation, messageKey, errorCode, module, subModule, errorData, msgArgs);
  }

  public Object getExtraInformation() {
    return this.extraInformation; }

  public void setExtraInformation(Object newExtraInformation) {
    this.extraInformation = newExtraInformation;
  }
}
