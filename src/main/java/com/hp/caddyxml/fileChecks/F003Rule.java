package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.CaddyRuleException;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.CaddyLogger;

import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * This class validates each docId folder has to be only directly under the documents folder KEY_F003.
 * 
 */
public final class F003Rule {
	/** Logger instance */
	private static final Logger logger = CaddyLogger.getLogger(F003Rule.class);

	/**
	 * @param filePath
	 *            filePath to be validated
	 * @param docId
	 *            document Id value to be verified
	 * @return returns boolean
	 * @throws CaddyRuleException
	 */
	public static boolean checkDocFolder(String filePath, String docId) throws CaddyRuleException {
		boolean returnValue = true;
		// Fails when "/documents/" is missing, or when docId appears as a folder anywhere except
		// directly under documents. The "/documents/" test is case-sensitive, while the docId test
		// ignores case. Example: "/standard/documents/ab/x" with docId "AB" passes, but
		// "/standard/documents/x/ab/y" fails.
		if (filePath.indexOf("/documents/") < 0 || (filePath.toLowerCase().indexOf("/" + docId.toLowerCase() + "/") >= 0
				&& filePath.toLowerCase().indexOf("/documents/" + docId.toLowerCase() + "/") < 0)) {
			returnValue = false;
			logger.info("checkDocFolder" + " " + returnValue + " filePath: " + filePath + ", docId: " + docId + ")");
		} else {
			logger.info("checkDocFolder" + " " + returnValue + " filePath: " + filePath + ", docId: " + docId + ")");
		}

		return returnValue;
	}

	/**
	 * This method checks if docId matches the configured document id pattern.
	 * 
	 * @param filePath
	 *            filePath to be validated
	 * @param docId
	 *            document Id value to be verified for pattern
	 * @return returns boolean
	 * @throws CaddyRuleException
	 */
	public static boolean checkDocPattern(String filePath, String docId) throws CaddyRuleException {

		boolean returnValue = false;
		// docId is lowercased before matching, so the configured docPattern must accept lowercase
		// text and match the whole id.
		returnValue = Pattern.matches(ResourceManager.getString("docPattern"), docId.toLowerCase());
		if (returnValue) {
			logger.debug("checkDocPattern" + " " + returnValue + " filePath: " + filePath + ", docId: " + docId + ")");
		} else {
			logger.info("checkDocPattern" + " " + returnValue + " filePath: " + filePath + ", docId: " + docId + ")");
		}
		return returnValue;

	}

}
