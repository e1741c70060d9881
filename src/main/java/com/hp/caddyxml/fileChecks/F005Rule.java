package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.CaddyXMLParser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * This class validates that all mentioned files are present in the folder KEY_005.
 * 	
 */
public final class F005Rule
{
	/** Logger instance */
	private static final Logger logger = CaddyLogger.getLogger(F005Rule.class);

	/**
	 * Checks that the given file lies in /standard/documents/ and exists below
	 * the caddy directory.
	 * @param caddyPath
	 * 			caddyPath
	 * @param filePath
	 * 			filePath to be validated
	 * @return This method returns boolean value
	 */
	public static boolean execute(String caddyPath, String filePath)
	{
		boolean isValid = true;

		CaddyXMLParser parser = new CaddyXMLParser();

		FileInputStream inputStream = null;
		try
		{
			// A path outside /standard/documents/ fails without touching the disk. This test is
			// case-sensitive and looks anywhere in the path.
			if(filePath.indexOf("/standard/documents/")<0)
			{
				isValid = false;
			}
			else
			{
				// substring(3) drops the leading "../" before the rest is joined to the caddy
				// directory.
				inputStream = new FileInputStream(parser.getCaddyDirectory(caddyPath) + filePath.substring(3));
			}
		}
		catch (FileNotFoundException ex)
		{
			isValid = false;
		}
		IOUtils.closeQuietly(inputStream);

		logger.debug("execute(caddyPath " + caddyPath + ", filePath " + filePath + ") - " + isValid);

		return isValid;

	}

	/**
	 * Checks that the given attachment exists below the caddy directory.
	 * @param caddyPath
	 * 			caddyPath
	 * @param filePath
	 * 			filePath to be validated
	 * @return This method returns boolean value
	 */
	public static boolean executeAttachments(String caddyPath, String filePath)
	{
		boolean isValid = true;

		CaddyXMLParser parser = new CaddyXMLParser();

		FileInputStream inputStream = null;
		try
		{
			// Attachments skip the /standard/documents/ test and only need to exist below the
			// caddy directory.
			inputStream = new FileInputStream(parser.getCaddyDirectory(caddyPath) + filePath.substring(3));
		}
		catch (FileNotFoundException ex)
		{
			isValid = false;
		}
		IOUtils.closeQuietly(inputStream);

		logger.debug("executeAttachments(caddyPath " + caddyPath + ", filePath " + filePath + ") - " + isValid);

		return isValid;
	}
}
