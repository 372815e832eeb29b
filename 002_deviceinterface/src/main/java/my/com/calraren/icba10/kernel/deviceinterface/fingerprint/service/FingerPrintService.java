package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.service;

import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand.FingerPrintBrand;

/**
 * Contract for a set of fingerprint reader brands kept by name, with one brand name remembered as
 * the default.
 */
public interface FingerPrintService {
	/**
	 * Redeclared so implementations give a displayable form; FingerPrintServiceImpl returns its
	 * version string.
	 */
	public String toString();
	
	/** 
	 * Returns the name of the default finger print reader brand
	 * 
	 * @return Name of the default device
	 */
	public String getDefaultBrandName();
	
	
	/**
	 * Set the default finger print reader brand
	 * 
	 * @param name Name of the default device
	 */
	public void setDefaultBrandName(String name);
	
	
	/**
	 * Register a finger print brand. 
	 * 
	 * @param brand to register.
	 */
	public void registerFingerPrintBrand(FingerPrintBrand brand);
	
	
	/**
	 * Unregister a finger print brand. 
	 * 
	 * @param name of the brand to unregister.
	 */
	public void unregisterFingerPrintBrand(String name);
	
	/**
	 * Return the finger print reader known under the given name. 
	 * 
	 * @param name Name of the finger print reader
	 * @return the brand corresponding to the given name
	 * @throws Exception if there is any error initializing the specified device 
	 */
	public FingerPrintBrand getFingerPrintBrandByName(String name) throws Exception;
}
