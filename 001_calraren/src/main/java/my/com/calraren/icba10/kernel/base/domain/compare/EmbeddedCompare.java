/*
 * Finds duplicates for entities whose key is one embedded object. After the shared class check, it
 * takes the first getter found for EmbeddedId and reads that key object from the domain and from
 * each list element. It compares the keys with the key class's own equals and returns true once
 * minDomainCount matches are counted. Key column names are not reported; that method returns null.
 */
package my.com.calraren.icba10.kernel.base.domain.compare;

import com.jgoodies.binding.beans.Model;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EmbeddedId;

import my.com.calraren.icba10.kernel.base.domain.EntityUtils;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

public class EmbeddedCompare extends AbstractDomainCompare {

    @Override
    public boolean find(Model domain, List<Model> domains, int minDomainCount) throws BaseAppException {
        if ( !super.find(domain, domains, minDomainCount) ) return false;
        
        final List<Method> methods = EntityUtils.getMethods(domain.getClass(), EmbeddedId.class, true);
        if (methods.isEmpty()) return false;
        
        final Object pk = EntityUtils.invokeMethod(methods.get(0), domain);
        if (pk == null || pk.toString().equals("")) return false;
        
        int counter = 0;
        // Widened into a List<Object> to fit the EntityUtils.getValues signature.
        List<Object> objs = new ArrayList<>();
        objs.addAll(domains);
        for (Object existPk : EntityUtils.getValues(methods.get(0), objs)) {
            if (pk.equals(existPk)) {
                if (++counter >= minDomainCount)
                    return true;
            }
        }
        
        return false;
    }
    
    @Override
    public List<String> getPKColumns(Class<?> domainClass) throws BaseAppException {
        return null;
    }
}
