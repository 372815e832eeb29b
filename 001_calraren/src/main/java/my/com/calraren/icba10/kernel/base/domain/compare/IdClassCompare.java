/*
 * Handles entities whose composite key is declared with IdClass. The annotation's class and the
 * entity class go to EntityUtils.getPkMethods, and the getters it returns drive both the inherited
 * key-matching find and the column-name list.
 */
package my.com.calraren.icba10.kernel.base.domain.compare;

import com.jgoodies.binding.beans.Model;

import java.lang.reflect.Method;
import java.util.List;

import javax.persistence.IdClass;

import my.com.calraren.icba10.kernel.base.domain.EntityUtils;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

/**
 * See {@link IdClass}.
 */
public class IdClassCompare extends AbstractDomainCompare {

    @Override
    public boolean find(Model domain, List<Model> domains, int minDomainCount) throws BaseAppException {
        if ( !super.find(domain, domains, minDomainCount) ) return false;
        
        final IdClass cls = domain.getClass().getAnnotation(IdClass.class);
        // An entity class without IdClass is never reported as found.
        if (cls == null) return false;

        final List<Method> methods = EntityUtils.getPkMethods(domain.getClass(), cls.value());
        
        return find(domain, domains, minDomainCount, methods);
    }
    
    @Override
    public List<String> getPKColumns(Class<?> domainClass) throws BaseAppException {
        if (domainClass == null) throw new BaseAppException(new IllegalArgumentException("Domain Object is null."));

        final IdClass cls = domainClass.getAnnotation(IdClass.class);
        // Precondition: domainClass must carry IdClass, since the annotation's value is read
        // directly.
        final List<Method> methods = EntityUtils.getPkMethods(domainClass, cls.value());

        return getPKColumns(methods);
    }
}
