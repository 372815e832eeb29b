/*
 * Type-level annotation kept at run time, so reflection can read its two required strings,
 * methodName and securityType.
 */
package my.com.calraren.icba10.kernel.base.domain;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DataAccess {
	
	String methodName();
	
	String securityType();
}
