/*
 * Loads configuration properties from the classpath once, into one static Properties shared
 * through the singleton. The first getInstance call runs the constructor, which loads
 * icba10-config.properties and reads server.type from it. It then loads server-<type>.properties
 * into the same set, so server-file values replace base values that share a key. getProperty reads
 * from the merged set, while the static getProperties loads any named file from the same folder
 * into a separate Properties. Missing files raise ConfigurationException, which is thrown with no
 * throws clause.
 */
package my.com.calraren.icba10.kernel.core.config.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import my.com.calraren.icba10.kernel.exceptionhandling.ConfigurationException;

import org.apache.log4j.Logger;

/**
 * 
 * Singleton class for getting config properties.
 * 
 *
 */
public final class Icba10Config {
	private static Logger logger = Logger.getLogger(Icba10Config.class);
	
	/**
	 * Null until the constructor runs; getProperty checks for this.
	 */
	private static Properties ICBA10_CONFIG_PROPERTIES;
	private static Icba10Config INSTANCE;
	
	private static final String CONFIG_FILE_EXTENSION = ".properties";
	private static final String ICBA10_CONFIG_FILE = "icba10-config";
	private static final String SERVER_CONFIG_FILE = "server";
	/**
	 * Classpath-relative folder used for every file this class opens.
	 */
	private static String ICBA10_CONFIG_FILEPATH = "my/com/calraren/icba10/kernel/core/config/common/";
	
	private Icba10Config()
	{
		logger.info("========= Initializing Icba10Config =========");
		
		ICBA10_CONFIG_PROPERTIES = new Properties();
		
		loadIcba10Config();
		
		// Must follow loadIcba10Config, because the server type comes from the base file.
		String serverType = getProperty(Icba10ConfigKey.SERVER_TYPE);
		logger.info("serverType:"+serverType);
		loadServerConfig(serverType);
		
		String databaseType = getProperty(Icba10ConfigKey.DATABASE_TYPE);
		logger.info("databaseType:"+databaseType);
				
		logger.info("========= Initializing Icba10Config =========");
	}
	
	/**
	 * Synchronized so that concurrent first calls build one instance and load the files only once.
	 */
	public static synchronized Icba10Config getInstance()
	{
		if(INSTANCE==null)
		{
			INSTANCE = new Icba10Config();
		}
		
		return INSTANCE;
	}
	
	private synchronized void loadIcba10Config()
	{
		logger.info(">:loadIcba10Config");
		String filename = ICBA10_CONFIG_FILEPATH+ICBA10_CONFIG_FILE+CONFIG_FILE_EXTENSION;
		logger.info("filename:"+filename);
		Properties prop = new Properties();
		InputStream input = null;
	 
		try 
		{
			input = Icba10Config.class.getClassLoader().getResourceAsStream(filename);
 
			// getResourceAsStream returns null for a missing resource instead of throwing, so this
			// branch is the not-found path.
			if (input == null) 
			{
				logger.error("Server Config not found: "+filename);
				throw new ConfigurationException("Server Config not found: "+filename);
			}
			
			//load a properties file from class path
			prop.load(input);
			
			//Add all loaded properties
			ICBA10_CONFIG_PROPERTIES.putAll(prop);
		}
		catch (IOException ex) 
		{
			logger.error("Error loading ServerConfig. "+filename);
			throw new ConfigurationException("Error loading ServerConfig. "+filename, ex);
		} 
		finally 
		{
			if (input != null) 
			{
				try
				{
					input.close();
				}
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}
		}
		logger.info("<:loadIcba10Config");
	}
	
	private synchronized void loadServerConfig(String serverType)
	{
		logger.info(">:loadServerConfig:"+serverType);
		// For server.type "Prod" this opens the folder's server-prod.properties; only the type is
		// lower-cased, while the folder, prefix and extension are fixed.
		String filename = ICBA10_CONFIG_FILEPATH+SERVER_CONFIG_FILE+"-"+serverType.toLowerCase()+CONFIG_FILE_EXTENSION;
		logger.info("filename:"+filename);
		Properties prop = new Properties();
		InputStream input = null;
	 
		try 
		{
			input = Icba10Config.class.getClassLoader().getResourceAsStream(filename);
 
			if (input == null) 
			{
				logger.error("Server Config not found: "+filename);
				throw new ConfigurationException("Server Config not found: "+filename);
			}
			
			//load a properties file from class path
			prop.load(input);
			
			//Add all Server Properties
			ICBA10_CONFIG_PROPERTIES.putAll(prop);
		}
		catch (IOException ex) 
		{
			logger.error("Error loading ServerConfig. "+filename);
			throw new ConfigurationException("Error loading ServerConfig. "+filename, ex);
		} 
		finally 
		{
			if (input != null) 
			{
				try
				{
					input.close();
				}
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}
		}
		
		logger.info("<:loadServerConfig:"+serverType);
	}
	
	public String getProperty(String key)
	{	
		if(ICBA10_CONFIG_PROPERTIES==null)
		{
			logger.error("Server Config not found. "+key);
			throw new ConfigurationException("Server Config not found.");
		}
		
		try
		{
			// Properties.getProperty returns null for an absent key instead of throwing.
			return ICBA10_CONFIG_PROPERTIES.getProperty(key);
		}
		catch (Exception e) 
		{
			logger.error("Server Config key not found. "+key);
			e.printStackTrace();
			throw new ConfigurationException("Server Config key not found.");
		}
	}
	
	public static Properties getProperties(String propertiesFileName)
	{
		logger.info(">:getProperties:"+propertiesFileName);
		// The caller's name must include its extension, unlike the two fixed loaders.
		String filename = ICBA10_CONFIG_FILEPATH+propertiesFileName;
		logger.info("filename:"+filename);
		Properties prop = null;
		InputStream input = null;
	 
		try 
		{
			input = Icba10Config.class.getClassLoader().getResourceAsStream(filename);
 
			if (input == null) 
			{
				logger.error("Server Config not found: "+filename);
				throw new ConfigurationException("Server Config not found: "+filename);
			}
			
			// Created only after the stream is found; a read error below is logged, not rethrown,
			// so the caller gets whatever was loaded.
			prop = new Properties();
			//load a fresh properties file from class path, inside static method
			prop.load(input);
		}
		catch (IOException ex) 
		{
			logger.error("Error loading properties. "+filename);
			ex.printStackTrace();
		} 
		finally 
		{
			if (input != null) 
			{
				try
				{
					input.close();
				}
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}
		}
		
		logger.info("<:getProperties:"+propertiesFileName);
		return prop;
	}
}
