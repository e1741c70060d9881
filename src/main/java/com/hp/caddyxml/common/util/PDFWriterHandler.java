package com.hp.caddyxml.common.util;

import com.hp.caddyxml.dto.IssueDTO;
import com.hp.caddyxml.req.reqvo.CADDYRq;

import java.io.File;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Class for the pdf report of the issues; report creation is currently disabled.
 * 
 * 
 */
public class PDFWriterHandler {

	/** The logger. */
	private static final Logger logger = CaddyLogger.getLogger(PDFWriterHandler.class);

	/**
	 * Creates the pdf file. Currently does nothing.
	 * 
	 * @param request
	 *            the request
	 * @param issuesList
	 *            the issues list
	 * @param targetFile
	 *            the target file
	 */
	public void createPDFFile(CADDYRq request, ArrayList<IssueDTO> issuesList, File targetFile) {
	}

	/**
	 * Creates the pdf file. Currently does nothing.
	 * 
	 * @param dossierFolderPath
	 *            the dossier folder path
	 * @param issuesList
	 *            the issues list
	 * @param targetFile
	 *            the target file
	 */
	public void createPDFFile(String dossierFolderPath, ArrayList<IssueDTO> issuesList, File targetFile) {
	}
}
