/*
 * Checked exception declared by engine getters, connect and disconnect, carrying a message, a
 * cause or both.
 */
package my.com.calraren.icba10.kernel.deviceinterface.mykad.exception;

public class MykadException extends Exception {
	
	public MykadException(String message) {
		super(message);
	}

	public MykadException(String message, Throwable cause) {
		super(message, cause);
	}

	public MykadException(Throwable cause) {
		super(cause);
	}
}
