/*
 * Maps status outcomes to the numeric code strings returned by getValue, with 97 to 99 used for
 * timeout, device unavailable and authentication failure.
 */
package my.com.calraren.icba10.kernel.deviceinterface.micr.enumeration;

public enum MicrStatusType 
{
	FINGER_PRINT_IS_MATCH("0"), 
	TIMEOUT("97"),
	DEVICE_UNAVAILABLE("98"), 
	UNABLE_TO_AUTHENTICATE("99");
    
    private String value;
    
    MicrStatusType(String value) 
    {
        this.value = value;
    }
    
    public String getValue()
    {
        return value;
    }
}
