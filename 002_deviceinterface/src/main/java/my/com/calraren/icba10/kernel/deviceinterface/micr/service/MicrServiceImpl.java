/*
 * Keeps MICR brands in a MicrBrandRegistry, keyed by name, together with the name of a default
 * brand. ResolveMicrBrands creates this class by reflection and registers each brand from the XML
 * definition, and callers fetch a brand by name. A brand with a null name is rejected with an
 * error log, not an exception.
 */
package my.com.calraren.icba10.kernel.deviceinterface.micr.service;

import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrBrand;
import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrBrandRegistry;

import org.apache.log4j.Logger;

/**
 * Basic implementation for <code>MicrService</code>
 * 
 */
public class MicrServiceImpl implements  MicrService {

   private static final Logger LOG = Logger.getLogger(MicrServiceImpl.class);

   /**
    * Stored apart from the registry; setDefaultBrandName does not check that the name is
    * registered.
    */
   private String defaultBrand;
   
   private final MicrBrandRegistry brands = new MicrBrandRegistry();
   
   public static final String VERSION = "1.0";
   
   public String toString()
   {
	  return VERSION;	  
   }
   
	public String getDefaultBrandName()
	{
	  return defaultBrand;	
	}
	
   public MicrBrand getMicrBrandByName(String name) {
      if (LOG.isDebugEnabled()) { 
         LOG.debug("Get micr brand by name: "+name);
      }      
      return brands.getMicrBrandByName(name);
   }

	public void registerMicrBrand(MicrBrand brand) {
		// A nameless brand is only logged and dropped, so the caller gets no signal of the
		// failure.
		if (null != brand.getName()) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("Register a new micr brand with name=" + brand.getName());
			}
			brands.register(brand);
		} else {	
			LOG.error("Impossible to register a brand with no name...");
		}
	}

	public void setDefaultBrandName(String name) {
		defaultBrand = name;
	}

	public void unregisterMicrBrand(String name) {
		LOG.info("Unregister a micr brand with name=" + name);
		brands.unregister(name);
	}


}
