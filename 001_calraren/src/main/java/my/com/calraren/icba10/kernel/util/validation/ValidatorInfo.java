/*
 * Read-only view of one field's validation settings: mandatory flag, pattern, size, Double limits
 * and string decimal bounds. sizeValue is the only entry that can be set.
 */
package my.com.calraren.icba10.kernel.util.validation;

public interface ValidatorInfo {
	public boolean isMandatory();
	public String getRegex();
	public Integer getSizeValue();
	public void setSizeValue(Integer sizeValue);
	public Double getMinLimitValue();
	public Double getMaxLimitValue();
	public String getDecimalMaxValue();
	public String getDecimalMinValue();
	public String getExclusiveDecimalMinValue();
	public String getExclusiveDecimalMaxValue();
}
