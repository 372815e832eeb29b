package my.com.calraren.icba10.kernel.deviceinterface.mykad.utils;

/**
 * The MyKad service implementation named in MyKadService.xml.
 */
public class ServiceImpl {

	private String implClass;

	public String getImplClass() {
		return implClass;
	}

	public void setImplClass(String implClass) {
		this.implClass = implClass;
	}
}
