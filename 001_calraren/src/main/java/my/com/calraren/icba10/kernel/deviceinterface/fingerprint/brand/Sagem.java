/*
 * Binds a fingerprint brand to native capture and matching functions loaded from two libraries.
 * The public get methods wrap the native calls and turn a missing native link into a result value:
 * -1 for matching and authentication, an empty array for acquisition. The name is plain state set
 * by whoever creates the brand.
 */
package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand;

import java.awt.Component;

import org.apache.log4j.Logger;

public class Sagem extends LoadLibrary implements FingerPrintBrand {

	private String name;

	private static final Logger LOG = Logger.getLogger(Sagem.class);

	static {
		// The libraries load once, when the class is initialized; a load failure is only logged,
		// so the native calls fail later with UnsatisfiedLinkError, which the get methods catch.
		try {
			LOG.info("Loading FingerPrint.dll and msoreg.dll...");
			System.loadLibrary("FingerPrint");
			System.loadLibrary("msoreg");
		} catch (UnsatisfiedLinkError e) {
			LOG.error("Native code library failed to load.");
			LOG.error(e.getMessage());
		}
	}

	/**
	 * @param name
	 *            the name to set
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		return name;
	}

	@Override
	public int setWindowHandle(Component jcomp) {
		// The component is ignored and 0 is returned for every call.
		return 0;
	}

	public native static int matching(byte[] minutiae_ref, byte[] minutiae_pk,
			int format);

	public native static byte[] acquisition(String dirBmp);

	public native static int authentification(byte[] minutiae_ref,
			byte[] minutiae_pk, int format);

	@Override
	public int getMatching(byte[] minutiaeLeftRef, byte[] minutiaeLeftPk,
			int format) {
		try {
			return matching(minutiaeLeftRef, minutiaeLeftPk, format);

		} catch (UnsatisfiedLinkError e) {
			if (LOG.isDebugEnabled()) {
				// The link error is logged only when debug logging is enabled, yet at error level.
				LOG.error(e.getMessage());
				LOG.error("matching failed");
			}
			return -1;
		} catch (Exception e) {
			LOG.error(e.getMessage());
			return -1;

		}
	}

	@Override
	public byte[] getAcquisition(String dirBmp) {
		try {
			return acquisition(dirBmp);

		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
			if (LOG.isDebugEnabled()) {
				LOG.error(e.getMessage());
				LOG.error("acquisition failed");
			}
			// An empty array, not null, tells the caller that acquisition could not run.
			return new byte[0];
		}
	}

	@Override
	public int getAuthentification(byte[] minutiae_ref, byte[] minutiae_capt,
			int format) {
		try {
			int x = authentification(minutiae_ref, minutiae_capt, format);
			LOG.info("Value of x: " + x);
			return x;

		} catch (UnsatisfiedLinkError e) {
			if (LOG.isDebugEnabled()) {
				LOG.error(e.getMessage());
				LOG.error("authentification failed");
			}
			return -1;
		}
	}
}
