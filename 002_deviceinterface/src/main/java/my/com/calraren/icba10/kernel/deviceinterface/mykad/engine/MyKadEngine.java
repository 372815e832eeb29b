/*
 * Defines what a card-reading engine offers: a name it is registered and looked up by, a connect
 * and disconnect pair returning int codes, and getters for the card's text fields, PK number,
 * picture and fingerprint data. The console check in MyKadFactory.main calls connect first, then
 * the getters, then disconnect.
 */
package my.com.calraren.icba10.kernel.deviceinterface.mykad.engine;

import my.com.calraren.icba10.kernel.deviceinterface.mykad.exception.MykadException;

public interface MyKadEngine {
	
	/**
	 * MyKadEngineRegistry reads this value as the map key at registration, so it should be set
	 * before an engine is registered.
	 */
	public String getEngineName();
	public void setEngineName (String name);

	public String getAddress1() throws MykadException;
	public String getAddress2() throws MykadException;
	public String getAddress3() throws MykadException;
	public String getBirthDate() throws MykadException;
	public String getBirthPlace() throws MykadException;
	public String getCitizenship() throws MykadException;
	public String getCity() throws MykadException;
	public String getICNo() throws MykadException;
	public String getIssueDate() throws MykadException;
	public String getName() throws MykadException;
	public String getOldICNo() throws MykadException;
	public String getOriName() throws MykadException;
	public int getPK() throws MykadException;
	public byte[] getPicture();
	public String getPostcode() throws MykadException;
	public String getRace() throws MykadException;
	public String getReligion() throws MykadException;
	public String getSex() throws MykadException;
	public String getShortName() throws MykadException;
	public String getState() throws MykadException;
	public int connect() throws MykadException;
	public byte[] getLeftFinger();
	public byte[] getRightFinger();
	public int disconnect() throws MykadException;

}
