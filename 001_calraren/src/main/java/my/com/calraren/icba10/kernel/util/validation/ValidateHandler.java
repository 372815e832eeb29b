/*
 * Contract for a rule handler. validate throws ValidationException when the value breaks the
 * annotation's settings, and getSettingsType names that annotation.
 */
package my.com.calraren.icba10.kernel.util.validation;

import java.lang.annotation.Annotation;

import my.com.calraren.icba10.kernel.exceptionhandling.ValidationException;

public interface ValidateHandler<T extends Annotation> {
	public void validate(T annotation, Object value, String propertyName) throws ValidationException;
	public Class<T> getSettingsType();
}
