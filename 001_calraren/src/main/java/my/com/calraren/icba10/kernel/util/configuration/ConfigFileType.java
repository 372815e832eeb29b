/*
 * Lists three configuration file kinds, each paired with a lowercase text value.
 */
package my.com.calraren.icba10.kernel.util.configuration;

public enum ConfigFileType {
	PROPERTIES("properties"),
	INI("ini"),
	XML("xml");

	private String value;
	public String getValue() {
		return value;
	}

	ConfigFileType(String value) {
		this.value = value;
	}
}
