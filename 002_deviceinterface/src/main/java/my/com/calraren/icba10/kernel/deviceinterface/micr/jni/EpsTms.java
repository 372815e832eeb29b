/*
 * Drives a cheque scanner through native methods in the EpsTmsApi library and turns each MICR line
 * it reports into ChequeMicr fields. doConnect opens the device and registers this object so the
 * native side can call onDataOccur. The doScan methods start scans, and doDisconnect closes the
 * device and drops all collected data. Each reported line is added to micrList; every stored line
 * is then re-split on the letters t and o, and each field is cut up by per-country properties
 * before the parsed list goes to the MicrCallback. The country code must be set before data
 * arrives.
 */
package my.com.calraren.icba10.kernel.deviceinterface.micr.jni;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrBrand;
import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrCallback;
import my.com.calraren.icba10.kernel.deviceinterface.micr.enumeration.MicrDataType;
import my.com.calraren.icba10.kernel.deviceinterface.micr.utils.ChequeMicr;
import my.com.calraren.icba10.kernel.util.configuration.CustomConfig;

import org.apache.log4j.Logger;

public class EpsTms implements MicrBrand
{
	private static final Logger LOG = Logger.getLogger(EpsTms.class);
	private List<String> micrList = new ArrayList<String>();
	private List<ChequeMicr> chequeMicrList;
	/**
	 * Letters that separate MICR fields in a reported line: t splits the line into groups, and o
	 * splits each group into fields.
	 */
	private static String T_DELIMETER = "t";
	private static String O_DELIMETER = "o";
	private static String COLON_DELIMETER = ":";
	private static String SEMICOLON_DELIMETER = ";";	
	private static String COMMA_DELIMETER = ",";	
	/**
	 * Middle part of the property key, which is the lowercased country code plus this string plus
	 * the 1-based field position.
	 */
	private static final String MICR_DATA_CONFIG_KEY = ".micr.epson.pos.";
	private String countryCode;
	private String name; 
	private String interfaceType;
	private MicrCallback micrCallback = null;
 
    /**
     * If the native library cannot be loaded, the error is only logged, so the class still loads
     * and the failure appears at the first native call.
     */
    static
    {
		try 
		{
			LOG.info("Loading EpsTmsApi.dll...");
			System.loadLibrary("EpsTmsApi");
			LOG.info("Library loaded properly.");
		} catch (UnsatisfiedLinkError e) 
		{
			LOG.error(e.getMessage());
		}
    }
    
    /**
     * Native entry points; the wrappers below ignore the int results.
     */
    public static native int connect();
    public static native int disconnect();
    public static native int scan();
    public static native int scanMultiple();
    public static native int cancelScan();
    
    public static native void setEndorseImgEnable(boolean enable);
    public static native void setEndorseImgPath(String path);
    public static native String getEndorseImgPath();
    public static native void setEndorseTxt(String text);
    public static native String getEndorseTxt();
    public static native int getTxNum();
    public static native void setTxNum(int txnum);
    
    /**
     * Passes the native layer an object and a method name; doConnect uses it to point the native
     * side at onDataOccur.
     */
    public static native void setCallback(EpsTms target,String methodName);    

    @Override
    public void doConnect() 
    {
    	LOG.info("doConnect()...");
    	connect();
    	// The callback is registered after connect. The string must keep matching the onDataOccur
    	// method name, because it is resolved by name rather than by a compile-time reference.
    	setCallback(this, "onDataOccur");
    }

    @Override
    public void doDisconnect() 
    {
    	LOG.info("doDisconnect()...");
    	disconnect();
    	micrList.clear();
    	// Clearing both lists resets accumulation, so the next onDataOccur parses starting from a
    	// single line, and getChequeMicrList returns null until then.
    	chequeMicrList = null;
    }

    @Override
    public void doScan() 
    {
    	LOG.info("doScan()...");
    	scan();
    }
    @Override
    public void doScanMultiple() 
    {
    	LOG.info("doScanMultiple()...");
    	scanMultiple();
    }
    public void setEndorseImageEnble(boolean enable)
    {
    	LOG.info("setEndorseImageEnable()..."+enable);
    	setEndorseImgEnable(enable);
    }
    
    public void setEndorseImagePath(String path)
    {
    	LOG.info("setEndorseImagePath()..."+path);
    	setEndorseImgPath(path);
    }
    
    public void setEndorseText(String text)
    {
    	LOG.info("setEndorseText()..."+text);
    	setEndorseTxt(text);
    }
    public String getEndorseImagePath()
    {
    	LOG.info("getEndorseImagePath()...");
    	return getEndorseImgPath();
    }

    public String getEndorseText()
    {
    	LOG.info("getEndorseText()...");
    	return getEndorseTxt();
    }
    
    public void setTransactionNum(int txnum)
    {
    	LOG.info("setTransactionNum()..."+txnum);
    	setTxNum(txnum);
    }
    
    public int getTransactionNum()
    {
    	LOG.info("getTransactionNum()...");
    	return getTxNum();
    }

	@Override
	public List<ChequeMicr> getChequeMicrList() 
	{
		// Null before the first reported line and after doDisconnect.
		return chequeMicrList;
	}

	@Override
	public List<String> getMicrList() 
	{
		LOG.info("getMicrList()...");
		return micrList;
	}
	
	@Override
	public void setCallback(MicrCallback cb) 
	{
		LOG.info("setCallback()...");
		micrCallback = cb;
		
	}
	
	/**
	 * Appends the new line, then reparses every line stored since the last disconnect into a fresh
	 * list, which the callback then receives whole.
	 */
	public void onDataOccur(String micr,byte[] front,byte[] back)
	{
		// A new list is built on every call, so a caller holding the previous list keeps an older
		// snapshot.
		chequeMicrList = new ArrayList<ChequeMicr>();
		micrList.add(micr);
		Properties properties = null;
		int oDelimeter = 1;
		String tToken;
		String oToken;
		String chequeData;
		// Read once per call. A null here, like a null country code, makes the key lookup below
		// throw; the exception is caught and that field is skipped.
		properties = CustomConfig.getInstance().getResourceProperties("KERN_COMMON_MICR_DATA_CONF");
		for(String micrstr:micrList)
		{
			ChequeMicr chequeMicr = new ChequeMicr();
			StringTokenizer t_delimeter_token = new StringTokenizer(micrstr, T_DELIMETER);
			LOG.debug("t_delimeter_token count: " + t_delimeter_token.countTokens());
			// Field positions restart at 1 for each line but keep counting across its t groups.
			// For the line t12345t678o90, the field 12345 is position 1, 678 is 2 and 90 is 3.
			// StringTokenizer drops empty tokens from leading or adjacent delimiters, so they take
			// no position.
			oDelimeter = 1;
			while (t_delimeter_token.hasMoreElements()) 
			{
				tToken = t_delimeter_token.nextToken();
				LOG.debug ("t_delimeter_token = " + tToken);
				StringTokenizer o_delimeter_token = new StringTokenizer(tToken, O_DELIMETER);
				LOG.debug("o_delimeter_token count: " + o_delimeter_token.countTokens());
				while(o_delimeter_token.hasMoreElements())
				{
					oToken = o_delimeter_token.nextToken();
					LOG.debug("o_delimeter_token = " + oToken);
					chequeData = null;
					try
					{
						// Looks up the parse spec for this field position, for example the key
						// xx.micr.epson.pos.2 for country code XX at position 2.
						chequeData = properties.getProperty(getCountryCode().toLowerCase()+MICR_DATA_CONFIG_KEY+""+oDelimeter);
					}catch(Exception exp)
					{
						LOG.debug("Exception: "+exp);
						LOG.debug("Doing nothing and continue to read the next");
						continue;
					}
					LOG.debug("Cheque data: "+chequeData);
					// A field with a missing or blank spec is left unparsed but still advances the
					// position.
					if(null != chequeData && chequeData.trim().length() >0)
					{					
						// A spec is a semicolon-separated list of TYPE:RANGE entries, and any
						// entry that does not split into exactly two colon parts is ignored.
						StringTokenizer semicolon_delim_data = new StringTokenizer(chequeData, SEMICOLON_DELIMETER);
						LOG.debug("semicolon_delim_data count: " + semicolon_delim_data.countTokens());
						while (semicolon_delim_data.hasMoreElements()) 
						{
							StringTokenizer colon_delim_data = new StringTokenizer(semicolon_delim_data.nextToken(), COLON_DELIMETER);
							LOG.debug("colon_delim_data count: " + colon_delim_data.countTokens());
							if(colon_delim_data.countTokens() == 2)
							{
								String data1 = colon_delim_data.nextToken();
								String data2 = colon_delim_data.nextToken();	
								LOG.debug("data 1: " + data1);
								LOG.debug("data 2: " + data2);	
								String tokenValue = null;
								// A RANGE of NA takes the whole field. One number is a start index
								// to the end, and two numbers are begin and end indices, as for
								// String.substring. With spec BRANCHCODE:0,2;ACCOUNTNUMBER:2 on
								// field 678, the branch code becomes 67 and the account number 8.
								if(MicrDataType.NOT_APPLICABLE.getValue().equals(data2))
								{
									tokenValue = oToken;
								}									
								else
								{
									StringTokenizer comma_delim_data = new StringTokenizer(data2, COMMA_DELIMETER);
									LOG.debug("comma_delim_data count: " + comma_delim_data.countTokens());
									// Any other count leaves tokenValue null, and that null is
									// stored if TYPE matches. A non-numeric index, or one beyond
									// the field length, throws here outside the try block and ends
									// the call before the callback runs.
									if(comma_delim_data.countTokens() ==1)
									{
										tokenValue = oToken.substring(new Integer(comma_delim_data.nextToken()));
									}									
									else if(comma_delim_data.countTokens() ==2)
									{
										tokenValue = oToken.substring(new Integer(comma_delim_data.nextToken()),
												new Integer(comma_delim_data.nextToken()));
									}
								}	 								
								// TYPE must equal one of the MicrDataType value strings exactly;
								// other types are ignored.
								if(MicrDataType.CHEQUE_DIGIT.getValue().equals(data1))
								{
									chequeMicr.setChequeDigit(tokenValue);
								}
								else if(MicrDataType.CHEQUE_NUMBER.getValue().equals(data1))
								{
									chequeMicr.setChequeNumber(tokenValue);
								}
								else if(MicrDataType.BRANCH_CODE.getValue().equals(data1))
								{
									chequeMicr.setBranchCode(tokenValue);
								}
								else if(MicrDataType.ACCOUNT_NUMBER.getValue().equals(data1))
								{
									chequeMicr.setAccountNumber(tokenValue);
								}
								else if(MicrDataType.TRANSACTION_CODE.getValue().equals(data1))
								{
									chequeMicr.setTransactionCode(tokenValue);
								}							
							}
						}						
					}
					oDelimeter++;
				}
			}
			// One ChequeMicr is added per stored line even when no field matched, so when the
			// callback runs the list has one entry per line in micrList.
			chequeMicrList.add(chequeMicr);
		}
		// Without a callback, the parsed list is only kept for getChequeMicrList.
		if(null != micrCallback)
		{
			LOG.debug("Calling back...");
			micrCallback.setChequeMicrList(chequeMicrList);
		}
	}
	@Override
	public void setName(String name) 
	{
		this.name = name;
	}
	@Override
	public String getName() 
	{
		return name;
	}
	public String getInterfaceType() 
	{
		return interfaceType;
	}
	/**
	 * Returns the value just stored.
	 */
	public String setInterfaceType(String interfaceType) 
	{
		this.interfaceType = interfaceType;
		return this.interfaceType;
	}
	public String getCountryCode() 
	{
		return countryCode;
	}
	@Override
	public void setCountryCode(String countryCode) 
	{
		LOG.debug("country code: "+countryCode);
		this.countryCode = countryCode;
		
	}
}
