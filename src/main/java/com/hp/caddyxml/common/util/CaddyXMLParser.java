/*
 * Reads caddy.xml from the source folder and, for every document, attachment and additional file
 * that has an xlink href, works out where that file lives on disk. The paths go into two results
 * handed to ApplicationInfo: a list of PDF paths and a map from each href's last segment to its
 * full path. A confidential document and its attachments resolve against the confidential path,
 * everything else against the source path. Failures do not propagate; they become one
 * system-exception issue in the returned list, which also marks the submission invalid.
 */
package com.hp.caddyxml.common.util;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.dto.InfoDTO;
import com.hp.caddyxml.dto.IssueDTO;
import com.hp.pdf.PdfAComplianceHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

public class CaddyXMLParser {

	private static final Logger logger = CaddyLogger
			.getLogger(CaddyXMLParser.class);
	List versionList;
	List headerList;
	List companyList;
	List active_SubstanceList;
	List concentrationList;
	List tocList;
	List tocEntryList;

	List document_refList;
	List hyperlinkList;

	List documents_List;
	List doc_List;
	List report_data_List;
	List attachment_List;
	List additional_files_list;
	List add_List;
	List version_history_list;

	/**
	 * Cursors shared by the loops in parseCaddy; each pass overwrites them, so after a call they
	 * hold the last document, attachment, additional file and href visited.
	 */
	Element document_List;
	Element document;
	Element attachment;
	Element additionalFile;
	String href;
	/**
	 * Names the extra check to set up before parsing, "pdfa-check" or "md5-check"; it also
	 * prefixes the detail of a system-exception issue, appearing as "null" when unset.
	 */
	String checkPerformed = null;

	public CaddyXMLParser() {

	}

	public CaddyXMLParser(String checkPerformed) {
		this.checkPerformed = checkPerformed;
	}

	/**
	 * The returned list holds only issues raised by failures; a successful parse returns it empty
	 * and leaves its findings in ApplicationInfo.
	 */
	public ArrayList parseCaddy(String sourceCaddyPath,
			String confidentialCaddyPath) {
		logger.debug("parseCaddy(String xmlPath,String confidentialPath) - start");

		Namespace xlinkNS = Namespace.getNamespace("http://www.w3.org/1999/xlink");
		ArrayList issueList = new ArrayList();
		String confidentialPath ="";
		ArrayList filesList = new ArrayList();
		HashMap mapForParsedFiles = new HashMap();

		// With checkPerformed null or any other value, parsing goes ahead with no extra setup;
		// "pdfa-check" also has ApplicationInfo create the PDF/A log file path.
		if (checkPerformed != null) {

		     if(checkPerformed.equals("pdfa-check")){
				new PdfAComplianceHandler();
					ApplicationInfo.createPDFALogFilePath();
			}else if(checkPerformed.equals("md5-check")){
				new Md5CheckSumComputation();
			}
			logger.debug("Check being performed : " + checkPerformed);

		}
		SAXBuilder builder = new SAXBuilder();
		// External general and parameter entities and external DTD loading are turned off, so the
		// parse reads only caddy.xml itself.
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document doc;
		try {
			// sourceCaddyPath is joined directly to the file name, so it must end with a
			// separator, e.g. "/data/src/" gives "/data/src/caddy.xml".
			doc = builder.build(new File(sourceCaddyPath + "caddy.xml"));
			Element root = doc.getRootElement();
			versionList = root.getChildren("version");

			for (Iterator iteratorversion = versionList.iterator(); iteratorversion
					.hasNext();) {
				Element element = (Element) iteratorversion.next();

				documents_List = element.getChildren("document-list");
				for (Iterator docListIterator = documents_List.iterator(); docListIterator
						.hasNext();) {

					document_List = (Element) docListIterator.next();

					doc_List = document_List.getChildren("document");
					for (Iterator d = doc_List.iterator(); d.hasNext();) {
						document = (Element) d.next();

						// Only the exact value "true" picks the confidential path; a document
						// without a confidential attribute makes this call throw, which ends the
						// parse as a system-exception issue.
						if (document.getAttributeValue("confidential").equals(
								"true")) {
							confidentialPath = confidentialCaddyPath;

						} else {
							confidentialPath = sourceCaddyPath;
						}
						href = null;
						if (document.getAttributeValue("href", xlinkNS) != null) {
							href = document.getAttributeValue("href", xlinkNS);
						}
						// Only hrefs ending in ".pdf", case-sensitive, join filesList; the path is
						// the parent of the chosen caddy path plus the href minus its first three
						// characters, so "../docs/a.pdf" with "/data/src/" gives
						// "/data/docs/a.pdf".
						if (href != null && href.endsWith(".pdf")) {
							filesList.add(getCaddyDirectory(confidentialPath)
									+ href.substring(3));
						}
						// Every href, PDF or not, is keyed by its text from the last slash on,
						// such as "/a.pdf"; a later file with the same name replaces the earlier
						// entry.
						if (href != null)
							mapForParsedFiles
									.put(href.substring(href.lastIndexOf("/")),
											getCaddyDirectory(confidentialPath)
													+ href.substring(3));

						attachment_List = document.getChildren("attachment");
						for (Iterator index = attachment_List.iterator(); index
								.hasNext();) {
							attachment = (Element) index.next();
							href = null;
							if (attachment.getAttributeValue("href", xlinkNS) != null) {
								href = attachment
										.getAttributeValue("href", xlinkNS);
							}
							if (href != null && href.endsWith(".pdf")) {
								filesList
										.add(getCaddyDirectory(confidentialPath)
												+ href.substring(3));
							}
							if (href != null)
								mapForParsedFiles.put(href.substring(href
										.lastIndexOf("/")), getCaddyDirectory(confidentialPath)+ href.substring(3));
						}

					}

				}
				// Additional files always resolve against the source path; a version without an
				// additional-files-list child throws here and the parse stops as a
				// system-exception issue.
				for (Iterator additional = element.getChild("additional-files-list")
						.getChildren("additional-file").iterator(); additional
						.hasNext();) {
					additionalFile = (Element) additional.next();
					href = null;
					if (additionalFile.getAttributeValue("href", xlinkNS) != null) {
						href = additionalFile.getAttributeValue("href",
														xlinkNS);
					}
					if (href != null && href.endsWith(".pdf")) {
						filesList
								.add(getCaddyDirectory(sourceCaddyPath)
										+ href.substring(3));
					}
					if (href != null)
						mapForParsedFiles.put(href.substring(href
								.lastIndexOf("/")), getCaddyDirectory(sourceCaddyPath)+ href.substring(3));
				}

			}
			// Both results reach ApplicationInfo only when the whole walk finishes without an
			// exception.
			ApplicationInfo.setParsedFilesList(filesList);
			ApplicationInfo.setParsedFilesMap(mapForParsedFiles);	
			
		} catch (JDOMException e) {
			logger.error(e.toString());
			addSystemExceptionToIssueList(issueList, e);
		} catch (Exception e) {
			logger.error(e.toString());
			addSystemExceptionToIssueList(issueList, e);
		}
		logger.debug("parseCaddy(String xmlPath,String confidentialPath) - end");
		return issueList;
	}
	/**
	 * Returns the path without its last segment, using "/" separators and a trailing slash;
	 * backslash splits only when the path has no "/", and the loop stops once one token is left.
	 * Example: "C:\a\b\" gives tokens C:, a, b and the result "C:/a/"; a lone "x" becomes "x/",
	 * and a leading "/" is kept.
	 */
	public String getCaddyDirectory(String filePath){
		String detectDel = "";
		if(filePath.indexOf("/") >= 0)
				detectDel = "/";
		else detectDel = "\\";
		
		StringBuffer caddyDirBuff = new StringBuffer(filePath.startsWith("/") ? "/" : "");
		StringTokenizer st =new StringTokenizer(filePath,detectDel);
		int count=st.countTokens();
		while(st.hasMoreTokens()){
			String token=st.nextToken();
			caddyDirBuff.append(token).append("/");
			if(--count==1) break;
		}
		return caddyDirBuff.toString();
	}

	private ArrayList addIssueToList(ArrayList issueList, Element ele,
			String checkPerformed) {
		logger.debug("addIssueToList(ArrayList issuesList,Element ele,String checkPerformed) - start");
		IssueDTO issueDTO = null;
		issueDTO = new IssueDTO();
		issueDTO.setType("error");
		
		if(checkPerformed.equals("md5-check"))
		issueDTO.setErrorNumber("10023");
		else
			issueDTO.setErrorNumber("10022");
		
		issueDTO.setErrorMessage(ResourceManager.getErrorMsg(issueDTO
				.getErrorNumber()));
		issueDTO.setElement(ele.getAttributeValue("id") != null ? ele
				.getAttributeValue("id").replaceAll("\r\n", "") : "");
		issueDTO.setElementType(ele.getName());
		issueDTO.setDetailMessage(ele.getAttributeValue("title") != null ? ele
				.getAttributeValue("title").replaceAll("\r\n", "") : "");
		if (issueDTO.getType().equals("error")) {
			ApplicationInfo.setSubmissionStatus("invalid");
		}
		issueList.add(issueDTO);
		logger.debug("addIssueToList(ArrayList issuesList,Element ele,String checkPerformed) - end");
		return issueList;
	}

	/**
	 * Builds a SystemException issue with error number 12000 and its resource message; the detail
	 * is checkPerformed, a colon and the exception text, e.g. "md5-check:java.io.IOException".
	 * Because the type is always SystemException, the submission status is always set to invalid.
	 */
	private void addSystemExceptionToIssueList(ArrayList issueList, Throwable e) {
		logger.debug("addSystemExceptionToIssueList(ArrayList issuesList,Throwable e) - start");
		IssueDTO issueDTO = new IssueDTO();
		issueDTO.setType("SystemException");
		issueDTO.setErrorNumber("12000");
		issueDTO.setErrorMessage(ResourceManager.getErrorMsg(issueDTO
				.getErrorNumber()));
		issueDTO.setDetailMessage(this.checkPerformed + ":" + e.toString());
		if (issueDTO.getType().equals("error")
				|| issueDTO.getType().equals("SystemException")) {
			ApplicationInfo.setSubmissionStatus("invalid");
		}
		issueList.add(issueDTO);
		logger.debug("addSystemExceptionToIssueList(ArrayList issuesList,Throwable e) - end");
	}
	
	private void createInfoDTO(boolean pdfaCompliance, String filePath,
			String fileParentPath) {
		InfoDTO infoDTO = new InfoDTO();
		infoDTO.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
		infoDTO.setFilePath(filePath);
		infoDTO.setPdfa_log_file_path(fileParentPath);
		if (pdfaCompliance) {
			infoDTO.setPdfa_status(ResourceManager
					.getString("pdfa_complaint"));
		} else {
			infoDTO.setPdfa_status(ResourceManager
					.getString("not_pdfa_complaint"));
		}

		ApplicationInfo.getMapForResultXML().put(filePath, infoDTO);
	}
	
}
