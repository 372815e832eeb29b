package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand;

import java.awt.Component;

import org.apache.log4j.Logger;

/**
 * Like Iris, this class keeps its own name field in place of the one in LoadLibrary.
 */
public class Sagem extends LoadLibrary implements FingerPrintBrand {

    private String name;
    private static final Logger LOG = Logger.getLogger(Sagem.class);

    static {
        // Both libraries load inside one try, so if FingerPrint fails to load, msoreg is never
        // attempted.
        try {
            LOG.info("Loading FingerPrint.dll and msoreg.dll...");
            System.loadLibrary("FingerPrint");
            System.loadLibrary("msoreg");

        } catch (UnsatisfiedLinkError e) {

            if (LOG.isDebugEnabled()) {

                LOG.error("Native code library failed to load.");
                LOG.error(e.getMessage());
            }
        }
    }


    public void setName(String name){ this.name = name; }
    public String getName(){ return name; }

    /**
     * Returns 0 without calling native code.
     */
    public int setWindowHandle(Component jcomp) {
    	return 0;
    }

	public static native int matching(byte[] refminutiaeleft, byte[] refminutiaeright, int iTemplateType);
	public static native byte[] acquisition(String path);

	public static native int authentification(byte[] pkminutiae,  byte[] refminutiae, int iTemplateType);

	/**
	 * Returns -1 on a link error or any Exception.
	 */
	public int getMatching(byte[] refminutiaeleft, byte[] refminutiaeright, int format) {
		try{
			int x = matching(refminutiaeleft, refminutiaeright, format);
			return x;

		}
		catch (UnsatisfiedLinkError e){
			if (LOG.isDebugEnabled()) {

				LOG.error(e.getMessage());
				LOG.error("matching failed");
			}
			return -1;
		} catch (Exception e) {
			LOG.error(e.getMessage());
			return -1;
		}
	}

	/**
	 * An empty array means the library was missing. Other exceptions propagate.
	 */
	public byte[] getAcquisition(String path)
	{
        try{
			byte[] x = acquisition(path);
			return x;

		}
		catch (UnsatisfiedLinkError e){
			if (LOG.isDebugEnabled()) {

				LOG.error(e.getMessage());
				LOG.error("acquisition failed");
			}
			return new byte[0];
		}

	}

	public int getAuthentification(byte[] proMinutiae, byte[] refMinutiae,
			int format) {
		// refMinutiae - Reference Minutiae
		// proMinutiae - Probe Minutiae

		try{
			int x = authentification(proMinutiae, refMinutiae, format);
			// Every result is logged at info level.
			LOG.info("Value of x: " + x);
			return x;

		}
		catch (UnsatisfiedLinkError e){
			if (LOG.isDebugEnabled()) {

				LOG.error(e.getMessage());
				LOG.error("authentification failed");
			}
			return -1;
		}
	}

}
