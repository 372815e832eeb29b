/*
 * Checks a bean against the rule annotations on its property accessors. The public validate reads
 * each readable property through its getter. It then passes the value to the private validate for
 * the getter and, when one exists, the setter. That method finds annotations meta-annotated with
 * Validate and runs a fresh handler for each. The first handler to throw ValidationException ends
 * the whole check.
 */
package my.com.calraren.icba10.kernel.util.validation;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import my.com.calraren.icba10.kernel.exceptionhandling.ValidationException;

import org.apache.log4j.Logger;

public class Validator {
	private static final Logger Log = Logger.getLogger(Validator.class);
	public static void validate(Object base) throws ValidationException {
		try{
			Method method=null;
			Object[] objArray= null;
			Object value=null;
			// Introspector also reports inherited properties such as class from getClass. base
			// must not be null, or getClass throws NullPointerException.
			BeanInfo info=Introspector.getBeanInfo(base.getClass());
			PropertyDescriptor[] desc=info.getPropertyDescriptors();
			for(int i=0;i<desc.length;i++){
				method=desc[i].getReadMethod();
				if(null != method){
					// objArray stays null, which invoke accepts as no arguments for a getter.
					value=method.invoke(base, objArray);
					validate(method,value, desc[i].getName());
					// The rules may also sit on the setter, as the entities declare them.
					if (null != desc[i].getWriteMethod()) {
						// The setter's rules are checked against the getter's value; the setter
						// itself is never called.
						validate(desc[i].getWriteMethod(), value, desc[i].getName());
					}
				}
			}
		}
		catch(IntrospectionException ie){throw new RuntimeException(ie);}
		// A property that cannot be read cannot be checked, so the bean is not taken as valid.
		catch(IllegalArgumentException e){Log.warn("IllegalArgumentException", e);throw new RuntimeException(e);}
		catch(IllegalAccessException e){Log.warn("IllegalAccessException", e);throw new RuntimeException(e);}
		catch(InvocationTargetException e){Log.warn("InvocationTargetException", e);throw new RuntimeException(e);}
	}
	private static void validate(AnnotatedElement element,Object value,String propertyName) throws ValidationException{
		Validate v=null;
		ValidateHandler vh=null;
		Annotation[] ma=element.getAnnotations();
		for(int i=0;i<ma.length;i++){
			// Only annotations whose own type carries @Validate count; any others on the accessor
			// are skipped.
			v=ma[i].annotationType().getAnnotation(Validate.class);
			if(null!=v){
				try {
					// A new handler is created for each annotation on every call. Handlers
					// therefore need an accessible no-argument constructor and cannot carry state
					// between calls.
					vh=v.value().newInstance();
					vh.validate(ma[i],value,propertyName);
				} 
				catch(InstantiationException e){}
				catch(IllegalAccessException e){}
			}
		}
	}
}
