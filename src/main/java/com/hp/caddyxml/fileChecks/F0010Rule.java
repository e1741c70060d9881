package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.CaddyRuleException;
import com.hp.caddyxml.common.constants.CaddyConstants;
import com.hp.caddyxml.common.util.CaddyLogger;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * This class performs rule F0010 on the rulefile
 * 
 * 
 */

public class F0010Rule {

	/** Logger instance */
	private static final Logger logger = CaddyLogger
			.getLogger(F0010Rule.class);

	/**
	 * Checks that no folder below the given path holds more than 500 files.
	 * 
	 * @param xmldirPath
	 *            directory to be checked
	 * @throws CaddyRuleException
	 *             if a folder holds more than 500 files
	 */
	public void execute(String xmldirPath) throws CaddyRuleException 
	{

		countFiles(xmldirPath);

	}

	/**
	 * Counts plain files in one folder, checks that count, then descends. The first folder over
	 * the limit stops the whole walk with error 10008.
	 */
	public void countFiles(String xmlPath) throws CaddyRuleException 
	{
		int count = 0, dircount = 0;
		File dir = new File(xmlPath);
		// The path must name a readable directory, because listFiles returns null otherwise.
		int num_direc_in_dir = dir.listFiles().length;
		for (int i = 0; i < num_direc_in_dir; i++) {
			if (dir.listFiles()[i].isFile()) 
			{
				count++;

			}

		}
		// Subfolders do not add to their parent's count, and a count equal to the limit still
		// passes.
		if (count > CaddyConstants.MAX_FILE_COUNT) 
		{
			CaddyRuleException caddyRuleException = new CaddyRuleException("10008");
			logger.error(xmlPath + " : " + caddyRuleException.getMessageString(),
					caddyRuleException);

			throw caddyRuleException;

		}
		for (int i = 0; i < num_direc_in_dir; i++) {
			if (dir.listFiles()[i].isDirectory()) 
			{
				countFiles(dir.listFiles()[i].toString());
			}

		}

	}
}
