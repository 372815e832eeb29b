/*
 * Builds one shared FingerPrintService on first use by parsing a fingerprint XML definition from
 * the classpath, then hands out brands from it. The static cached service is shared by every
 * caller and instance. getDefaultBrand and getBrandByName both go through getFingerPrintService,
 * which runs deploy only while the cache is still null.
 */
package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.factory;

import java.net.URL;

import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand.FingerPrintBrand;
import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.exception.ServiceException;
import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.service.FingerPrintService;
import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.utils.ResolveFingerPrintBrands;

import org.apache.log4j.Logger;

public class FingerPrintServiceFactory {

    private static final Logger LOG = Logger.getLogger(FingerPrintServiceFactory.class);
    /**
     * Holds the parsed service and stays null until a parse succeeds, so a failed deploy is
     * retried on the next call.
     */
    private static FingerPrintService fingerprintService;
    private static final String FINGERPRINT_XML = "/my/com/calraren/icba10/kernel/deviceinterface/local/config/common/fingerprint.xml";
    public static final String VERSION = "1.0";

    public String toString() {
        return VERSION;
    }

    private static void deploy(URL fingerPrintURL) throws ServiceException {
        try {
            ResolveFingerPrintBrands resolveFingerPrintBrands = new ResolveFingerPrintBrands();
            fingerprintService = resolveFingerPrintBrands.parseBrandDefinition(fingerPrintURL);
        } catch (Exception ex) {
            // Any parse failure is rethrown as a ServiceException, with the original exception
            // kept as the cause.
            throw new ServiceException(ex.getMessage(), ex);
        }
    }

    public static FingerPrintBrand getDefaultBrand() throws Exception {
        if (null == fingerprintService)
            fingerprintService = getFingerPrintService();
        // The default brand's name comes from the parsed definition itself.
        return fingerprintService.getFingerPrintBrandByName(fingerprintService.getDefaultBrandName());
    }

    public static FingerPrintService getFingerPrintService() {
        if (null == fingerprintService) {
            try {
                if (LOG.isDebugEnabled())
                    LOG.debug("Deploying FingerPrintBrand Definition>>>>>>>>>>>>>>");
                // The leading slash makes the path resolve from the classpath root rather than
                // this class's package.
                URL fileLoc = FingerPrintServiceFactory.class.getResource(FINGERPRINT_XML);
                deploy(fileLoc);
                if (LOG.isDebugEnabled())
                    LOG.debug("Deployed FingerPrintBrand Definition");
            } catch (ServiceException sex) {
                // Callers get an unchecked exception with this fixed message, whatever made the
                // deploy fail.
                throw new RuntimeException("No default fingerprint brand configured");
            }
        }

        return fingerprintService;
    }

    public FingerPrintBrand getBrandByName(String name) throws Exception {
        if (null == fingerprintService)
            fingerprintService = getFingerPrintService();
        FingerPrintBrand brand = fingerprintService.getFingerPrintBrandByName(name);

        // An unknown name falls back to the default brand, so a name missing from the XML returns
        // the default brand rather than null.
        if (null == brand)
            brand = fingerprintService.getFingerPrintBrandByName(fingerprintService.getDefaultBrandName());

        return brand;
    }

    /**
     * Prints the default brand's name, or the stack trace of what failed.
     */
    public static void main(String[] args) {
        try {
            if (LOG.isDebugEnabled())
                LOG.debug(">>>>>>>>>>>>Testing FingerPrint Factory>>>>>>>>>>>>>>>>>>>>>>>");
            // The first call here triggers the XML deploy.
            FingerPrintBrand fingerprintBrand = getDefaultBrand();
            System.out.println("Default Brand: " + fingerprintBrand.getName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
