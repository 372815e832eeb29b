/*
 * Supplies two fixed strings, a pilcrow indicator and a three-space separator, for combo tab
 * layout.
 */
package my.com.calraren.icba10.kernel.enumeration;

public enum ComboTabType {
	TAB_INDICATOR("¶"), // Character:¶
	TAB_SEPARATOR("   "); // 3-spaces

	private String value;

	private ComboTabType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
