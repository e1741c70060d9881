package com.hp.caddyxml.common.util;

/**
 * Reads the folders and settings of the user's system that CxCC needs
 * 
 */
public class RegQuery {

	/**
	 * The user's application-data folder, without a trailing separator: the
	 * APPDATA environment variable where it is set, else the user's home folder
	 * 
	 * @return String
	 */
	public static String getAppDataFolder() {
		String appData = System.getenv("APPDATA");
		// Falls back to the home folder when APPDATA is unset or blank.
		if (appData == null || appData.trim().length() == 0) {
			appData = System.getProperty("user.home");
		}
		// length > 1 keeps a lone root separator such as "/" intact.
		while (appData.length() > 1 && (appData.endsWith("/") || appData.endsWith("\\"))) {
			appData = appData.substring(0, appData.length() - 1);
		}
		return appData;
	}

	/**
	 * The system's web proxy as "host:port", taken from the http_proxy
	 * environment variable
	 * 
	 * @return String, or null where no proxy is set
	 */
	public static String getWebProxy() {
		String proxy = System.getenv("http_proxy");
		if (proxy == null || proxy.trim().length() == 0) {
			return null;
		}
		proxy = proxy.trim();
		if (proxy.indexOf("://") != -1) {
			proxy = proxy.substring(proxy.indexOf("://") + 3);
		}
		if (proxy.indexOf('@') != -1) {
			proxy = proxy.substring(proxy.lastIndexOf('@') + 1);
		}
		if (proxy.endsWith("/")) {
			proxy = proxy.substring(0, proxy.length() - 1);
		}
		return proxy;
	}
}
