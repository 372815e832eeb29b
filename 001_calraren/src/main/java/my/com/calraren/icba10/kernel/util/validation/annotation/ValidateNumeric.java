package my.com.calraren.icba10.kernel.util.validation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import my.com.calraren.icba10.kernel.util.validation.Constraint;
import my.com.calraren.icba10.kernel.util.validation.Validate;
import my.com.calraren.icba10.kernel.util.validation.impl.ValidateNumericHandler;

/**
 * The Interface ValidateNumeric.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Validate(ValidateNumericHandler.class)
@Constraint(Constraint.Type.NUMERIC)
public @interface ValidateNumeric
{
    /**
     * Min value.
     * 
     * @return the double
     * 
     * @deprecated Use the decimalMinValue parameter
     */
    @Deprecated
    public double minValue() default 0.0;

    /**
     * Max value.
     * 
     * @return the double
     * 
     * @deprecated Use the decimalMaxValue parameter
     */
    @Deprecated
    public double maxValue() default Double.MAX_VALUE;

    /**
     * Min value defined as a decimal String. Note this is inclusive for default and settings.
     * 
     * @return the String to represent the BigDecimal
     */
    public String decimalMinValue() default "0.00";

    /**
     * Max value defined as a decimal String. Note: for the defaults and settings this is inclusive.
     * 
     * @return the String to represent the BigDecimal
     */
    public String decimalMaxValue() default DecimalConstants.DOUBLE_MAX_VALUE;

    /**
     * Exclusive min value defined as a decimal String.
     * 
     * @return the String to represent the BigDecimal
     */
    public String exclusiveDecimalMinValue() default "0.00";

    /**
     * Exclusive max value defined as a decimal String.
     * 
     * @return the String to represent the BigDecimal
     */
    public String exclusiveDecimalMaxValue() default DecimalConstants.DOUBLE_MAX_VALUE;

}
