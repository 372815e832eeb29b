/*
 * Handles entities keyed by Id-annotated getters. EntityUtils.getMethods collects them, with false
 * as its third argument, and the same getter list serves both key matching through the inherited
 * find and column naming through the inherited getPKColumns.
 */
package my.com.calraren.icba10.kernel.base.domain.compare;

import com.jgoodies.binding.beans.Model;

import java.lang.reflect.Method;
import java.util.List;

import javax.persistence.Id;

import my.com.calraren.icba10.kernel.base.domain.EntityUtils;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

/**
 * See {@link Id}.
 */
public class IdCompare extends AbstractDomainCompare {
    
    @Override
    public boolean find(Model domain, List<Model> domains, int minDomainCount) throws BaseAppException {
        if ( !super.find(domain, domains, minDomainCount) ) return false;
        
        final List<Method> methods = EntityUtils.getMethods(domain.getClass(), Id.class, false);
        
        return find(domain, domains, minDomainCount, methods);
    }
    
    @Override
    public List<String> getPKColumns(Class<?> domainClass) throws BaseAppException {
        // A null class is wrapped as an IllegalArgumentException inside BaseAppException; an empty
        // getter list yields null from the inherited conversion.
        if (domainClass == null) throw new BaseAppException(new IllegalArgumentException("Domain Object is null."));

        final List<Method> methods = EntityUtils.getMethods(domainClass, Id.class, false);

        return getPKColumns(methods);
    }
}
