package my.com.calraren.icba10.kernel.deviceinterface.mykad.impl;

import my.com.calraren.icba10.kernel.deviceinterface.mykad.MyKadInterface;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.exception.MykadException;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.jni.SagemMykadJNI;

import org.apache.log4j.Logger;

/**
 * Engine backed by the static SagemMykadJNI calls. connect() runs the library's card read, which
 * must come before the getters. Every text getter treats null or the literal "ERROR" as a failure.
 */
public class SagemMykadImpl implements MyKadInterface {

	private String brandName;
	private String version = "1.1";
	static final Logger LOG = Logger.getLogger(SagemMykadImpl.class);
	/**
	 * Finger data cached by the last getPK. connect clears both arrays, so a newly read card is
	 * never served the previous card's fingers.
	 */
	private byte[] leftFinger;
	private byte[] rightFinger;

	public String getAddress1() throws MykadException {
		String s = SagemMykadJNI.getAddress1();
		// The native layer signals failure with null or "ERROR". Both become an exception, so
		// callers never receive the marker as data.
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading address1. Check has the reader properly connected.");
		}
		return s;
	}

	public String getEngineName() {
		return brandName;
	}

	public void setEngineName(String name) {
		brandName = name;
	}

	public String getAddress2() throws MykadException {
		String s = SagemMykadJNI.getAddress2();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading address2. Check has the reader properly connected.");
		}
		return s;
	}

	public String getAddress3() throws MykadException {
		String s = SagemMykadJNI.getAddress3();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading address3. Check has the reader properly connected.");
		}
		return s;
	}

	public String getBirthDate() throws MykadException {
		String s = SagemMykadJNI.getBirthDate();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading birth date. Check has the reader properly connected.");
		}
		return s;
	}

	public String getBirthPlace() throws MykadException {
		String s = SagemMykadJNI.getBirthPlace();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading birth place. Check has the reader properly connected.");
		}
		return s;
	}

	public String getCitizenship() throws MykadException {
		String s = SagemMykadJNI.getCitizenship();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading citizenship. Check has the reader properly connected.");
		}
		return s;
	}

	public String getCity() throws MykadException {
		String s = SagemMykadJNI.getCity();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading city. Check has the reader properly connected.");
		}
		return s;
	}

	public String getICNo() throws MykadException {
		String s = SagemMykadJNI.getNewICNo();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading I/C No. Check has the reader properly connected.");
		}
		return s;
	}

	public String getIssueDate() throws MykadException {
		String s = SagemMykadJNI.getIssuedDate();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading issue date. Check has the reader properly connected.");
		}
		return s;
	}

	public String getName() throws MykadException {
		String s = SagemMykadJNI.getName();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading name. Check has the reader properly connected.");
		}
		return s;
	}

	public String getOldICNo() throws MykadException {
		String s = SagemMykadJNI.getOldICNo();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading old I/C No. Check has the reader properly connected.");
		}
		return s;
	}

	public String getOriName() throws MykadException {
		String s = SagemMykadJNI.getOriName();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading original name. Check has the reader properly connected.");
		}
		return s;
	}

	public int getPK() throws MykadException {

		// Reads the fingerprints. A non-zero status throws. On 0 both finger arrays are cached and
		// 0 is returned, so a call that returns always yields 0.
		int ret = SagemMykadJNI.getFingerPrint();
		if (ret != 0) {
			throw new MykadException(
					"Error reading finger print. Check has the reader properly connected.");
		}
		leftFinger = SagemMykadJNI.getLeftFinger();
		rightFinger = SagemMykadJNI.getRightFinger();
		return ret;

	}

	public byte[] getPicture() {
		// Returned straight from the native call with no null or error check, and no exception is
		// declared.
		return SagemMykadJNI.getPic2();
	}

	public String getPostcode() throws MykadException {
		String s = SagemMykadJNI.getPostcode();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading postcode. Check has the reader properly connected.");
		}
		return s;
	}

	public String getRace() throws MykadException {
		String s = SagemMykadJNI.getRace();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading race. Check has the reader properly connected.");
		}
		return s;
	}

	public String getReligion() throws MykadException {
		String s = SagemMykadJNI.getReligion();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading religion. Check has the reader properly connected.");
		}
		return s;
	}

	public String getSex() throws MykadException {
		String s = SagemMykadJNI.getSex();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading sex. Check has the reader properly connected.");
		}
		return s;
	}

	public String getShortName() throws MykadException {
		String s = SagemMykadJNI.getShortName();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading short name. Check has the reader properly connected.");
		}
		return s;
	}

	public String getState() throws MykadException {
		String s = SagemMykadJNI.getState();
		if (null == s || "ERROR".equals(s)) {
			throw new MykadException(
					"Error reading state. Check has the reader properly connected.");
		}
		return s;
	}

	public int connect() throws MykadException {

		LOG.debug("Reading MyKad");
		LOG.debug("Trying to connect.");
		// The native connect must return 0. Any other value fails before the card is read.
		if (SagemMykadJNI.connect() != 0) {
			throw new MykadException("Error connecting MyKad");
		}
		int readMyKad = SagemMykadJNI.readMyKad();
		// readMyKad 1 means no reader and 2 means no card. Every other value is taken as a
		// successful read.
		if (readMyKad == 1) {
			throw new MykadException(
					"Please connect MyKad reader to the computer.");
		} else if (readMyKad == 2) {
			throw new MykadException("Please insert Mykad into the reader.");
		}

		// Forces the next finger request to read the fingerprints of this card.
		leftFinger = null;
		rightFinger = null;

		return 0;
	}

	public byte[] getLeftFinger() {
		try {
			// Reads the fingerprints on the first request after connect. Any failure is swallowed
			// and returned as null, so null means either no data or a failed read.
			if (null == leftFinger)
				getPK();
			return leftFinger;
		} catch (Exception e) {
			return null;
		}
	}

	public byte[] getRightFinger() {
		try {
			// Same lazy read as getLeftFinger. One getPK fills both arrays, so whichever finger is
			// asked for second comes from the cache.
			if (null == rightFinger)
				getPK();
			return rightFinger;
		} catch (Exception e) {
			return null;
		}
	}

	public int disconnect() throws MykadException {
		// Any non-zero status from the native disconnect is a failure.
		if (SagemMykadJNI.disconnect() != 0) {
			throw new MykadException("Mykad disconnecting failed.");
		}
		return 0;
	}

	@Override
	public String toString() {
		return version;
	}
}
