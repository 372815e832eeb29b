/*
 * Binds the FingerPrintBrand operations to static native methods of the IrisFingerPrint library.
 * Each get method forwards its arguments to a native call. It turns a link failure into -1, or
 * into an empty array for acquisition, instead of throwing.
 */
package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand;

import java.awt.Component;

import org.apache.log4j.Logger;

public class Iris extends LoadLibrary implements FingerPrintBrand {

    /**
     * Redeclares the name, and the setName/getName here use it, so the name held by LoadLibrary
     * stays unset for Iris.
     */
    private String name;
    private static final Logger LOG = Logger.getLogger(Iris.class);

    static {
        // Runs once at class initialisation. A load failure is only logged, so the class still loads
        // and each native call later throws UnsatisfiedLinkError.
        try {
            LOG.info("Loading IrisFingerPrint.dll...");
            System.loadLibrary("IrisFingerPrint");
            System.out.println("Library loaded properly.");

        } catch (UnsatisfiedLinkError e) {

            LOG.error("Native code library failed to load.");
            LOG.error(e.getMessage());
        }
    }


    public void setName(String name){ this.name = name; }
    public String getName(){ return name; }

    public static native int setHWnd(Component jcomp);

    public int setWindowHandle(Component jcomp) { return setHWnd(jcomp); }
	public static native int matching(byte[] refminutiaeleft, byte[] refminutiaeright, int iTemplateType);
	public static native byte[] acquisition(String path);

	public static native int authentification(byte[] pkminutiae,  byte[] refminutiae, int iTemplateType);

	public int getMatching(byte[] refminutiaeleft, byte[] refminutiaeright, int format) {
		try{
			return matching(refminutiaeleft, refminutiaeright, format);

		}
		catch (UnsatisfiedLinkError e){
			// The error is logged only when debug is enabled, so otherwise the failure shows only
			// as the -1 result.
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

	public byte[] getAcquisition(String path)
	{
        try{
        	LOG.debug(">>>>>>>>>>>getAcquisition() ...");
			return acquisition(path);
		}
		catch (UnsatisfiedLinkError e){
			if (LOG.isDebugEnabled()) {

				LOG.error(e.getMessage());
				LOG.error("acquisition failed");
			}
			// Callers get an empty array rather than null when the native call cannot be linked.
			return new byte[0];
		}

	}

	public int getAuthentification(byte[] proMinutiae, byte[] refMinutiae,
			int format) {
		// refMinutiae - Reference Minutiae
		// proMinutiae - Probe Minutiae

		try{
			return authentification(proMinutiae, refMinutiae, format);

		}
		catch (UnsatisfiedLinkError e){
			if (LOG.isDebugEnabled()) {

				LOG.error(e.getMessage());
				LOG.error("authentification failed - check library");
			}
			return -1;
		}
	}

}
