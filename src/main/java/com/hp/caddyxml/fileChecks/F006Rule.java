package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.FindAllDirAndFiles;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * this class first checks any non-pdf file is avaialbe in standard folder, if
 * it's there it checks docId vs last sub folder name (in the sub dir structure
 * is written) of confidential file. If docId and sub folder name is matching it
 * returns true.
 * 
 */
public final class F006Rule {

	/**
	 * Logger instance.
	 */
	private static final Logger logger = CaddyLogger.getLogger(F006Rule.class);

	/**
	 * This method gets required file path, document id and return the result of
	 * the validation for the rule whether a non-pdf file in the standard folder
	 * is also pass the check or not.
	 * 
	 * @param caddyStandardPath
	 *            is the complete caddy standard path.
	 * @param caddyConfPath
	 *            is the complete caddy confidential path.
	 * @param filePath
	 *            is the relative path of the current file.
	 * @param documentId
	 *            is the document Id of the corresponding file
	 * @return true if all passed the test, else false
	 */
	public static boolean execute(String caddyStandardPath, String caddyConfPath, String filePath,
			String documentId) {

		logger.debug("execute(caddyPath: " + caddyStandardPath + ", confidentialPath: " + caddyConfPath + ", filePath: "
				+ filePath + ", docId: " + documentId + ") - Start");
		boolean result = true;

		// The text after the last '/' is the file name; with no '/' at all, the whole path is
		// used.
		String name = filePath.substring(filePath.lastIndexOf("/") + 1);
		logger.debug("Extracted following fileName: " + name);

		// Only non-PDF files are compared with their folder name, so a PDF always gives true here.
		if (!isFilePdf(name)) {
			logger.debug("New non-pdf-file found: " + name + ". Checking last subfolder...");

			ArrayList<String> directoriesList = new ArrayList<String>();
			FindAllDirAndFiles searchDir = new FindAllDirAndFiles();
			directoriesList = searchDir.getAllDirectoriesInTheDossier(caddyStandardPath + "/standard/documents/");
			directoriesList = searchDir
					.getAllDirectoriesInTheDossier(caddyConfPath + "/confidential/documents/");

			result = checkLastSubfolderAgainstdocId(filePath, directoriesList, documentId);
		}
		logger.debug("execute(caddyPath: " + caddyStandardPath + ", confidentialPath: " + caddyConfPath + ", filePath: "
				+ filePath + ", docId: " + documentId + "): " + result);
		return result;
	}

	/**
	 * This method gets the last subfolder name in path and compares it to
	 * docId.
	 * 
	 * @param path
	 *            is the relative path to document which will be seperated by
	 *            delimiter
	 * @param allDirInConf
	 *            contains all Directories in the conf path.
	 * @param documentId
	 *            the internal id of the document.
	 * @return true if no rule violation is detected, else false
	 */
	private static boolean checkLastSubfolderAgainstdocId(String path, ArrayList<String> allDirInConf,
			String documentId) {

		// if any rule compliant file has been found, it checks if
		// this file belongs this docId. So it checks last subfolder name
		// and docId and returns true if they are same.
		boolean result = true;

		// Cuts from the first "documents" up to the last '/', then keeps from the first '/' on.
		// "../01.02/standard/documents/ab/x.txt" gives "/ab", and a deeper
		// "documents/ab/sub/x.txt" gives "/ab/sub". The path must contain "documents" before its
		// last '/'.
		String tmp = path.substring(path.indexOf("documents"), path.lastIndexOf("/"));
		tmp = tmp.substring(Math.max(0, tmp.indexOf("/")), tmp.length());

		// need to check if the path belongs to the confidential doc path
		if (allDirInConf.contains(tmp)) {

		}
		// Keeps only the innermost folder, so "/ab/sub" becomes "sub" and the check applies to the
		// folder holding the file.
		tmp = tmp.substring(tmp.lastIndexOf("/") + 1);
		logger.debug("checkLastSubfolderAgainstdocId LastSubfolderName: " + tmp + ". docId: " + documentId + ".");

		// The comparison ignores case, so folder "AB" matches docId "ab".
		if (!tmp.equalsIgnoreCase(documentId)) {
			result = false;
		}
		return result;
	}

	/**
	 * checks file is pdf or not?
	 * 
	 * @param fileName
	 *            Name of the file to be checked
	 * @return true if file is with type .pdf and otherwise false
	 */
	private static boolean isFilePdf(String fileName) {
		String pdfType = "";
		// Math.max covers names with no dot. "readme" is then compared whole and is not a PDF,
		// while "x.PDF" yields ".PDF" and counts as a PDF.
		pdfType = fileName.substring(Math.max(0, fileName.lastIndexOf(".")), fileName.length());
		if (".pdf".equalsIgnoreCase(pdfType)) {
			logger.debug("isFilePdf(fileName " + fileName + ") - true");
			return true;
		} else {
			logger.debug("isFilePdf(fileName " + fileName + ") - false");
			return false;
		}
	}

	/**
	 * This method gets the violated directory and returns.
	 * 
	 * @param path Violated directory path.
	 * @return the violated directory string.
	 */
	public static String getViolatedDirectory(String path) {

		logger.debug("getViolatedDirectory(filePath: " + path + ") - Start");
		String tmp = "";
		String sIdentifier = "documents";
		// "standard" is chosen over "confidential" when both appear. With neither present, the cut
		// starts at "documents".
		if (path.indexOf("standard") >= 0)
			sIdentifier = "standard";
			else if (path.indexOf("confidential") >= 0)
			sIdentifier = "confidential";
		// Starts one character before the identifier to keep its leading '/', and stops before the
		// file name. "../01.02/standard/documents/ab/x.txt" gives "/standard/documents/ab".
		tmp = path.substring(path.indexOf(sIdentifier) - 1, path.lastIndexOf("/"));

		logger.debug("getViolatedDirectory(filePath) - End");
		return tmp;
	}

	/**
	 * Checks if the given pdf has the same name as the internal document Id.
	 * 
	 * @param path 		the relative path of the pdf.
	 * @param docId	the document id of the document
	 * @return false if the name and the document id does not match.
	 */
	public static boolean checkPdfHasDocId(String path, String docId) {

		logger.debug("checkPdfHasDocId starting");
		boolean result = true;

		String name = path.substring(path.lastIndexOf("/") + 1);

		// Non-PDF names are not checked here and always give true.
		if (isFilePdf(name)) {
			// Only the last extension is removed, so "ab.v1.pdf" is compared as "ab.v1", ignoring
			// case.
			String pdfWithoutTypeSuffix = name.substring(0, name.lastIndexOf("."));
			logger.debug("fileNameWithoutType is: " + pdfWithoutTypeSuffix);

			if (!pdfWithoutTypeSuffix.equalsIgnoreCase(docId)) {
				result = false;
			}
		}

		logger.debug("checkPdfHasDocId finished and returned: " + result);
		return result;
	}

	/**
	 * Get the path and returns the name of a found pdf itself.
	 * 
	 * @param path String represents the path of a pdf file
	 * @return returns a pdf file name
	 */
	public static String getWrongNamedPdf(String path) {
		// With no '/' in the path, the whole path is returned as the name.
		return path.substring(path.lastIndexOf("/") + 1);
	}

}
