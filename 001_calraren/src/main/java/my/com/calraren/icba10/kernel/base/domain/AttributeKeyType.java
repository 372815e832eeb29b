/*
 * Keys for a domain object's extended attribute map; each constant's string value is the same as
 * its own name.
 */
package my.com.calraren.icba10.kernel.base.domain;

public enum AttributeKeyType {
	ACTIVITY_TRAIL("ACTIVITY_TRAIL"),
	BINDING_LIST_TO_CHANGE("BINDING_LIST_TO_CHANGE"),
	OVERRIDING("OVERRIDING");
	
	private String value;

	private AttributeKeyType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
