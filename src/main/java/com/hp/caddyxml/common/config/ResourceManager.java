package com.hp.caddyxml.common.config;

import com.hp.caddyxml.common.constants.CaddyConstants;
import com.hp.caddyxml.common.util.ApplicationInfo;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationFactory;

/**
 * Resource Manger
 * 
 * 
 */

public class ResourceManager {

	/**
	 * Configuration Factory
	 */
	private static ConfigurationFactory factory;

	/**
	 * Configuration
	 */
	private static Configuration config;

	/**
	 * Loads the configuration when the class is initialized
	 */
	static {
		// Runs once at class load; a failure makes the class fail to initialize, and later uses
		// then throw NoClassDefFoundError.
		loadProperties();
	}

	/**
	 * To load properties file
	 */
	public static void loadProperties() {
		try {
			factory = new ConfigurationFactory();
			// The config file is resolved against the application's current path, so it must sit
			// there.
			factory.setConfigurationFileName(ApplicationInfo.getCurrentPath()
					+ CaddyConstants.CONFIG_FILE);
			config = factory.getConfiguration();
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrown unchecked so callers need not declare it; calling this again rebuilds the
			// factory and replaces the configuration.
			throw new RuntimeException(e);
		}
	}

	/**
	 * To get Configuration
	 * 
	 * @return {@link Configuration}
	 */
	public static Configuration getConfig() {

		return config;
	}

	/**
	 * To get Property
	 * 
	 * @param key
	 * @return String
	 */
	public static String getProperty(String key) {
		// getProperty, getString and getErrorMsg behave the same; a missing key returns null.
		return (config.getString(key));
	}

	/**
	 * To get String
	 * 
	 * @param key
	 * @return String
	 */
	public static String getString(String key) {
		return (config.getString(key));
	}

	/**
	 * To get error message
	 * 
	 * @param key
	 * @return String
	 */
	public static String getErrorMsg(String key) {
		return (config.getString(key));
	}

	/**
	 * To get String Array
	 * 
	 * @param key
	 * @return String[]
	 */
	public static String[] getStringArray(String key) {
		return config.getStringArray(key);
	}
}
