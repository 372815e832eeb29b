package my.com.calraren.icba10.kernel.util.jndi;

/**
 * A JNDI lookup failed; the cause holds the naming error.
 */
public class ServiceLocatorException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ServiceLocatorException(Throwable cause) {
		super(cause);
	}
}
