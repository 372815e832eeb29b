/*
 * Singleton exposing the fixed name of the e-mail message resource.
 */
package my.com.calraren.icba10.kernel.util.mail.config;

public class KernEmailConst {
	
	private static final String EMAIL_MESSAGE_LOCATION= "my.com.calraren.icba10.kernel.util.mail.config.EmailConfigureMessage";
	
	private static KernEmailConst instance = null;

	/**
	 * The instance is created on the first call. It holds no state, so every call gives the same
	 * constant whichever instance answers.
	 */
	public static KernEmailConst getInstance() {
		if (null == instance)
			instance = new KernEmailConst();
		return instance;
	}

	public String getEmailMessageLocation() {
		return EMAIL_MESSAGE_LOCATION;
	}
}
