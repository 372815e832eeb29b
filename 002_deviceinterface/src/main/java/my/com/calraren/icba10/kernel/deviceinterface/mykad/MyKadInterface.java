/*
 * Declares the card-reading contract that engine implementations such as IrisMykadImpl take on, by
 * extending MyKadEngine and restating its card-data getters with the same signatures. The engine
 * name, connect, disconnect and fingerprint methods are not restated but still come through
 * inheritance.
 */
package my.com.calraren.icba10.kernel.deviceinterface.mykad;

import my.com.calraren.icba10.kernel.deviceinterface.mykad.engine.MyKadEngine;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.exception.MykadException;

public interface MyKadInterface extends MyKadEngine {
	@Override
	String getAddress1() throws MykadException;

	@Override
	String getAddress2() throws MykadException;

	@Override
	String getAddress3() throws MykadException;

	@Override
	String getBirthDate() throws MykadException;

	@Override
	String getBirthPlace() throws MykadException;

	@Override
	String getCitizenship() throws MykadException;

	@Override
	String getCity() throws MykadException;

	@Override
	String getICNo() throws MykadException;

	@Override
	String getIssueDate() throws MykadException;

	@Override
	String getName() throws MykadException;

	@Override
	String getOldICNo() throws MykadException;

	@Override
	String getOriName() throws MykadException;

	@Override
	int getPK() throws MykadException;

	/**
	 * Unlike the other card-data getters, getPicture declares no MykadException, so no
	 * implementation may throw that checked exception from it.
	 */
	@Override
	byte[] getPicture();

	@Override
	String getPostcode() throws MykadException;

	@Override
	String getRace() throws MykadException;

	@Override
	String getReligion() throws MykadException;

	@Override
	String getSex() throws MykadException;

	@Override
	String getShortName() throws MykadException;

	@Override
	String getState() throws MykadException;

}
