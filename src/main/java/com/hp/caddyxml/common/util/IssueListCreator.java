/*
 * Builds IssueDTO records for failed PDF/A, MD5 and system checks, and InfoDTO records for PDF/A
 * results, taking messages from ResourceManager by error number or key. Whenever an issue is
 * built, the shared ApplicationInfo submission status is set to invalid. PDF/A issues with a key,
 * and every InfoDTO, are also stored in ApplicationInfo maps. Element id, type and title pass
 * through replaceSpecialChar before they are stored. addIssueToList reads the static
 * md5CheckSumOmitted flag, so it must run right after the checksum call for the same element.
 */
package com.hp.caddyxml.common.util;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.dto.ElementDTO;
import com.hp.caddyxml.dto.InfoDTO;
import com.hp.caddyxml.dto.IssueDTO;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Class For Creating the issueList
 * 
 * 
 * 
 */
public class IssueListCreator {

	/** The logger. */
	private static final Logger logger = CaddyLogger.getLogger(IssueListCreator.class);

	/**
	 * @param ele
	 * @param checkPerformed
	 * @param isPreCondition
	 * @param pdfaLogPath
	 * @param mapKey
	 * @return IssueDTO
	 */
	public static IssueDTO addIssueToListForPdfa(ElementDTO ele, String checkPerformed, boolean isPreCondition, String pdfaLogPath, String mapKey) {
		logger.debug("addIssueToList(ArrayList issuesList,Element ele,String checkPerformed) - start");
		IssueDTO issue = new IssueDTO();
		issue.setType("error");

		// A precondition failure uses 10022 with the plain catalogue message; otherwise 10122 is
		// used and the element's file name is appended to the message.
		if (isPreCondition) {
			issue.setErrorNumber("10022");
			issue.setErrorMessage(ResourceManager.getErrorMsg(issue.getErrorNumber()));
		} else {
			issue.setErrorNumber("10122");
			issue.setErrorMessage(ResourceManager.getErrorMsg(issue.getErrorNumber()) + ele.getFileName());
		}
		
		issue.setPdfaLogPath(pdfaLogPath);
		issue.setElement(replaceSpecialChar(ele.getElementId()));
		issue.setElementType(replaceSpecialChar(ele.getElementType()));
		issue.setDetailMessage(replaceSpecialChar(ele.getTitle()));
		// The type was set to "error" just above, so every call marks the submission invalid.
		if (issue.getType().equals("error")) {
			ApplicationInfo.setSubmissionStatus("invalid");
		}
		
		// Only a non-null, non-empty key registers the issue in the shared PDF/A map; the issue is
		// returned to the caller either way.
		if (mapKey != null && mapKey.length()>0) {
			ApplicationInfo.getPdfaMap().put(mapKey, issue);
		}

		logger.debug("addIssueToList(ArrayList issuesList,Element ele,String checkPerformed) - end");
		return issue;
	}
	
	/**
	 * @param issuesList
	 * @param ele
	 * @param checkPerformed
	 * @return the issues list
	 */
	public static ArrayList addIssueToList(ArrayList issuesList, ElementDTO ele, String checkPerformed) {
		logger.debug("addIssueToList(issuesList, elementDto, checkPerformed) - start");
		// The flag holds the result of the most recent checksum call; when that file lay outside
		// the dossier root it is true, and the list comes back unchanged.
		if(!Md5CheckSumComputation.md5CheckSumOmitted) {
			try {
				IssueDTO issue = new IssueDTO();
				issue.setType("error");
				issue.setErrorNumber("10023");
				issue.setErrorMessage(ResourceManager.getErrorMsg(issue.getErrorNumber()));
				issue.setElement(replaceSpecialChar(ele.getElementId()));
				issue.setElementType(replaceSpecialChar(ele.getElementType()));
				issue.setDetailMessage(replaceSpecialChar(ele.getTitle()));
				if (issue.getType().equals("error")) {
					ApplicationInfo.setSubmissionStatus("invalid");
				}
				issuesList.add(issue);
			} catch (Exception e) {
				logger.error(e);
				e.printStackTrace();
			}
		}

		logger.debug("addIssueToList(ArrayList issuesList,Element ele,String checkPerformed) - end");
		return issuesList;
	}
	
	
	/**
	 * Adds the system exceptions to issue list.
	 * 
	 * @param issuesList
	 *            the issues list
	 * @param checkPerformed
	 *            the check performed
	 * @param e
	 *            the e
	 */
	public static void addSystemExceptionToIssueList(ArrayList issuesList, String checkPerformed, Throwable e) {
		logger.debug("addSystemExceptionToIssueList(ArrayList issuesList,Throwable e) - start");
		IssueDTO issue = new IssueDTO();
		issue.setType("SystemException");
		issue.setErrorNumber("12000");
		issue.setErrorMessage(ResourceManager.getErrorMsg(issue.getErrorNumber()));
		// Joins the check name and the exception text, e.g.
		// "md5-check:java.lang.NullPointerException".
		issue.setDetailMessage(checkPerformed + ":" + e.toString());
		if (issue.getType().equals("error") || issue.getType().equals("SystemException")) {
			ApplicationInfo.setSubmissionStatus("invalid");
		}
		issuesList.add(issue);
		logger.debug("addSystemExceptionToIssueList(ArrayList issuesList,Throwable e) - end");
	}
	
	
	
	/**
	 * Creates the info dto.
	 * 
	 * @param isValid
	 *            the is valid
	 * @param filePath
	 *            the file path
	 * @param patfaLogPath
	 *            the pdfa log file path
	 * 
	 */
	public static void createInfoDTO(boolean isValid, String filePath, String patfaLogPath) {
		InfoDTO info = new InfoDTO();
		// Keeps the text after the last "/": "dossier/a/b.pdf" gives "b.pdf". Without any "/",
		// lastIndexOf returns -1, so the substring starts at 0 and the whole path is kept.
		info.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
		info.setFilePath(filePath);
		info.setPdfa_log_file_path(patfaLogPath);
		if (isValid) {
			info.setPdfa_status(ResourceManager.getString("pdfa_complaint"));
		}else {
			info.setPdfa_status(ResourceManager.getString("not_pdfa_complaint"));
		}
		ApplicationInfo.getMapForResultXML().put(filePath, info);
	}
	
	
	
	/**
	 * Method for replacing the special charaters.
	 * 
	 * @param originsStr
	 *            the origins str
	 * 
	 * @return the string
	 */
	public static String replaceSpecialChar(String originsStr) {
		// A null input returns this empty string, never null.
		String encodedStr = "";
		if (originsStr != null) {
			System.out.println("originsStr : " + originsStr);
			String str = originsStr;

			// replaceAll treats each pattern as a regex, but none of these contain special
			// characters. Only the "\r\n" pair is removed; a lone "\n" stays. Each double space is
			// removed, so "a   b" (three spaces) becomes "a b".
			encodedStr = originsStr.replaceAll("\r\n", "");
			encodedStr = encodedStr.replaceAll("\t", "");
			encodedStr = encodedStr.replaceAll("  ", "");
			encodedStr = encodedStr.replaceAll("&#13;", "");
			
			encodedStr = encodedStr.replaceAll("&#xD;", "");
			encodedStr = encodedStr.replaceAll("&#x26;", "");
			// The form with the semicolon is removed first so that no stray ";" is left; this line
			// then catches occurrences written without one.
			encodedStr = encodedStr.replaceAll("&#x26", "");
			encodedStr = encodedStr.replaceAll("#8220;", "");
			encodedStr = encodedStr.replaceAll("#8220", "");
			
			encodedStr = encodedStr.replaceAll("&#8364;", "");
			encodedStr = encodedStr.replaceAll("&#8220;", "");
			encodedStr = encodedStr.replaceAll("&#8221;", "");
			encodedStr = encodedStr.replaceAll("&#8216;", "");
			encodedStr = encodedStr.replaceAll("&#8217;", "");		
			encodedStr = encodedStr.replaceAll("&#x20;", "");
			encodedStr = encodedStr.replaceAll("&#x9;", "");
			// Echoes the cleaned string to standard output one character at a time, followed by a
			// newline.
			for (int i = 0; i < encodedStr.length(); i++) {
				System.out.print(encodedStr.charAt(i));
			}
			System.out.println();
		}

		return encodedStr;
	}
}
