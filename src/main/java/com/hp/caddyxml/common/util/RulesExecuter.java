package com.hp.caddyxml.common.util;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.commons.IThreadListener;
import com.hp.caddyxml.dto.ElementDTO;
import com.hp.caddyxml.dto.IssueDTO;
import com.hp.caddyxml.handler.SchematronHandler;
import com.hp.pdf.PdfAComplianceHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * The Class RulesExecuter.
 */
public class RulesExecuter {
	
	/** The logger. */
	private static final Logger logger = CaddyLogger.getLogger(RulesExecuter.class);

	/** The sch handler. */
	private static SchematronHandler schHandler = new SchematronHandler();

	/**
	 * <p>
	 * This Method is to execute the pdf/A checks
	 * <p>
	 * 
	 * @param listener
	 *            the listener notified of the progress
	 * @param rulefileList
	 *            the rulefile list
	 * @param issuesList
	 *            the issues list
	 * @param metadata
	 *            the metadata
	 * @param isPreCheck
	 *            the is pre check
	 * @return boolean
	 */
	public static boolean executePdfaChecks(IThreadListener listener, ArrayList<String> rulefileList, ArrayList<IssueDTO> issuesList, HashMap<String, ElementDTO> metadata, boolean isPreCheck) {

		logger.info("executePdfaChecks - start");

		boolean isFilesCheckComplete = true;
		int fileCount = 0;
		int defaultPerFile = 100;
		PdfAComplianceHandler handler = new PdfAComplianceHandler();
		Iterator it = null;
		it = metadata.keySet() != null ? metadata.keySet().iterator() : null;
		
		try {
			// Progress is reported every N checked files, N read from resource "pdfaMsgPerFile",
			// with 100 used when it is missing or not a number.
			defaultPerFile = Integer.parseInt(ResourceManager.getString("pdfaMsgPerFile"));
		} catch (Exception e) {
			defaultPerFile = 100;
			logger.error("executePdfaChecks: "+e);
		}

		String key;
		ElementDTO elementDto;
		File file;
		boolean isComformed;
		String filePathOfPdfaLog;
		
		
		// Runs until every key is handled or ApplicationInfo reports an interruption. The flag is
		// reset to false after each pass, so true is returned only when the iterator ran out,
		// including for an empty map.
		while (!ApplicationInfo.isInterrupted()) {
			try {
				if (!it.hasNext()) {
					isFilesCheckComplete = true;
					break;
				}
				key = (String) it.next();
				elementDto = metadata.get(key);
				file = new File(elementDto.getFileName());
				// Missing files get an issue and are neither counted nor checked. The continue
				// also skips the rule-file registration and flag reset below for this pass.
				if(!file.exists()) {
					issuesList.add(IssueListCreator.addIssueToListForPdfa(elementDto, "pdfa-check", false, "", ""));
					logger.info("executePdfaChecks: "+file.getName()+" does not exist");
					continue;
				}
				// With 100, the status shows after 100, 200, … files; the count excludes the file
				// about to be checked.
				if (fileCount % defaultPerFile == 0) {
					if (fileCount != 0) {
						listener.updateProcessStatus(ResourceManager.getString("rulefileExcMsgPdfa") + fileCount+" files");
						logger.info("executePdfaChecks: "+fileCount + " files checked");
					}
				}
				fileCount++;
				
				isComformed = handler.satisfiesThisProfile(elementDto.getFileName());
				
				// The log folder is set up lazily, on the first file that is checked.
				if(ApplicationInfo.getPDFALogFilePath() == null) {
					ApplicationInfo.createPDFALogFilePath();
				}
				// One log per metadata key, written for every checked file, conforming or not.
				filePathOfPdfaLog = ApplicationInfo.getPDFALogFilePath() + "/" + key + ".log";
				handler.createLogFile(filePathOfPdfaLog);
				if(!isComformed) {
					ApplicationInfo.setPdfa(false);
					if (isPreCheck) {
						ApplicationInfo.setPdfaPreCondition(false);
					}
					
					// file name without directory and extension
					key = elementDto.getFileName().substring(elementDto.getFileName().lastIndexOf("/")+1, (elementDto.getFileName().length()-4));
					issuesList.add(IssueListCreator.addIssueToListForPdfa(elementDto, "pdfa-check", true, ApplicationInfo.getPDFALogFilePath(), key));
					logger.info("executePdfaChecks: "+key+" not PDF/A conform");
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				IssueListCreator.addSystemExceptionToIssueList(issuesList, "pdfa-check", e);
				logger.error("executePdfaChecks: "+e);
			}

			// The rule files listed under resource array "pdfa-check" are appended only once per
			// list.
			if (!rulefileList.contains("pdfa-check")) {
				addToRulefilesList(rulefileList, "pdfa-check");
			}
			isFilesCheckComplete = false;
		}
		listener.updateProcessStatus(ResourceManager.getString("rulefileCompletedMsgPdfa") + " : " +fileCount+" files");
		logger.info("executePdfaChecks - end : "+fileCount+" files checked");
		return isFilesCheckComplete;
	}

	/**
	 * This Method is to execute the md5 checks.
	 * 
	 * @param listener
	 *            the listener notified of the progress
	 * @param rulefileList
	 *            the rulefile list
	 * @param issuesList
	 *            the issues list
	 * @param metadata
	 *            the metadata
	 * @param isPreCheck
	 *            the is pre check
	 * @return boolean
	 */

	public static boolean executeMd5Checks(IThreadListener listener, ArrayList<String> rulefileList, ArrayList<IssueDTO> issuesList, HashMap<String, ElementDTO> metadata, boolean isPreCheck) {
		logger.debug("executeMd5Checks - start");
		Md5CheckSumComputation md5Handler = new Md5CheckSumComputation();
		boolean isFilesCheckComplete = true;
		ElementDTO tempdto;
		ArrayList<String> fileNamePathsList = new ArrayList<String>();
		int fileCount = 0;
		int defaultPerFile = 100;
		try {
			defaultPerFile = Integer.parseInt(ResourceManager.getString("md5MsgPerFile"));
		} catch (Exception e) {
			defaultPerFile = 100;
			logger.error("executeMd5Checks: "+e);
		}
		
		Iterator it = null;
		it = metadata.keySet() != null ? metadata.keySet().iterator() : null;

		while (!ApplicationInfo.isInterrupted()) {
			try {
				if (!it.hasNext()) {
					isFilesCheckComplete = true;
					break;
				}
				String key = (String) it.next();
				tempdto = metadata.get(key);

				if (fileCount % defaultPerFile == 0) {
					if (fileCount != 0) {
						listener.updateProcessStatus(ResourceManager.getString("rulefileExcMsgmd5") + fileCount+" files");
					}
				}
				

				// Files outside the dossier root pass here because compareMD5Checks treats an
				// omitted check as a match.
				if (!md5Handler.compareMD5Checks(tempdto.getFileName(), tempdto.getCheckSum())) {
					ApplicationInfo.setMd5(false);
					if (isPreCheck) {
						ApplicationInfo.setMd5PreCondition(false);
					}

					IssueListCreator.addIssueToList(issuesList, tempdto, "md5-check");
					logger.info("executeMd5Checks : FileName"+tempdto.getFileName()+"; CheckSum: "+tempdto.getCheckSum());
				}
				// The flag holds the result of the compare call just made, so only files actually
				// hashed are counted.
				if(!Md5CheckSumComputation.md5CheckSumOmitted) {
					fileCount++;
				}
			} catch (Exception e) {
				e.printStackTrace();
				IssueListCreator.addSystemExceptionToIssueList(issuesList, "md5-check", e);
				logger.error("executeMd5Checks: "+e);
			}
			isFilesCheckComplete = false;

		}
		listener.updateProcessStatus(ResourceManager.getString("rulefileCompletedMsgMd5") + " : " +fileCount+" files");
		logger.debug("executeMd5Checks - end");
		return isFilesCheckComplete;
	}

	/**
	 * This Method is to execute the schematron rules.
	 * 
	 * @param listener
	 *            the listener notified of the progress
	 * @param ruleName
	 *            the rule name
	 * @param issuesList
	 *            the issues list
	 * @param path
	 *            the path
	 * @param rulefileList
	 *            the rulefile list
	 */
	public static void executeSchRuleCheck(IThreadListener listener, String ruleName, ArrayList<IssueDTO> issuesList, String path, ArrayList<String> rulefileList) {
		logger.debug("executeSchRuleCheck "+ruleName);
		// Path parts are concatenated without separators, so resource "rulefilepath" must supply
		// them.
		String fullRuleFilePath = RegQuery.getAppDataFolder() + ResourceManager.getString("rulefilepath");

		try {
			if (!new File(fullRuleFilePath + ruleName).exists()) {
				throw new FileNotFoundException();
			}
			
			logger.info("executeSchRuleCheck "+ResourceManager.getString("rulefileExcMsg") + " " + ruleName);
			addAll(issuesList, schHandler.executeRule(path, fullRuleFilePath + ruleName));

			// The rule is recorded only after it ran without an exception.
			rulefileList.add(ruleName);
			logger.info("executeSchRuleCheck "+ResourceManager.getString("rulefileExcMsgEnd") + " " + ruleName);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			logger.error("executeSchRuleCheck "+e);
			e.printStackTrace();
			// Failures are reported to the listener and logged, never rethrown.
			listener.updateProcessStatus(ResourceManager.getString("rulefileNotFound") + " " + fullRuleFilePath + ruleName);
		} catch (Exception e) {
			logger.error("executeSchRuleCheck "+e);
			e.printStackTrace();
			listener.updateProcessStatus(ResourceManager.getString("rulefileExcMsgErr") + " " + fullRuleFilePath + ruleName);
		}
	}
	
	
	/**
	 * This Method is used to add the rulefiles to the rulefileList.
	 * 
	 * @param rulefileList
	 *            the rulefile list
	 * @param rulefileName
	 *            the rulefile name
	 */
	private static void addToRulefilesList(ArrayList<String> rulefileList, String rulefileName) {
		// Rule file names come from a resource string array keyed by rulefileName; a missing or
		// empty array adds nothing.
		String[] rulefiles = ResourceManager.getStringArray(rulefileName);
		if (rulefiles != null && rulefiles.length > 0) {
			for (int j = 0; j < rulefiles.length; j++) {
				rulefileList.add(rulefiles[j]);
				logger.debug("addToRulefilesList add: "+rulefiles[j] + "["+j+"]");
			}
		}
	}

	/**
	 * Gets the sch handler.
	 * 
	 * @return the sch handler
	 */
	public static SchematronHandler getSchHandler() {
		return schHandler;
	}

	/**
	 * Sets the sch handler.
	 * 
	 * @param schHandler
	 *            the new sch handler
	 */
	public static void setSchHandler(SchematronHandler schHandler) {
		RulesExecuter.schHandler = schHandler;
	}

	/**
	 * Adds all issues of one list to another.
	 * 
	 * @param to
	 *            the to
	 * @param from
	 *            the from
	 */
	private static void addAll(ArrayList<IssueDTO> to, ArrayList<IssueDTO> from) {

		// A null or empty result leaves the target list unchanged.
		if (from == null || from.size() <= 0) {
			return;
		}

		to.addAll(from);

	}
}
