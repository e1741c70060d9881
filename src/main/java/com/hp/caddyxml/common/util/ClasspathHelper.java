/*
 * Reads startCaddy.cmd from the working directory, inserts extra classpath entries rooted at a
 * locale-dependent documents folder before its last semicolon, and writes the result to a fixed
 * output path.
 */
package com.hp.caddyxml.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

/**
 *
 * This class helps to update the classpath in the startCaddy.cmd
 *
 */
public class ClasspathHelper {
	public static void main(String[] args) throws Exception {

		File startCaddyBatch = new File("startCaddy.cmd");

		InputStream in = new FileInputStream(startCaddyBatch);
		byte[] b = new byte[in.available()];
		in.read(b);
		String startCaddyBatchFileStr = new String(b);
		StringBuffer str = new StringBuffer(startCaddyBatchFileStr);
		// The entries go in just before the final ';', so whatever follows it stays last. With an
		// empty getPath() the entries become bare paths such as '/config;/properties;'.
		str.insert(str.lastIndexOf(";"), ";" + getPath()
				+ "/config;" + getPath() + "/properties;"
				+ getPath() + "/icons;" + getPath()
				+ "\\config/rules;" + getPath() + "/config/fo");
		in.close();
		FileOutputStream out = new FileOutputStream("C:/GPO/CaddyXML/startCaddy.cmd");
		out.write(str.toString().getBytes());
		out.flush();
		out.close();

	}

	public static String getPath() {
		Locale loc = Locale.getDefault();

		// Only English and German default locales map to a folder under user.home. Any other
		// language yields an empty string.
		if (loc.getLanguage().equalsIgnoreCase("en")) {
			return System.getProperty("user.home")
					+ "/My Documents/Caddy Conformity Checker";
		}

		else if (loc.getLanguage().equalsIgnoreCase("de")) {
			return System.getProperty("user.home")
					+ "/Eigene Dateien/Caddy Conformity Checker";
		}

		else
			return "";

	}
}
