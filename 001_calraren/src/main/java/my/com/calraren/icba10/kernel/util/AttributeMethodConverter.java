/*
 * Maps between bean-style field names and accessor method names by adding or removing a get, set
 * or is prefix and switching the case of the first letter. The conversions only slice strings and
 * never check that the input actually carries the prefix they strip.
 */
package my.com.calraren.icba10.kernel.util;

public class AttributeMethodConverter {
    public static String toGetMethodString(final String fieldName) {
    	final StringBuffer stringBuffer = new StringBuffer();
    	
    	stringBuffer.append("get");
    	// Only the first character is capitalised, so "userId" becomes "getUserId". An empty name
    	// throws StringIndexOutOfBoundsException.
    	stringBuffer.append(fieldName.substring(0,1).toUpperCase());
    	stringBuffer.append(fieldName.substring(1));
    	
    	return stringBuffer.toString();
    }
    public static String toSetMethodString(final String fieldName) {
    	final StringBuffer stringBuffer = new StringBuffer();
    	
    	stringBuffer.append("set");
    	stringBuffer.append(fieldName.substring(0,1).toUpperCase());
    	stringBuffer.append(fieldName.substring(1));
    	
    	return stringBuffer.toString();
    }
    /**
     * Strips the three-letter get/set prefix and lower-cases the first letter
     * @param getSetMethod
     * @return
     */
    public static String toFieldName(final String getSetMethod) {
    	final StringBuffer stringBuffer = new StringBuffer();
    	
    	// Assumes a three-character prefix, so "getUserId" becomes "userId". A name shorter than
    	// four characters throws.
    	stringBuffer.append(getSetMethod.substring(3,4).toLowerCase());
    	stringBuffer.append(getSetMethod.substring(4));
    	
    	return stringBuffer.toString();
    }
    /**
     * Strips the two-letter "is" prefix and lower-cases the first letter
     * @param getSetMethod
     * @return
     */
    public static String toBooleanFieldName(final String getSetMethod) {
    	final StringBuffer stringBuffer = new StringBuffer();
    	
    	// "isActive" becomes "active"; a name shorter than three characters throws.
    	stringBuffer.append(getSetMethod.substring(2,3).toLowerCase());
    	stringBuffer.append(getSetMethod.substring(3));
    	
    	return stringBuffer.toString();
    }
}
