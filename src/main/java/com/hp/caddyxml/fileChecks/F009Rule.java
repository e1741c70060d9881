package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.CaddyXMLParser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * This class validates that mentionedfiles are present in the folder KEY_F009.
 * 
 */
public final class F009Rule {
	/** Logger instance */
	private static final Logger logger = CaddyLogger.getLogger(F009Rule.class);

	/**
	 * Checks that the given file exists below the confidential or the caddy
	 * directory, depending on the encryption flag.
	 * 
	 * @param caddyPath
	 *            caddyPath
	 * @param confidentialFilePath
	 *            confidentialFilePath
	 * @param filePath
	 *            filePath to be validated
	 * @param s_ENCRYPTION_IS_USED
	 *            encryption flag
	 * @return This method returns boolean value
	 */
	public static boolean execute(String caddyPath, String confidentialFilePath, String filePath, String s_ENCRYPTION_IS_USED) {
		boolean isValid = true;

		CaddyXMLParser parser = new CaddyXMLParser();

		FileInputStream inputStream = null;
		try {
			// Only the exact text "true", after trimming, selects the confidential root. A null
			// flag throws.
			if (s_ENCRYPTION_IS_USED.trim().equals("true")) {
				// substring(3) drops the first three characters of filePath, e.g. "../x.pdf"
				// becomes "x.pdf". Shorter paths throw.
				inputStream = new FileInputStream(parser.getCaddyDirectory(confidentialFilePath) + filePath.substring(3));
			} else {
				// in case of encryption not used
				inputStream = new FileInputStream(parser.getCaddyDirectory(caddyPath) + filePath.substring(3));
			}

		} catch (FileNotFoundException ex) {
			// FileInputStream also throws this for a directory or an unreadable file, so those
			// cases fail as well.
			isValid = false;
		}
		IOUtils.closeQuietly(inputStream);

		logger.debug("execute(caddyPath " + caddyPath + ", filePath " + filePath + ") - " + isValid);

		return isValid;

	}

}
