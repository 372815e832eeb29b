package my.com.calraren.icba10.kernel.security.accesscontrol.domain;

/**
 * Application modules. getValue returns the module code carried by exceptions and used as the
 * key of the per-module application dates.
 */
public enum ModuleType {
	KERNEL("KERN"), CBS("CBS");

	private String value;

	private ModuleType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
