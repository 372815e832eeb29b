package my.com.calraren.icba10.kernel.util.configuration;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import my.com.calraren.icba10.cbs.product.enumeration.BankingConceptType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.ConfigurationUtils;
import org.apache.commons.configuration.INIConfiguration;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.reloading.FileChangedReloadingStrategy;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * <p><b>
 * singleton access to the configuration files listed in the control file.
 * </b>
 */
public class CustomConfig {
	public static final Logger logger = Logger.getLogger(CustomConfig.class);
	private static final String INITOKEN = ".";
	private static final String CONTROL_PATH = "my/com/calraren/icba10/setup/master/configuration/";
	private static final String CONTROL_FILE = "control.cfg";

	private static CustomConfig config;
	/**
	 * Cache of loaded files keyed by category, shared across all callers for the life of the
	 * class.
	 */
	private static Map<String, Configuration> configDirectory = new HashMap<String, Configuration>();
	private static INIConfiguration master = null;


	private static final String INI_PROPERTY_SECTION = "properties";
	private static final String INI_XML_SECTION = "xml";
	//Second part in category
	private static final String BUNDLE = "BUNDLE";
	//for UI Framework
	private static final String UIFRAMEWORK_BASE_NAME = "KERN_BUNDLE_COMM_UICONFIGS";

	private CustomConfig() {
		//empty
	}

	/**
	 * A load failure is only logged; the instance is still returned and master may stay null.
	 */
	public static CustomConfig getInstance() {
		if (null != config) {
			return config;
		}

		config = new CustomConfig();

		try {
			loadAllConfigs();
		} catch (ConfigurationException e) {
			logger.error("Configuration loading failed. " + e.toString());
		}

		return config;
	}

	public static void loadAllConfigs() throws ConfigurationException {
		init();
		getInstance().loadControlFile();
	}

	/**
	 * util to access static information from file (Default config section is for properties)
	 * @param category String
	 * @param key String
	 * @return String
	 */
	public synchronized String getProperty(String category, String key) {
		// Cached categories are read directly; otherwise the file is looked up in the properties
		// section.
		if (null == configDirectory.get(category)) {
			return this.getProperty(category, INI_PROPERTY_SECTION, key);
		} else {
			return configDirectory.get(category).getString(key);
		} 		
	}
	/**
	 * util to access static information from file (Section can be properties, xml or simply custom)
	 * @param category String
	 * @param section String
	 * @param key String
	 * @return String
	 */
	public synchronized String getProperty(String category, String section, String key) {	
		
		//Localised bundle categories have five parts; the first three name the default bundle
		boolean isBundle = false;
		boolean isUIConfigs = false;
		String localeCategory = null;
		// A category counts as a bundle when its second "_" part is BUNDLE. With exactly five
		// parts, the first three name the default bundle: "X_BUNDLE_Y_Z_W" gives "X_BUNDLE_Y".
		String[] arr = category.split("_");
		
		if (arr.length > 1 && StringUtils.equals(arr[1], BUNDLE)) {
			isBundle = true;
			if (StringUtils.equals(category, UIFRAMEWORK_BASE_NAME)) {
				isUIConfigs = true;
			}
		}
		if (isBundle && !isUIConfigs && arr.length == 5) {
			StringBuffer nCat = new StringBuffer();

			for (int i = 0; i <= (arr.length - 3); i++) {
				nCat.append(arr[i]); 

				if (i != (arr.length - 3)) {
					nCat.append("_");
				}
			}
			localeCategory = nCat.toString();
		}
		//END UIFRAMEWORK Configuration Handlling
		
		logger.debug("category ::" + category);

		if (null == configDirectory.get(category)) {
			PropertiesConfiguration conf = null;
			try {
				// Creates the control file here as well, so lookups still work when init failed or
				// was never called.
				if (null == master) {
					master = new INIConfiguration(getControlFilePath() + CONTROL_FILE);
					master.setReloadingStrategy(new FileChangedReloadingStrategy());
				}
				// The control-file key is "section.category", and its value is the file path:
				// section "properties", category "X" gives "properties.X".
				conf = new PropertiesConfiguration(master.getString(section + INITOKEN + category));
				conf.setReloadingStrategy(new FileChangedReloadingStrategy());
				// Cached before the key is read, so later calls skip the control file. The
				// reloading strategy re-reads the file when it changes on disk.
				configDirectory.put(category, conf);

				return conf.getString(key);

			} catch (ConfigurationException e) {
				// A category that failed to load is not cached, so each call retries it.
				logger.error("Error in " + category + ":" + e.toString());

			//fall back to the default bundle when the localised one cannot be loaded
			if (null != localeCategory) {
				logger.debug("Load Default Resource Bundle");

				if (null != configDirectory.get(localeCategory)) {
					logger.debug("Default Resource Bundle " + localeCategory + " in Cache");
					return configDirectory.get(localeCategory).getString(key);
				}

				try {
					conf = new PropertiesConfiguration(master.getString(section + INITOKEN + localeCategory));
					conf.setReloadingStrategy(new FileChangedReloadingStrategy());
					configDirectory.put(localeCategory, conf);
					logger.debug(key + ":::::::" + conf.getString(key));
					return conf.getString(key);

				} catch (ConfigurationException ex) {
					logger.error("Error in Load Default Resource Bundle" + localeCategory + ":" + ex.toString());
				}
			}
			}
			// Returned when the category fails to load and is not a localised bundle, or when its
			// default bundle also fails.
			return null;
		} else {
			return configDirectory.get(category).getString(key);
		} 		
	}

	/**
	 * Always reads from the properties section. A value with several comma-separated parts comes
	 * back as one element per part. A category that fails to load gives null, as in getProperty.
	 */
	public synchronized String[] getProperties(String category, String key) {
		if (null == configDirectory.get(category)) {
			PropertiesConfiguration conf = null;
			try {
				conf = new PropertiesConfiguration(master.getString(INI_PROPERTY_SECTION + INITOKEN + category));
				conf.setReloadingStrategy(new FileChangedReloadingStrategy());
				configDirectory.put(category, conf);
			} catch (ConfigurationException e) {
				logger.error("Error in " + category + ":" + e.toString());
				return null;
			}
			return conf.getStringArray(key);
		} else {
			return configDirectory.get(category).getStringArray(key);
		} 		
	}

	/**
	 * util to access static information from file (returns the key itself when the property is missing)
	 * @param category String
	 * @param key String
	 * @return String
	 */
	public String getPropertyNotNullable(String category, String key) {
		// The category must already be cached. A missing key returns the key itself, so
		// "title.label" yields "title.label".
		String value = configDirectory.get(category).getString(key);
		if (value == null) {
			value = key;
		}
		return value;
	}

	/**
	 * util to access static information from file (returns the key itself when the property is missing)
	 * @param category String
	 * @param key String
	 * @return String
	 */
	@Deprecated
	public String getProperty2(String category, String key) {
		String value = configDirectory.get(category).getString(key);
		if (value == null) {
			value = key;
		}
		return value;
	}

	/**
	 * modifies specified property in file
	 * @param category String
	 * @param key String
	 * @param value String
	 */
	public void setProperty(String category, String key, String value) {
		configDirectory.get(category).setProperty(key, value);		
	}

	/**
	 * gets list of categories for this config instance
	 * @return List of String
	 */
	public List<String> getCategories() {
		// Lists only categories already loaded into the cache.
		Iterator i;			
		List<String> categories = new ArrayList<String>();	

		i = configDirectory.keySet().iterator();
		while (i.hasNext()) {
			categories.add((String) i.next());
		}

		return categories;
	}

	/**
	 * returns a list of keys for specified category
	 * @param category String
	 * @return List of String
	 */	
	public List<String> getKeys(String category) {
		Iterator i;
		i = configDirectory.get(category).getKeys();
		List<String> keys = new ArrayList<String>();			

		while(i.hasNext()){
			keys.add(((String)i.next()));
		}

		return keys;
	}

	/**
	 * Reads the file on every call and does not cache it. A missing or unreadable file is logged
	 * and yields an empty Properties.
	 */
	public Properties getResourceProperties(String section, String category) {
		String fileId = section + INITOKEN + category;	
		String fileLoc = master.getString(fileId);
		Properties properties = new Properties();
		try {
			// Found as getProperty finds it: on the classpath, else as a file.
			URL url = ConfigurationUtils.locate(fileLoc);
			if (null == url) {
				throw new FileNotFoundException(fileLoc);
			}
			try (InputStream reader = url.openStream()) {
				properties.load(reader);
			}
		} catch (FileNotFoundException e) {
			logger.error("File [" + fileLoc + "] not found!");
			logger.debug(e.toString());
		} catch (IOException e) {
			logger.error("Unable to load properties for File [" + fileLoc + "]");
			logger.debug(e.toString());
		}	    	
		return properties;
	}

	/**
	 * getResourceProperties with default looking for properties section
	 * @param category String
	 * @return Properties
	 */
	public Properties getResourceProperties(String category) {
		return this.getResourceProperties(INI_PROPERTY_SECTION, category);
	}

	/**
	 * util to get Resource Bundle
	 * @param section String
	 * @param category String
	 * @return ResourceBundle
	 */
	public ResourceBundle getResourceBundle(String section, String category) {
		String fileLoc = null;
		String fileId = null;

		// In the Islamic concept, the entry category + "_Islamic" is tried first; without it, the
		// plain entry is used.
		if (BankingConceptType.ISLAMIC.getValue().equals(BankingConceptStore.getInstance().getCurrentBankingConcept())) {
			fileId = section + INITOKEN + category + BankingConceptStore.ISLAMIC_SUFFIX;	
			fileLoc = master.getString(fileId);			

			if (null != fileLoc) {
				// Removes ".section" from the path to get the bundle base name: "a/b/X.properties"
				// with section "properties" gives "a/b/X". ResourceBundle then resolves the locale
				// itself.
				fileLoc = fileLoc.replace("."+ section, "");
				return ResourceBundle.getBundle(fileLoc);
			}
		}

		fileId = section + INITOKEN + category;	
		fileLoc = master.getString(fileId);	
		fileLoc = fileLoc.replace("." + section, "");
		
		return ResourceBundle.getBundle(fileLoc);
	}
	
	/**
	 * getResourceBundle with default looking for properties section
	 * @param category String
	 * @return ResourceBundle
	 */
	public ResourceBundle getPropResourceBundle(String category) {
		return getResourceBundle(INI_PROPERTY_SECTION, category);
	
	}
	
	/**
	 * Gets the element identified by index in each (array) property of the category.
	 * @param category the category whose properties are read
	 * @param index the index of the element in each array
	 * @return map of each key to its element at index
	 */
	public Map<String, String> getElement(String category, int index) {
		Map<String, String> element = new HashMap<String, String>();

		for (String key : getKeys(category)) {
			// Every key in the category needs at least index + 1 values; otherwise an
			// ArrayIndexOutOfBoundsException is thrown.
			element.put(key, getProperties(category, key)[index]);
		}
		return element;
	}

	/**
	 * loads the control file if it is not loaded yet
	 * @throws ConfigurationException
	 */	

	private static synchronized void init() throws ConfigurationException {
		// Only the first successful call loads the control file. Later calls keep the same master,
		// which reloads itself when the file changes.
		if (null == master) {
			master = new INIConfiguration(getControlFilePath() + CONTROL_FILE);
			master.setReloadingStrategy(new FileChangedReloadingStrategy());
			logger.debug("Control file:" + getControlFilePath() +CONTROL_FILE);	
			logger.debug("Processing control file...");
		}		
	}
	
	/**
	 * immediately loads each config specified in the control file
	 * @throws ConfigurationException
	 */	
	private synchronized void loadControlFile() throws ConfigurationException{
		Iterator i;
		// This local master reads the control file as flat properties and hides the static INI
		// master.
		PropertiesConfiguration master;
		PropertiesConfiguration conf;
		String configType;

		master = new PropertiesConfiguration(getControlFilePath() + CONTROL_FILE);
		master.setReloadingStrategy(new FileChangedReloadingStrategy());
		logger.debug("Processing control file...");

		//create a new configuration for each key in master object, 
		//and store inside the config directory.
		i=master.getKeys();
		while(i.hasNext()){			
			configType = (String)i.next();
			conf = new PropertiesConfiguration(master.getString(configType));			
			configDirectory.put(configType, conf);
			logger.debug("added " + configType + ".");
		}

	}

	public Map<String, Configuration> getConfigDirectory() {
		return configDirectory;
	}

	private static String getControlFilePath() {
		return CONTROL_PATH;
	}

	/**
	 * Prints each cached category with its keys and values.
	 */
	public static void main(String[] args) throws ConfigurationException {
		CustomConfig myconfig = CustomConfig.getInstance();
		Map<String, Configuration> map= myconfig.getConfigDirectory();

		Iterator<String> i = map.keySet().iterator(); 
		while (i.hasNext()){
			String key = i.next();
			Configuration c = map.get(key);

			logger.info("Retrieving " + key + "...");				

			Iterator j = c.getKeys();
			while (j.hasNext()){
				String key2 = (String)j.next();
				logger.info("   ..." +key2 + " -> " + myconfig.getProperty(key, key2));
			}

		}

		logger.info("Testing completed.");

	}

}
