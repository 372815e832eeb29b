package my.com.calraren.icba10.kernel.util.validation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import my.com.calraren.icba10.kernel.util.validation.Constraint;

/**
 * The Interface ValidateOccurrence. Don't use me
 */
@Constraint(Constraint.Type.COLLECTION)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Deprecated
public @interface ValidateOccurrence
{
    /**
     * Min occurs.
     * 
     * @return the int
     */
    public int minOccurs() default 0;

    /**
     * Max occurs.
     * 
     * @return the int
     */
    public int maxOccurs() default Integer.MAX_VALUE;
}
