/*
 * Keeps MICR brands in a map keyed by each brand's name, so a brand can be looked up, removed or
 * checked by name or by instance.
 */
package my.com.calraren.icba10.kernel.deviceinterface.micr.brand;

import java.util.HashMap;
import java.util.Map;

public class MicrBrandRegistry 
{
	public static final String VERSION = "1.0";	
	public String  toString() {return VERSION;}

	private final Map<String,MicrBrand> registry = new HashMap<String, MicrBrand>();
	
	/**
    * Registers MicrBrand with Brand name.
    * 
    * @param brand
    */
	public void register(MicrBrand brand)
	{
		// A brand is added only if neither its name nor the same instance is already present.
		// Duplicates are silently ignored, so the first registration wins.
		if(!(isRegistred(brand.getName()))&&!(isRegistred(brand)))
			registry.put(brand.getName(), brand);
	}
	public void unregister(String name)
	{
		if(isRegistred(name))
			registry.remove(name);
	}
	public boolean isRegistred(MicrBrand brand)
	{
		return registry.containsValue(brand);
	}
	public boolean isRegistred(String name)
	{
		return registry.containsKey(name);
	}
	public int size()
	{
		return registry.size();
	}
	public MicrBrand getMicrBrandByName(String name)
	{
		// Returns null for an unknown name.
		return registry.get(name);
	}
	public void clear() {
		registry.clear();
	}
}
