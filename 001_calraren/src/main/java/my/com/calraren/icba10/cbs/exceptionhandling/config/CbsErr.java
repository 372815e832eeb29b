package my.com.calraren.icba10.cbs.exceptionhandling.config;

/**
 * CBS error codes; each value is the constant's name without the letter prefix.
 */
public enum CbsErr {
	INFO0438021("0438021"), INFO0438022("0438022");

	private String value;

	private CbsErr(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
