/*
 * Validation settings for a field described at runtime, adding its type and property name.
 */
package my.com.calraren.icba10.kernel.util.validation;

public interface DynamicDataValidatorInfo extends ValidatorInfo {
	public String getFieldType();
	public String getPropertyName();
}
