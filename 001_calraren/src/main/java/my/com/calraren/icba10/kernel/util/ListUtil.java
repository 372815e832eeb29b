package my.com.calraren.icba10.kernel.util;

import java.util.List;

import org.apache.log4j.Logger;

public final class ListUtil {
	private static final Logger log = Logger.getLogger(ListUtil.class);
	/**
	 * Checks if the list is null or empty
	 * 
	 * @param list to be exammined
	 * @return true if list is null or empty otherwise false
	 */
	public static boolean hasNoElement(final List<?> list) {
		
		return (null == list || list.isEmpty()); 
	}
	
	
	/**
	 * Checks if the list has elements
	 * 
	 * @param list to be exammined
	 * @return true if list is have object otherwise false
	 */
	public static boolean hasElement(final List<?> list) {
		
		return (null != list && ! list.isEmpty()); 
	}
	
	/**
	 * Compares elements in order using equals. A null or empty list, or any null element, gives
	 * false, so two empty lists are not equal.
	 */
	public static boolean isEqual(final List<Object> pk1, final List<Object> pk2) {
		log.debug("Is equals");
		if(!hasElement(pk1) || !hasElement(pk2)) return false;
		
		if(pk1.size() != pk2.size()) return false;
		
		for(int i=0; i < pk1.size() ; i++) {
			if(null == pk1.get(i) || null == pk2.get(i)) {
				return false;
			} else if(!pk1.get(i).equals(pk2.get(i))) {
				return false;
			}
		}
		log.debug("equals");
		return true;
	}	
}
