package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.CaddyXMLParser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * This class validates that all attachments are placed in a folder named "attachments" in the folder with
 * the same name as the Document ID. KEY_007
 * 
 */
public final class F007Rule {
	/** Logger instance */
	private static final Logger logger = CaddyLogger.getLogger(F007Rule.class);

	/**
	 * Checks that the given attachment lies in an attachments folder and a
	 * folder named like the docId, and that the file exists.
	 * 
	 * @param caddyPath
	 *            caddyPath
	 * @param confidentialPath
	 *            confidentialFilePath
	 * @param filePath
	 *            filePath to be validated
	 * @param docId
	 *            docId value of file to be validated
	 * @param s_ENCRYPTION_IS_USED
	 *            encryption flag
	 * @return This method returns boolean value
	 */
	public static boolean execute(String caddyPath, String confidentialPath, String filePath, String docId, String s_ENCRYPTION_IS_USED) {
		boolean isValid = true;
		// Check that the attachment is stored in an "attachments" directory
		// and in a directory with the docId as directory name.
		// Check that the file is existing.
		CaddyXMLParser parser = new CaddyXMLParser();

		// The match ignores case, and the slashes on both sides mean "attachments" must be a whole
		// folder name. A name that only contains it does not count. A failure here does not stop
		// the method, so the existence check below still runs.
		if (filePath.toLowerCase().indexOf("/attachments/") < 0)
			isValid = false;
		// The docId must also be a whole folder name, compared in lower case. A null docId or
		// filePath throws here.
		if (filePath.toLowerCase().indexOf("/" + docId.toLowerCase() + "/") < 0)
			isValid = false;

		FileInputStream inputStream = null;
		try {
			// Only the exact text "true", after trimming, selects the confidential root. Any other
			// value, such as "TRUE" or "yes", uses the caddy root. A null flag throws.
			if (s_ENCRYPTION_IS_USED.trim().equals("true")) {
				// substring(3) drops the first three characters of filePath, so
				// "../attachments/a.pdf" becomes "attachments/a.pdf". A filePath shorter than
				// three characters throws.
				inputStream = new FileInputStream(parser.getCaddyDirectory(confidentialPath) + filePath.substring(3));
			} else {
				inputStream = new FileInputStream(parser.getCaddyDirectory(caddyPath) + filePath.substring(3));
			}
		} catch (FileNotFoundException ex) {
			// FileInputStream also throws this when the path is a directory or cannot be opened,
			// so those cases count as invalid too.
			isValid = false;
		}
		// The stream is opened only to test the file. closeQuietly accepts null, so this is safe
		// after a failed open.
		IOUtils.closeQuietly(inputStream);

		logger.debug("execute(caddyPath " + caddyPath + ", filePath " + filePath + ", docId " + docId + ") - " + isValid);

		return isValid;

	}

}
