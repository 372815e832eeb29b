package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.utils;

/**
 * The service implementation named in a device definition file.
 */
public class Service {

	private String implClass;

	public String getImplClass() {
		return implClass;
	}

	public void setImplClass(String implClass) {
		this.implClass = implClass;
	}

	@Override
	public String toString() {
		return implClass;
	}
}
