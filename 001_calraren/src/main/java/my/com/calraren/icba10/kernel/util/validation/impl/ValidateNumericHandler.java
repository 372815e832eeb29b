/*
 * Checks a numeric property against the double minValue and maxValue of its ValidateNumeric
 * annotation. A breach throws MinimumValueException or MaximumValueException carrying the property
 * name and the breached bound.
 */
package my.com.calraren.icba10.kernel.util.validation.impl;

import my.com.calraren.icba10.kernel.exceptionhandling.MaximumValueException;
import my.com.calraren.icba10.kernel.exceptionhandling.MinimumValueException;
import my.com.calraren.icba10.kernel.exceptionhandling.ValidationException;
import my.com.calraren.icba10.kernel.util.validation.ValidateHandler;
import my.com.calraren.icba10.kernel.util.validation.annotation.ValidateNumeric;

/**
 * The Class ValidateNumericHandler.
 */
public class ValidateNumericHandler implements ValidateHandler<ValidateNumeric>
{

    /** {@inheritDoc} */
    @Override
    public Class<ValidateNumeric> getSettingsType()
    {
        return ValidateNumeric.class;
    }

    /** {@inheritDoc} */
    @Override
    public void validate(final ValidateNumeric settings, final Object value, final String propertyName) throws ValidationException
    {
        // A null value passes this check, because ValidateMandatoryHandler is the one that rejects
        // null.
        if (null == value)
        {
            return;
        }
        // A value that is not a Number makes this cast throw ClassCastException, which is not a
        // ValidationException.
        final Number num = (Number) value;
        final double val = num.doubleValue();

        // Both bounds are inclusive: with the default minValue 0.0, a value of 0 passes and -0.5
        // throws.
        if (settings.minValue() > val)
        {
            throw new MinimumValueException("Value must be more than " + settings.minValue(), propertyName,
                                            new Double(settings.minValue()));
        }
        // With maxValue 100, a value of 100 passes and 100.01 throws MaximumValueException
        // carrying 100.0.
        if (settings.maxValue() < val)
        {
            throw new MaximumValueException("Value must be less than " + settings.maxValue(), propertyName,
                                            new Double(settings.maxValue()));
        }

    }
}
