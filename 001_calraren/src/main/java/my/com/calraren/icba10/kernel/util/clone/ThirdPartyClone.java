/*
 * Clones objects with a shared Cloner, both deep and shallow, for single objects and collections.
 * It also fills a destination object, either given or newly built, by bean-property copying. Those
 * destination variants first get a source (the original, or its deep clone) and copy its readable
 * properties onto the destination's writable ones, so the destination keeps its own class.
 * Reflection failures from either step surface as BaseAppException.
 */
package my.com.calraren.icba10.kernel.util.clone;

import com.rits.cloning.Cloner;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

import org.apache.commons.beanutils.PropertyUtils;

public class ThirdPartyClone extends AbstractClone {
	/**
	 * One Cloner per instance, configured by the constructor before any clone call.
	 */
	private Cloner cloner = new Cloner();

	public ThirdPartyClone() {
		// Instances of the excluded classes come out as null in clones instead of being copied.
		Class<?>[] excludes = ConfCloneClass.ExcludeExtendedPropertyChangeSupport.getValue();
		cloner.nullInsteadOfClone(excludes);
	}

	/**
	 * Copies properties matched by name from source to destination; each checked reflection
	 * exception is rethrown as BaseAppException with the cause kept.
	 */
	private void copyProperties(Object destinationObject, Object originalObject) throws BaseAppException {
		try {
			PropertyUtils.copyProperties(destinationObject, originalObject);

		} catch (IllegalAccessException e) {
			throw new BaseAppException("IllegalAccessException is thrown.",e);

		} catch (InvocationTargetException e) {
			throw new BaseAppException("InvocationTargetException is thrown.",e);

		} catch (NoSuchMethodException e) {
			throw new BaseAppException("NoSuchMethodException is thrown.",e);
		}
	}

	/**
	 * Needs a class with an accessible no-arg constructor; otherwise the failure is rethrown as
	 * BaseAppException.
	 */
	private <T> T createInstance(Class<T> cls) throws BaseAppException {
		T destinationObject = null;

		try {
			destinationObject = cls.newInstance();

		} catch (InstantiationException e) {
			throw new BaseAppException("The class must be declared as public with no-arg contrustor.",e);

		} catch (IllegalAccessException e) {
			throw new BaseAppException("The class must be declared as public with no-arg contrustor.",e);
		}

		return destinationObject;
	}

	@Override
	public <T> T deepClone(T originalObject) {
		return cloner.deepClone(originalObject);
	}

	@Override
	public <T> T shallowClone(T originalObject) {
		return cloner.shallowClone(originalObject);
	}

	@Override
	public <E> Collection<E> deepCloneCollection(Collection<E> originalObjects) {
		return cloner.deepClone(originalObjects);
	}

	@Override
	public <E> Collection<E> shallowCloneCollection(
			Collection<E> originalObjects) {
		return cloner.shallowClone(originalObjects);
	}

	@Override
	public void deepClone(Object destinationObject, Object originalObject) throws BaseAppException {
		// Deep-cloning first means the destination receives copies, not references shared with the
		// original.
		Object deepCloneObject = deepClone(originalObject);
		copyProperties(destinationObject, deepCloneObject);
	}

	@Override
	public void shallowClone(Object destinationObject, Object originalObject) throws BaseAppException {
		// There is no clone step here, so reference-typed property values end up shared by both
		// objects.
		copyProperties(destinationObject, originalObject);
	}

	@Override
	public <T> T deepClone(Class<T> destinationClass, Object originalObject) throws BaseAppException {
		T destinationObject = createInstance(destinationClass);

		if (destinationObject != null)
			deepClone(destinationObject, originalObject);

		return destinationObject;
	}

	@Override
	public <T> T shallowClone(Class<T> destinationClass, Object originalObject) throws BaseAppException {
		T destinationObject = createInstance(destinationClass);

		if (destinationObject != null)
			shallowClone(destinationObject, originalObject);

		return destinationObject;
	}
}
