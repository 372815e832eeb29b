package my.com.calraren.icba10.kernel.util.clone;

import com.jgoodies.binding.beans.ExtendedPropertyChangeSupport;

/**
 * Sets of classes whose instances are not copied by a clone.
 */
public enum ConfCloneClass {
	/**
	 * The listener support of bound beans: a clone starts with no listeners.
	 */
	ExcludeExtendedPropertyChangeSupport(new Class<?>[] { ExtendedPropertyChangeSupport.class });

	private Class<?>[] value;

	private ConfCloneClass(Class<?>[] value) {
		this.value = value;
	}

	public Class<?>[] getValue() {
		return value;
	}
}
