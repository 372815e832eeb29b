package my.com.calraren.icba10.kernel.util.validation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import my.com.calraren.icba10.kernel.util.validation.Constraint;
import my.com.calraren.icba10.kernel.util.validation.Validate;
import my.com.calraren.icba10.kernel.util.validation.impl.ValidateEmailHandler;

/**
 * The Interface ValidateEmail. Don't use me.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Validate(ValidateEmailHandler.class)
@Constraint(Constraint.Type.STRING)
@Deprecated
public @interface ValidateEmail
{

};
