/*
 * Checks a property's text against its ValidateString annotation. The trimmed length must lie
 * within minLength and maxLength inclusive, and when regex is non-empty the whole trimmed text
 * must match it. Checks run in that order and stop at the first failure, which throws a length or
 * RegularExpressionException with the property name and the breached setting.
 */
package my.com.calraren.icba10.kernel.util.validation.impl;

import java.util.regex.Pattern;

import my.com.calraren.icba10.kernel.exceptionhandling.MaximumLengthException;
import my.com.calraren.icba10.kernel.exceptionhandling.MinimumLengthException;
import my.com.calraren.icba10.kernel.exceptionhandling.RegularExpressionException;
import my.com.calraren.icba10.kernel.exceptionhandling.ValidationException;
import my.com.calraren.icba10.kernel.util.validation.ValidateHandler;
import my.com.calraren.icba10.kernel.util.validation.annotation.ValidateString;

/**
 * The Class ValidateStringHandler.
 */
public class ValidateStringHandler implements ValidateHandler<ValidateString>
{

    /** {@inheritDoc} */
    @Override
    public Class<ValidateString> getSettingsType()
    {
        return ValidateString.class;
    }

    /** {@inheritDoc} */
    @Override
    public void validate(final ValidateString settings, final Object value, final String propertyName) throws ValidationException
    {
        // A null value passes; ValidateMandatoryHandler rejects null.
        if (null == value)
        {
            return;
        }
        // Length and pattern both use the trimmed text, so " ab " has length 2.
        final String str = value.toString().trim();
        final int len = str.length();
        // With minLength 3, "ab" throws and "abc" passes.
        if (settings.minLength() > len)
        {
            throw new MinimumLengthException("Length must be more than " + settings.minLength(), propertyName,
                                             new Integer(settings.minLength()));
        }
        if (len > settings.maxLength())
        {
            throw new MaximumLengthException("Length must be less than " + settings.maxLength(), propertyName,
                                             new Integer(settings.maxLength()));
        }
        // An empty regex, which is the default, skips the pattern check.
        if (0 == settings.regex().length())
        {
            return;
        }

        // Pattern.matches requires the entire string to match, not just a substring, and an
        // invalid regex throws PatternSyntaxException.
        if (!Pattern.matches(settings.regex(), str))
        {
            throw new RegularExpressionException(str + " does not match the pattern " + settings.regex(), propertyName, settings.regex());
        }
    }
}
