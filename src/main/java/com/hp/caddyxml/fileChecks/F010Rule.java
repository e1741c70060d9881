package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.constants.CaddyConstants;
import com.hp.caddyxml.common.util.CaddyLogger;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * This class validates whether number of files in any directories is greater
 * than 500
 * 
 */
public final class F010Rule {

	/** Logger instance */
	private static final Logger logger = CaddyLogger.getLogger(F010Rule.class);

	/**
	 * Checks that no directory below the two given paths holds more than 500
	 * files.
	 * 
	 * @param firstXmlPath
	 *            xmlPath is first preference
	 * 
	 * @param secondXmlPath
	 *            xmlPath is second preference
	 * 
	 * @return This method returns boolean value
	 */
	public static boolean execute(String firstXmlPath, String secondXmlPath) {
		boolean statusFun = true;

		// countFiles returns the offending directories joined into one string, so any non-empty
		// result fails. Both roots are always scanned.
		if (countFiles(firstXmlPath, firstXmlPath, "").length() > 0) {
			statusFun = false;
		}
		if (countFiles(secondXmlPath, secondXmlPath, "").length() > 0) {
			statusFun = false;
		}
		logger.debug("Check status for xmlPath : " + statusFun);

		return statusFun;
	}

	/**
	 * This method is to get number of files present in each directories
	 * 
	 * @param xmldirPath
	 *            base path stripped from reported directories
	 * @param xmlPath
	 *            directory to be counted
	 * @param directories
	 *            directories found so far
	 * @return directories holding more than 500 files
	 */
	public static String countFiles(String xmldirPath, String xmlPath, String directories) {
		int count = 0, dircount = 0;
		File dir = new File(xmlPath);
		// listFiles returns null when the path is not a readable directory, which throws here.
		int num_direc_in_dir = dir.listFiles().length;
		for (int i = 0; i < num_direc_in_dir; i++) {
			// Each call lists the directory again. The loop bound comes from the first listing
			// only.
			if (dir.listFiles()[i].isFile()) {
				count++;

			}

		}

		// Only regular files directly inside this directory are counted, and the limit must be
		// strictly exceeded.
		if (count > CaddyConstants.MAX_FILE_COUNT) {

			String directory = dir.getAbsolutePath();
			logger.debug("countFiles() " + directory + "has more than 500 files");

			// Strip xml path from directory variable
			String strDir = "";
			// This branch is for the scanned root itself when the base path has one trailing
			// character extra. E.g. base "C:/dossier/" (11) and absolute "C:\dossier" (10) give "C
			// \dossier". Otherwise the base prefix is cut off, e.g. "C:\dossier\sub" gives "sub".
			if (directory.length() == xmldirPath.length() - 1) {
				strDir = directory.replace(":", " ");
			} else {

				strDir = directory.substring(xmldirPath.length());
			}

			// Entries are separated by "  ,  ".
			if (directories.length() > 0) {
				directories += "  ,  " + strDir;
			} else {
				directories = strDir;
			}

		}

		// Recursion runs after this directory's own check, so a parent is listed before its
		// subdirectories.
		for (int i = 0; i < num_direc_in_dir; i++) {
			if (dir.listFiles()[i].isDirectory()) {
				directories = countFiles(xmldirPath, dir.listFiles()[i].toString(), directories);
			}

		}

		return directories;

	}

	/**
	 * Get directory path as description attribute
	 * 
	 * @param xmlPath
	 *            directory to be checked
	 * @return directories
	 */
	public static String getDir(String xmlPath) {
		logger.debug("getDir(String xmlPath)  - start");
		String directories = "";

		directories = countFiles(xmlPath, xmlPath, directories);

		logger.debug("getDir(String xmlPath)  - end");
		return directories;
	}

}
