package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.service;

import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand.FingerPrintBrand;
import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand.FingerPrintBrandRegistry;

import org.apache.log4j.Logger;

/**
 * Brands are held in a FingerPrintBrandRegistry keyed by name. The default brand name is stored on
 * its own and is never checked against the registry.
 */
public class FingerPrintServiceImpl implements FingerPrintService {
	
	/**
	 * Logger.
	 */
	private static final Logger LOG = Logger.getLogger(FingerPrintServiceImpl.class);
	
	/**
	 * The default finger print brand name.
	 */
	private String defaultBrand;
	
	/** 
	 * Installed brands registry:
	 * maps brand names (Strings) to brand instances
	 * (FingerPrintBrand objects)
	 */
	private final FingerPrintBrandRegistry brands;
	
	/** Version number */
	public static final String VERSION= "1.0";
	
	/** 
	 * Build an empty FingerPrintServiceImpl 
	 */
	public FingerPrintServiceImpl() {
		super();
		// Created once here; the field is final, so registered brands last as long as this
		// service.
		brands= new FingerPrintBrandRegistry();
	}

	/**
	 * The Displayable Service Version.
	 *
	 * @return the service version formated as String
	 */
	public String toString() {
		return VERSION;
	}
	
	/** 
	 * Returns the name of the default finger print reader brand
	 * 
	 * @return Name of the default device
	 */
	public String getDefaultBrandName() {
		// Null until setDefaultBrandName is called.
		return defaultBrand;
	}
	
	/**
	 * Gets a finger print reader brand by it's name.
	 *
	 * @param name of the finger print reader brand to be retrieved
	 * @return the finger print reader brand corresponding to the given name
	 */
	public FingerPrintBrand getFingerPrintBrandByName(String name){
		if(LOG.isDebugEnabled()){
			LOG.debug("Get fingerprint brand by name: " + name);	
		}
		// Unlike the interface method, this declares no checked exception; what an unknown name
		// returns depends on the registry.
		return brands.getFingerPrintBrandByName(name);
	}
	
	/**
	 * Register a finger print reader brand.
	 *
	 * @param brand to register.
	 */
	public void registerFingerPrintBrand(FingerPrintBrand brand) {
        // A brand without a name is logged and dropped, so it can never be found by name. A null
        // brand throws NullPointerException here.
        if (null != brand.getName()) {
        	if(LOG.isDebugEnabled()){
    			LOG.debug("Register a new fingerprint brand with name=" + brand.getName());
    		}           
            brands.register(brand);
        }else {
        	LOG.error("Impossible to register a brand with no name...");
        }
	}
	
	
	/**
	 * Set the default finger print reader brand
	 * 
	 * @param name the default brand name
	 */
	public void setDefaultBrandName(String name) {
		// Not validated, so the name may refer to a brand that was never registered.
		this.defaultBrand= name;
	}
	
	
	/**
	 * Unregister a finger print brand. 
	 * 
	 * @param name of the brand to unregister.
	 */
	public void unregisterFingerPrintBrand(String name){
    	// Logged at info level, while registration logs only at debug.
    	LOG.info("Unregister a fingerprint brand with name=" + name);
		brands.unregister(name);
	}
}
