package my.com.calraren.icba10.kernel.database.exception;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseSystemException;

/**
 * A database call failed; the cause holds the driver's or Spring's exception.
 */
public class DatabaseException extends BaseSystemException {

	private static final long serialVersionUID = 1L;

	public DatabaseException(Throwable cause) {
		super(cause);
	}
}
