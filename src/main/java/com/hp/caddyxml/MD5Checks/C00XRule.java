/*
 * Verifies MD5 checksums of files named relative to a caddy XML document. Both static methods
 * build a path from the directory that CaddyXMLParser reports for caddyXMLPath, followed by
 * filePath without its first three characters. They then return Md5CheckSumComputation's
 * comparison of that file against the expected checksum. Each call creates its own parser and
 * checksum object, so calls share no state.
 */
package com.hp.caddyxml.MD5Checks;

import com.hp.caddyxml.common.util.CaddyXMLParser;
import com.hp.caddyxml.common.util.Md5CheckSumComputation;

import org.apache.log4j.Logger;

public final class C00XRule {

	/* use apache log4j for logging */
	private static final Logger logger = Logger
			.getLogger(C00XRule.class);

	/*
	 * method use to check the MD5 check sum for caddyxml document
	 */
	public static boolean checkDocChecksum(String caddyXMLPath,
			String rfName, String filePath,
			boolean dataflag, String md5CheckSum) {

		logger.debug("checkDocChecksum(String filePath,String docId) - start");
		logger.debug("checkDocChecksum(" + caddyXMLPath + ", " + rfName
				+ ", " + filePath + ", " + dataflag + ", " + md5CheckSum);
		int docIndex = 1;
		String tempRfPath = null;
		String tempFilePath = null;
		CaddyXMLParser caddyXMLParser = new CaddyXMLParser();

		// Both branches build the same path, so dataflag does not change the result; rfName is
		// only logged.
		if (!dataflag) {
			tempFilePath = caddyXMLParser
					.getCaddyDirectory(caddyXMLPath)
					+ filePath.substring(3);
		} else {
			tempFilePath = caddyXMLParser
					.getCaddyDirectory(caddyXMLPath)
					+ filePath.substring(3);
		}

		// The comparison result is returned unchanged, so a false here comes straight from
		// compareMD5Checks.
		boolean tempReturnStatus = new Md5CheckSumComputation()
				.compareMD5Checks(tempFilePath, md5CheckSum);
		logger.debug("checkDocChecksum(String filePath,String docId) - end");
		return tempReturnStatus;

	}

	/*
	 * method use to check the MD5 check sum for an additional file of the
	 * caddyxml submission
	 */
	public static boolean checkAddFileChecksum(String caddyXMLPath,
			String filePath, String md5CheckSum) {
		logger
				.debug("checkAddFileChecksum(String caddyPath,String filePath,String checkSum) - start");
		logger.debug("checkAddFileChecksum(" + caddyXMLPath + ", "
				+ filePath + ", " + md5CheckSum);
		int docIndex = 1;
		String tempRfPath = null;
		String tempFilePath = null;
		CaddyXMLParser caddyXMLParser = new CaddyXMLParser();

		// substring(3) drops the first three characters, e.g. "abcdocs/a.pdf" becomes
		// "docs/a.pdf"; a filePath shorter than three characters throws
		// StringIndexOutOfBoundsException.
		tempFilePath = caddyXMLParser
				.getCaddyDirectory(caddyXMLPath)
				+ filePath.substring(3);

		boolean tempReturnStatus = new Md5CheckSumComputation()
				.compareMD5Checks(tempFilePath, md5CheckSum);
		logger
				.debug("checkAddFileChecksum(String caddyPath,String filePath,String checkSum) - end "
						+ tempReturnStatus);
		return tempReturnStatus;

	}

}
