package my.com.calraren.icba10.kernel.util.validation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import my.com.calraren.icba10.kernel.util.validation.Constraint;
import my.com.calraren.icba10.kernel.util.validation.Validate;
import my.com.calraren.icba10.kernel.util.validation.impl.ValidateStringHandler;

/**
 * The Interface ValidateString.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Validate(ValidateStringHandler.class)
@Constraint(Constraint.Type.STRING)
public @interface ValidateString
{

    /**
     * Min length.
     * 
     * @return the int
     */
    public int minLength() default 0;

    /**
     * Max length.
     * 
     * @return the int
     */
    public int maxLength() default Integer.MAX_VALUE;

    /**
     * Regex.
     * 
     * @return the string
     */
    public String regex() default "";
}
