/*
 * Turns application and system exceptions into display strings. It looks up each exception's
 * message key in the resource bundle named by its errorMessageLocation and fills the placeholders
 * with its message arguments through MessageFormat. Application messages come out as "code: text"
 * and fall back to the exception's own getMessage() when the location is null or the bundle or key
 * is missing. System messages add a formatted timestamp and fall back to a fixed administrator
 * notice instead. The validation-stack methods run the application path on each stacked exception
 * in order.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.errormessage;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseSystemException;
import my.com.calraren.icba10.kernel.exceptionhandling.ValidationStackException;

import org.apache.log4j.Logger;

public final class ErrorMessageHelper {

    /**
     * Fallback text for system exceptions only; application exceptions fall back to their own
     * message.
     */
    private static final String DEFAULT_ERROR_MESSAGE = "Please contact System Administrator";

    private static final Logger Log = Logger.getLogger(ErrorMessageHelper.class);

    /**
     * Not instantiable; every member is static.
     */
    private ErrorMessageHelper() {
    }

    public static String getCustomMessage(BaseAppException baseAppException) {
        return processCustomMessage(baseAppException, null);
    }

    public static String getCustomMessage(BaseAppException baseAppException, Locale locale) {
        return processCustomMessage(baseAppException, locale);
    }

    /**
     * A null locale selects the getBundle overload that uses the JVM default locale. Example: a
     * bundle entry "Limit {0} exceeded by {1}" with arguments 500 and 20 and error code E01 yields
     * "E01: Limit 500 exceeded by 20".
     */
    private static String processCustomMessage(BaseAppException baseAppException, Locale locale) {
        try {
            String errorMessageLocation = baseAppException.getErrorMessageLocation();
            if (null == errorMessageLocation) {
                Log.error("errorMessageLocation is null");
                return constructAppDisplayMessage(baseAppException, baseAppException.getMessage());
            }

            ResourceBundle resourceBundle = null;
            if (null != locale) {
                resourceBundle = ResourceBundle.getBundle(errorMessageLocation, locale);
            } else {
                resourceBundle = ResourceBundle.getBundle(errorMessageLocation);
            }

            String msg = resourceBundle.getString(baseAppException.getMessageKey());
            String formattedMsg = MessageFormat.format(msg, baseAppException.getMessageArguments());

            return constructAppDisplayMessage(baseAppException, formattedMsg);
        } catch (MissingResourceException mre) {
            return constructAppDisplayMessage(baseAppException, baseAppException.getMessage());
        }
    }

    public static String[] getCustomMessages(ValidationStackException validationStackException) {
        List<BaseAppException> validationExceptions = validationStackException.getValidationExceptions();
        // One slot for each stacked exception, filled in list order; an empty stack gives an empty
        // array.
        String[] messages = new String[validationExceptions.size()];

        int counter = 0;
        for (BaseAppException exception : validationExceptions) {
            messages[counter] = processCustomMessage(exception, null);
            counter++;
        }
        return messages;
    }

    public static String[] getCustomMessages(ValidationStackException validationStackException, Locale locale) {
        List<BaseAppException> validationExceptions = validationStackException.getValidationExceptions();
        String[] messages = new String[validationExceptions.size()];

        int counter = 0;
        for (BaseAppException exception : validationExceptions) {
            messages[counter] = processCustomMessage(exception, locale);
            counter++;
        }
        return messages;
    }

    /**
     * The ": " separator is added even when the code is null, giving ": text"; StringBuffer
     * appends a null message as the text "null".
     */
    public static String constructAppDisplayMessage(BaseAppException baseAppException, String message) {
        StringBuffer displayMessage = new StringBuffer();

        String errorCode = baseAppException.getErrorCode();
        if (null != errorCode) {
            displayMessage.append(errorCode);
        }
        displayMessage.append(": ");
        displayMessage.append(message);

        return displayMessage.toString();

    }

    /**
     * Same lookup as the application path, using the default locale, but a missing location,
     * bundle or key all give DEFAULT_ERROR_MESSAGE rather than the exception's own message.
     */
    public static String getCustomMessage(BaseSystemException baseSystemException) {
        String errorMessageLocation = "";
        ResourceBundle resourceBundle = null;
        try {
            errorMessageLocation = baseSystemException.getErrorMessageLocation();
            if (null == errorMessageLocation) {
                Log.error("errorMessageLocation is null");
                return constructSystemDisplayMessage(baseSystemException, DEFAULT_ERROR_MESSAGE);
            }

            resourceBundle = ResourceBundle.getBundle(errorMessageLocation);

            String msg = resourceBundle.getString(baseSystemException.getMessageKey());
            String formattedMsg = MessageFormat.format(msg, baseSystemException.getMessageArguments());
            return constructSystemDisplayMessage(baseSystemException, formattedMsg);
        } catch (MissingResourceException mre) {
            return constructSystemDisplayMessage(baseSystemException, DEFAULT_ERROR_MESSAGE);
        }
    }

    /**
     * Method to return the custom message for locale.
     */
    public static String getCustomMessage(BaseSystemException baseSystemException, Locale locale) {
        String errorMessageLocation = "";
        ResourceBundle resourceBundle = null;
        try {
            errorMessageLocation = baseSystemException.getErrorMessageLocation();
            if (null == errorMessageLocation) {
                Log.error("errorMessageLocation is null");
                return constructSystemDisplayMessage(baseSystemException, DEFAULT_ERROR_MESSAGE);
            }

            // The locale goes straight to getBundle, which throws NullPointerException for a null
            // locale, and the catch below does not cover that, so callers need a non-null locale
            // here.
            resourceBundle = ResourceBundle.getBundle(errorMessageLocation, locale);

            String msg = resourceBundle.getString(baseSystemException.getMessageKey());
            String formattedMsg = MessageFormat.format(msg, baseSystemException.getMessageArguments());
            return constructSystemDisplayMessage(baseSystemException, formattedMsg);
        } catch (MissingResourceException mre) {
            return constructSystemDisplayMessage(baseSystemException, DEFAULT_ERROR_MESSAGE);
        }
    }

    /**
     * Builds the display message as "&lt;timestamp yyMMddHHmmssS&gt; - &lt;error code&gt;: &lt;message&gt;".
     */
    private static String constructSystemDisplayMessage(BaseSystemException baseSystemException, String message) {
        StringBuffer displayMessage = new StringBuffer();
        Timestamp exceptionTimestamp = baseSystemException.getExceptionTimestamp();
        if (null != exceptionTimestamp) {
            Date errorDate = new Date(exceptionTimestamp.getTime());
            // A new formatter is built on each call because SimpleDateFormat keeps mutable state
            // and is not thread-safe. The single S prints milliseconds without padding, so 7 ms
            // shows as one digit and 250 ms as three.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmmssS");
            displayMessage.append(simpleDateFormat.format(errorDate));
        }
        // Without a timestamp the message starts with " - ".
        displayMessage.append(" - ");
        String errorCode = baseSystemException.getErrorCode();
        if (null != errorCode) {
            displayMessage.append(errorCode);
        }
        displayMessage.append(": ");
        displayMessage.append(message);

        return displayMessage.toString();
    }
}
