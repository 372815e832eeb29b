package my.com.calraren.icba10.kernel.deviceinterface.local;

import gnu.io.SerialPort;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import my.com.calraren.icba10.kernel.exceptionhandling.CommunicationException;
import my.com.calraren.icba10.kernel.exceptionhandling.config.KernCoreConst;
import my.com.calraren.icba10.kernel.exceptionhandling.config.SystemErr;
import my.com.calraren.icba10.kernel.util.configuration.CustomConfig;

/**
 * The Class InterfaceUtil.
 * 
 */
public class InterfaceUtil {

	/** The Constant INTERFACE. Properties for interface key.*/
	public static final String INTERFACE= "interface";
	
	/** The Constant PORT. Properties for port key.*/ 
	public static final String	PORT= "port";
	
	/** The Constant BAUDRATE. Properties for baudrate key.*/
	public static final String BAUDRATE= "baudrate";
	
	/** The Constant DATABITS. Properties for databits key.*/
	public static final String DATABITS= "databits";
	
	/** The Constant STOPBITS. Properties for stopbits key.*/
	public static final String STOPBITS= "stopbits";
	
	/** The Constant PARRITY. Properties for parity key.*/
	public static final String PARITY= "parity";
	
	/** The Constant DEFAULT_PORT. Default if com port not found in properties file.*/
	public static final String DEFAULT_PORT= "COM1";
	
	/** The Constant DEFAULT_INTERFACE. Default if interface not found in properties file.*/
	public static final String DEFAULT_INTERFACE= "COM";
	
	/** The Constant DEFAULT_BAUDRATE. Default if baudrate not found in properties file.*/
	public static final int DEFAULT_BAUDRATE= 9600;
	
	/** The Constant DEFAULT_DATABITS. Default if databits not found in properties file.*/
	public static final int DEFAULT_DATABITS= 7;
	
	/** The Constant DEFAULT_STOPBITS. Default stop bits.*/
	public static final int DEFAULT_STOPBITS= 1;
	
	/** The Constant DEFAULT_PARITY_INT. Default parity.*/
	public static final int DEFAULT_PARITY_INT= 2;
	
	/** The Constant DEFAULT_PARITY. Default parity.*/
	public static final String DEFAULT_PARITY= "Even";
	
	
	/**
	 * Reads serial port properties and values from properties file.
	 * 
	 * @param propertiesFilePath the properties file
	 * @return the serial properties
	 */
	public static SerialProperties getSerialProperties(String propertiesFilePath) {
		// Every missing key falls back to its DEFAULT_ constant. A present but non-numeric
		// baudrate, databits or stopbits value throws NumberFormatException.
		SerialProperties serialProperties = null;
		Properties properties = CustomConfig.getInstance().getResourceProperties(propertiesFilePath);
		
		String port= properties.getProperty(PORT, DEFAULT_PORT);
		// Example: with no baudrate key, "9600" is parsed to 9600.
		int baudRate= Integer.parseInt(properties.getProperty(BAUDRATE, String.valueOf(DEFAULT_BAUDRATE)));
		int databits= Integer.parseInt(properties.getProperty(DATABITS, String.valueOf(DEFAULT_DATABITS)));		
		int stopbits= Integer.parseInt(properties.getProperty(STOPBITS, String.valueOf(DEFAULT_STOPBITS)));		
		// Only the single letters E, M, N, O and S are recognised, in any case. Any other text
		// uses DEFAULT_PARITY_INT.
		String parityProperty= properties.getProperty(PARITY, DEFAULT_PARITY);
		
		// Map parity String to its integer value
		int parity;
        if (parityProperty.equalsIgnoreCase("E")) {
        	parity= SerialPort.PARITY_EVEN;
        } else if (parityProperty.equalsIgnoreCase("M")) {
        	parity= SerialPort.PARITY_MARK;
        } else if (parityProperty.equalsIgnoreCase("N")) {
        	parity= SerialPort.PARITY_NONE;
        } else if (parityProperty.equalsIgnoreCase("O")) {
        	parity= SerialPort.PARITY_ODD;
        } else if (parityProperty.equalsIgnoreCase("S")) {
        	parity= SerialPort.PARITY_SPACE;
        } else {
        	parity = DEFAULT_PARITY_INT;
        }
        
		// Built only after every value has parsed, so a bad value never yields a half-filled
		// object.
		serialProperties= new SerialProperties();
		serialProperties.setPort(port);
		serialProperties.setBaudRate(baudRate);
		serialProperties.setDatabits(databits);
		serialProperties.setStopbits(stopbits);
		serialProperties.setParity(parity);
		
		return serialProperties;
	}
	

	/**
	 * Reads the Properties file.
	 * 
	 * @param propertiesFilePath The properties file to be read
	 * 
	 * @return Properties 
	 */
	public static Properties loadPropertiesFile(String propertiesFilePath) {
		// Resolved with Class.getResourceAsStream: a leading slash means the classpath root,
		// otherwise the path is relative to this package. An IOException while reading becomes an
		// unchecked CommunicationException. getSerialProperties reads through CustomConfig
		// instead.
		Properties properties= new Properties();
		try (InputStream inputStream= InterfaceUtil.class.getResourceAsStream(propertiesFilePath)) {
			properties.load(inputStream);
		} catch (IOException e) {
			throw new CommunicationException("Please contact System Administrator", e,
					KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException", SystemErr.SYS0004.getValue(), new Object[0]);
		}
		return properties;
	}
}
