package my.com.calraren.icba10.kernel.deviceinterface.micr.exception;

/**
 * The micr device definition could not be read.
 */
public class ServiceException extends my.com.calraren.icba10.kernel.exceptionhandling.ServiceException {

	private static final long serialVersionUID = 1L;

	public ServiceException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
