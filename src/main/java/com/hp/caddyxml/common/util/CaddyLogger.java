/*
 * Builds a log4j logger for a class that appends to one file in an applog folder beneath the
 * application data folder, with the folder and file names read from ResourceManager.
 */
package com.hp.caddyxml.common.util;

import com.hp.caddyxml.common.config.ResourceManager;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

public class CaddyLogger {
	@SuppressWarnings("unchecked")
	public static Logger getLogger(final Class clazz) {
		Logger logger = Logger.getLogger(clazz);
		final String appFolder = ResourceManager.getString("rootpath4CxCC");
		final String strRoot = RegQuery.getAppDataFolder() + appFolder + "applog" ;
		
		final String strFile = strRoot + "/" + ResourceManager.getString("applogFileName");
		final File branchFile = new File(strRoot);
		final File leafFile = new File(strRoot);
		// The folder, with any missing parents, is created only when it is not already there.
		if (branchFile.exists() && leafFile.exists()) {

		} else {

			branchFile.mkdirs();

			try {
				leafFile.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		// Removing existing appenders first lets a repeated call for the same class replace its
		// file appender instead of writing each line twice.
		logger.removeAllAppenders();
		

		FileAppender appender = new FileAppender();
		PatternLayout layout = new PatternLayout();
		layout.setConversionPattern("%d %-5p(%c)- %m - [%t] %n ");
		appender.setLayout(layout);
		appender.setFile(strFile);
		appender.activateOptions();
		logger.addAppender(appender);
		return logger;
	}
}
