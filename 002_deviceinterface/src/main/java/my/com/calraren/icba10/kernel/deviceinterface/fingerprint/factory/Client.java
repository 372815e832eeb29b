package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.factory;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand.FingerPrintBrand;
import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.enumeration.FingerPrintStatusType;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.engine.MyKadEngine;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.exception.MykadException;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.factory.MyKadFactory;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseSystemException;
import my.com.calraren.icba10.kernel.util.configuration.CustomConfig;

import org.apache.log4j.Logger;

/**
 * Fingerprint matching and MyKad reading. Every method reads the device name from key "Device" in
 * category KERN_BUNDLE_ScanningDevice and resolves both the brand and the engine from that one
 * name.
 */
public class Client {

    final Logger logger = Logger.getLogger(Client.class);
    static Timer timer;
    public static final String VERSION = "1.0";
    public static final int TIME = 1000;

    public String toString() {
        return VERSION;
    }

    private static Client Instance = null;

    /**
     * Created on the first call; later calls return the same object.
     */
    public static Client getInstance() throws Exception {
        if ( null == Instance ) {
            Instance = new Client();
        }

        return Instance;
    }

    /**
     * Runs RemindTask once after the given delay, e.g. 5 gives 5000 ms. The timer is a static
     * field, so each call to this constructor replaces the reference held by earlier ones.
     */
    public Client(int seconds) {
        timer = new Timer();
        timer.schedule(new RemindTask(), seconds*1000);
    }

    public Client() {
    }

    class RemindTask extends TimerTask {
        public static final String VERSION = "1.0";
        public String toString() {
            return VERSION;
        }
        /**
         * Empty body, so the scheduled task has no effect when it fires.
         */
        public void run() {
        }
    }

    /**
     * Returns {status, old IC, new IC}. The status is "0" if either finger matches and "99" if
     * neither does. It is "98" with null IC slots if connect fails, and "97" with null IC slots if
     * no brand resolves.
     */
    public String[] verifyFingerprint() throws Exception {
        logger.debug("Start verify Finger Print.");
        int size = 512;
        String searchResult = "";
        String[] authResult = new String[3];
        String oldIC = null;
        String newIC = null;


        //Defult Error:
        String matchResult = "97";
        int matchingStatus1 = 0;
        int matchingStatus2 = 0;

        FingerPrintServiceFactory FPSFac = new FingerPrintServiceFactory();
        final String CATEGORY_BASE_NAME = "KERN_BUNDLE_ScanningDevice";
        CustomConfig customConfig = CustomConfig.getInstance();
        String manufacturer = customConfig.getProperty(CATEGORY_BASE_NAME, "Device");
        FingerPrintBrand brand = FPSFac.getBrandByName(manufacturer);
        MyKadEngine engine = MyKadFactory.getEngineByName(manufacturer);
        if (null != brand) {

            searchResult = "Name: " + brand.getName();
            if ( logger.isDebugEnabled() ) {
                logger.debug("==============================");
                logger.debug(searchResult);
                logger.debug("==============================");
            }

            // These arrays are replaced by the card reads below, so their size does not limit the
            // templates.
            byte[] FPL = new byte[size];
            byte[] FPR = new byte[size];
            try {
                engine.connect();
            } catch (MykadException e) {
                authResult[0] = FingerPrintStatusType.DEVICE_UNAVAILABLE.getValue();
                logger.debug("error caught: " + authResult[0]);
                return authResult;
            }
            // Templates stored on the card. Either may be null, and that side is then scored 99
            // instead of being matched.
            FPL = engine.getLeftFinger();
            FPR = engine.getRightFinger();
            oldIC = engine.getOldICNo();
            newIC = engine.getICNo();

            logger.debug("FPL is:" + FPL);
            logger.debug("FPR is:" + FPR);

            // One live acquisition is matched against both stored templates, so a single scan can
            // satisfy either finger.
            byte[] acq = brand.getAcquisition(manufacturer);
            logger.debug("acq is:" + acq);

            if ( logger.isDebugEnabled() ) {
                logger.debug("Matching LeftFingerPrint: ");
            }
            if (null != FPL) {
                matchingStatus1 = brand.getAuthentification(FPL, acq, 1);
                if (0 == matchingStatus1) {
                    if ( logger.isDebugEnabled() ) {
                        logger.debug("Successful");
                    }
                } else {
                    if ( logger.isDebugEnabled() ) {
                        logger.debug("Failed " + matchingStatus1);
                    }
                }
            } else {
                //Note: it is "99" nor "97"!
                matchingStatus1 = 99;
            }
            if ( logger.isDebugEnabled() ) {
                logger.debug("Matching RightFingerPrint: ");
            }
            if (null != FPR) {
                matchingStatus2 = brand.getAuthentification(FPR, acq, 1);
                if ( logger.isDebugEnabled() ) {
                    logger.debug(matchingStatus2);
                }
                if (0 == matchingStatus2) {
                    if ( logger.isDebugEnabled() ) {
                        logger.debug("Successful");
                    }
                } else {
                    if ( logger.isDebugEnabled() ) {
                        logger.debug("Failed");
                    }

                }
            } else {
                //Note: it is "99" nor "97"!
                matchingStatus2 = 99;
            }

            
                // A disconnect failure does not change the outcome, because the match is already
                // decided. The error is logged only when debug is enabled.
                try {
                    engine.disconnect();
                } catch( MykadException e ) {
                    if ( logger.isDebugEnabled() ) {
                        logger.error(e.getMessage());
                    }
                }


            
            //Note: resulting in 99 if both left and right hand does not return status 0
            if ( 0 == matchingStatus1 || 0 == matchingStatus2) {
                matchResult = "0";
            } else {
                matchResult = "99";
            }
        }


        // With no brand, nothing was read, so this returns the default "97" with null IC numbers.
        authResult[0] = matchResult;
        authResult[1] = oldIC;
        authResult[2] = newIC;

        logger.debug("Stop verify Finger Print.");
        return authResult;
    }
    /* Start of get the acquisition and get the matchingResult*/

    public byte[] getFingerprint() {
        // Returns one live acquisition. It returns null when no brand resolves or when the
        // acquisition throws, since that exception is only printed. Only a brand lookup failure is
        // rethrown as BaseSystemException.
        logger.debug("Start get Finger Print.");
        FingerPrintServiceFactory FPSFac = new FingerPrintServiceFactory();
        final String CATEGORY_BASE_NAME = "KERN_BUNDLE_ScanningDevice";
        CustomConfig customConfig = CustomConfig.getInstance();
        String manufacturer = customConfig.getProperty(CATEGORY_BASE_NAME, "Device");


        byte[] acq = null;
        try {
            logger.debug("Start get Finger Print.");
            FingerPrintBrand brand = FPSFac.getBrandByName(manufacturer);
            logger.debug("Finish get Brand.");
            if (null != brand) {
                try {
                    acq = brand.getAcquisition(manufacturer);
                    logger.debug("Finish get Acquisition.");
                } catch (Exception e) {
                    logger.debug("test");
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            throw new BaseSystemException(e);
        }

        logger.debug("Finish get Finger Print.");
        return acq;
    }

    /**
     * Maps the brand's matching status to a code: 0 gives "0", and -8 or -2 give "99". Any other
     * status, including -1 from a thrown exception, keeps "98".
     */
    public String getMatchResult(byte[] acquired1, byte[] acquired2) {
        logger.debug("Start get Match Result.");
        FingerPrintServiceFactory FPSFac = new FingerPrintServiceFactory();
        final String CATEGORY_BASE_NAME = "KERN_BUNDLE_ScanningDevice";
        CustomConfig customConfig = CustomConfig.getInstance();

        String manufacturer = customConfig.getProperty(CATEGORY_BASE_NAME, "Device");
        String matchResult = FingerPrintStatusType.DEVICE_UNAVAILABLE.getValue();
        int matchingStatus = 0;


        try {
            FingerPrintBrand brand = FPSFac.getBrandByName(manufacturer);


            if (null != brand) {
                try {
                    matchingStatus = brand.getAuthentification(acquired1, acquired2, 1);
                } catch (Exception e) {
                    matchResult = FingerPrintStatusType.DEVICE_UNAVAILABLE.getValue();
                    // non-zero status so the device error is not reported as a match
                    matchingStatus = -1;
                }
            }
        } catch (Exception e) {
            throw new BaseSystemException(e);
        }

        if (0 == matchingStatus) {
            matchResult = FingerPrintStatusType.FINGER_PRINT_IS_MATCH.getValue();
        } else if (-8 == matchingStatus || -2 == matchingStatus) {
            matchResult = FingerPrintStatusType.UNABLE_TO_AUTHENTICATE.getValue();
        }

        logger.debug("Finish get Match Result.");
        return matchResult;
    }
    /** End of get the acquisition and get the matchingResult */

    public HashMap verifyMykadAndFingerprint() {
        // Reads the holder's fields and both finger templates into a map keyed by field name. If
        // no brand resolves, the map is returned empty.
        logger.debug("Start verify MyKad And Fingerprint.");
        int size = 512;
        String searchResult = "";
        HashMap authMap = new HashMap();

        FingerPrintServiceFactory FPSFac = new FingerPrintServiceFactory();
        final String CATEGORY_BASE_NAME = "KERN_BUNDLE_ScanningDevice";
        CustomConfig customConfig = CustomConfig.getInstance();

        String manufacturer = customConfig.getProperty(CATEGORY_BASE_NAME, "Device");

        try {
            FingerPrintBrand brand = FPSFac.getBrandByName(manufacturer);
            MyKadEngine engine = MyKadFactory.getEngineByName(manufacturer);

            if (null != brand) {

                searchResult = "Name: " + brand.getName();
                if ( logger.isDebugEnabled() ) {
                    logger.debug("==============================");
                    logger.debug(searchResult);
                    logger.debug("==============================");
                }

                byte[] FPL = new byte[size];
                byte[] FPR = new byte[size];
                try {

                    // Any MykadException from connect or a read lands in the catch below. All puts
                    // come after every read, so no field is written on failure.
                    engine.connect();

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
                    // When a read fails, this is the only key present. The caller must check it
                    // before reading the field keys.
                    authMap.put("authResult", "98");
                } finally {
                    // Runs after success and after a read failure. If disconnect throws, the outer
                    // catch rethrows it as BaseSystemException, and the map is not returned.
                    engine.disconnect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new BaseSystemException(e);
        }
        logger.debug("Finish verify MyKad And Fingerprint.");
        return authMap;
    }

    /**
     * Returns the card photo, or null when no brand resolves.
     */
    public byte[] getPicture() {
        logger.debug("Start get Picture.");
        String searchResult = "";

        FingerPrintServiceFactory FPSFac = new FingerPrintServiceFactory();
        final String CATEGORY_BASE_NAME = "KERN_BUNDLE_ScanningDevice";
        CustomConfig customConfig = CustomConfig.getInstance();

        byte[] picture = null;

        String manufacturer = customConfig.getProperty(CATEGORY_BASE_NAME, "Device");

        try {
            FingerPrintBrand brand = FPSFac.getBrandByName(manufacturer);
            MyKadEngine engine = MyKadFactory.getEngineByName(manufacturer);

            if (null != brand) {

                searchResult = "Name: " + brand.getName();
                if ( logger.isDebugEnabled() ) {
                    logger.debug("==============================");
                    logger.debug(searchResult);
                    logger.debug("==============================");
                }
                
                // A connect failure is only logged, and the picture is still requested from the
                // engine afterwards.
                try {
                    engine.connect();
                } catch (MykadException e) {
                    logger.debug("error caught: MyKadEngine.connect error");
                }
                // Disconnect is attempted whatever connect did, and its failure is also only
                // logged.
                picture = engine.getPicture();
                try {
                    engine.disconnect();
                } catch (MykadException e) {
                    logger.debug("error caught: MyKadEngine.disconnect error");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new BaseSystemException(e);
        }
        logger.debug("Stop get Picture - picture obtained is: " + picture);
        return picture;
    }
}
