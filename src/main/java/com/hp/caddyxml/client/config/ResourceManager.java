package com.hp.caddyxml.client.config;

import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyLogger;

import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.ConfigurationFactory;
import org.apache.commons.configuration.XMLConfiguration;
import org.apache.log4j.Logger;

/**
 * This class will manages the properties file for UI messages, 
 * error constants and constants related to buttons and form fields.
 * This acts as the interface to the properties resource bundles.
 * This class reads all the external property files used in the application and
 * stores them in Configuration object for subsequent retrieval.
 */

public class ResourceManager
{
	//initialise the logger...
	private static final Logger logger = CaddyLogger.getLogger(ResourceManager.class);
	/**
	 * config is set at class load. xmlConfig stays null until loadFile runs, so getXMLList,
	 * getXMLString and clearConfig throw NullPointerException before then.
	 */
	private static ConfigurationFactory factory;
	private static Configuration config;
	private static XMLConfiguration xmlConfig;

	
	private static ResourceBundle resource;
	private static ResourceBundle localeBundle;
	private static ResourceBundle errorConstants; 
	/**
	 * Changed only through setCurrentPath. loadProperties resolves the config file from
	 * ApplicationInfo's path, not from this field.
	 */
	private static String currentPath = "C:/GPO/Projects/Caddy_RCP/ECPA_CADDY_CLIENT";
	//static initializer loads the properties on behalf of the application...
	static
	{
		// A failure in loadProperties is rethrown as RuntimeException, so the class fails to
		// initialize.
		loadProperties();
	}
	/**
	 * Loads the properties.
	 */
	public static void loadProperties()
	{
		logger.debug("Entering method Loadproperties ");
		// The configuration file is ApplicationInfo's current path plus
		// "/CxCC/appconfig/config.xml".
		try
		{

			// Creating the new instance
			factory = new ConfigurationFactory();
			// Setting the Configuration file name
			factory.setConfigurationFileName(ApplicationInfo.getCurrentPath() + "/CxCC/appconfig/config.xml");
			// Creating the Configuration
			config = factory.getConfiguration();
						
		}
		catch (Exception configExcep) 
		{
			configExcep.printStackTrace();
			logger.error(configExcep.toString());
			throw new RuntimeException(configExcep);
		}		
		logger.debug("Exiting method Loadproperties ");
	}
	public static Configuration getConfig()
	{
		return config;
	}
	/**
	 * Return the value against the property file key. returns null if key is not
	 * found.
	 * 
	 * @param key
	 * @return
	 */
	public static String getProperty(String key)
	{
		return config.getString(key);
	}
	public static String getString( String keyName)
	{
		// Same lookup as getProperty, made through getConfig.
		return ResourceManager.getConfig().getString( keyName );
	}
	public static List getList(String keyName)
	{
		return config.getList(keyName);
	}
	public static List getXMLList( String keyName)
	{
		return xmlConfig.getList(keyName);
	}
	public static void loadFile( String fileName )
	{
		logger.debug("Entering method loadFile ");
		try
		{
			// Each call replaces the previously loaded XML configuration.
			xmlConfig = new XMLConfiguration(fileName);
		}
		catch( ConfigurationException cex)
		{
			System.out.println( cex.toString() );
			logger.error( cex.toString() );
			throw new RuntimeException(cex);
		}
		logger.debug("Exiting method loadFile ");
	}
	public static String getXMLString( String keyName)
	{
		return xmlConfig.getString(keyName);
	}
	public static void clearConfig()
	{
		xmlConfig.clear();
	}
	public static String getErrorMsg(String keyName)
	{
		// getErrorMsg and getLocaleString read the same configuration as getProperty.
		return config.getString(keyName);
	}
	public static String getLocaleString(String key)
	{
			
	
			return config.getString(key);
	}
	public static String[] getStringArray(String key)
	{
		return config.getStringArray(key);
	}
	public static String getCurrentPath() {
		return currentPath;
	}
	public static void setCurrentPath(String currentPath) {
		ResourceManager.currentPath = currentPath;
	}
	


}
