/*
 * Reads the scanning device name from the KERN_BUNDLE_ScanningDevice configuration and uses it to
 * pick both a fingerprint brand from FingerPrintServiceFactory and a MyKad engine from
 * MyKadFactory. Each public method follows the same path: look up the device, connect to the card,
 * read fingerprints, identity fields or the picture, then disconnect in a finally block.
 * Fingerprints captured by the brand are compared against those read from the card. Results go
 * back as string status codes ("0", "97", "98", "99"), a map of card fields, or raw byte arrays.
 */
package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.factory;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand.FingerPrintBrand;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.engine.MyKadEngine;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.exception.MykadException;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.factory.MyKadFactory;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseSystemException;
import my.com.calraren.icba10.kernel.util.configuration.CustomConfig;

import org.apache.log4j.Logger;

public class Client {

    final Logger logger = Logger.getLogger(Client.class);

    /**
     * Shared by all instances; each call of the timed constructor replaces it with a new timer.
     */
    static Timer timer;

    public final static String VERSION = "1.0";

    /**
     * Milliseconds per second, used to turn the constructor's seconds into a timer delay.
     */
    public final static int TIME = 1000;

    private static Client Instance = null;

    @Override
    public String toString() {
        return VERSION;
    }

    /**
     * Creates the shared instance with the no-argument constructor on the first call, so the
     * shared instance never starts a timer.
     */
    public static Client getInstance() throws Exception {
        if (null == Instance) {
            Instance = new Client();
        }
        return Instance;
    }



    public Client(int seconds) {
        // a daemon timer, so the timers left by earlier calls never keep the program running
        timer = new Timer(true);
        // Schedules one run of RemindTask after seconds × 1000 ms; for example, 5 gives 5000 ms.
        timer.schedule(new RemindTask(), seconds * TIME);
    }


    public Client() {
    }

    /**
     * Its run method does nothing, so the scheduled task only lets the delay pass.
     */
    class RemindTask extends TimerTask {
        public final static String VERSION = "1.0";

        @Override
        public String toString() {
            return VERSION;
        }

        @Override
        public void run() {
        }
    }

    /**
     * @return the status of the matching, the old IC number and the new IC number.
     * 		0= match
     * 		97= no fingerprint brand found for the scanning device
	 * 		98= scanning device connection error.
	 * 		99= finger print matching error.
     */

    public String[] verifyFingerprint() throws Exception {
    	logger.debug("Start verify Finger Print.");
        int size = 512;
        String searchResult = "";
        String[] authResult = new String[3];
        String oldIC = null;
        String newIC = null;
        // Stays "97" if no brand matches the configured device; the IC numbers then stay null as
        // well.
        String matchResult = "97";
        int matchingStatus1 = 0, matchingStatus2 = 0;

        // Factory for the FP brand
        FingerPrintServiceFactory FPSFac = new FingerPrintServiceFactory();

        String CATEGORY_BASE_NAME ="KERN_BUNDLE_ScanningDevice";
        CustomConfig customConfig = CustomConfig.getInstance();
        // Scanning device
        String manufacturer = customConfig.getProperty(CATEGORY_BASE_NAME, "Device");


        FingerPrintBrand brand = FPSFac.getBrandByName(manufacturer);

        //MyKad initialze
    	MyKadEngine engine =MyKadFactory.getEngineByName(manufacturer);

        // This will load depending on the manufacturer
        if (null != brand) {

            searchResult = "Name: " + brand.getName();
            if (logger.isDebugEnabled()) {
            	logger.debug("==============================");
            	logger.debug(searchResult);
            	logger.debug("==============================");
            }

            byte[] FPL = new byte[size];
            byte[] FPR = new byte[size];

            //connect to MyKad
            try{
            	// A failed connect returns at once with only the first slot set to "98"; the IC
            	// slots stay null and no disconnect is attempted.
            	engine.connect();
            }catch (MykadException e){

            	authResult[0] = "98";
            	logger.debug("error caught: "+authResult[0]);
            	return authResult;
            }

            // the reader is released however the reads and the matching end
            try {
            //get finger from MyKad chip
			FPL = engine.getLeftFinger();
			FPR = engine.getRightFinger();
			oldIC = engine.getOldICNo();
			newIC = engine.getICNo();

            logger.debug("FPL is:" + FPL);
            logger.debug("FPR is:" + FPR);

            //get finger from scanning device
            byte[] acq = brand.getAcquisition(manufacturer);
            logger.debug("acq is:" + acq);

    		//FingerPrint matching
            if (logger.isDebugEnabled()) {
                logger.debug("Matching LeftFingerPrint: ");
            }
            // A finger missing from the card counts as a failed match with status 99, not as an
            // error.
            if (null != FPL){
            	matchingStatus1 = brand.getAuthentification(FPL, acq, 1);
            	if (0 == matchingStatus1) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Successful");
                    }
            	}else{
                    if (logger.isDebugEnabled()) {
                        logger.debug("Failed "+matchingStatus1);
                    }

            	}

            } else
            	matchingStatus1 = 99;

            if (logger.isDebugEnabled())
                logger.debug("Matching RightFingerPrint: ");

            if (null != FPR){
            	matchingStatus2 = brand.getAuthentification(FPR, acq, 1);
                if (logger.isDebugEnabled()) {
                    logger.debug(matchingStatus2);
                }
            	if (0 == matchingStatus2) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Successful");
                    }
            	}else{
                    if (logger.isDebugEnabled()) {
                        logger.debug("Failed");
                    }

            	}

            } else
            	matchingStatus2 = 99;
            } finally {
                try{
                	// A disconnect error is logged only at debug level and does not change the
                	// result.
                	engine.disconnect();
                }catch (MykadException e){
                	if (logger.isDebugEnabled()) {
                        logger.error(e.getMessage());
                	}
                }
            }



            // One matching finger is enough: statuses 0 and -1 give "0", and only both non-zero
            // give "99".
            if ((0 != matchingStatus1) && (0 != matchingStatus2))
                matchResult = "99";
            else
                matchResult = "0";
        }
        authResult[0] = matchResult;
        authResult[1] = oldIC;
        authResult[2] = newIC;
        logger.debug("Stop verify Finger Print.");
        return authResult;
    }

    /**
     * @return byte[] the fingerprint acquired from the scanning device,
     * 		or null if no fingerprint brand is found
     */
    public byte[] getFingerprint() {
    	logger.debug("Start get Finger Print.");

        // Factory for the FP brand
        FingerPrintServiceFactory FPSFac = new FingerPrintServiceFactory();

        String CATEGORY_BASE_NAME ="KERN_BUNDLE_ScanningDevice";
        CustomConfig customConfig = CustomConfig.getInstance();
        // Scanning device
        String manufacturer = customConfig.getProperty(CATEGORY_BASE_NAME, "Device");

        // Stays null when no brand is found or acquisition throws; an empty array from the brand
        // passes through unchanged.
        byte[] acq = null;
        try{
        	logger.debug("Start get Finger Print.");
	        FingerPrintBrand brand = FPSFac.getBrandByName(manufacturer);
	        logger.debug("Finish get Brand.");
	        if (null != brand) {
	        	try {
		            //get finger from scanning device
		        	acq = brand.getAcquisition(manufacturer);
		        	logger.debug("Finish get Acquisition.");

				} catch (Exception e) {
					logger.debug("test");
					e.printStackTrace();
				}

	        }
        }catch(Exception e){
        	throw new BaseSystemException(e);
        }
    	logger.debug("Finish get Finger Print.");
        return acq;
    }
    /**
     * @return String the matching result
     * 		0= match
     * 		98= matching could not be done
     * 		99= no match
     */
    public String getMatchResult(byte[] acquired, byte[] extracted) {

    	logger.debug("Start get Match Result.");

        // Factory for the FP brand
        FingerPrintServiceFactory FPSFac = new FingerPrintServiceFactory();

        String CATEGORY_BASE_NAME ="KERN_BUNDLE_ScanningDevice";
        CustomConfig customConfig = CustomConfig.getInstance();
        // Scanning device
        String manufacturer = customConfig.getProperty(CATEGORY_BASE_NAME, "Device");
        String matchResult ="98";
        // non-zero until a matching has actually been done
        int matchingStatus = -1;
        try{
	        FingerPrintBrand brand = FPSFac.getBrandByName(manufacturer);
	        if (null != brand) {
	        	try {
		        	// The first argument is used as the reference template and the second as the
		        	// capture, in the brand's argument order.
		        	matchingStatus = brand.getAuthentification(acquired, extracted, 1);
				} catch (Exception e) {
					matchResult ="98";
				}

	        }
        }catch(Exception e){
        	throw new BaseSystemException(e);
        }
        // Example: status 0 gives "0", -8 or -2 gives "99", and any other value, including the
        // initial -1 left when there is no brand or an exception occurs, keeps "98".
        if (0 == matchingStatus)
        	matchResult = "0";
        else if(-8 == matchingStatus || -2 == matchingStatus)
        	matchResult = "99";

    	logger.debug("Finish get Match Result.");
        return matchResult;


    }

    /**
     * @return HashMap the MyKad details and fingerprints for a user;
     * "authResult" is "98" if MyKad can't be read
     */
    public HashMap verifyMykadAndFingerprint() {
    	logger.debug("Start verify MyKad And Fingerprint.");
        int size = 512;
        String searchResult = "";
        HashMap authMap =new HashMap();

        // Factory for the FP brand
        FingerPrintServiceFactory FPSFac = new FingerPrintServiceFactory();

        String CATEGORY_BASE_NAME ="KERN_BUNDLE_ScanningDevice";
        CustomConfig customConfig = CustomConfig.getInstance();
        // Scanning device
        String manufacturer = customConfig.getProperty(CATEGORY_BASE_NAME, "Device");

        try{
	        FingerPrintBrand brand = FPSFac.getBrandByName(manufacturer);

	        //MyKad initialze
	    	MyKadEngine engine =MyKadFactory.getEngineByName(manufacturer);

	        // With no brand for the device the map comes back empty, with no authResult key.
	        if (null != brand) {

	            searchResult = "Name: " + brand.getName();
	            if (logger.isDebugEnabled()) {
	            	logger.debug("==============================");
	            	logger.debug(searchResult);
	            	logger.debug("==============================");
	            }

	            byte[] FPL = new byte[size];
	            byte[] FPR = new byte[size];

				try {
					//connect to MyKad
					engine.connect();

					//get finger from MyKad chip
					FPL = engine.getLeftFinger();

					FPR = engine.getRightFinger();

					String name = engine.getName();
					String shortName = engine.getShortName();
					String originalName = engine.getOriName();
					String sex = engine.getSex();
					String race = engine.getRace();
					String religion = engine.getReligion();
					String oldIC = engine.getOldICNo();
					String newIC = engine.getICNo();
					String birthDate = engine.getBirthDate();
					String birthPlace = engine.getBirthPlace();
					String citizenship = engine.getCitizenship();
					String address1 = engine.getAddress1();
					String address2 = engine.getAddress2();
					String address3 = engine.getAddress3();
					String postCode = engine.getPostcode();
					String state = engine.getState();
					String city = engine.getCity();

		            authMap.put("name", name);
		            authMap.put("shortName", shortName);
		            authMap.put("originalName", originalName);
		            authMap.put("sex", sex);
		            authMap.put("race", race);
		            authMap.put("religion", religion);
		            authMap.put("oldIC", oldIC);
		            authMap.put("newIC", newIC);
		            authMap.put("birthDate", birthDate);
		            authMap.put("birthPlace", birthPlace);
		            authMap.put("citizenship", citizenship);
		            authMap.put("address1", address1);
		            authMap.put("address2", address2);
		            authMap.put("address3", address3);
		            authMap.put("postCode", postCode);
		            authMap.put("state", state);
		            authMap.put("FPL", FPL);
		            authMap.put("FPR", FPR);
		            authMap.put("city", city);


				} catch (MykadException e) {
            		authMap.put("authResult", "98");

				} finally{
			    	// This disconnect is not guarded here, so an exception from it reaches the
			    	// outer catch and is wrapped in a BaseSystemException.
			    	engine.disconnect();

				}

	        }
        }catch(Exception e){
        	e.printStackTrace();
        	throw new BaseSystemException(e);
        }

    	logger.debug("Finish verify MyKad And Fingerprint.");
        return authMap;
    }
    /**
     * @return byte[] the picture of the owner
     * null  - not found
     * not null  - found
     */
    public byte[] getPicture() {
    	logger.debug("Start get Picture.");
        String searchResult = "";


        // Factory for the FP brand
        FingerPrintServiceFactory FPSFac = new FingerPrintServiceFactory();

        String CATEGORY_BASE_NAME ="KERN_BUNDLE_ScanningDevice";
        CustomConfig customConfig = CustomConfig.getInstance();
        byte[] picture = null;
        // Scanning device
        String manufacturer = customConfig.getProperty(CATEGORY_BASE_NAME, "Device");
        try{
	        FingerPrintBrand brand = FPSFac.getBrandByName(manufacturer);

	        //MyKad initialze
	    	MyKadEngine engine =MyKadFactory.getEngineByName(manufacturer);

	        if (null != brand) {

	            searchResult = "Name: " + brand.getName();
	            if (logger.isDebugEnabled()) {
	            	logger.debug("==============================");
	            	logger.debug(searchResult);
	            	logger.debug("==============================");
	            }
	            //connect to MyKad
	            try{
	            	// A failed connect is only logged; the picture is still requested from the
	            	// engine.
	            	engine.connect();

	            }catch (MykadException e){

	            	logger.debug("error caught: MyKadEngine.connect error");
	            }

	            //get picture from MyKad chip
				try{
					// The disconnect runs whether or not reading the picture succeeds, and its
					// errors are only logged.
					picture = engine.getPicture();
				}finally{
					try{
		            	engine.disconnect();

		            }catch (MykadException e){

		            	logger.debug("error caught: MyKadEngine.disconnect error");
		            }
				}

	        }
        }catch(Exception e){
        	e.printStackTrace();
        	// Any other Exception from the lookups or the picture read is printed and rethrown
        	// wrapped in a BaseSystemException.
        	throw new BaseSystemException(e);
        }

    	logger.debug("Stop get Picture - picture obtained is: "+picture);
        return picture;
    }

}
