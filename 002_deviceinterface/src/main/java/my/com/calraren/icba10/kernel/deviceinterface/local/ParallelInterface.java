/*
 * Opens a parallel port through the RXTX library and reports a port status from its printer status
 * lines. The constructor lets the base class resolve the port, and then init opens it, sets its
 * mode and takes its streams. If either of those later steps fails, init closes the port before
 * rethrowing. checkPortStatus maps three fixed combinations of the five status flags to online,
 * offline or unplugged, and treats every other combination as unknown. The base class's send
 * writes only when the result is online.
 */
package my.com.calraren.icba10.kernel.deviceinterface.local;

import gnu.io.ParallelPort;
import gnu.io.PortInUseException;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;

import my.com.calraren.icba10.kernel.deviceinterface.local.config.DeviceInterfaceErr;
import my.com.calraren.icba10.kernel.deviceinterface.local.config.KernDeviceInterfaceConst;
import my.com.calraren.icba10.kernel.deviceinterface.local.exception.UnknownPortStatusException;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.exceptionhandling.CommunicationException;
import my.com.calraren.icba10.kernel.exceptionhandling.ConfigurationException;
import my.com.calraren.icba10.kernel.exceptionhandling.config.KernCoreConst;
import my.com.calraren.icba10.kernel.exceptionhandling.config.SystemErr;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.ModuleType;

import org.apache.log4j.Logger;

public class ParallelInterface extends DeviceInterface {
	
	private static final Logger logger = Logger.getLogger(ParallelInterface.class);
	
	
	/**
	 * Null until init succeeds; only init assigns it.
	 */
	private ParallelPort parallelPort;
	
	
	/**
	 * init runs after super so that it opens the portId that super's getPort has just resolved.
	 */
	public ParallelInterface(String port, String applicationName) throws BaseAppException {
		super(DeviceInterfaceType.PARALLEL, port, applicationName);
		init();
	}

	public ParallelPort getParallelPort() {
		return parallelPort;
	}
	
	public PortStatusType checkPortStatus() throws BaseAppException {
		
		/**
		 * Port online
		 * 
		 * isPaperOut        = false 
		 * isPrinterBusy     = false
		 * isPrinterError    = false
		 * isPrinterSelected = true
		 * isPrinterTimedOut = false
		 * 
		 * ---------------------------------------------------------------------------------
		 * Port offline
		 * 
		 * isPaperOut        = false 
		 * isPrinterBusy     = false
		 * isPrinterError    = true
		 * isPrinterSelected = false
		 * isPrinterTimedOut = false
		 * 
		 * ---------------------------------------------------------------------------------
		 * Port Unplug
		 * 
		 * isPaperOut        = false 
		 * isPrinterBusy     = true
		 * isPrinterError    = true
		 * isPrinterSelected = true
		 * isPrinterTimedOut = false
		 *
		 */
		
		
		if (logger.isDebugEnabled()) { 
			// Debug-only dump of the five flags, so a live port's readings can be compared with
			// the table above.
			logger.debug("isPaperOut       : " + this.parallelPort.isPaperOut());
			logger.debug("isPrinterBusy    : " + this.parallelPort.isPrinterBusy());
			logger.debug("isPrinterError   : " + this.parallelPort.isPrinterError());
			logger.debug("isPrinterSelected: " + this.parallelPort.isPrinterSelected());
			logger.debug("isPrinterTimedOut: " + this.parallelPort.isPrinterTimedOut());
		}
		
		// All five flags must match a row of the table exactly; e.g. paper out with every other
		// flag as in the online row matches no branch and ends in the exception.
		if (!this.parallelPort.isPaperOut() && !this.parallelPort.isPrinterBusy() &&
			!this.parallelPort.isPrinterError() && this.parallelPort.isPrinterSelected() &&
			!this.parallelPort.isPrinterTimedOut()) {
		
			return PortStatusType.PORT_ONLINE;
			
		} else if (!this.parallelPort.isPaperOut() && !this.parallelPort.isPrinterBusy() &&
				   this.parallelPort.isPrinterError() && !this.parallelPort.isPrinterSelected() &&
				   !this.parallelPort.isPrinterTimedOut()) {
			
			return PortStatusType.PORT_OFFLINE;
			
		} else if (!this.parallelPort.isPaperOut() && this.parallelPort.isPrinterBusy() &&
				   this.parallelPort.isPrinterError() && this.parallelPort.isPrinterSelected() &&
				   !this.parallelPort.isPrinterTimedOut()) {
			
			return PortStatusType.PORT_UNPLUG;
			
		} else {
			
			// Reached by any of the other 29 of the 32 possible flag combinations.
			throw new UnknownPortStatusException("Unknown port status", KernDeviceInterfaceConst.DEVICE_INTERFACE_ERR_MSG_LOC,
					DeviceInterfaceErr.INF0101015.getValue(), ModuleType.KERNEL.getValue(),
					null, new Object[0]);
		}
	}

	@Override
	protected void init() throws BaseAppException {
		
		try {
			logger.debug("portId: " + portId.getName());
			// open waits up to 2000 ms for the port to become free and records applicationName as
			// its owner; the result is cast to ParallelPort.
			this.parallelPort = (ParallelPort) portId.open(this.applicationName, 2000);
		} catch (PortInUseException e) {
			// The current owner reported by RXTX is passed as the message argument.
			throw new my.com.calraren.icba10.kernel.deviceinterface.local.exception.PortInUseException("Unknown port status", e, KernDeviceInterfaceConst.DEVICE_INTERFACE_ERR_MSG_LOC,
					DeviceInterfaceErr.INF0101016.getValue(), ModuleType.KERNEL.getValue(),
					null, new Object[] { e.currentOwner });
		}
		
		try {
			// LPT_MODE_ANY leaves the choice of mode to the driver, picking the best one it
			// supports.
			this.parallelPort.setMode(ParallelPort.LPT_MODE_ANY);	
		} catch (UnsupportedCommOperationException e) {
			// the port opened above is released, so it is not left in use
			this.parallelPort.close();
			throw new ConfigurationException("Please contact System Administrator", e,
					KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException", SystemErr.SYS0007.getValue(), new Object[0]);
		}
		
		try {
			// These fill the base class fields that send writes to.
			this.inputStream = this.parallelPort.getInputStream();
			this.outputStream = this.parallelPort.getOutputStream();
		} catch (IOException e) {
			this.parallelPort.close();
			throw new CommunicationException("Please contact System Administrator", e,
					KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException", SystemErr.SYS0004.getValue(), new Object[0]);
		}
		
	}

}
