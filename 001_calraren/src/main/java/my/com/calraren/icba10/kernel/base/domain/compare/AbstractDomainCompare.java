/*
 * Decides whether a domain object's key already appears in a list of other domain objects, keeping
 * one cached comparer per DomainCompareType. Callers get a comparer from getInstance and then call
 * a find overload. The list and SelectionInList forms all lead to find(domain, domains,
 * minDomainCount), whose base version only checks that the object and the first list element share
 * a class. Subclasses run that check first, then pick key getter methods and pass them to the
 * protected find, which reads key values through EntityUtils and counts matches.
 */
package my.com.calraren.icba10.kernel.base.domain.compare;

import com.jgoodies.binding.beans.Model;
import com.jgoodies.binding.list.SelectionInList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import my.com.calraren.icba10.kernel.base.domain.DomainCompare;
import my.com.calraren.icba10.kernel.base.domain.DomainCompareType;
import my.com.calraren.icba10.kernel.base.domain.EntityUtils;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.util.AttributeMethodConverter;
import my.com.calraren.icba10.kernel.util.ListUtil;

import org.apache.log4j.Logger;

/**
 * Abstract class for domain object compare.
 * 
 */
public abstract class AbstractDomainCompare implements DomainCompare {
    private final static Logger logger = Logger.getLogger(AbstractDomainCompare.class);
    /**
     * Shared by every caller and guarded by the class lock of the synchronized getInstance
     * methods; each type's comparer is built on first request and reused after that.
     */
    private static Map<DomainCompareType,DomainCompare> instances = new HashMap<DomainCompareType,DomainCompare>();
    
    public static synchronized DomainCompare getInstance() {
        return getInstance(DomainCompareType.ID);
    }
    
    /**
     * Returns null for a null type; for an unsupported type, create throws
     * IllegalArgumentException and nothing is stored.
     */
    public static synchronized DomainCompare getInstance(DomainCompareType type) {
        if (type == null) return null;
        
        if ( !instances.containsKey(type) ) {
            instances.put(type, create(type) );
        }
        return instances.get(type);
    }
    
    private static DomainCompare create(DomainCompareType type) {
        switch (type) {
        case EMBEDDED_ID:
            return new EmbeddedCompare();
            
        case ID:
            return new IdCompare();
            
        case ID_CLASS:
            return new IdClassCompare();
            
        default:
            throw new IllegalArgumentException(type.name() + " Is Not Supported!");
        }
    }
    
    /**
     * True when the key list is null or empty, or when any single value is null or prints as empty
     * text, so a partly filled composite key counts as no key.
     */
    protected boolean isNull(List<Object> pks) {
        if (pks == null || pks.isEmpty()) return true;
        
        for (Object pk : pks) {
            logger.debug("pk value of pks ==> " + pk);
            if (pk == null || pk.toString().equals("")) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Check the pk of a domain object is exist in list of existing domain objects.
     * @param domain domain object.
     * @param domains list of existing domain objects.
     * @param minDomainCount count as if the domain object is found more than minimum counter.
     * @param methods primary key method list.
     * @return true if exist.
     * @throws BaseAppException
     */
    protected boolean find(Model domain, List<Model> domains, int minDomainCount, List<Method> methods) throws BaseAppException {
        // No key getters, or a domain whose key counts as null under isNull, gives false before
        // the list is scanned.
        if (methods == null || methods.isEmpty()) return false;
        
        final List<Object> domainPkValues = EntityUtils.getValues(methods, domain);
        if (isNull(domainPkValues)) return false;
        
        // Counts elements whose key values equal the domain's under ListUtil.isEqual and returns
        // at the first count that reaches minDomainCount; with minDomainCount 2 and element keys
        // [7], [9], [7], a domain keyed [7] returns true at the third element.
        int counter = 0;
        List<Object> existDomainPkValues = null;
        for (Model existDomain : domains) {
            logger.debug("minDomainCount = " + minDomainCount + ", counter = " + counter);
            existDomainPkValues = EntityUtils.getValues(methods, existDomain);
            if (ListUtil.isEqual(domainPkValues, existDomainPkValues)) {
                if (++counter >= minDomainCount) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * Each element is cast to Model, but callers check only the first one, so a list holding any
     * other type fails with ClassCastException.
     */
    protected List<Model> toList(SelectionInList list) throws BaseAppException {
        List<Model> domains = new ArrayList<Model>();
        for (int i=0; i < list.getSize(); i++)
            domains.add((Model) list.getElementAt(i));
        
        return domains;
    }
    
    /**
     * List of a domain class's primary key columns.
     * @param methods list of primary key methods.
     * @return primary key column/field names.
     */
    protected List<String> getPKColumns(List<Method> methods) throws BaseAppException {
        // Turns each getter name into its field name through AttributeMethodConverter, keeping
        // method order; returns null when ListUtil.hasElement rejects the list.
        if (ListUtil.hasElement(methods)) {
            List<String> pks = new ArrayList<String>();
            for (Method method : methods) {
                pks.add( AttributeMethodConverter.toFieldName(method.getName()) );
            }
            return pks;
        }
        
        return null;
    }
    
    @Override
    public boolean find(Model domain, List<Model> domains) throws BaseAppException {
        return  find(domain, domains, 1);
    }

    @Override
    public boolean find(Model domain, List<Model> domains, int minDomainCount) throws BaseAppException {
        if (domain == null || domains == null ||  domains.isEmpty()) return false;
        
        // Only the first element's class is compared, and Class.equals treats a subclass as a
        // different class.
        if (!domain.getClass().equals(domains.get(0).getClass())) return false;
        
        return true;
    }

    @Override
    public boolean find(Model domain, SelectionInList list) throws BaseAppException {
        if (list == null || list.isEmpty()) return false;
        
        if (!(list.getElementAt(0) instanceof Model)) return false;
        
        // Requires two matching elements, so a single entry that shares the key is not reported as
        // found.
        return find(domain, toList(list), 2);
    }
    
    @Override
    public boolean find(Model domain, SelectionInList list, List<String> uniqueKeys) throws BaseAppException {
        if (domain == null) return false;
        if (list == null || list.isEmpty()) return false;
        if (!(list.getElementAt(0) instanceof Model)) return false;
        if (uniqueKeys == null || uniqueKeys.isEmpty()) return false;
        
        // Key getters come from the caller's field names rather than from key annotations, and two
        // matches are again required.
        return find(domain, toList(list), 2, EntityUtils.getMethods(domain.getClass(), uniqueKeys));        
    }
}
