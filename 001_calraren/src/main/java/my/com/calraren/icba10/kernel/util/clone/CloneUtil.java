/*
 * A static front that cannot be instantiated and forwards four of the clone operations to one
 * shared ThirdPartyClone instance, so every caller in the process uses the same implementation.
 */
package my.com.calraren.icba10.kernel.util.clone;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

/**
 * Static front of the cloning operations, used by the domain objects.
 */
public final class CloneUtil {

	/**
	 * Created once when the class loads; only the forms that return a new object are exposed here,
	 * not the two that copy onto an existing destination.
	 */
	private static final AbstractClone clone = new ThirdPartyClone();

	private CloneUtil() {
	}

	public static <T> T deepClone(T originalObject) {
		return clone.deepClone(originalObject);
	}

	public static <T> T shallowClone(T originalObject) {
		return clone.shallowClone(originalObject);
	}

	public static <T> T deepClone(Class<T> destinationClass, Object originalObject) throws BaseAppException {
		return clone.deepClone(destinationClass, originalObject);
	}

	public static <T> T shallowClone(Class<T> destinationClass, Object originalObject) throws BaseAppException {
		return clone.shallowClone(destinationClass, originalObject);
	}
}
