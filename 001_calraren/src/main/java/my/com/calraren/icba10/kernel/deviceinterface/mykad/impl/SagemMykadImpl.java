/*
 * Adapts the SagemMykadJNI native reader to MyKadInterface. connect() opens the reader and reads
 * the card. After that, each text getter fetches one field from the native layer and turns a
 * failed read into a MykadException. Fingerprint data comes through getPK(), which stores both
 * fingers in instance fields. getLeftFinger() and getRightFinger() call getPK() only while their
 * field is still null, and connect() clears both fields so a newly read card is not served the
 * previous card's prints. disconnect() closes the reader. The cached arrays make an instance
 * stateful, so one instance follows one card at a time.
 */
package my.com.calraren.icba10.kernel.deviceinterface.mykad.impl;

import my.com.calraren.icba10.kernel.deviceinterface.mykad.MyKadInterface;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.exception.MykadException;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.jni.SagemMykadJNI;

import org.apache.log4j.Logger;

public class SagemMykadImpl implements MyKadInterface{

	/**
	 * Engine name set by setEngineName and returned by getEngineName; null until it is set.
	 */
	private String brandName ;
	/**
	 * Returned by toString, so printing this object yields "1.1" rather than the brand name.
	 */
	private String version = "1.1";
	static final Logger LOG = Logger.getLogger(SagemMykadImpl.class);
    /**
     * Fingerprint bytes cached by getPK; null means not yet read for the current card.
     */
    private byte [] leftFinger;
    private byte [] rightFinger;

	@Override
	public String getAddress1() throws MykadException {
		// The native layer reports failure either as null or as the literal "ERROR". Every String
		// getter below applies the same two checks and throws MykadException in either case.
		String mykadAddrValue = SagemMykadJNI.getAddress1();
		if (null != mykadAddrValue && !"ERROR".equals(mykadAddrValue)) {
			return mykadAddrValue;
		} else {
			throw new MykadException("Error reading address1. Check has the reader properly connected.");
		}
	}

	@Override
	public String getEngineName() {
		return this.brandName;
	}
	
	@Override
	public void setEngineName(String newBrandName){
		this.brandName = newBrandName;
	}	

	@Override
	public String getAddress2() throws MykadException {
		String mykadAddrValue = SagemMykadJNI.getAddress2();
		if (null != mykadAddrValue && !"ERROR".equals(mykadAddrValue)) {
			return mykadAddrValue;
		} else {
			throw new MykadException("Error reading address2. Check has the reader properly connected.");
		}
	}

	@Override
	public String getAddress3() throws MykadException {
		String mykadAddrValue = SagemMykadJNI.getAddress3();
		if (null != mykadAddrValue && !"ERROR".equals(mykadAddrValue)) {
			return mykadAddrValue;
		} else {
			throw new MykadException("Error reading address3. Check has the reader properly connected.");
		}
	}

	@Override
	public String getBirthDate() throws MykadException {
		String mykadBirtDate = SagemMykadJNI.getBirthDate();
		if (null != mykadBirtDate && !"ERROR".equals(mykadBirtDate)) {
			return mykadBirtDate;
		} else {
			throw new MykadException("Error reading birth date. Check has the reader properly connected.");
		}
	}

	@Override
	public String getBirthPlace() throws MykadException {
		String mykadBirtPlace = SagemMykadJNI.getBirthPlace();
		if (null != mykadBirtPlace && !"ERROR".equals(mykadBirtPlace)) {
			return mykadBirtPlace;
		} else {
			throw new MykadException("Error reading birth place. Check has the reader properly connected.");
		}
	}

	@Override
	public String getCitizenship() throws MykadException {
		String mykadCitizenship = SagemMykadJNI.getCitizenship();
		if (null != mykadCitizenship && !"ERROR".equals(mykadCitizenship)) {
			return mykadCitizenship;
		} else {
			throw new MykadException("Error reading citizenship. Check has the reader properly connected.");
		}
	}

	@Override
	public String getCity() throws MykadException {
		String mykadCity = SagemMykadJNI.getCity();
		if (null != mykadCity && !"ERROR".equals(mykadCity)) {
			return mykadCity;
		} else {
			throw new MykadException("Error reading city. Check has the reader properly connected.");
		}
	}

	@Override
	public String getICNo() throws MykadException {
		// Reads the new-format IC number through getNewICNo; getOldICNo below reads the old one.
		String mykadICNo = SagemMykadJNI.getNewICNo();
		if (null != mykadICNo && !"ERROR".equals(mykadICNo)) {
			return mykadICNo;
		} else {
			throw new MykadException("Error reading I/C No. Check has the reader properly connected.");
		}
	}

	@Override
	public String getIssueDate() throws MykadException {
		String issuedDate = SagemMykadJNI.getIssuedDate();
		if (null != issuedDate && !"ERROR".equals(issuedDate)) {
			return issuedDate;
		} else {
			throw new MykadException("Error reading issue date. Check has the reader properly connected.");
		}
	}
	
	@Override
	public String getName() throws MykadException {
		String mykadName = SagemMykadJNI.getName();
		if (null != mykadName && !"ERROR".equals(mykadName)) {
			return mykadName;
		} else {
			throw new MykadException("Error reading name. Check has the reader properly connected.");
		}
	}

	@Override
	public String getOldICNo() throws MykadException {
		String oldICNo = SagemMykadJNI.getOldICNo();
		if (null != oldICNo && !"ERROR".equals(oldICNo)) {
			return oldICNo;
		} else {
			throw new MykadException("Error reading old I/C No. Check has the reader properly connected.");
		}
	}

	@Override
	public String getOriName() throws MykadException {
		String OriName = SagemMykadJNI.getOriName();
		if (null != OriName && !"ERROR".equals(OriName)) {
			return OriName;
		} else {
			throw new MykadException("Error reading original name. Check has the reader properly connected.");
		}
	}

	@Override
	public int getPK() throws MykadException {
		// A non-zero status from the native fingerprint read counts as failure, and the cached
		// arrays are left as they were.
		int ret = SagemMykadJNI.getFingerPrint();
		if(ret != 0){
			throw new MykadException("Error reading finger print. Check has the reader properly connected.");
		} else {
            // Cache both fingerprints so later calls need not read the card again
            leftFinger = SagemMykadJNI.getLeftFinger();
            rightFinger = SagemMykadJNI.getRightFinger();
		}
		// Only reached when ret is 0, so a call that returns always returns 0.
		return ret;
	}

	@Override
	public byte[] getPicture() {
		// Passes the native picture bytes through with no null or "ERROR" check, so a failed read
		// is not turned into a MykadException here.
		return SagemMykadJNI.getPic2();		
	}

	@Override
	public String getPostcode() throws MykadException {
		String postcode = SagemMykadJNI.getPostcode();
		if (null != postcode && !"ERROR".equals(postcode)) {
			return postcode;
		} else {
			throw new MykadException("Error reading postcode. Check has the reader properly connected.");
		}
	}

	@Override
	public String getRace() throws MykadException {
		String ret = SagemMykadJNI.getRace();
		if (null != ret && !"ERROR".equals(ret)) {
			return ret;
		} else {
			throw new MykadException("Error reading race. Check has the reader properly connected.");
		}
	}

	@Override
	public String getReligion() throws MykadException {
		String ret = SagemMykadJNI.getReligion();
		if (null != ret && !"ERROR".equals(ret)) {
			return ret;
		} else {
			throw new MykadException("Error reading religion. Check has the reader properly connected.");
		}
	}

	@Override
	public String getSex() throws MykadException {
		String ret = SagemMykadJNI.getSex();
		if (null != ret && !"ERROR".equals(ret)) {
			return ret;
		} else {
			throw new MykadException("Error reading sex. Check has the reader properly connected.");
		}
	}

	@Override
	public String getShortName() throws MykadException {
		String ret = SagemMykadJNI.getShortName();
		if (null != ret && !"ERROR".equals(ret)) {
			return ret;
		} else {
			throw new MykadException("Error reading short name. Check has the reader properly connected.");
		}
	}

	@Override
	public String getState() throws MykadException {
		String ret = SagemMykadJNI.getState();
		if (null != ret && !"ERROR".equals(ret)) {
			return ret;
		} else {
			throw new MykadException("Error reading state. Check has the reader properly connected.");
		}
	}

	@Override
	public int connect() throws MykadException {
		LOG.debug("Reading MyKad");
		LOG.debug("Trying to connect.");
		// The connection must succeed before readMyKad is attempted; any non-zero status stops
		// here with an exception.
		int conRet = SagemMykadJNI.connect();
		int readRet = -1;
		if (conRet != 0){
			// throw exception
			throw new MykadException("Error connecting MyKad");
		}
		readRet = SagemMykadJNI.readMyKad();
		LOG.debug("readMyKad:" + readRet);
		// Status 1 means no reader and 2 means no card, as the messages state. Any other value,
		// including other non-zero codes, falls through and is treated as success.
		if (readRet == 1){
			throw new MykadException("Please connect MyKad reader to the computer.");
		} else if (readRet == 2){
			throw new MykadException("Please insert Mykad into the reader.");
		}
        
        // Fingerprints are read lazily on first request
        leftFinger = null;
        rightFinger = null;
        
		return 0;
	}

    @Override
    public byte[] getLeftFinger() {
        try {
                // On a fresh card the first call here triggers getPK, which fills both fields, so
                // a following getRightFinger does not read the card again.
                if (null == leftFinger){
                        getPK();
                }
                return leftFinger;
        }catch (Exception e){
                // Any exception, including the MykadException thrown by getPK, yields null instead
                // of propagating to the caller.
                return null;
        }

    }

    @Override
    public byte[] getRightFinger() {
        try {
                // Mirrors getLeftFinger: a null cache triggers getPK, which refills both fingers.
                if (null == rightFinger){
                        getPK();
                }
                return rightFinger;
        }catch (Exception e){
                // As in getLeftFinger, a failed read is reported as null rather than thrown.
                return null;
        }

    }
	
	@Override
	public int disconnect() throws MykadException {
		// A non-zero native status becomes a MykadException; on success this method returns 0.
		int conRet = SagemMykadJNI.disconnect();
		if (conRet != 0){
			throw new MykadException("Mykad disconnecting failed.");
		}
		return 0;
	}
	
	@Override
	public String toString(){
		return this.version ;
	}

}
