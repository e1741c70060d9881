package com.hp.caddyxml.client.config;

import com.hp.caddyxml.common.util.ApplicationInfo;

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
 */

public class ResourceManager
{
	private static final Logger logger = Logger.getLogger(ResourceManager.class);
	private static ConfigurationFactory factory;
	private static Configuration config;
	private static XMLConfiguration xmlConfig;

	
	private static ResourceBundle resource;
	private static ResourceBundle localeBundle;
	private static ResourceBundle errorConstants; 
	private static String currentPath = "C:/GPO/Projects/Caddy_RCP/ECPA_CADDY_CLIENT";
	static
	{
		loadProperties();
	}
	public static void loadProperties()
	{
		logger.debug("Entering method Loadproperties ");
		try
		{

			factory = new ConfigurationFactory();
			factory.setConfigurationFileName(ApplicationInfo.getCurrentPath() + "/CxCC/appconfig/config.xml");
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
	public static String getProperty(String key)
	{
		return config.getString(key);
	}
	public static String getString( String keyName)
	{
		String value;
			
			value = ResourceManager.getConfig().getString( keyName );
			
		return value;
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
			xmlConfig = new XMLConfiguration(fileName);
		}
		catch( ConfigurationException cex)
		{
			System.out.println( cex.toString() );
			logger.error( cex.toString() );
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
