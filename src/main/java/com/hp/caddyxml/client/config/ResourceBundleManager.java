package com.hp.caddyxml.client.config;

import com.hp.caddyxml.common.util.RegistaryReader;

import java.util.ResourceBundle;

/**
 * This class will manages the properties file for UI messages, 
 * error constants and constants related to buttons and form fields.
 * This acts as the interface to the properties resource bundles.
 */
public class ResourceBundleManager
{
	/**
	 * Assigned once by the static initializer, so getString works only after a successful load.
	 */
	static ResourceBundle bundle = null;
	static
	{
		// A failure is rethrown as RuntimeException, so first use of the class fails with
		// ExceptionInInitializerError.
		loadBundle();
	}
	public static void loadBundle()
	{
		try
		{
			System.out.println("" + RegistaryReader.getConfigPath() + "caddyxml");
				// The bundle base name is the config path from RegistaryReader followed by
				// "caddyxml".
				bundle = ResourceBundle.getBundle(RegistaryReader.getConfigPath() + "caddyxml");
			System.out.println("loaded bundle");
		}
		catch( Exception exp)
		{
			System.out.println("Exception e");
			exp.printStackTrace();
			throw new RuntimeException(exp);
		}
	}
	public static String getString(final String key) {
		return bundle.getString(key);
	}
	public static void main(String args[])
	{
		bundle = ResourceBundle.getBundle("C:/Documents and Settings/user1/My Documents/Caddy Conformity Checker/properties/caddyxml");
	}
}
