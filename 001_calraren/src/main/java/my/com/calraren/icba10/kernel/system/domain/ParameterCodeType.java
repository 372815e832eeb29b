/*
 * One parameter code whose value is its own name, so getValue equals name() for it.
 */
package my.com.calraren.icba10.kernel.system.domain;

/**
 * Codes of the system parameters.
 */
public enum ParameterCodeType {
	DEFINE_DT_STYLE("DEFINE_DT_STYLE");

	private String value;

	private ParameterCodeType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
