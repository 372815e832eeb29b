package my.com.calraren.icba10.kernel.security.auth.delegate;

import java.io.Serializable;

/**
 * The user's biometric settings: whether a finger is required (authReq "Y"), how it is checked
 * (authTyp "R" against the stored templates, "L" against the MyKad card), the user's IC number
 * and the two stored finger templates.
 */
public class AuthenticationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String authReq;
	private String authTyp;
	private String uniqID;
	private byte[] bioByte1;
	private byte[] bioByte2;

	public String getAuthReq() {
		return authReq;
	}

	public void setAuthReq(String authReq) {
		this.authReq = authReq;
	}

	public String getAuthTyp() {
		return authTyp;
	}

	public void setAuthTyp(String authTyp) {
		this.authTyp = authTyp;
	}

	public String getUniqID() {
		return uniqID;
	}

	public void setUniqID(String uniqID) {
		this.uniqID = uniqID;
	}

	public byte[] getBioByte1() {
		return bioByte1;
	}

	public void setBioByte1(byte[] bioByte1) {
		this.bioByte1 = bioByte1;
	}

	public byte[] getBioByte2() {
		return bioByte2;
	}

	public void setBioByte2(byte[] bioByte2) {
		this.bioByte2 = bioByte2;
	}
}
