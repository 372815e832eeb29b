package my.com.calraren.icba10.kernel.deviceinterface.mykad.utils;

import java.net.URL;
import java.util.Iterator;
import java.util.Vector;

import my.com.calraren.icba10.kernel.deviceinterface.mykad.engine.MyKadEngine;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.service.MyKadService;

import org.apache.commons.digester.Digester;
import org.apache.log4j.Logger;

/**
 * Builds a MyKadService from a device XML file. The service class and every brand's engine class
 * are named in the file and created by reflection.
 */
public class ResolveMyKadEngines {

    /**
     * log for debugging purposes
     */
    public static final Logger LOG = Logger.getLogger(ResolveMyKadEngines.class);

    private String version = "1.0";

    /**
     * @param fileURL
     * @return
     * @throws Exception
     */
    public MyKadService parseEngineDefination(URL fileURL) throws Exception {
        // create Digester instance
        Digester digester = new Digester();
        // The file is not validated. Digester ignores elements that match none of the patterns
        // below.
        digester.setValidating(false);

        digester.addObjectCreate("devices", Devices.class);

        digester.addObjectCreate("devices/service-implementation", ServiceImpl.class);
        digester.addBeanPropertySetter("devices/service-implementation/impl", "implClass");
        // addSetNext runs when the element ends, after its impl text has been set, and hands the
        // ServiceImpl to Devices.setServiceImpl.
        digester.addSetNext("devices/service-implementation", "setServiceImpl");

        digester.addObjectCreate("devices/brand", Brand.class);
        digester.addBeanPropertySetter("devices/brand/name", "name");
        digester.addBeanPropertySetter("devices/brand/impl", "impl");
        // Digester converts the element text to a boolean, so "true" marks the default engine.
        digester.addBeanPropertySetter("devices/brand/defaultDevice", "defaultDevice");
        digester.addSetNext("devices/brand", "addBrand");

        // Expected shape is devices > service-implementation > impl, plus any number of devices >
        // brand > name, impl, defaultDevice.
        Devices device = (Devices) digester.parse(fileURL);
        return createMyKadService(device);
    }

    /**
     * prepare MyKad service layer based on devices configuration
     * 
     * @param device
     * @return
     * @throws Exception
     */
    private MyKadService createMyKadService(Devices device) throws Exception {
        MyKadService myKadService = null;
        Vector<Brand> brands = null;

        // get the implementation of the service and create an instance of it.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // The class comes from the thread context class loader and must implement MyKadService and
        // have a public no-arg constructor, otherwise this throws.
        myKadService = (MyKadService) classLoader.loadClass(device.getServiceImpl().getImplClass()).newInstance();

        brands = device.getBrandList();

        // each engine or brand to be registered with the service layer
        Iterator<Brand> iter = brands.iterator();
        while (iter.hasNext()) {

            Brand brand = iter.next();

            if (LOG.isDebugEnabled()) {
                LOG.debug("Creating new MyKad service.");
                LOG.debug("Brand :" + brand.getName());
                LOG.debug("Impl :" + brand.getImpl());
                LOG.debug("Default :" + brand.getDefaultDevice());
            }

            MyKadEngine myKadEngine = (MyKadEngine) classLoader.loadClass(brand.getImpl()).newInstance();
            // The name must be set before registering, because registerMyKadEngine refuses engines
            // whose name is empty.
            myKadEngine.setEngineName(brand.getName());

            // see if this engine is the default one, if yes, set it as the
            // default engine name.
            if (brand.getDefaultDevice()) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Creating defautl engine");
                }
                // The default name is set even if the engine is then refused at registration
                // below.
                myKadService.setDefaultEngineName(brand.getName());
            }

            myKadService.registerMyKadEngine(myKadEngine);
        }

        return myKadService;
    }

    @Override
    public String toString() {
        return version;
    }
}
