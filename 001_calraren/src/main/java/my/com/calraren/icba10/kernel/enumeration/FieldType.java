/*
 * Maps the short type codes of configurable fields to an enum constant, a Java value class and a
 * converter from the stored string. getFieldType and getFieldClass look codes up by exact match.
 * getValueByFieldType turns a string into a String, Double, Date, BigDecimal, Integer or Long
 * according to the code. For DATE, it reads the date style from a kernel system parameter obtained
 * through ServiceLocator before parsing.
 */
package my.com.calraren.icba10.kernel.enumeration;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import my.com.calraren.icba10.kernel.security.accesscontrol.domain.ModuleType;
import my.com.calraren.icba10.kernel.system.domain.ParameterCodeType;
import my.com.calraren.icba10.kernel.system.domain.SystemParam;
import my.com.calraren.icba10.kernel.system.service.SystemParamService;
import my.com.calraren.icba10.kernel.util.jndi.ServiceLocator;

public enum FieldType {
	AMOUNT("A", Double.class),
	ACCOUNT_NO("AC", String.class),
	BOOLEAN("B", String.class),
	BIGDECIMAL("BD", BigDecimal.class),
	BUTTON("BTN",String.class),
	CHARACTER("C", String.class),
	DATE("D", Date.class),
	EXCHANGE("E", Double.class),
	FREE_FORMAT("F", String.class),
	INTEGER("I", Integer.class),
	IP_ADDRESS("G", String.class),
	RATE("L", Double.class),
	LONG("LG", Long.class),
	NUMBER("N", Double.class),
	PERCENTAGE("P", Double.class),
	RANGE("R", Double.class),
	INTEREST("T", Double.class),
	COMP_COMBO("W", String.class),
	COMP_ACCT_NUM("X", String.class),
	COMP_CA_NUM("Y", String.class),
	COMP_CUST_NUM("Z", String.class);

	private String value;
	/**
	 * Class that getFieldClass reports for a code; for each code it matches the type that
	 * getValueByFieldType returns.
	 */
	private Class javaClass;


	private FieldType(String value, Class javaClass) {
		this.value = value;
		this.javaClass = javaClass;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Linear scan using exact, case-sensitive equality, so "L" yields RATE while "LG" yields LONG.
	 * An unknown or null code yields null.
	 */
	public static FieldType getFieldType(String fieldTypeValue) {
		FieldType[] fieldTypes = FieldType.values();
		FieldType selectedFieldType = null;
		for (FieldType fieldType : fieldTypes) {
			if (fieldType.getValue().equals(fieldTypeValue)) {
				selectedFieldType = fieldType;
				break;
			}
		}
		return selectedFieldType;
	}

	/**
	 * Returns null when the code is unknown, so callers must check before using the class.
	 */
	public static Class getFieldClass(String fieldTypeValue) {
		FieldType fieldType = FieldType.getFieldType(fieldTypeValue);
		if (null != fieldType) {
			return fieldType.javaClass;
		}
		return null;
	}

	/**
	 * fieldType must not be null, since equals is called on it. An unrecognised code returns null.
	 * Example: ("N", "12.5") returns Double 12.5, and ("I", "42") returns Integer 42.
	 */
	public static Object getValueByFieldType(String fieldType, String valueInString) {
		
		if (fieldType.equals(CHARACTER.getValue()) || fieldType.equals(BOOLEAN.getValue()) || fieldType.equals(FREE_FORMAT.getValue())
				|| fieldType.equals(ACCOUNT_NO.getValue()) || fieldType.equals(BUTTON.getValue()) || fieldType.equals(IP_ADDRESS.getValue())
				|| fieldType.equals(COMP_COMBO.getValue()) || fieldType.equals(COMP_ACCT_NUM.getValue()) || fieldType.equals(COMP_CA_NUM.getValue())
				|| fieldType.equals(COMP_CUST_NUM.getValue())) {
			
			return valueInString;
		} else if (fieldType.equals(NUMBER.getValue()) || fieldType.equals(AMOUNT.getValue()) || fieldType.equals(EXCHANGE.getValue())
				|| fieldType.equals(RATE.getValue()) || fieldType.equals(PERCENTAGE.getValue()) || fieldType.equals(RANGE.getValue())
				|| fieldType.equals(INTEREST.getValue())) {
			
			// A non-numeric string makes valueOf throw NumberFormatException. It is not caught
			// here, nor in the BigDecimal, Integer and Long branches.
			return Double.valueOf(valueInString);
		} else if (fieldType.equals(DATE.getValue())) {
			Date date = null;
			try {
				SystemParamService systemParamService = (SystemParamService) ServiceLocator.getInstance().locate(
						SystemParamService.class);
				SystemParam dateStylePara = systemParamService.findSystemParam(ModuleType.KERNEL.getValue(), ParameterCodeType.DEFINE_DT_STYLE.getValue());

				// The parameter's character field holds a DateFormat style number, such as 3 for
				// SHORT. That number selects the default locale's pattern, which the input must
				// follow.
				int dateStyle = Integer.parseInt(dateStylePara.getFieldChar());
				String dateFormatString = ((SimpleDateFormat) DateFormat.getDateInstance(dateStyle,
						Locale.getDefault())).toPattern();
				SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatString);
				// If the input does not match the pattern, the ParseException is printed and null
				// is returned. A non-numeric style value throws NumberFormatException to the
				// caller instead, since only ParseException is caught.
				date = dateFormat.parse(valueInString);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return date;
		} else if (fieldType.equals(BIGDECIMAL.getValue())) {
			
			return new BigDecimal(valueInString);
		} else if (fieldType.equals(INTEGER.getValue())) {
			
			return Integer.valueOf(valueInString);
		} else if (fieldType.equals(LONG.getValue())) {
			
			return Long.valueOf(valueInString);
		} else {
			return null;
		}

	}
}
