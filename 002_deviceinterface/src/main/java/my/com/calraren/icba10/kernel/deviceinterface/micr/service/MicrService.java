package my.com.calraren.icba10.kernel.deviceinterface.micr.service;

import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrBrand;

/**
 * Each service holds a list of MicrBrand
 */
public interface MicrService {
	
   /**
    * Gets the version
    * 
    * @return String version 
    */
   String toString();
		
   /**
	 * Gets the name of the default Micr brand.
	 * 
	 * @return String the name of the default Micr brand or null
	 */
	String getDefaultBrandName();
	
	/**
	 * Sets the name of the default Micr brand
	 * 
	 * @param sDeviceName String name of default Micr brand name
	 */
	void setDefaultBrandName(String sDeviceName);
	
	/**
	 * Registers a Micr brand with this vendor
	 * 
	 * @param brand MicrBrand to register
	 */
	void registerMicrBrand(MicrBrand brand);
	
	/**
	 * UnRegisters a Micr brand with this vendor
	 * 
	 * @param name name of the Micr brand to unregister
	 */
	void unregisterMicrBrand(String name);
	
	 /**
	  * Gets a registered MicrBrand by its name. 
	  *    
	  * @param id the name of the Micr brand
	  *
	  * @return MicrBrand the registered Micr brand with the specified name
	  */  
	 MicrBrand getMicrBrandByName(String id)  throws Exception;
}
