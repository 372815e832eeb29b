package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand;

import java.awt.Component;

import org.apache.log4j.Logger;

/**
 * None of the device methods call native code; each returns a constant, and no template is ever
 * reported as a match.
 */
public class SecureMetric extends LoadLibrary implements FingerPrintBrand {

    private String name;
    private static final Logger LOG = Logger.getLogger(SecureMetric.class);

    static {
        // Loads the same two libraries as Sagem; a failure is logged and the class still loads.
        try {
            LOG.info("Loading FingerPrint.dll and msoreg.dll...");
            System.loadLibrary("FingerPrint");
            System.loadLibrary("msoreg");

        } catch (UnsatisfiedLinkError e) {

            LOG.error("Native code library failed to load.");
            LOG.error(e.getMessage());
        }
    }


    public void setName(String name){ this.name = name; }

	@Override
	public int setWindowHandle(Component jcomp) {
		return 0;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getMatching(byte[] refminutiaeleft, byte[] refminutiaeright,
			int iTemplateType) {
		// Always -1 (failure), whatever the templates contain: no matching is done here.
		return -1;
	}

	@Override
	public int getAuthentification(byte[] pkminutiae, byte[] refminutiae,
			int iTemplateType) {
		return -1;
	}

	@Override
	public byte[] getAcquisition(String filePath) {
		// Always null, unlike the empty-array failure result from Iris and Sagem.
		return null;
	}
}
