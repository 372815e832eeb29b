/*
 * Meta-annotation that binds a rule annotation to its handler class, which Validator instantiates
 * by reflection for each annotated getter or setter.
 */
package my.com.calraren.icba10.kernel.util.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface Validate {
	public abstract Class <? extends ValidateHandler> value();
}
