/*
 * Provides an engine that satisfies MyKadInterface without reading any card: every card-data and
 * fingerprint getter returns null, getPK returns 0, and connect and disconnect return 0 without
 * other work. The engine name is its only state. Its methods omit the interface's throws clauses,
 * which Java allows, so callers holding this type need not catch MykadException.
 */
package my.com.calraren.icba10.kernel.deviceinterface.mykad.impl;

import my.com.calraren.icba10.kernel.deviceinterface.mykad.MyKadInterface;

public class IrisMykadImpl implements MyKadInterface {
	/**
	 * Holds the name that MyKadEngineRegistry uses as this engine's key; it stays null until
	 * setEngineName is called.
	 */
	private String brandName;
	private static final String VERSION = "1";


	public String getAddress1() {
		return null;
	}


	public String getAddress2() {
		return null;
	}


	public String getAddress3() {
		return null;
	}


	public String getBirthDate() {
		return null;
	}


	public String getBirthPlace() {
		return null;
	}


	public String getCitizenship() {
		return null;
	}


	public String getCity() {
		return null;
	}


	public String getICNo() {
		return null;
	}


	public String getIssueDate() {
		return null;
	}


	public String getName() {
		return null;
	}


	public String getOldICNo() {
		return null;
	}


	public String getOriName() {
		return null;
	}


	public int getPK() {
		return 0;
	}


	public byte[] getPicture() {
		return null;
	}


	public String getPostcode() {
		return null;
	}


	public String getRace() {
		return null;
	}


	public String getReligion() {
		return null;
	}


	public String getSex() {
		return null;
	}


	public String getShortName() {
		return null;
	}


	public String getState() {
		return null;
	}


	public String getEngineName() {
		return brandName;
	}


	public void setEngineName(String brandName) {
		this.brandName = brandName;
	}


	public int connect() {
		return 0;
	}


	public byte[] getLeftFinger() {
		return null;
	}


	public byte[] getRightFinger() {
		return null;
	}


	public int disconnect() {
		return 0;
	}
	
	@Override
	public String toString() {
		return VERSION;

	}
}
