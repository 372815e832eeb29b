package my.com.calraren.icba10.kernel.deviceinterface.local;

/**
 * The Enum PortStatusType.
 * 
 */
public enum PortStatusType {
	
	/** The port online. */
	PORT_ONLINE,
	/** The port offline. */
	PORT_OFFLINE,
	/** The port unplug. */
	PORT_UNPLUG;
	
	
}
