/*
 * Validates a property value as an e-mail address. Null passes; otherwise the trimmed toString
 * text must fully match a simple pattern, or a RegularExpressionException naming the property and
 * the pattern is thrown.
 */
package my.com.calraren.icba10.kernel.util.validation.impl;

import java.util.regex.Pattern;

import my.com.calraren.icba10.kernel.exceptionhandling.RegularExpressionException;
import my.com.calraren.icba10.kernel.exceptionhandling.ValidationException;
import my.com.calraren.icba10.kernel.util.validation.ValidateHandler;
import my.com.calraren.icba10.kernel.util.validation.annotation.ValidateEmail;

/**
 * The Class ValidateEmailHandler: a value must be an e-mail address.
 */
public class ValidateEmailHandler implements ValidateHandler<ValidateEmail>
{
    private static final String EMAIL_REGEX = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    /** {@inheritDoc} */
    @Override
    public Class<ValidateEmail> getSettingsType()
    {
        return ValidateEmail.class;
    }

    /** {@inheritDoc} */
    @Override
    public void validate(final ValidateEmail settings, final Object value, final String propertyName) throws ValidationException
    {
        if (null == value)
        {
            // A null value skips the check, so this handler on its own does not make a property
            // required.
            return;
        }
        final String str = value.toString().trim();
        if (!Pattern.matches(EMAIL_REGEX, str))
        {
            throw new RegularExpressionException(str + " does not match the pattern " + EMAIL_REGEX, propertyName, EMAIL_REGEX);
        }
    }
}
