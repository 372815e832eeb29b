package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry containing all available brands of FingerPrint libraries.
 *
 */
public class FingerPrintBrandRegistry {

    /**
     * Keyed by getName() at registration time. Renaming a brand later leaves it stored under its
     * old key.
     */
    private final Map<String,FingerPrintBrand> registry = new HashMap<String,FingerPrintBrand>();


    public static final String VERSION = "1.0";

    @Override
    public String toString() {
        return VERSION;
    }

    /**
     * Registers a new FingerPrint brand.
     */
    public void register(FingerPrintBrand fingerPrint) {

        // The first registration wins. A brand is ignored if its name is taken or the same
        // instance is already stored under another name.
        if (!isRegistred(fingerPrint.getName()) && !isRegistred(fingerPrint)) {

            registry.put(fingerPrint.getName(), fingerPrint);
        }

    }

    /**
     * Unregister a FingerPrint Brand.
     */
    public void unregister(String fingerPrintName) {
        // Unknown names are ignored.
        if(isRegistred(fingerPrintName)){

            registry.remove(fingerPrintName);
        }
    }

    /**
     * Checks if the FingerPrint library is registered.
     */
    public boolean isRegistred(FingerPrintBrand fingerPrint) {

        // containsValue scans every entry using equals.
        return registry.containsValue(fingerPrint);
    }

    public boolean isRegistred(String fingerPrintName) {

        return registry.containsKey(fingerPrintName);
    }

    /**
     * Returns the number of FingerPrint Brands register.
     */
    public int size() {

        return registry.size();
    }

    /**
     * Returns an FingerPrintBrand by name.
     */
    public FingerPrintBrand getFingerPrintBrandByName(String fingerPrintName) {

        // Returns null for names that were never registered.
        return registry.get(fingerPrintName);
    }

    /**
     * Removes all FingerPrint Brands stored in the registry.
     */
    public void clear() {

        registry.clear();

    }

}
