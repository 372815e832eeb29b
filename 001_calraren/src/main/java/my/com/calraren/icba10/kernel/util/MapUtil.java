package my.com.calraren.icba10.kernel.util;

import java.util.Map;

/**
 * Null-safe map checks; a null map counts as having no elements.
 */
public class MapUtil {

	/**
	 * Checks if the map is null or empty
	 * 
	 * @param map to be exammined
	 * @return true if map is have object otherwise false
	 */
	public static boolean hasElement(final Map<?, ?> map) {
		
		return (null != map && ! map.isEmpty()); 
	}
}
