/*
 * Checked exception for MICR operations, with message, message-with-cause and cause-only
 * constructors; toString is overridden to return the VERSION constant.
 */
package my.com.calraren.icba10.kernel.deviceinterface.micr.exception;

public class MicrException extends Exception 
{
	private static final long serialVersionUID = -961763618434457798L;
	public static final String VERSION = "1.0";	
	public String  toString() {return VERSION;}
	
    public MicrException(String message) 
    {
        super(message);
    }

    public MicrException(String message, Throwable cause) 
    {
        super(message, cause);
    }

    public MicrException(Throwable cause) 
    {
        super(cause);
    }
}
