/*
 * Gives each error constant a code string, returned by getValue, e.g. INF0101013 gives "0101013".
 */
package my.com.calraren.icba10.kernel.deviceinterface.local.config;

public enum DeviceInterfaceErr {
	INF0101013("0101013"), INF0101014("0101014"), INF0101015("0101015"), INF0101016("0101016");		

	private String value;

	private DeviceInterfaceErr(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
