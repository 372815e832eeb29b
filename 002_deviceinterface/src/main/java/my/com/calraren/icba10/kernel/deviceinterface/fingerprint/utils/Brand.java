package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.utils;

/**
 * A brand entry of a device definition file: its name, implementing class and whether it is the default.
 */
public class Brand {

	private String name;
	private String implClass;
	private boolean defaultBrand;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImplClass() {
		return implClass;
	}

	public void setImplClass(String implClass) {
		this.implClass = implClass;
	}

	public boolean isDefaultBrand() {
		return defaultBrand;
	}

	public void setDefaultBrand(boolean defaultBrand) {
		this.defaultBrand = defaultBrand;
	}

	@Override
	public String toString() {
		return name + " = " + implClass + (defaultBrand ? " (default)" : "");
	}
}
