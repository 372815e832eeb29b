/*
 * Base for local device ports. The constructor records the interface type and application name,
 * then resolves a port name into the static portId. A subclass's init then opens that port and
 * fills the input and output streams. Subclasses decide what online means through checkPortStatus,
 * and send writes only when that check reports online. Because portId is static, each new
 * interface replaces the identifier seen by every instance, so the subclass's init has to run
 * before another interface is constructed.
 */
package my.com.calraren.icba10.kernel.deviceinterface.local;

import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import my.com.calraren.icba10.kernel.deviceinterface.local.config.DeviceInterfaceErr;
import my.com.calraren.icba10.kernel.deviceinterface.local.config.KernDeviceInterfaceConst;
import my.com.calraren.icba10.kernel.deviceinterface.local.exception.InterfaceNotSupportedException;
import my.com.calraren.icba10.kernel.deviceinterface.local.exception.PortUnavailableException;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.exceptionhandling.CommunicationException;
import my.com.calraren.icba10.kernel.exceptionhandling.config.KernCoreConst;
import my.com.calraren.icba10.kernel.exceptionhandling.config.SystemErr;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.ModuleType;

import org.apache.log4j.Logger;

public abstract class DeviceInterface {

	private static final Logger logger = Logger.getLogger(DeviceInterface.class);

	
	/**
	 * Set by getPort and read by the subclasses' init; static, so one value is shared by all
	 * instances.
	 */
	static CommPortIdentifier portId;
	/** The list of connected port. */
	static Enumeration portList;
	/** This application name. */
	protected String applicationName;

	/** The output stream. */
	protected OutputStream outputStream;
	/** The input stream. */
	protected InputStream inputStream;
	/** The device interface type. */
	protected DeviceInterfaceType deviceInterfaceType;
	

	/**
	 * getPort runs here, before the subclass constructor body, so portId is resolved by the time
	 * the subclass calls init.
	 */
	public DeviceInterface(DeviceInterfaceType deviceInterfaceType, String port, String applicationName) throws BaseAppException {
		this.deviceInterfaceType = deviceInterfaceType;
		this.applicationName = applicationName;
		getPort(port);
	}
	
	/**
	 * Checks for connected ports on this machine
	 * 
	 * Throws an {@link InterfaceNotSupportedException} if no such port connected to this port.
	 * If the current operating system is not supported, only logs and returns.
	 * 
	 */
	protected final void getPort(String port) throws BaseAppException {
		String defaultPort;

		// parse ports and if the default port is found, initialized the reference
		String osname = System.getProperty("os.name", "").toLowerCase();

		// os.name is lower-cased first, so a value such as "Windows 10" matches; any type other
		// than SERIAL gets the parallel default.
		if (osname.startsWith("windows")) {
			// windows
			if (deviceInterfaceType == DeviceInterfaceType.SERIAL) {
				// default is to use com1
				defaultPort = "COM1";
			} else {
				// default is lpt1
				defaultPort = "LPT1";
			}
		} else if (osname.startsWith("linux")) {
			// linux
			if (deviceInterfaceType == DeviceInterfaceType.SERIAL) {
				defaultPort = "/dev/ttyS0";
			} else {
				defaultPort = "/dev/lp0";
			}
		} else {
			// On any other OS nothing is resolved and portId keeps whatever value it already had.
			logger.debug("Sorry, your operating system is not supported");
			return;
		}

		// A caller-given port replaces the OS default only when it is non-null and non-empty; e.g.
		// "COM3" replaces "COM1", while "" keeps "COM1".
		if ((port != null) && !port.equals("")) {
			defaultPort = port;
		}

		try {
			portId = CommPortIdentifier.getPortIdentifier(defaultPort);
		} catch (NoSuchPortException e) {
			// The port name that was tried is passed as the message argument.
			throw new InterfaceNotSupportedException("No Such Interface", e, KernDeviceInterfaceConst.DEVICE_INTERFACE_ERR_MSG_LOC,
					DeviceInterfaceErr.INF0101013.getValue(), ModuleType.KERNEL.getValue(), null, new Object[] {
						defaultPort });
		}
	}
	
	protected abstract void init() throws BaseAppException;
	
	public abstract PortStatusType checkPortStatus() throws BaseAppException;
	
	public void send(String data) throws BaseAppException {
		try {
			// Status is read on every send; an unknown status throws from checkPortStatus before
			// anything is written.
			if (checkPortStatus() == PortStatusType.PORT_ONLINE) {
				// getBytes encodes with the platform default charset.
				outputStream.write(data.getBytes());
			} else {
				throw new PortUnavailableException("Port not available",
						KernDeviceInterfaceConst.DEVICE_INTERFACE_ERR_MSG_LOC, DeviceInterfaceErr.INF0101014
								.getValue(), ModuleType.KERNEL.getValue(), null, new Object[0]);
			}
		} catch (IOException e) {
			// An IOException from the write is rethrown as a CommunicationException with the
			// original as its cause.
			throw new CommunicationException("Please contact System Administrator", e,
					KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException", SystemErr.SYS0004.getValue(), new Object[0]);
		}
	}
}
