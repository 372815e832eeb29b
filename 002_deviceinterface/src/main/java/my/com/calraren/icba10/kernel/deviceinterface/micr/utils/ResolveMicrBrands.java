/*
 * Loads a MICR service from an XML device definition. parseBrandDefinition uses Commons Digester
 * to build a Device, with its Service from the service-implementation element and one Brand per
 * brand element. createMicrService then loads the service class and each brand class by name
 * through the thread's context class loader, names each brand, records the default and registers
 * it. main runs this against a bundled chequeScanner.xml on the classpath.
 */
package my.com.calraren.icba10.kernel.deviceinterface.micr.utils;

import java.net.URL;
import java.util.Iterator;
import java.util.Vector;

import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.utils.Brand;
import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.utils.Device;
import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.utils.Service;
import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrBrand;
import my.com.calraren.icba10.kernel.deviceinterface.micr.service.MicrService;

import org.apache.commons.digester.Digester;
import org.apache.log4j.Logger;

/**
 * Helper tool class to load a Micr Service from an XML definition.
 *  
 */
public class ResolveMicrBrands {

    public  static final String VERSION = "1.0";	
	private static final Logger LOG = Logger.getLogger( ResolveMicrBrands.class );      
	
	public ResolveMicrBrands() {}

	public String toString()
	{
		return VERSION;
	}
		
	public MicrService parseBrandDefinition(URL micrURL) throws Exception {
		
		Digester digester = new Digester();
		// Skips DTD validation, so a malformed definition shows up only as missing properties or
		// later cast errors.
		digester.setValidating( false );
		// Do not resolve external entities in the definition file
		digester.setFeature( "http://xml.org/sax/features/external-general-entities", false );
		digester.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );

		digester.addObjectCreate( "device", Device.class );
		// The name attribute on the root element is stored as the Device's deviceName property.
		digester.addSetProperties( "device", "name", "deviceName" );

		digester.addObjectCreate( "device/service-implementation", Service.class );
		digester.addBeanPropertySetter( "device/service-implementation/impl", "implClass" );
		// When the element closes, the Service is handed to the Device through setService.
		digester.addSetNext( "device/service-implementation", "setService" );

		digester.addObjectCreate( "device/brand", Brand.class );
		digester.addBeanPropertySetter( "device/brand/name", "name" );
		digester.addBeanPropertySetter( "device/brand/impl", "implClass" );
		digester.addBeanPropertySetter( "device/brand/defaultDevice", "defaultBrand" );
		// Each brand element adds one Brand to the Device's list, in document order.
		digester.addSetNext( "device/brand", "addBrands" );

    // Returns the root object created for the device element.
    Device device = (Device) digester.parse( micrURL );

    LOG.debug("deviceName: "+device.getDeviceName());
    LOG.debug("service   : "+device.getService());

    // Log each brand definition
    int num = device.getBrands().size();
    for ( int i = 0; i < num; i++ ) {
        if ( LOG.isDebugEnabled() ) {
        	LOG.debug( "brand" + (i + 1) + "    : " + device.getBrands().elementAt( i ) );
        }
    }
		
	return createMicrService(device);
		
	}
	
	/**
	 * Create instance of service and register its brands
	 * 
	 * @param device 	Service device to deploy
	 * @return service just deployed
	 * @throws Exception
	 */
	public MicrService createMicrService(Device device) throws Exception{
		MicrService micrService =null;
		MicrBrand micrBrand =null;
		Iterator<Brand> iter ;
		Vector<Brand> brands=null;
		Brand brand =null;
    	
    	ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

		// The class must have a public no-argument constructor and implement MicrService;
		// otherwise this throws, and the exception leaves the method.
		micrService = (MicrService) classLoader.loadClass(device.getService().getImplClass()).newInstance();
        
        brands = device.getBrands();
		iter = brands.iterator();
		while(iter.hasNext())
		{	
			brand = iter.next();

			// Each brand class must implement MicrBrand and have a public no-argument constructor.
			micrBrand = (MicrBrand) classLoader.loadClass(brand.getImplClass()).newInstance();
			micrBrand.setName(brand.getName());
			// If several brands are flagged as default, the last one in document order wins.
			if(brand.isDefaultBrand()){
				micrService.setDefaultBrandName(brand.getName());
				if(LOG.isDebugEnabled())
				{			
				  LOG.debug("Default Brand: "+micrService.getDefaultBrandName());
				}
			}
			// With MicrServiceImpl, a brand whose name element is missing is logged and not
			// registered.
			micrService.registerMicrBrand(micrBrand);
		}

	   return micrService;
	}

	public static void main(String[] args) {
		
		try
		{
	    	ResolveMicrBrands resolve = new ResolveMicrBrands();
			URL micrURL = ResolveMicrBrands.class.getResource( "/my/com/calraren/icba10/kernel/deviceinterface/local/config/common/chequeScanner.xml");

		    resolve.parseBrandDefinition(micrURL);

		} catch (Exception ex) {
			// Any parse or load failure is only printed.
			ex.printStackTrace();
		}
	
	}

	
}
