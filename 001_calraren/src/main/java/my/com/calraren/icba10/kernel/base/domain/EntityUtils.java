/*
 * Reflection helpers that look up public accessors on entity classes and call them, turning each
 * reflective exception into BaseAppException after printing its stack trace. Getters are found
 * either by property name through AttributeMethodConverter or by scanning for an annotation, and
 * their values are collected in method order. getPkMethods pairs a domain class's @Column getters
 * with a key class's getters by column name, and createPK uses that pairing to fill a new key
 * object.
 */
package my.com.calraren.icba10.kernel.base.domain;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.util.AttributeMethodConverter;

public class EntityUtils {

	private final static String PREFIX_GET = "get";

	private final static String PREFIX_SET = "set";

	/**
	 * Every reflective failure, including an exception thrown inside the target method, comes back
	 * as BaseAppException.
	 */
	public static Object invokeMethod(Method method, Object domain, Object ... args) throws BaseAppException {

		try {
			return method.invoke(domain, args);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw new BaseAppException(e);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new BaseAppException(e);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			throw new BaseAppException(e);
		}
	}
	
	/**
	 * Index i of the result holds the value of keys.get(i) called on domain, so callers can pair
	 * the two by position.
	 */
	public static List<Object> getValues(List<Method> keys, Object domain) throws BaseAppException {

		List<Object> objs = new ArrayList<Object>();
				
		for (Method method : keys) {
			objs.add(invokeMethod(method, domain));
		}

		return objs;
	}

	/**
	 * Calls one method on each domain and returns one value per domain, in list order.
	 */
	public static List<Object> getValues(Method method, List<Object> domains) throws BaseAppException {

		List<Object> objs = new ArrayList<Object>();
				
		for (Object domain : domains) {
			objs.add(invokeMethod(method, domain));
		}

		return objs;
	}

	/**
	 * getMethod finds only public methods, inherited ones included, with no parameters; a missing
	 * getter becomes BaseAppException.
	 */
	public static Method getReadMethod(Class<?> cls, String propertyName) throws BaseAppException {

		final String readMethodName = AttributeMethodConverter.toGetMethodString(propertyName);
		Method method = null;
		
		try {
			method = cls.getMethod(readMethodName);
		} catch (SecurityException e) {
			e.printStackTrace();
			throw new BaseAppException(e);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			throw new BaseAppException(e);
		}
		
		return method;
	}

	/**
	 * paramClses must match the setter's declared parameter types exactly, or the lookup fails
	 * with BaseAppException.
	 */
	public static Method getWriteMethod(Class<?> cls, String propertyName, Class<?> ... paramClses) throws BaseAppException {

		final String writeMethodName = AttributeMethodConverter.toSetMethodString(propertyName);
		Method method = null;
		
		try {
			method = cls.getMethod(writeMethodName, paramClses);
		} catch (SecurityException e) {
			e.printStackTrace();
			throw new BaseAppException(e);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			throw new BaseAppException(e);
		}
		
		return method;
	}

	public static <T extends Annotation> List<Method> getMethods(Class<?> cls, Class<T> anno, boolean unique) {

		int counter = 0;
		if (unique) {
			counter = 1;
		} else {
			counter = Integer.MAX_VALUE;
		}

		return getMethods(cls, anno, counter);
	}

	/**
	 * cls.getMethods() has no guaranteed order, so which match counts as first is not fixed.
	 * Example: counter 2 with three annotated methods returns two; counter 0 still returns after
	 * the first match; no match gives an empty list.
	 */
	public static <T extends Annotation> List<Method> getMethods(Class<?> cls, Class<T> anno, int counter) {

		final List<Method> keys = new ArrayList<Method>();

		for (Method method : cls.getMethods()) {
			if (method.isAnnotationPresent(anno)) {
				keys.add(method);
				
				if (keys.size() >= counter) {
					return keys;
				}
			}
		}

		return keys;
	}

	/**
	 * Returns one getter per property name, in list order; an empty list gives an empty result,
	 * and any missing getter aborts the whole call.
	 */
	public static List<Method> getMethods(Class<?> cls, List<String> uniqueKeys) throws BaseAppException {

		List<Method> keys = new ArrayList<Method>();

		try {
			for (int i = 0; i < uniqueKeys.size(); i++) {
				keys.add(cls.getMethod(AttributeMethodConverter.toGetMethodString(uniqueKeys.get(i))));
			}
		} catch (SecurityException e) {
			e.printStackTrace();
			throw new BaseAppException(e);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			throw new BaseAppException(e);
		}

		return keys;
	}
	
	public static List<Method> getPkMethods(Class<?> domainClass, Class<?> pkClass) throws BaseAppException {

		List<Method> keys = new ArrayList<Method>();

		Column col = null;
		List<String> pkColumns = new ArrayList<String>();
		for (Method method : EntityUtils.getMethods(pkClass, Column.class, false)) {
			col = method.getAnnotation(Column.class);
			pkColumns.add(col.name());
		}
		for (Method method : EntityUtils.getMethods(domainClass, Column.class, false)) {
			col = method.getAnnotation(Column.class);
			if (pkColumns.contains(col.name())) {
				keys.add(method);
			}
			if (keys.size() >= pkColumns.size()) {
				break;
			}
		}

		if (keys.size() != pkColumns.size()) {
			throw new BaseAppException(new IllegalArgumentException("Incomparable between " + pkClass.getName() + " and " + domainClass.getName()));
		}

		return keys;
	}

	/**
	 * Fills a new pkClass instance from the domain's matching getters; newInstance needs an
	 * accessible no-arg constructor on pkClass.
	 */
	public static Object createPK(Object domain, Class<?> pkClass) throws BaseAppException {

		if (domain == null) {
			throw new BaseAppException("Domain Object is Null.");
		}
		if (pkClass == null) {
			throw new BaseAppException("PK Class is Null.");
		}

		List<Method> methods = getPkMethods(domain.getClass(), pkClass);
		List<Object> pkValues = getValues(methods, domain);

		List<Method> pkMethods = EntityUtils.getMethods(pkClass, Column.class, false);

		Column col = null;
		Object pk = null;
		try {
			pk = pkClass.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new BaseAppException(e);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new BaseAppException(e);
		}
		// methods and pkValues share indexes; for each pair, the key getter with the same column
		// name is found and its setter is called.
		for (int i = 0; i < methods.size(); i++) {
			col = methods.get(i).getAnnotation(Column.class);
			for (Method pkMethod : pkMethods) {
				if (col.name().equals(pkMethod.getAnnotation(Column.class).name())) {
					try {
						// Example: the key getter getBranch with @Column(name="BRANCH") returning
						// String gives the setter setBranch(String), which is called with the
						// domain's BRANCH value; only the first "get" is swapped for "set".
						EntityUtils.invokeMethod(pkClass.getMethod(pkMethod.getName().replaceFirst(PREFIX_GET, PREFIX_SET), pkMethod.getReturnType()), pk, pkValues.get(i));
					} catch (SecurityException e) {
						e.printStackTrace();
						throw new BaseAppException(e);
					} catch (NoSuchMethodException e) {
						e.printStackTrace();
						throw new BaseAppException(e);
					}
					break;
				}
			}
		}

		return pk;
	}

}
