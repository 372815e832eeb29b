package my.com.calraren.icba10.kernel.util.jndi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.ejb.Remote;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import my.com.calraren.icba10.kernel.enumeration.ServiceBeanType;
import my.com.calraren.icba10.kernel.util.jndi.server.JndiServer;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Utility class for clients to lookup resources through JNDI.
 *
 */
public class ServiceLocator {

    public final static String ENTERPRISE_APPLICATION_NAME = "icba10";
    private static final String JAVA_APP    = "java:app/";
    private static final String JAVA_GLOBAL    = "java:global/icba10/";
    private static final String EJB_ICBA10    = "ejb:icba10/";
    private InitialContext initialContext   = null;
    private Map<String,Object> cache;
    private static ServiceLocator INSTANCE; // for local invocation
    private static ServiceLocator GLOBAL_INSTANCE; // for global invocation
    private static ServiceLocator REMOTE_INSTANCE; // for remote invocation    
    /**
     * The lookup mode of this instance: each of the three singletons keeps its own.
     */
    private final ServiceLocatorType serviceLocatorType;
    private enum ServiceLocatorType {
        LOCAL,
        REMOTE,
        GLOBAL
    }
    private Logger logger= Logger.getLogger(ServiceLocator.class);
    
    /**
     * Constructor
     * @throws ServiceLocatorException NamingException if the underlying Service Server lookup fails.
     */
    private ServiceLocator(ServiceLocatorType serviceLocatorType) throws ServiceLocatorException {
        try {
            // One map holds EJB stubs and DataSources, and different methods use different keys:
            // bare JNDI names in some, provider URL plus name in others.
            this.serviceLocatorType = serviceLocatorType;
            cache           = Collections.synchronizedMap(new HashMap<String, Object>());
            Hashtable<String, Object> env = new Hashtable<String, Object>();
            // On WAS the context is built the same way whatever the locator type, and the type
            // only affects how locate forms names.
            if (ServerLookupHelper.getInstance().getServerType().equals("WAS")) {
            	logger.info("Server type is WAS");
            	env.put("java.naming.factory.initial", ServerLookupHelper.getInstance().getJndiNamingFactory());
            	String jndiUrl=ServerLookupHelper.getInstance().getJndiURL();
            	// Strips list brackets and spaces from the configured URL, so "[a, b]" becomes
            	// "a,b".
            	jndiUrl = jndiUrl.replaceAll("\\[", "");
            	jndiUrl = jndiUrl.replaceAll("\\]", "");
            	jndiUrl = jndiUrl.replaceAll(" ", "");
            	env.put("java.naming.provider.url", jndiUrl);
			
            	initialContext = new InitialContext(env);
            } else {
            	logger.info("Server type is not WAS");
            	// Local and global lookups need an explicit factory and provider URL. Remote mode
            	// sets only the URL package prefix, so "ejb:" names are resolved by the JBoss EJB
            	// client naming package.
            	if (ServiceLocatorType.LOCAL == serviceLocatorType || ServiceLocatorType.GLOBAL == serviceLocatorType) {
            		env.put("java.naming.factory.initial", ServerLookupHelper.getInstance().getJndiNamingFactory());
                	env.put("java.naming.provider.url", ServerLookupHelper.getInstance().getJndiURL());
                } else {
                	// Remote invocation
                	env.put("java.naming.factory.url.pkgs", "org.jboss.ejb.client.naming");
                }
            	initialContext  = new InitialContext(env);
            }
			
        } catch (javax.naming.NamingException ne) {
            // Any failure while building the context, including one from ServerLookupHelper, is
            // wrapped so callers see only ServiceLocatorException.
            throw new ServiceLocatorException(ne);
        } catch (Exception e) {
            throw new ServiceLocatorException(e);
        }
    }


    /**
     * Uses the singleton pattern to return a single instance. 
     * @return ServiceLocator
     */
    public static synchronized ServiceLocator getInstance() throws ServiceLocatorException {
    	if (null == INSTANCE) {
    		INSTANCE = new ServiceLocator(ServiceLocatorType.LOCAL);
    	}
        return INSTANCE;
    }


    /**
     * Uses the singleton pattern to return a single instance. It uses the GLOBAL lookup mechanism.
     * @return ServiceLocator
     */

    public static synchronized ServiceLocator getGlobalInstance() throws ServiceLocatorException {
    	if (null == GLOBAL_INSTANCE) { 
    		GLOBAL_INSTANCE = new ServiceLocator(ServiceLocatorType.GLOBAL);
    		
    	}
    	
        return GLOBAL_INSTANCE;
    }
    
    
    /**
     * Uses the singleton pattern to return a single instance, to be used for remote client lookup
     * @return ServiceLocator
     */
	
    public static synchronized ServiceLocator getRemoteInstance() throws ServiceLocatorException {
    	if (null == REMOTE_INSTANCE) {
    		REMOTE_INSTANCE = new ServiceLocator(ServiceLocatorType.REMOTE);
    	}
        return REMOTE_INSTANCE;
    }

    /**
     * Obtains the EJB stub from the Service Server given the EJB Interface.
     * It also refines the <i>JNDI</i> name to obtain the EJB stub from the Service Server
     * once a view is determined.
     * @param serviceInterface the interface of the EJB to locate.
     * @return Object the EJB stub for the given view.
     * @throws ServiceLocatorException if the underlying Service Server lookup fails.
     */
    public Object locate(Class<?> serviceInterface) {
    	return getServiceStub(refineJndiName(serviceInterface));
    }

    /**
     * The JNDI name that locate looks up, and isStored checks, for this instance's mode.
     */
    private String refineJndiName(Class<?> serviceInterface) {
    	
    	// On WAS a remote lookup uses the fully qualified interface name as the JNDI name. Local
    	// and global both use the java:app form.
    	if (ServerLookupHelper.getInstance().getServerType().equals("WAS")) {
    		if (ServiceLocatorType.REMOTE == serviceLocatorType) {
    			return serviceInterface.getName();                                    
    		} else {
    			return refineLocalEAP6Name(serviceInterface.getSimpleName(), serviceInterface.getName());   
    		}
    	}
    	else {
            // Non-WAS chooses ejb:, java:app or java:global names, with GLOBAL as the fallback.
            if (ServiceLocatorType.REMOTE == serviceLocatorType) {
            	return refineRemoteEAP6Name(serviceInterface.getSimpleName(), serviceInterface.getName());   
            } else if (ServiceLocatorType.LOCAL == serviceLocatorType) {
            	return refineLocalEAP6Name(serviceInterface.getSimpleName(), serviceInterface.getName());                                    
            } else {
            	return refineGlobalEAP6Name(serviceInterface.getSimpleName(), serviceInterface.getName());   
            }
    	}
    } 
    
    /**
     * Obtains the EJB stub from the Service Server given the EJB Interface.
     * Always uses the GLOBAL lookup mechanism.
     * @param serviceInterface the interface of the EJB to locate.
     * @return Object the EJB stub for the given view.
     * @throws ServiceLocatorException if the underlying Service Server lookup fails.
     */

	 public Object locateGlobal(Class<?> serviceInterface) { 
	    // Ignores the shared mode and always builds a java:global name.
	    return getServiceStub(refineGlobalEAP6Name(serviceInterface.getSimpleName(), serviceInterface.getName()));                                    
	}
		
    /**
     * Obtains the EJB stub from the Service Server given the JNDI name.
     * @param jndiName to locate the EJB
     * @return Object the EJB stub for the given view.
     * @throws ServiceLocatorException if the underlying Service Server lookup fails.
     */
    
    public Object locate(String jndiName) {
    	
        return getServiceStub(jndiName, initialContext);
    	  
    }

				
    /**
     * Obtains the EJB stub from the Service Server given the EJB Interface.
     * The JNDI name would be picked from the given interface.
     * @param serviceInterface for which remote stub has to be located.
     * @param server should specify the application server hosting the EJB
     * @return Object the EJB stub for the given view.
     * @throws ServiceLocatorException if the underlying Service Server lookup fails.
     */
    public Object locate(Class<?> serviceInterface, JndiServer server) {
        // An interface annotated @Remote gets the "icba10/XBean/remote" form; any other interface
        // gets the java:app form.
        return getServiceStub(getJndiName(serviceInterface), InitialContextProvider.getInstance().getInitialContext(server));                    
    }

    
    /**
     * Obtains the EJB stub from the Service Server given the JNDI name.
     * @param jndiName to locate the EJB
     * @param server should specify the application server hosting the EJB
     * @return Object the EJB stub for the given view.
     * @throws ServiceLocatorException if the underlying Service Server lookup fails.
     */
    
    public Object locate(String jndiName, JndiServer server) {
        return getServiceStub(jndiName, InitialContextProvider.getInstance().getInitialContext(server));   	  
    }

    
    /**
     * Obtains the Local EJB stub from the Service Server given the Local interface.
     * It also refines the <i>JNDI</i> name to obtain the EJB stub from the Service Server
     * once a view is determined.
     * @param localInterface
     * @return Object
     * @throws ServiceLocatorException if the underlying Service Server lookup fails.
     */
    public Object getLocalStub(Class<?> localInterface) throws ServiceLocatorException {
        String jndiName = refineLocalJndiName(localInterface.getName());                
        return getServiceStub(jndiName, initialContext);
    }
    
    /**
     * Obtains the Local EJB stub from the Service Server given the Local interface.
     * The <i>JNDI</i> name is built from the application name and the interface name.
     * @param appName application name prefix, may be null
     * @param localInterface
     * @return Object
     * @throws ServiceLocatorException if the underlying Service Server lookup fails.
     */
    public Object getLocalStub(String appName, Class<?> localInterface) throws ServiceLocatorException {
        String jndiName = null;
        if(null == appName)
        {
            // Example: interface Foo gives "FooBean/local"; with appName "app" it gives
            // "app/FooBean/local".
            jndiName = localInterface.getSimpleName() + "Bean/local";               	
        }
        else
        {
            jndiName = appName + "/" + localInterface.getSimpleName() + "Bean/local";        	
        }
        return getServiceStub(jndiName, initialContext);
    }
    /**
     * Obtains the Remote EJB stub from the Service Server given the Remote interface.
     * It also refines the <i>JNDI</i> name to obtain the EJB stub from the Service Server
     * once a view is determined.
     * @param remoteInterface
     * @return Object
     * @throws ServiceLocatorException if the underlying Service Server lookup fails.
     */
    public Object getRemoteStub(Class<?> remoteInterface) throws ServiceLocatorException {
        String jndiName = refineRemoteJndiName(remoteInterface.getSimpleName());
        return getServiceStub(jndiName, initialContext);
    }
        
    /**
     * Private utility method to lookup the Service JNDI name and obtain an EJB stub.
     * @param jndiName of the EJB
     * @param ctx
     * @return ServiceStub
     * @throws ServiceLocatorException if the underlying Service Server lookup fails.
     */
    @SuppressWarnings("unchecked")
    private Object getServiceStub(String jndiName, InitialContext ctx) throws ServiceLocatorException {
        Object serviceStub = null;
        try{
            // The key includes the provider URL, so the same name looked up on different servers
            // is cached separately.
            String key = makeKey(jndiName, ctx);
            // Once a stub is cached it is returned without another lookup, and there is no
            // eviction.
            if(cache.containsKey(key)) {
                serviceStub = cache.get(key);
            } else {
                serviceStub = ctx.lookup(jndiName);
                cache.put(key, serviceStub);
            }
        } catch (javax.naming.NamingException ne) {
            throw new ServiceLocatorException(ne);
        } catch (Exception e) {
            throw new ServiceLocatorException(e);
        }              
        return serviceStub;
    }

    /**
     * Private utility method to lookup the Service JNDI name and obtain an EJB stub.
     * @param jndiName of the EJB
     * @return ServiceStub
     * @throws ServiceLocatorException if the underlying Service Server lookup fails.
     */
    @SuppressWarnings("unchecked")
    private Object getServiceStub(String jndiName) throws ServiceLocatorException {
        Object serviceStub = null;
        try{
            // Keys here are bare JNDI names, unlike the URL-prefixed keys of the two-argument
            // overload. This is the only key form isStored can find.
            if(cache.containsKey(jndiName)) {
                serviceStub = cache.get(jndiName);
            } else {
                logger.debug("Performing lookup of ::"+jndiName);
                serviceStub = initialContext.lookup(jndiName);
                cache.put(jndiName, serviceStub);
            }
        } catch (javax.naming.NamingException ne) {
            throw new ServiceLocatorException(ne);
        } catch (Exception e) {
            throw new ServiceLocatorException(e);
        }              
        return serviceStub;
    }

    /**
     * Refines the EJB JNDI name for Remote Interface.
     * @param remoteInterfaceName simple name of the remote interface
     * @return String JNDI name.
     */
    private String refineRemoteJndiName(String remoteInterfaceName) {

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(ServiceLocator.ENTERPRISE_APPLICATION_NAME);
        stringBuffer.append("/");
        // strip the trailing "Remote" suffix
        stringBuffer.append(StringUtils.removeEnd(remoteInterfaceName, "Remote"));
        stringBuffer.append("Bean");
        stringBuffer.append("/");
        stringBuffer.append("remote");
        return stringBuffer.toString();
    }

    /**
     * Refines the EJB JNDI name based on whether the interface type is Local/Remote.
     * @param serviceInterface interface whose JNDI name has to be refined
     * @return String JNDI name.
     */
    private String getJndiName(Class<?> serviceInterface) {
        // Only the @Remote annotation on the interface itself decides the remote or local naming
        // form.
        boolean isRemote = (null != serviceInterface.getAnnotation(Remote.class)) ? true : false;
        return isRemote ? refineRemoteJndiName(serviceInterface.getSimpleName()) : refineLocalJndiName(serviceInterface.getName());
    }

    
    /**
     * Obtains the DataSource from the Service Server given the data source name.
     * @param dataSourceName binding of the dataSource.
     * @return DataSource
     * @throws ServiceLocatorException NamingException if the underlying Service Server lookup fails.
     */
    public DataSource getDataSource(String dataSourceName) throws ServiceLocatorException {        
        DataSource dataSource = null;
        try {
            // DataSources are cached under their bare name in the same map as stubs, so a stub
            // cached under the same bare string would be returned here and fail the cast.
            if(cache.containsKey(dataSourceName)) {
                dataSource = (DataSource)cache.get(dataSourceName);
            } else {
                dataSource = (DataSource)initialContext.lookup(dataSourceName);
                cache.put(dataSourceName, dataSource);
            }
        } catch (javax.naming.NamingException ne) {
            throw new ServiceLocatorException(ne);
        } catch (Exception e) {
            // A failed cast to DataSource is also wrapped as ServiceLocatorException.
            throw new ServiceLocatorException(e);
        }
        return dataSource;
    }
    
    /**
     * Obtains the QueueConnectionFactory from the Service Server given the factory name.
     * @param qConnFactoryName binding of the QueueConnectionFactory.
     * @return QueueConnectionFactory
     * @throws ServiceLocatorException NamingException if the underlying Service Server lookup fails.
     */
    public QueueConnectionFactory getQueueConnectionFactory(String qConnFactoryName) throws ServiceLocatorException {
        QueueConnectionFactory factory = null;
        try {
            // Connection factories are looked up on every call and never cached.
            factory = (QueueConnectionFactory)initialContext.lookup(qConnFactoryName);
        } catch (javax.naming.NamingException ne) {
            throw new ServiceLocatorException(ne);
        } catch (Exception e) {
            throw new ServiceLocatorException(e);
        }
        return factory;
    }
    
    /**
     * Obtains the Queue from the Service Server given the queue name.
     * @param queueName binding of the Queue.
     * @return Queue
     * @throws ServiceLocatorException NamingException if the underlying Service Server lookup fails.
     */
    public Queue getQueue(String queueName) throws ServiceLocatorException {
        Queue queue = null;
        try {
            // Queues are not cached either, and each call performs a fresh lookup.
            queue = (Queue)  initialContext.lookup(queueName);
        } catch (javax.naming.NamingException ne) {
            throw new ServiceLocatorException(ne);
        } catch (Exception e) {
            throw new ServiceLocatorException(e);
        }
        return queue;
    }
    
    /**
     * Checks whether a stub for the given interface is already cached.
     * @param serviceInterface
     * @return <b>true</b> if a stub for the given interface is cached, else, return <b>false</b>.
     */
    public boolean isStored(Class<?> serviceInterface) {
        return cache.containsKey(refineJndiName(serviceInterface));
    }

    /**
     * Private utility method to construct key for caching.
     * @param jndiName
     * @param ctx
     * @return Key
    */
    
    private String makeKey(String jndiName, InitialContext ctx) throws ServiceLocatorException {
        String key = jndiName;
        try {
            // The string concatenation turns a missing provider URL into "null", giving keys like
            // "null-name".
            key = ctx.getEnvironment().get("java.naming.provider.url") + "-" + jndiName;
        } catch (NamingException e) {
            throw new ServiceLocatorException(e);
        }
        return key;
    }

	private String refineGlobalEAP6Name(String interfaceName, String fullyQualifiedName) {    	
   
       // removeEnd leaves names without the "Remote" suffix unchanged: "AccountRemote" and
       // "Account" both give "AccountBean".
       String beanName = StringUtils.removeEnd(interfaceName, "Remote") + "Bean";         
       StringBuffer stringBuffer = new StringBuffer();
       stringBuffer.append(JAVA_GLOBAL);
       // The module segment comes from ServiceBeanType for the derived bean name. Example result:
       // "java:global/icba10/<module>/AccountBean!a.b.AccountRemote".
       stringBuffer.append(ServiceBeanType.getModuleName(beanName));
       stringBuffer.append("/" + beanName);
       stringBuffer.append("!" + fullyQualifiedName);       
       logger.debug("Lookup global ::" + stringBuffer.toString());
       return stringBuffer.toString();
	}
    
	private String refineRemoteEAP6Name(String remoteInterfaceName, String fullyQualifiedName) {    	
	   
        String beanName = StringUtils.removeEnd(remoteInterfaceName, "Remote") + "Bean";         
	    StringBuffer stringBuffer = new StringBuffer();
	    // Gives the form "ejb:icba10/<module>/AccountBean!a.b.AccountRemote", which the remote
	    // context's ejb: URL package resolves.
	    stringBuffer.append(EJB_ICBA10);
	    stringBuffer.append(ServiceBeanType.getModuleName(beanName));
	    stringBuffer.append("/" + beanName);
	    stringBuffer.append("!" + fullyQualifiedName);       
	    logger.debug("Lookup remote ::" + stringBuffer.toString());
	    return stringBuffer.toString();
	 }
    
    /**
     * Same derivation as the global form, but under java:app, which resolves only inside the same
     * enterprise application.
     */
    private String refineLocalEAP6Name(String interfaceName, String fullyQualifiedName) {    	
    	
        String beanName = StringUtils.removeEnd(interfaceName, "Remote") + "Bean";         
	    StringBuffer stringBuffer = new StringBuffer();
	    stringBuffer.append(JAVA_APP);
	    stringBuffer.append(ServiceBeanType.getModuleName(beanName));
	    stringBuffer.append("/" + beanName);
	    stringBuffer.append("!" + fullyQualifiedName);       
	    logger.debug("Lookup local ::" + stringBuffer.toString());
	    return stringBuffer.toString();
	 }

	public String refineLocalJndiName(String fullyQualifiedLocalInterfaceName) {
        String[] splitName = StringUtils.split(fullyQualifiedLocalInterfaceName,'.');
        // Takes the text after the last dot, so "a.b.Foo" and "Foo" both give "FooBean". The whole
        // argument, dots included, follows the "!".
        String beanName = splitName[splitName.length-1] + "Bean";         
	    StringBuffer stringBuffer = new StringBuffer();
	    stringBuffer.append(JAVA_APP);
	    stringBuffer.append(ServiceBeanType.getModuleName(beanName));
	    stringBuffer.append("/" + beanName);
	    stringBuffer.append("!" + fullyQualifiedLocalInterfaceName);       
	    logger.debug("Lookup local ::"+stringBuffer.toString());
	    return stringBuffer.toString();
	}

}
