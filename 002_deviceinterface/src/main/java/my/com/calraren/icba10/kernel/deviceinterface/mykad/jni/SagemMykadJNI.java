package my.com.calraren.icba10.kernel.deviceinterface.mykad.jni;

import org.apache.log4j.Logger;

/**
 * Static bindings to the native "PCSCMyKadJNI" library. None of these methods can be called unless
 * the static block below loaded the library.
 */
public class SagemMykadJNI {

    public String version = "1.0";

    static final Logger LOG = Logger.getLogger(SagemMykadJNI.class);

    /**
     * Connect to MyKad
     *
     * @return int integer value of return code
     */
    public static native int connect();

    /**
     * Disconnect to MyKad
     *
     * @return int integer value of return code
     */
    public static native int disconnect();

    public static native int getDevice();

    /**
     * Read MyKad information
     *
     * @return int integer value of return code
     */
    public static native int readMyKad();

    /**
     * get MyKad image
     *
     * @return int integer value of return code
     */
    public static native int getPic();

    /**
     * get MyKad image in raw format
     *
     * @return byte[] byte array of the image
     */
    public static native byte[] getPic2();

    /**
     * get MyKad fingerprint
     *
     * @return int integer value of return code
     */
    public static native int getFingerPrint();

    public static native byte[] getLeftFinger();

    public static native byte[] getRightFinger();

    public static native String getName();

    public static native String getOriName();

    public static native String getShortName();

    public static native String getNewICNo();

    public static native String getOldICNo();

    public static native String getSex();

    public static native String getBirthDate();

    public static native String getBirthPlace();

    public static native String getCitizenship();

    public static native String getCity();

    public static native String getIssuedDate();

    public static native String getRace();

    public static native String getReligion();

    public static native String getState();

    public static native String getPostcode();

    public static native String getAddress1();

    public static native String getAddress2();

    public static native String getAddress3();

    static {
        try {
            // A load failure is only logged here, so the class still initialises. Any later native
            // call then throws UnsatisfiedLinkError.
            System.loadLibrary("PCSCMyKadJNI");
            LOG.debug("Library loaded properly.");
        } catch (UnsatisfiedLinkError e) {
            LOG.debug(e.getMessage());
            LOG.debug("Device driver not installed or dll not found.");
        }
    }

    @Override
    public String toString() {
        // toString returns only the version field, not any card data.
        return version;
    }

}
