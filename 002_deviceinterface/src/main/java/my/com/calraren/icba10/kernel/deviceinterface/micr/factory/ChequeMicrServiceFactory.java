/*
 * Builds and caches one MicrService for the whole process. The first request parses the bundled
 * cheque scanner XML through ResolveMicrBrands, and later calls reuse the static instance. Brand
 * lookups go through that service and fall back to the service's own default brand name when the
 * requested or configured name finds nothing. getDefaultBrand takes its preferred name from the
 * default.device entry of the KERN_COMMON_MICR_DATA_CONF properties.
 */
package my.com.calraren.icba10.kernel.deviceinterface.micr.factory;

import java.net.URL;
import java.util.Properties;

import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrBrand;
import my.com.calraren.icba10.kernel.deviceinterface.micr.exception.ServiceException;
import my.com.calraren.icba10.kernel.deviceinterface.micr.service.MicrService;
import my.com.calraren.icba10.kernel.deviceinterface.micr.utils.ResolveMicrBrands;
import my.com.calraren.icba10.kernel.util.configuration.CustomConfig;

import org.apache.log4j.Logger;

public class ChequeMicrServiceFactory 
{
	private static final Logger LOG = Logger.getLogger(ChequeMicrServiceFactory.class);
	private static MicrService micrService;
	private static final String MICR_XML = "/my/com/calraren/icba10/kernel/deviceinterface/local/config/common/chequeScanner.xml";
	public static final String MICR_READER_DATA_CONFIG = "KERN_COMMON_MICR_DATA_CONF";
	private static final String MICR_DEFAULT_DEVICE = "default.device";
	
	public static final String VERSION = "1.0";	
	public String  toString() {return VERSION;}
	
	/**
	 * Any failure while parsing is wrapped in a ServiceException that carries the original
	 * message.
	 */
	private static void deploy(URL micrURL)throws ServiceException
    {
        try 
        {
        	ResolveMicrBrands resolver = new ResolveMicrBrands();
        	micrService = resolver.parseBrandDefinition(micrURL);
		} 
        catch (Exception ex) 
        {
            throw new ServiceException(ex.getMessage(),ex);
		}
    }
    public static MicrBrand getDefaultBrand() throws Exception
    {
        if(null==micrService)
        	micrService = ChequeMicrServiceFactory.getMicrService();
        Properties micrProps = CustomConfig.getInstance().getResourceProperties(MICR_READER_DATA_CONFIG);
        // When the configured name finds no brand, the service's default brand name is tried
        // instead, and null is returned if that also misses.
        MicrBrand defaultBrand = micrService.getMicrBrandByName(micrProps.getProperty(MICR_DEFAULT_DEVICE));
        if(null==defaultBrand)
        	defaultBrand = micrService.getMicrBrandByName(micrService.getDefaultBrandName());
        return defaultBrand;
    }
    public static MicrService getMicrService()
    {
    	try{
		    	if(null==micrService)
		    	{
			     if (LOG.isDebugEnabled()) LOG.debug("Deploying MicrBrand Definition>>>>>>>>>>>>>>");
			     URL fileLoc=ChequeMicrServiceFactory.class.getResource(MICR_XML);
			     ChequeMicrServiceFactory.deploy(fileLoc);
			     if (LOG.isDebugEnabled()) LOG.debug("Deployed MicrBrand Definition");
		    	}    	
		    }catch (ServiceException sex) 
		    {
		     // A parse failure becomes an unchecked exception. Because micrService was never
		     // assigned, it stays null and the next call retries the deploy.
		     throw new RuntimeException("No default micr brand configured");
		    }
		    return micrService;
    }
    public static MicrBrand getBrandByName(String name) throws Exception
    {
        if(null==micrService)
        	micrService = ChequeMicrServiceFactory.getMicrService();
        // Same fallback as getDefaultBrand, but for a name supplied by the caller.
        MicrBrand defaultBrand = micrService.getMicrBrandByName(name);
        if(null==defaultBrand)
        	defaultBrand = micrService.getMicrBrandByName(micrService.getDefaultBrandName());
        return defaultBrand;
    }
}
