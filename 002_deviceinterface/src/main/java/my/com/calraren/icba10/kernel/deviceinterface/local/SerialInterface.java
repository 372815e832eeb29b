/*
 * Opens a serial port through RXTX, configures it from a SerialProperties object and passes
 * incoming bytes to a DataAvailable callback. The constructor lets the base class resolve the port
 * named in the properties, stores the properties, and then runs init. init opens the port, takes
 * its streams, registers this object as its event listener, and applies the line settings and
 * RTS/CTS input flow control. Port status comes from the CTS and DSR lines. serialEvent, called
 * when RXTX reports an event, either hands the raw input stream to the callback or reads
 * everything available and passes on a byte count and a trimmed string.
 */
package my.com.calraren.icba10.kernel.deviceinterface.local;

import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;
import gnu.io.UnsupportedCommOperationException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.TooManyListenersException;

import my.com.calraren.icba10.kernel.deviceinterface.local.config.DeviceInterfaceErr;
import my.com.calraren.icba10.kernel.deviceinterface.local.config.KernDeviceInterfaceConst;
import my.com.calraren.icba10.kernel.deviceinterface.local.event.DataAvailable;
import my.com.calraren.icba10.kernel.deviceinterface.local.event.ReceiveInputType;
import my.com.calraren.icba10.kernel.deviceinterface.local.exception.UnknownPortStatusException;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.exceptionhandling.CommunicationException;
import my.com.calraren.icba10.kernel.exceptionhandling.ConfigurationException;
import my.com.calraren.icba10.kernel.exceptionhandling.config.KernCoreConst;
import my.com.calraren.icba10.kernel.exceptionhandling.config.SystemErr;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.ModuleType;

import org.apache.log4j.Logger;

public class SerialInterface extends DeviceInterface implements
		SerialPortEventListener {

	private static final Logger logger = Logger.getLogger(SerialInterface.class);

	/**
	 * Read by init for the line settings, so it must be assigned before init runs.
	 */
	private SerialProperties serialProperties;

	private SerialPort serialPort;

	/**
	 * Set through setDataAvailable; serialEvent dereferences it, so it has to be set before data
	 * arrives.
	 */
	private DataAvailable dataAvailable;

	public SerialInterface(String applicationName,
			SerialProperties serialProperties) throws BaseAppException {
		super(DeviceInterfaceType.SERIAL, serialProperties.getPort(),
				applicationName);
		// Assigned before init because init reads the baud rate, data bits, stop bits and parity
		// from it; super cannot use it, since super runs before this body.
		this.serialProperties = serialProperties;
		init();
	}

	public SerialPort getSerialPort() {
		return serialPort;
	}

	public void setDataAvailable(DataAvailable dataAvailable) {
		this.dataAvailable = dataAvailable;
	}

	/**
	 * Decided by two modem lines; e.g. CTS true with DSR true is online, and CTS true with DSR
	 * false is offline.
	 */
	public PortStatusType checkPortStatus() throws BaseAppException {

		/**
		 * Port online
		 * 
		 * isCTS = true isDSR = true
		 * 
		 * ---------------------------------------------------------------------
		 * ------------ Port offline
		 * 
		 * isCTS = true isDSR = false
		 * 
		 * ---------------------------------------------------------------------
		 * ------------ Port Unplug
		 * 
		 * isCTS = false isDSR = false
		 * 
		 */

		if (this.serialPort.isCTS() && this.serialPort.isDSR()) {

			return PortStatusType.PORT_ONLINE;

		} else if (this.serialPort.isCTS() && !this.serialPort.isDSR()) {

			return PortStatusType.PORT_OFFLINE;

		} else if (!this.serialPort.isCTS() && !this.serialPort.isDSR()) {

			return PortStatusType.PORT_UNPLUG;

		} else {

			// Only CTS false with DSR true reaches here.
			throw new UnknownPortStatusException("Unknown port status",
					KernDeviceInterfaceConst.DEVICE_INTERFACE_ERR_MSG_LOC,
					DeviceInterfaceErr.INF0101015.getValue(),
					ModuleType.KERNEL.getValue(), null, new Object[0]);
		}
	}

	@Override
	protected void init() throws BaseAppException {

		try {
			logger.debug("portId: " + portId.getName());
			// open waits up to 2000 ms for the port to become free and records applicationName as
			// its owner.
			this.serialPort = (SerialPort) portId.open(this.applicationName,
					2000);
		} catch (PortInUseException e) {
			// The current owner reported by RXTX is passed as the message argument.
			throw new my.com.calraren.icba10.kernel.deviceinterface.local.exception.PortInUseException(
					"Unknown port status",
					e,
					KernDeviceInterfaceConst.DEVICE_INTERFACE_ERR_MSG_LOC,
					DeviceInterfaceErr.INF0101016.getValue(),
					ModuleType.KERNEL.getValue(), null,
					new Object[] { e.currentOwner });
		}

		try {
			this.inputStream = this.serialPort.getInputStream();
			this.outputStream = this.serialPort.getOutputStream();
		} catch (IOException e) {
			// the port opened above is released, so it is not left locked
			this.serialPort.close();
			throw new CommunicationException(
					"Please contact System Administrator", e,
					KernCoreConst.getInstance().getSystemErrMsgLoc(),
					"ConfigurationException",
					SystemErr.SYS0004.getValue(), new Object[0]);
		}

		try {
			// Registering this object routes the port's events to serialEvent.
			this.serialPort.addEventListener(this);
		} catch (TooManyListenersException e) {
			e.printStackTrace();
		}
		// Without this, RXTX sends no DATA_AVAILABLE events, so serialEvent would never read
		// incoming data.
		this.serialPort.notifyOnDataAvailable(true);

		try {
			// With properties from InterfaceUtil.getSerialProperties and no overrides in the file,
			// this is 9600 baud, 7 data bits and 1 stop bit.
			this.serialPort.setSerialPortParams(this.serialProperties
					.getBaudRate(), this.serialProperties.getDatabits(),
					this.serialProperties.getStopbits(),
					this.serialProperties.getParity());

			// RTS/CTS flow control is applied to the input direction only.
			this.serialPort
					.setFlowControlMode(SerialPort.FLOWCONTROL_RTSCTS_IN);

		} catch (UnsupportedCommOperationException e) {
			// The port is closed before rethrowing, as on the stream failure above.
			this.serialPort.close();
			throw new ConfigurationException(
					"Please contact System Administrator",
					e,
					KernCoreConst.getInstance().getSystemErrMsgLoc(),
					"ConfigurationException",
					SystemErr.SYS0007.getValue(), new Object[0]);
		}
	}

	@Override
	public void serialEvent(SerialPortEvent event) {

		// Only DATA_AVAILABLE is handled; every other event type falls through the switch and is
		// ignored.
		switch (event.getEventType()) {

		case SerialPortEvent.DATA_AVAILABLE:

			logger.debug("DATA_AVAILABLE");

			// The callback chooses the delivery form through getReceiveInputType.
			if (this.dataAvailable.getReceiveInputType() == ReceiveInputType.INPUT_STREAM) {

				logger.debug("input stream detected");
				// The stream is handed over unread, so the callback does the reading itself.
				this.dataAvailable.onDataAvailable(this.inputStream);

			} else if (this.dataAvailable.getReceiveInputType() == ReceiveInputType.DATA_ONLY) {

				logger.debug("data stream detected");

				// Reads up to 20 bytes at a time while bytes are available; numBytes adds up what
				// each read returned, and received keeps every byte read.
				byte[] readBuffer = new byte[20];
				ByteArrayOutputStream received = new ByteArrayOutputStream();

				int numBytes = 0;

				try {
					// available() is checked before each read, so bytes that arrive after it
					// returns 0 wait for the next event; e.g. 45 waiting bytes, if each read fills
					// what it can, come in as 20, 20 and 5, giving numBytes 45.
					while (inputStream.available() > 0) {
						int read = this.inputStream.read(readBuffer);
						numBytes += read;
						received.write(readBuffer, 0, read);
					}

					// Decoded with the platform default charset.
					String dataReceived = new String(received.toByteArray());

					logger.debug("dataReceived: " + dataReceived);

					// The count includes whitespace that trim strips from the string; e.g.
					// "123\r\n" is passed as 5 and "123".
					this.dataAvailable.onDataAvailable(new Integer(numBytes),
							dataReceived.trim());

				} catch (IOException e) {
					// A read failure escapes the event callback as a CommunicationException.
					throw new CommunicationException(
							"Please contact System Administrator", e,
							KernCoreConst.getInstance().getSystemErrMsgLoc(),
							"ConfigurationException",
							SystemErr.SYS0004.getValue(), new Object[0]);
				}

			} else {

				// Any other receive type is only logged, and the data is left unread.
				logger.debug("unknown input: "
						+ this.dataAvailable.getReceiveInputType());

			}

			break;
		}

	}
}
