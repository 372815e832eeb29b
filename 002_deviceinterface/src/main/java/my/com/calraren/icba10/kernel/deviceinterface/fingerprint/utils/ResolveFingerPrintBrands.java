package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.utils;

import java.net.URL;
import java.util.Iterator;
import java.util.Vector;

import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand.FingerPrintBrand;
import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.service.FingerPrintService;

import org.apache.commons.digester.Digester;
import org.apache.log4j.Logger;

/**
 * Builds a FingerPrintService from an XML device definition. It has a root device element, one
 * service-implementation naming the service class, and any number of brand elements.
 */
public class ResolveFingerPrintBrands {
	/** Version number */
	public static final String VERSION= "1.0";
	
	private static final Logger LOG = Logger.getLogger(ResolveFingerPrintBrands.class);

	/**
	 * The Printable Service Version.
	 *
	 * @return the service version formatted as String
	 */
	public String toString() {
		return VERSION;
	}
	
	/**  
	 * parses the content of "finger print definition file" as resource stream 
	 * and create the equivalent fingerprint service.  
	 * @param fingerPrintURL The URL of configuration fingerprint 
	 * @return  a fingerPrintService
	 * 
	 */

	public FingerPrintService parseBrandDefinition(URL fingerPrintURL) throws Exception{
		Digester digester= new Digester();

		// No XML schema validation
		digester.setValidating(false);

		// Do not resolve external entities
		digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
		digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

		// Define root element
		digester.addObjectCreate("device", Device.class);
		// The name attribute of device becomes the deviceName property.
		digester.addSetProperties("device", "name", "deviceName");

		// Define service implementation
		digester.addObjectCreate("device/service-implementation", Service.class);
		// The impl text becomes implClass on the Service bean, which addSetNext then attaches to
		// the Device through setService.
		digester.addBeanPropertySetter("device/service-implementation/impl", "implClass");
		digester.addSetNext("device/service-implementation", "setService");

		// Define finger print reader brands
		digester.addObjectCreate("device/brand", Brand.class);
		digester.addBeanPropertySetter("device/brand/name", "name");
		digester.addBeanPropertySetter("device/brand/impl", "implClass");
		// Text of defaultDevice feeds the defaultBrand property, which is read back through
		// isDefaultBrand.
		digester.addBeanPropertySetter("device/brand/defaultDevice", "defaultBrand");
		// Each brand is appended through addBrands in document order, and that is the order in
		// which brands are registered later.
		digester.addSetNext("device/brand", "addBrands");
		
		// Parse the XML file
		Device device= (Device) digester.parse(fingerPrintURL);
		
		if(LOG.isDebugEnabled()){
			LOG.debug("deviceName: " + device.getDeviceName());
			LOG.debug("service   : " + device.getService());
		}
	 	// This loop only logs; brands are numbered from 1.
	 	int num= device.getBrands().size();
	 	for (int i= 0; i < num; i++) {
	 		if(LOG.isDebugEnabled()){
	 			LOG.debug("brand" + (i+1) + "    : " + device.getBrands().elementAt(i));
	 		}
	 	}
		
		// Create and configure the fingerprint service instance
		return createFingerPrintService(device);
	}
	
	/** 
	 * Creates a Fingerprint Service baseon the device definition
	 *   
	 * @param device a device
	 * 
	 * @return  the FingerPrintService with all its brands registered.
	 */
	public FingerPrintService createFingerPrintService(Device device) throws Exception {
		FingerPrintService fingerprintService= null;
		FingerPrintBrand fingerprintBrand;
		Vector<Brand> brands= null;
		// Classes named in the XML are loaded through the thread context class loader, so they
		// need only be visible to the calling application.
		ClassLoader classLoader= Thread.currentThread().getContextClassLoader();
		
		// Creates the specified fingerprint service
		fingerprintService= (FingerPrintService) classLoader.loadClass(device.getService().getImplClass()).newInstance();
		
		// Register the costumer fingerprint brands
		brands= device.getBrands();
		
		// Get each brand and create it
		Iterator<Brand> iter= brands.iterator();
		// If several brands are marked default, the last one wins, because each overwrites the
		// default name.
		while(iter.hasNext()) {
			Brand brand= iter.next();
			// Each implementation needs a public no-arg constructor. A load or instantiation
			// failure aborts the whole call with that exception.
			fingerprintBrand = (FingerPrintBrand) classLoader.loadClass(brand.getImplClass()).newInstance();
			// The XML name replaces any name the class set itself. With FingerPrintServiceImpl, a
			// brand without a name element is logged and not registered.
			fingerprintBrand.setName(brand.getName());
			if(brand.isDefaultBrand()){
				fingerprintService.setDefaultBrandName(brand.getName());
			 	if(LOG.isDebugEnabled()){
			 		LOG.debug("Default Brand: "+fingerprintService.getDefaultBrandName());
			 	}
			}
			fingerprintService.registerFingerPrintBrand(fingerprintBrand);
		}
		return fingerprintService;
	}
	
	
	public static void main(String[] args){
		try{
			ResolveFingerPrintBrands resolve = new ResolveFingerPrintBrands();
			// getResource returns null when the file is not on the classpath; the parse then fails
			// and only a stack trace is printed.
			URL fingerPrintURL=ResolveFingerPrintBrands.class.getResource("/my/com/calraren/icba10/kernel/deviceinterface/local/config/common/fingerprint.xml");
			resolve.parseBrandDefinition(fingerPrintURL);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}
