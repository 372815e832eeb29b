package my.com.calraren.icba10.kernel.util.clone;

import java.util.Collection;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

/**
 * The cloning operations: the plain forms return new objects, the destination-taking forms copy
 * bean properties onto an existing or newly created object.
 */
public abstract class AbstractClone {

	public abstract <T> T deepClone(T originalObject);

	public abstract <T> T shallowClone(T originalObject);

	public abstract <E> Collection<E> deepCloneCollection(Collection<E> originalObjects);

	public abstract <E> Collection<E> shallowCloneCollection(Collection<E> originalObjects);

	public abstract void deepClone(Object destinationObject, Object originalObject) throws BaseAppException;

	public abstract void shallowClone(Object destinationObject, Object originalObject) throws BaseAppException;

	public abstract <T> T deepClone(Class<T> destinationClass, Object originalObject) throws BaseAppException;

	public abstract <T> T shallowClone(Class<T> destinationClass, Object originalObject) throws BaseAppException;
}
