package my.com.calraren.icba10.kernel.util.ws;

import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import my.com.calraren.icba10.kernel.base.delegate.BaseDto;
import my.com.calraren.icba10.kernel.base.delegate.BaseWsDto;
import my.com.calraren.icba10.kernel.util.ListUtil;
import my.com.calraren.icba10.kernel.util.wsclient.AdaptedMap;
import my.com.calraren.icba10.kernel.util.wsclient.MapAdapterEntry;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.Converter;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

/**
 * The Class WSDomainObjectConversionUtil.
 */
@SuppressWarnings("unchecked")
public class WSDomainObjectConversionUtil
{

    /** The Constant logger. */
    private static final Logger logger = Logger.getLogger(WSDomainObjectConversionUtil.class);

    /**
     * Converts an array of domain object.
     * 
     * @param <T>
     *            the generic type
     * @param <U>
     *            the generic type
     * @param destinationClass
     *            the destination class
     * @param originalDomainObjects
     *            the original domain objects
     * @param isConversionNeed
     *            the is conversion need
     * 
     * @return the list of T
     */
    public static <T, U> List<T> convertDomainObjectList(final Class<T> destinationClass, final List<U> originalDomainObjects,
                                                         final boolean isConversionNeed)
    {
        List<T> destinationList = new ArrayList<T>();

        if (ListUtil.hasElement(originalDomainObjects))
        {
            for (U originalDomainObject : originalDomainObjects)
            {
                if (!isConversionNeed)
                {
                    destinationList.add(convertDomainObject(destinationClass, originalDomainObject));
                }
                else
                {
                    destinationList.add(convertDomainObjectByBeanUtils(destinationClass, originalDomainObject));
                }
            }

        }
        return destinationList;
    }

    /**
     * Convert a domain object to another.
     * 
     * @param <T>
     *            the generic type (destination object)
     * @param <U>
     *            the generic type (original object)
     * @param destinationClass
     *            the destination class
     * @param originalDomainObject
     *            the original domain object
     * 
     * @return the t (destination object)
     */
    public static <T, U> T convertDomainObject(final Class<T> destinationClass, U originalDomainObject)
    {
        // destination domain object
        T destinationDomainObject = null;
        try
        {
            // initiate new instance of the destination object
            destinationDomainObject = destinationClass.newInstance();
            PropertyUtils.copyProperties(destinationDomainObject, originalDomainObject);
        }
        catch (IllegalAccessException e)
        {
            logger.error(e);
        }
        catch (InvocationTargetException e)
        {
            logger.error(e);
        }
        catch (NoSuchMethodException e)
        {
            logger.error(e);
        }
        catch (InstantiationException exception)
        {
            logger.error(exception);
        }

        return destinationDomainObject;
    }

    /**
     * Convert a domain object to another using Apache Bean Util.
     * 
     * @param <T>
     *            the generic type
     * @param <U>
     *            the generic type
     * @param destinationClass
     *            the destination class
     * @param originalDomainObject
     *            the original domain object
     * 
     * @return the destination domain object
     */
    public static synchronized <T, U> T convertDomainObjectByBeanUtils(final Class<T> destinationClass, U originalDomainObject)
    {
        // destination domain object
        T destinationDomainObject = null;
        try
        {
            // initiate new instance of the destination object
            destinationDomainObject = destinationClass.newInstance();

            // default converters return null instead of throwing on conversion failure; the
            // registry is global, so conversions run one at a time
            BeanUtilsBean.getInstance().getConvertUtils().register(false, true, 0);

            // for XMLGregorianCalendar
            ConvertUtils.register(new XMLGregorianCalendarConverter(), java.util.Date.class);
            ConvertUtils.register(new XMLGregorianCalendarConverter(), java.sql.Timestamp.class);
            ConvertUtils.register(new XMLGregorianCalendarConverter(), XMLGregorianCalendar.class);

            // for Map properties transported as AdaptedMap
            ConvertUtils.register(new MapAdapterConverter(), Map.class);

            BeanUtils.copyProperties(destinationDomainObject, originalDomainObject);
        }
        catch (IllegalAccessException e)
        {
            logger.error(e);
        }
        catch (InvocationTargetException e)
        {
            logger.error(e);
        }
        catch (InstantiationException exception)
        {
            logger.error(exception);
        }

        return destinationDomainObject;
    }

    /**
     * The Class XMLGregorianCalendarConverter.
     */
    public static class XMLGregorianCalendarConverter implements Converter
    {

        /** @see org.apache.commons.beanutils.Converter#convert(java.lang.Class, java.lang.Object) */
        @Override
        public Object convert(Class type, Object value)
        {
            if (value == null || value.toString().length() < 1)
            {
                return null;
            }
            XMLGregorianCalendar xmlCalendar = null;
            // an XMLGregorianCalendar value needs no conversion and is returned as it is below
            if (type.equals(XMLGregorianCalendar.class) && !(value instanceof XMLGregorianCalendar))
            {
                GregorianCalendar gCalendar = new GregorianCalendar();
                if (value instanceof java.sql.Timestamp)
                {
                    gCalendar.setTime((java.sql.Timestamp) value);
                }
                else
                {
                    gCalendar.setTime((java.util.Date) value);
                }
                try
                {
                    xmlCalendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(gCalendar);
                }
                catch (DatatypeConfigurationException ex)
                {
                    logger.error(ex);
                }
                return xmlCalendar;
            }
            else if (type.equals(java.util.Date.class) && value instanceof XMLGregorianCalendar)
            {
                XMLGregorianCalendar xmldate = (XMLGregorianCalendar) value;
                return xmldate.toGregorianCalendar().getTime();
            }
            else if (type.equals(java.sql.Timestamp.class) && value instanceof XMLGregorianCalendar)
            {
                XMLGregorianCalendar xmldate = (XMLGregorianCalendar) value;
                return new java.sql.Timestamp(xmldate.toGregorianCalendar().getTimeInMillis());
            }
            else if (type.isInstance(value))
            {
                return value;
            }
            return null;
        }

    };

    /**
     * Convert <code>java.util.Date</code> type into <code>XMLGregorianCalendar</code>
     * 
     * @param value
     *            the date to convert
     * @return the converted calendar, or null if the value is null
     */
    public static XMLGregorianCalendar convertDateToXMLGregorianCalendar(final java.util.Date value)
    {
        if (null == value)
        {
            return null;
        }

        GregorianCalendar gCalendar = new GregorianCalendar();
        gCalendar.setTime(value);

        XMLGregorianCalendar xmlCalendar = null;
        try
        {
            xmlCalendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(gCalendar);
        }
        catch (DatatypeConfigurationException ex)
        {
            logger.error(ex);
        }
        return xmlCalendar;
    }

    public static java.util.Date convertXMLGregorianCalendarToDate(final XMLGregorianCalendar value)
    {
        if (null == value)
        {
            return null;
        }
        return value.toGregorianCalendar().getTime();
    }

    public static java.sql.Timestamp convertXMLGregorianCalendarToTimestamp(final XMLGregorianCalendar value)
    {
        if (null == value)
        {
            return null;
        }
        return new Timestamp(value.toGregorianCalendar().getTime().getTime());
    }

    /**
     * Convert <code>BaseWsDto</code> to <code>BaseDto</code>
     * 
     * @param <T>
     *            the generic type
     * @param destinationClass
     *            the destinant class
     * @param wsDto
     *            the ws source dto
     * 
     * @return the base dto
     */
    public static <T extends BaseDto> T convertBaseWsDtoToBaseDto(final Class<T> destinationClass, final BaseWsDto wsDto)
    {
        // destination base dto
        T baseDto = null;
        // initiate new instance of the destination object
        try
        {
            baseDto = destinationClass.newInstance();
        }
        catch (IllegalAccessException e)
        {
            logger.error(e);
            return null;
        }
        catch (InstantiationException exception)
        {
            logger.error(exception);
            return null;
        }

        baseDto.setBaseActionCode(wsDto.getBaseActionCode());
        baseDto.setPostOverridingActionClassName(wsDto.getPostOverridingActionClassName());
        baseDto.setBaseSessionId(wsDto.getBaseSessionId());
        baseDto.setBaseFunctionCode(wsDto.getBaseFunctionCode());
        baseDto.setBaseModuleCode(wsDto.getBaseModuleCode());
        baseDto.setBaseActionCode(wsDto.getBaseActionCode());
        baseDto.setBaseSupervisorId1(wsDto.getBaseSupervisorId1());
        baseDto.setBaseSupervisorId2(wsDto.getBaseSupervisorId2());
        baseDto.setBaseFunctionKey(wsDto.getBaseFunctionKey());
        baseDto.setBaseTransactionCodes(wsDto.getBaseTransactionCodes());
        baseDto.setResourceBundleBaseNames(wsDto.getResourceBundleBaseNames());
        baseDto.setBasetransactionAmount(wsDto.getBasetransactionAmount());
        baseDto.setBaseCurrencyCode(wsDto.getBaseCurrencyCode());
        baseDto.setBaseBranchCode(wsDto.getBaseBranchCode());
        baseDto.setBaseCountryCode(wsDto.getBaseCountryCode());
        baseDto.setIcbaApplicationSysDate(wsDto.getIcbaApplicationSysDate());
        baseDto.setIcbaApplicationSysDateTime(wsDto.getIcbaApplicationSysDateTime());
        baseDto.setSessionKey(wsDto.getSessionKey());
        baseDto.setFilterType(wsDto.getFilterType());
        baseDto.setBaseBusinessUnitList(wsDto.getBaseBusinessUnitList());
        baseDto.setOverrideSubjectDescription(wsDto.getOverrideSubjectDescription());
        baseDto.setWithSecurityCheck(wsDto.isWithSecurityCheck());
        return baseDto;
    }

    /**
     * Converts an <code>AdaptedMap</code> into a <code>Map<String, Object></code>.
     * <p>
     * key and value is dynamic.
     * </p>
     */
    public static class MapAdapterConverter implements Converter
    {
        /** {@inheritDoc} */
        @Override
        public Object convert(final Class type, final Object value)
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("Converting to " + type + " value :: " + value);
            }

            if (value == null)
            {
                return null;
            }

            if (value instanceof AdaptedMap)
            {
                AdaptedMap stringObjectAdaptedMap = (AdaptedMap) value;
                Map<String, Object> stringObjectMap = new HashMap<String, Object>();

                for (MapAdapterEntry object : stringObjectAdaptedMap.getEntry())
                {
                    stringObjectMap.put(object.getKey(), object.getValue());
                }
                return stringObjectMap;
            }

            else if (type.isInstance(value))
            {
                return value;
            }

            return null;
        }
    };

}
