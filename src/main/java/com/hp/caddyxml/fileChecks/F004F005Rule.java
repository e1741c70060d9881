package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.CaddyRuleException;
import com.hp.caddyxml.common.util.CaddyLogger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * This class validates that all mentioned files are present in the folder KEY_F004/KEY_F005.
 * 
 */
public class F004F005Rule {
	/**
	 * Logger instance.
	 */
	private static final Logger logger = CaddyLogger.getLogger(F004F005Rule.class);

	/**
	 * This method is the driver Which will check whether the given files are
	 * present in the given locations or not
	 * 
	 * @param filepath
	 *            filepath to be validated
	 * @param filename
	 *            filename to be validated
	 * @param isConfidential
	 *            isConfidential flag
	 * @throws CaddyRuleException
	 *             throws the caddyRuleExcpetion
	 */

	public void execute(String filepath, String filename, boolean isConfidential) throws CaddyRuleException {

		try {

			// Opening and at once closing the stream only tests that the file exists and can be
			// opened; nothing is read. The two arguments are joined directly, so filepath must end
			// with a separator.
			IOUtils.closeQuietly(new FileInputStream(filepath + filename));
			logger.debug("The file is confidential.");
		} catch (FileNotFoundException ex) {
			CaddyRuleException caddyRuleException = null;
			String errorCode = null;
			// Error 10002 is used when isConfidential is set and 10003 otherwise. The exception is
			// logged and then rethrown to the caller.
			if (isConfidential) {
				errorCode = "10002";
			} else {
				errorCode = "10003";
			}
			caddyRuleException = new CaddyRuleException(errorCode);
			logger.error(errorCode, caddyRuleException);
			throw caddyRuleException;

		}
	}

	/**
	 * Verify the results
	 * 
	 * @param args
	 *            no arguments
	 */
	public static void main(String[] args) {
		// Manual check against a fixed local Windows path, with the confidential flag set.
		F004F005Rule frule = new F004F005Rule();
		try {
			frule.execute(("c:\\caddy\\0.001\\confidential\\documents\\"), "idd000013.pdf", true);
		} catch (CaddyRuleException e) {
			e.printStackTrace();
		}

	}

}
