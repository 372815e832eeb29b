/*
 * Rejects a value that is null or whose trimmed toString() text is empty, throwing
 * RequiredException with the property name. Any other value passes.
 */
package my.com.calraren.icba10.kernel.util.validation.impl;

import my.com.calraren.icba10.kernel.exceptionhandling.RequiredException;
import my.com.calraren.icba10.kernel.exceptionhandling.ValidationException;
import my.com.calraren.icba10.kernel.util.validation.ValidateHandler;
import my.com.calraren.icba10.kernel.util.validation.annotation.ValidateMandatory;

/**
 * The Class ValidateMandatoryHandler.
 */
public class ValidateMandatoryHandler implements ValidateHandler<ValidateMandatory>
{

    /** {@inheritDoc} */
    @Override
    public Class<ValidateMandatory> getSettingsType()
    {
        return ValidateMandatory.class;
    }

    /** {@inheritDoc} */
    @Override
    public void validate(final ValidateMandatory settings, final Object value, final String propertyName) throws ValidationException
    {
        // Because of the trim, a value such as "   " counts as missing. A non-String value is
        // judged by its toString() text.
        if (null != value && !"".equals(value.toString().trim()))
        {
            return;
        }
        throw new RequiredException("Value is Required", propertyName);

    }

}
