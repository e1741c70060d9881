package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.util.CaddyLogger;

import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * This class validates that the file path starts with a numbered folder ../nn.mm KEY_F002.
 * 
 */
public final class F002Rule {
	/** Logger instance */
	private static final Logger logger = CaddyLogger.getLogger(F002Rule.class);

	/**
	 * Checks that the given file path starts with ../nn.mm
	 * 
	 * @param filePath
	 *            filePath to be validated
	 * @return This method returns boolean value
	 */

	public static boolean execute(String filePath) {

		boolean returnValue = false;
		boolean isVerified = false;
		String orgFilePath = filePath;

		String patern = "[.][.][/][0-9][0-9][.][0-9][0-9]";
		// Every branch sets isVerified, so the loop body runs exactly once.
		while (!isVerified) {
			// Only the first 8 characters are matched, so "../01.02/x" passes and "../1.02/x"
			// fails. Paths shorter than 8 fail without throwing.
			if (filePath.length() >= 8 && Pattern.matches(patern, filePath.substring(0, 8))) {
				returnValue = true;
				isVerified = true;
				logger.debug("File path starts with ../nn.mm " + orgFilePath);
			} else {
				returnValue = false;
				logger.info("File path not starts with ../nn.mm " + orgFilePath);
				isVerified = true;

			}

		}
		return returnValue;
	}
}
