/*
 * Reads cheque MICR lines from a serial MICR reader and splits each line into cheque fields.
 * doConnect runs init, which builds a SerialInterface from the KERN_COMMON_MICR settings and
 * registers this object for data callbacks. Incoming bytes reach onDataAvailable, are gathered
 * into one string and passed to onDataOccur. onDataOccur cuts the line on 't' and '<', maps each
 * piece by its position to field rules looked up per country code, and hands a one-cheque list to
 * the MicrCallback. A country code must be set for any field to be filled, and doDisconnect closes
 * the port and drops the last result.
 */
package my.com.calraren.icba10.kernel.deviceinterface.micr.jni;

import gnu.io.SerialPort;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import my.com.calraren.icba10.kernel.deviceinterface.local.InterfaceUtil;
import my.com.calraren.icba10.kernel.deviceinterface.local.SerialInterface;
import my.com.calraren.icba10.kernel.deviceinterface.local.SerialProperties;
import my.com.calraren.icba10.kernel.deviceinterface.local.event.DataAvailable;
import my.com.calraren.icba10.kernel.deviceinterface.local.event.ReceiveInputType;
import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrBrand;
import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrCallback;
import my.com.calraren.icba10.kernel.deviceinterface.micr.enumeration.MicrDataType;
import my.com.calraren.icba10.kernel.deviceinterface.micr.utils.ChequeMicr;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseSystemException;
import my.com.calraren.icba10.kernel.exceptionhandling.CommunicationException;
import my.com.calraren.icba10.kernel.exceptionhandling.config.KernCoreConst;
import my.com.calraren.icba10.kernel.exceptionhandling.config.SystemErr;
import my.com.calraren.icba10.kernel.util.configuration.CustomConfig;

import org.apache.log4j.Logger;

/**
 * MICR Local
 * 
 *
 */
public class MicrLocal extends DataAvailable implements MicrBrand {
	
	/** The Constant LOG. */
	private static final Logger LOG = Logger.getLogger(MicrLocal.class);
	

	/**
	 * Returned by getMicrList; nothing in this class adds to it.
	 */
	private List<String> micrList = new ArrayList<String>();
	/**
	 * List built by the latest onDataOccur call, always holding exactly one ChequeMicr; null
	 * before the first parse and after doDisconnect.
	 */
	private List<ChequeMicr> chequeMicrList;
	private String interfaceType;
	/**
	 * Separate from chequeMicrList: only set through setChequeMicr and never filled by parsing.
	 */
	private List<ChequeMicr> chequeMicr;
	
	/** MICR application name */
	private static final String MICR_READER_APPL_NAME = "MICR Reader";
	
	/** MICR configuration filename */
	private static final String MICR_READER_CONFIG_FILE = "KERN_COMMON_MICR";
	
	
	/** The Constant T_DELIMETER. */
	private static String T_DELIMETER = "t";
	
	/** The Constant O_DELIMETER. */
	private static String O_DELIMETER = "<";
	
	/** The Constant MICR_DATA_CONFIG_KEY, prefixed with the country code. */
	private static final String MICR_DATA_CONFIG_KEY = ".micr.local.pos.";

	/** The Constant COLON_DELIMETER. */
	private static String COLON_DELIMETER = ":";
	
	/** The Constant SEMICOLON_DELIMETER. */
	private static String SEMICOLON_DELIMETER = ";";
	
	/** The Constant COMMA_DELIMETER. */
	private static String COMMA_DELIMETER = ",";
	
	/** Serial port master is declared global to ensure this can be referred from doDisconnect() */
	private SerialPort serialPort;
	
	/**
	 * Built by init from the KERN_COMMON_MICR serial settings; null until init runs.
	 */
	private SerialInterface serialInterface;
	
	/** The device name */
	private String name;
	
	/** The country code used to build the MICR data configuration keys */ 
	private String countryCode;
	
	/** The callback for MICR events. */
	private MicrCallback micrCallback = null;
		
	/**
	 * Instantiates a new MICR local (extends from DataAvailable -> must override
	 * onDataAvailable)
	 */
	public MicrLocal()
	{
		LOG.info("Instantiated with debug mode = " + LOG.isDebugEnabled());
		
		setReceiveInputType(ReceiveInputType.INPUT_STREAM);
	}
	
	
	public void init(DataAvailable dataAvailable) throws BaseAppException {
		
		LOG.debug("init()... ");
		
		
		// Get the serial connection settings from the configuration
		
		SerialProperties serialProperties = InterfaceUtil.getSerialProperties(MICR_READER_CONFIG_FILE);
		serialInterface = new SerialInterface(MICR_READER_APPL_NAME, serialProperties);
		
		LOG.debug("init(): " + MICR_READER_APPL_NAME);
		
		// Link this class to serial interface
		// Now this class can receive callback onDataAvailable()
		serialInterface.setDataAvailable(dataAvailable);
		
		serialPort = serialInterface.getSerialPort();
	}

	/**
	 * Gets the cheque micr.
	 * 
	 * @return the cheque micr
	 */
	public List<ChequeMicr> getChequeMicr() {
		return chequeMicr;
	}

	/**
	 * Sets the cheque micr.
	 * 
	 * @param chequeMicr
	 *            the new cheque micr
	 */
	public void setChequeMicr(List<ChequeMicr> chequeMicr) {
		this.chequeMicr = chequeMicr;
	}

	/**
	 * Gets the interface type.
	 * 
	 * @return the interface type
	 */
	public String getInterfaceType() {
		return interfaceType;
	}


	/**
	 * Connect to the device
	 * 
	 */
	public void doConnect()  {
		LOG.info("doConnect()...");
		try {
			// A failed init reaches the caller, which must not take the reader as connected.
			init(this);
		} catch (BaseAppException e) {
			// doConnect declares no checked exception, so the configuration failure is wrapped in
			// the unchecked BaseSystemException.
			throw new BaseSystemException(e);
		}
			
	}

	/**
	 * Close the connection from the device
	 * 
	 */
	public void doDisconnect() {
		LOG.info("doDisconnect()...");
		// Guards a disconnect before any connect, when init has not set the port.
		if (null != serialPort)
			serialPort.close();
		// After this getChequeMicrList returns null until the next line is parsed.
		chequeMicrList = null;
	}

	public void doScan()  {
		LOG.info("doScan()...");
		try {
			// Blocks the caller for five seconds; an interrupt is printed and the method returns
			// normally.
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
	}


	public void doScanMultiple() {
		
		LOG.info("doScanMultiple()...");
		try {
			// Same five-second wait as doScan, with the same handling of an interrupt.
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
	}


	public List<ChequeMicr> getChequeMicrList() {
		return this.chequeMicrList;
	}


	public List<String> getMicrList() {
		LOG.info("getMicrList()...");
		return micrList;
	}

	
	public void setName(String name)
	{
		this.name = name;
	}


	public String getName() {
		return this.name;
	}

	/**
	 * Sets the MICR callback
	 * 
	 * 
	 */
	public void setCallback (MicrCallback cb)
	{
		LOG.info("setCallback()...");
		micrCallback = cb;
	}

	
	public void onDataOccur(String micr, byte[] front, byte[] back) {
		
		chequeMicrList = new ArrayList<ChequeMicr>();
		ChequeMicr chequeMicr = new ChequeMicr();
		
		// The first character of the line is dropped before splitting, so micr must hold at least
		// one character, and an empty string throws StringIndexOutOfBoundsException. Consecutive
		// 't' characters count as one separator and yield no empty piece.
		StringTokenizer t_delimeter_token = new StringTokenizer(micr.substring(1),T_DELIMETER);
		LOG.debug("t_delimeter_token count: "+t_delimeter_token.countTokens());
		
		// Position of each '<' piece, starting at 1 and not reset per 't' piece: for "x12<34t56"
		// the pieces 12, 34 and 56 get positions 1, 2 and 3.
		int oDelimeter = 1;
		
		Properties properties = CustomConfig.getInstance().getResourceProperties("KERN_COMMON_MICR_DATA_CONF");
		
		while (t_delimeter_token.hasMoreElements()) {
			
			String tToken = t_delimeter_token.nextToken();
			LOG.debug("t_delimeter_token = "+tToken);

			StringTokenizer o_delimeter_token = new StringTokenizer(tToken,O_DELIMETER);
			LOG.debug("o_delimeter_token count: "+o_delimeter_token.countTokens());
			
			while (o_delimeter_token.hasMoreElements()) {     
				
				String oToken = o_delimeter_token.nextToken();		
				LOG.debug("o_delimeter_token = "+oToken);
				
				String chequeData = null;
				
				try {
					// With country code XY at position 3 the key is "xy.micr.local.pos.3". A null
					// country code or property set makes this throw, and continue then skips the
					// increment at the loop end, so the next piece reuses this position.
					chequeData = properties.getProperty(getCountryCode().toLowerCase()+MICR_DATA_CONFIG_KEY+""+oDelimeter);
				} catch (Exception exp) {
					LOG.debug("Exception: "+exp);
					LOG.debug("Doing nothing and continue to read the next");
					continue;
				}
				
				LOG.debug("Cheque data: "+chequeData);
				
				// A missing or blank rule leaves the piece unused, but its position still
				// advances.
				if ((null != chequeData) && (chequeData.trim().length()>0)) {
					
					// A rule is "field:range" entries joined by ';', so one piece can fill several
					// fields.
					StringTokenizer semicolon_delim_data = new StringTokenizer(chequeData,SEMICOLON_DELIMETER);
					LOG.debug("semicolon_delim_data count: "+semicolon_delim_data.countTokens());
					
					while (semicolon_delim_data.hasMoreElements()) {
						
						StringTokenizer colon_delim_data = new StringTokenizer(semicolon_delim_data.nextToken(),COLON_DELIMETER);
						LOG.debug("colon_delim_data count: "+colon_delim_data.countTokens());
						
						// Entries that do not split into exactly two parts on ':' are ignored.
						if (colon_delim_data.countTokens() == 2) {
							
							String data1 = colon_delim_data.nextToken();
							String data2 = colon_delim_data.nextToken();
							
							LOG.debug("data 1: "+data1);
							LOG.debug("data 2: "+data2);
							
							String tokenValue = null;
							
							// NOT_APPLICABLE as the range takes the whole piece.
							if (MicrDataType.NOT_APPLICABLE.getValue().equals(data2)) {
								tokenValue = oToken;
							} else {
								
								StringTokenizer comma_delim_data = new StringTokenizer(data2,COMMA_DELIMETER);
								LOG.debug("comma_delim_data count: "+comma_delim_data.countTokens());
								
								if (comma_delim_data.countTokens() == 1) {
									// A single number is a start index to the end: "3" on
									// "1234567" gives "4567". A non-number throws
									// NumberFormatException and an index past the piece throws
									// StringIndexOutOfBoundsException; neither is caught here.
									tokenValue = oToken.substring(new Integer(comma_delim_data.nextToken()).intValue());
								} else if (comma_delim_data.countTokens() == 2) {
									// Start and end indexes: "2,5" on "1234567" gives "345". Any
									// other count, such as "1,2,3", leaves tokenValue null, and
									// that null is still stored below.
									tokenValue = oToken.substring(new Integer(comma_delim_data.nextToken()).intValue(), new Integer(comma_delim_data.nextToken()).intValue());
								} 
							}
							
							// Field names not matching a MicrDataType value are ignored; a later
							// rule for the same field replaces the earlier value.
							if (MicrDataType.CHEQUE_DIGIT.getValue().equals(data1))
								chequeMicr.setChequeDigit(tokenValue);
							else if (MicrDataType.CHEQUE_NUMBER.getValue().equals(data1))
								chequeMicr.setChequeNumber(tokenValue);
							else if (MicrDataType.BRANCH_CODE.getValue().equals(data1))
								chequeMicr.setBranchCode(tokenValue);
							else if (MicrDataType.ACCOUNT_NUMBER.getValue().equals(data1))
								chequeMicr.setAccountNumber(tokenValue);
							else if (MicrDataType.TRANSACTION_CODE.getValue().equals(data1))
								chequeMicr.setTransactionCode(tokenValue);	
							
						}
					}
				}
				
				oDelimeter++;   
			}
			
		}
		// One line is one cheque.
		chequeMicrList.add(chequeMicr);
		// Without a callback the result is only reachable through getChequeMicrList.
		if (null != micrCallback)
			micrCallback.setChequeMicrList(chequeMicrList);
	}

	@Override
	public void onDataAvailable(Integer numberOfBytes, String data) {
		
		// The byte count is not used, and no images are passed on.
		onDataOccur(data, null, null);
	}

	@Override
	public void onDataAvailable(InputStream inputStream) {
		
		String temp = "";
		String buffer = "";
		int numBytes=0;
		
		try {
			while (true) {
				// A fresh 20-byte buffer each pass, so no bytes carry over from an earlier read.
				byte[] readBuffer = new byte[20];
				// The loop ends once no byte is waiting (a port without a receive timeout blocks
				// on an empty read) or the stream ends.
				numBytes = inputStream.available() > 0 ? inputStream.read(readBuffer) : 0;
				if (numBytes > 0) {
					// All 20 bytes are decoded with the platform charset; trim then strips the
					// trailing zero bytes left by a short read, e.g. 5 bytes read gives a
					// 5-character chunk, but it also strips spaces at chunk edges.
					buffer = new String(readBuffer);
					temp += buffer.trim();
				} else {
					break;
				}
				try {
					// Pauses half a second so the rest of the line can arrive before available()
					// is checked again.
					Thread.sleep(500);
				} catch (InterruptedException e) {
					// An interrupt while waiting is reported as a CommunicationException with
					// error SYS0004.
					throw new CommunicationException(
							"Please contact System Administrator", e,
							KernCoreConst.getInstance().getSystemErrMsgLoc(),
							"ConfigurationException",
							SystemErr.SYS0004.getValue(), new Object[0]);
				}
			}
			// The gathered line is parsed once; if nothing was waiting, temp is empty and
			// onDataOccur throws on it.
			onDataOccur(temp, null, null);

		}  catch (IOException e) {
			throw new CommunicationException(
					"Please contact System Administrator", e,
					KernCoreConst.getInstance().getSystemErrMsgLoc(),
					"ConfigurationException", SystemErr.SYS0004.getValue(),
					new Object[0]);
		}
	}


	public String getCountryCode() {
		return countryCode;
	}


	public void setCountryCode(String countryCode) {
		LOG.debug("country code: "+countryCode);
		this.countryCode = countryCode;
	}

		
}
