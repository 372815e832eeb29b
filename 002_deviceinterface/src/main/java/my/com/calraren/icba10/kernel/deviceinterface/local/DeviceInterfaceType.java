package my.com.calraren.icba10.kernel.deviceinterface.local;

/**
 * The Enum DeviceInterfaceType.
 * 
 */
public enum DeviceInterfaceType {
	
	/** The serial. */
	SERIAL("COM"),
	/** The parallel. */
	PARALLEL("LPT"),
	/** The usb. */
	USB("USB");
	
	/** The value. */
	private String value;
	
	/**
	 * Instantiates a new device interface type.
	 * 
	 * @param value
	 *            the value
	 */
	DeviceInterfaceType(String value) {
		// A short label such as COM or LPT. getPort compares the constants themselves, not this
		// value.
		this.value = value;
	}
	
	/**
	 * Gets the value.
	 * 
	 * @return the value
	 */
	public String getValue() {
		return value;
	}
	
	
	
}
