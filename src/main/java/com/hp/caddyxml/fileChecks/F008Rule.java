package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.CaddyXMLParser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * This class validates that a file is placed in the additional files folder and exists KEY_F008.
 * 
 */
public final class F008Rule {
	/** Logger instance */
	private static final Logger logger = CaddyLogger.getLogger(F008Rule.class);

	/**
	 * Checks that the given file lies in additional-files and exists below the
	 * caddy directory.
	 * 
	 * @param caddyPath
	 *            caddyPath
	 * @param filePath
	 *            filePath to be validated
	 * @return This method returns boolean value
	 */
	public static boolean execute(String caddyPath, String filePath) {
		boolean isValid = true;

		// The file has to be located in additional-files and has to exist.

		CaddyXMLParser parser = new CaddyXMLParser();

		// Unlike F007, this match is case-sensitive and has no slashes. Any path containing the
		// text passes, whatever its position.
		if (filePath.indexOf("additional-files") < 0) {
			isValid = false;
		}

		FileInputStream inputStream = null;
		try {
			// No encryption flag is taken here, so the file is always looked up below the caddy
			// root. The first three characters are dropped as in F007.
			inputStream = new FileInputStream(parser.getCaddyDirectory(caddyPath) + filePath.substring(3));
		} catch (FileNotFoundException ex) {
			isValid = false;
		}
		// closeQuietly accepts null, so this also runs when the open failed.
		IOUtils.closeQuietly(inputStream);

		logger.debug("execute(filePath " + filePath + ") - " + isValid);

		return isValid;

	}

}
