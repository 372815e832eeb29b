/*
 * Meta-annotation, kept at runtime for reflection, that marks other annotation types as
 * constraints. It states which kind of value they apply to, ANY by default.
 */
package my.com.calraren.icba10.kernel.util.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@Documented
public @interface Constraint {
	
	public static enum Type{ANY,STRING,NUMERIC,COLLECTION}
	public Type value() default Type.ANY;
	
}
