package com.hp.caddyxml.common.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * class for Reading registary details.
 *
 */
public class RegistaryReader {
	
	/**
	 * Gets the user name.
	 * 
	 * @return the user name
	 */
	public static String getUserName() {
		return System.getProperties().getProperty("user.name");
	}

	/**
	 * Gets the host name.
	 * 
	 * @return the host name
	 */
	public static String getHostName() {
		// Stays null when the local host name cannot be resolved; the exception is only printed.
		String hostname = null;
		try {
			hostname = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		return hostname;
	}

	/**
	 * Gets the user home.
	 * 
	 * @return the user home
	 */
	public static String getUserHome() {
		return System.getProperty("user.home");
	}

	/**
	 * Gets the root path.
	 * 
	 * @return the root path
	 */
	public static String getRootPath() {
		return "";
	}
	
	/**
	 * Gets the config path.
	 * 
	 * @return the config path
	 */
	public static String getConfigPath() {
		return "";
	}
}
