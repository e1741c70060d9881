package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.constants.CaddyConstants;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.CaddyXMLParser;

import org.apache.log4j.Logger;

/**
 * This class validates the file path length should not be more than 240 charecters KEY_F001.
 */
public final class F001Rule {
	/** Logger instance */
	private static final Logger logger = CaddyLogger.getLogger(F001Rule.class);

	/**
	 * Checks that the directory path of the given file stays below 240
	 * characters.
	 * 
	 * @param caddyPath
	 *            caddyPath
	 * @param confidentialPath
	 *            confidentialPath
	 * @param filePath
	 *            filePath to be validated
	 * @param s_ENCRYPTION_IS_USED
	 *            encryption flag
	 * @return This method returns boolean value
	 */
	public static boolean execute(String caddyPath, String confidentialPath, String filePath, String s_ENCRYPTION_IS_USED) {
		boolean isValid = false;
		CaddyXMLParser xmlParser = new CaddyXMLParser();

		String path = "";

		String newPath = "";
		// Only the exact text "true", after trimming, selects the confidential root. Any other
		// value uses the caddy root.
		if (s_ENCRYPTION_IS_USED.trim().equals("true")) {
			// filePath must start with "../" and hold a later '/'. For "../01.02/a/x.pdf",
			// substring(3, 10) appends "01.02/a", dropping the prefix and the file name.
			newPath = xmlParser.getCaddyDirectory(confidentialPath) + filePath.substring(3, filePath.lastIndexOf("/"));
		} else {
			// in case of encryption not used
			newPath = xmlParser.getCaddyDirectory(caddyPath) + filePath.substring(3, filePath.lastIndexOf("/"));
		}

		// A length equal to the limit passes, and only longer paths fail.
		if (newPath.length() > CaddyConstants.FILE_PATH_LENGTH) {
			isValid = false;
			logger.info("execute: Path length of file out of limit of 240." + newPath);
		} else {
			isValid = true;
			logger.debug("execute: Path length of file within limit of 240." + newPath);
		}

		return isValid;
	}

}
