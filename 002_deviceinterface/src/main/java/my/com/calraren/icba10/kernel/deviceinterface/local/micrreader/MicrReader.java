/*
 * Wraps a serial port used as a MICR reader. init loads serial settings from a bundled properties
 * resource, builds a SerialInterface under a fixed application name, gives it the DataAvailable
 * listener for incoming data, and keeps the port it opened. exit later pauses and closes that
 * port. init must run before exit, because exit closes the port that init stores.
 */
package my.com.calraren.icba10.kernel.deviceinterface.local.micrreader;

import gnu.io.SerialPort;

import my.com.calraren.icba10.kernel.deviceinterface.local.InterfaceUtil;
import my.com.calraren.icba10.kernel.deviceinterface.local.SerialInterface;
import my.com.calraren.icba10.kernel.deviceinterface.local.SerialProperties;
import my.com.calraren.icba10.kernel.deviceinterface.local.event.DataAvailable;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.exceptionhandling.CommunicationException;
import my.com.calraren.icba10.kernel.exceptionhandling.config.KernCoreConst;
import my.com.calraren.icba10.kernel.exceptionhandling.config.SystemErr;

import org.apache.log4j.Logger;

public class MicrReader 
{
	    private Logger logger = Logger.getLogger(MicrReader.class);

	    /**
	     * Name under which the SerialInterface is created for this device.
	     */
	    private static final String MICR_READER_APPL_NAME = "MICR Reader";
	    private static final String MICR_READER_CONFIG_FILE = "/my/com/calraren/icba10/kernel/deviceappl/local/micrreader/micr-reader-config.properties";

	    /**
	     * Null until init runs; exit closes whatever port init stored here.
	     */
	    private SerialPort serialPort;
	    private SerialInterface serialInterface;

	    public MicrReader() 
	    {
	    	logger.debug("inside MicrReader...");
	    }

	    /**
	     * Any BaseAppException from these configuration and interface calls propagates to the
	     * caller. The port field is only valid after this method returns.
	     */
	    public void init(DataAvailable dataAvailable) throws BaseAppException {
	        SerialProperties serialProperties = InterfaceUtil.getSerialProperties(MICR_READER_CONFIG_FILE);
	        serialInterface = new SerialInterface(MICR_READER_APPL_NAME, serialProperties);
	        logger.debug("init() MicrReader..."+MICR_READER_APPL_NAME);
	        serialInterface.setDataAvailable(dataAvailable);
	        serialPort = serialInterface.getSerialPort();
	    }

	    public void exit() 
	    {
	        try 
	        {
	            // Waits 2000 ms before closing; if interrupted, the port is closed and a
	            // CommunicationException is thrown.
	            Thread.sleep(2000);
	        } 
	        catch (InterruptedException ie) 
	        {
	        	serialPort.close();
	        	// The port is closed before rethrowing so an interrupted caller does not leave it
	        	// open; exit declares no checked exceptions, so this exception type is unchecked.
	        	throw new CommunicationException("Please contact System Administrator", ie, KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException", SystemErr.SYS0004.getValue(), new Object[]{});
	        }

	        serialPort.close();
	    }
}
