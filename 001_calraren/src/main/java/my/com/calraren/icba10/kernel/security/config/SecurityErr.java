package my.com.calraren.icba10.kernel.security.config;

/**
 * Security error codes; each value is the constant's name without the letter prefix.
 */
public enum SecurityErr {
	INF0101021("0101021");

	private String value;

	private SecurityErr(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
