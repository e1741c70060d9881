package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.CaddyXMLParser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * This class validates that all mentioned files are present in the folder
 * KEY_004.
 * 
 */
public final class F004Rule {
	/** Logger instance */
	private static final Logger logger = CaddyLogger.getLogger(F004Rule.class);

	/**
	 * Checks that the given file exists below the confidential directory.
	 * 
	 * @param confidentialFilePath
	 *            confidentialFilePath
	 * @param filePath
	 *            filePath to be validated
	 * @return This method returns boolean value
	 */
	public static boolean execute(String confidentialFilePath, String filePath) {
		boolean isValid = true;

		CaddyXMLParser parser = new CaddyXMLParser();

		FileInputStream inputStream = null;
		try {
			// substring(3) drops the leading "../" of the relative path, so "../01.02/x.pdf" is
			// looked up as "01.02/x.pdf" joined directly to the result of getCaddyDirectory.
			inputStream = new FileInputStream(parser.getCaddyDirectory(confidentialFilePath) + filePath.substring(3));
		} catch (FileNotFoundException ex) {
			// A missing or unopenable file gives false instead of throwing, so callers only check
			// the boolean.
			isValid = false;
		}
		// closeQuietly accepts null, so this line serves both the failed open and the successful
		// one.
		IOUtils.closeQuietly(inputStream);

		logger.debug("execute(confidentialPath " + confidentialFilePath + ", filePath " + filePath + ") - " + isValid);

		return isValid;

	}

	/**
	 * Checks that the given attachment exists below the confidential
	 * directory.
	 * 
	 * @param confidentialFilePath
	 *            confidentialFilePath
	 * @param filePath
	 *            filePath to be validated
	 * @return This method returns boolean value
	 */
	public static boolean executeAttachments(String confidentialFilePath, String filePath) {
		// Same lookup as execute, kept as a separate entry point for attachments with its own log
		// text.
		boolean isValid = true;

		CaddyXMLParser parser = new CaddyXMLParser();

		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(parser.getCaddyDirectory(confidentialFilePath) + filePath.substring(3));
		} catch (FileNotFoundException ex) {
			isValid = false;
		}
		IOUtils.closeQuietly(inputStream);

		logger.debug(
				"executeAttachments(confidentialPath " + confidentialFilePath + ", filePath " + filePath + ") - " + isValid);

		return isValid;
	}
}
