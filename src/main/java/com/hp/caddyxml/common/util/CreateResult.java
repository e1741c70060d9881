/*
 * Builds the check-result XML with JDOM and writes it to a file in the application data folder.
 * The document has a header copied from caddy.xml, a check summary, one element per IssueDTO plus
 * per-code counts, and a submission listing of every dossier file. Status, runtime figures and the
 * file map all come from ApplicationInfo's static state. parseCaddyForSubmissionInfo fills that
 * file map with one InfoDTO per file referenced in caddy.xml. populateElementsForSubmissionTag
 * then looks each file up by absolute path and removes it, so it must run after that parse.
 * Exceptions are logged and not rethrown.
 */
package com.hp.caddyxml.common.util;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.dto.InfoDTO;
import com.hp.caddyxml.dto.IssueDTO;
import com.hp.caddyxml.req.reqvo.CADDYRq;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.datatype.DatatypeConfigurationException;

import org.apache.log4j.Logger;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Creates Result XML.
 */
public class CreateResult {
	private static final Logger logger = CaddyLogger.getLogger(CreateResult.class);

	/**
	 * This method constructs the Result XML from the issues List and CADDYRq
	 * 
	 * @param resultList
	 *            Arraylist of IssueDTO is return from all the Parsers giving
	 *            the list of issues/errors/warnings
	 * @param caddyRequest
	 *            Contains the Input parameters to the application
	 * @throws Exception
	 */

	public void generateResultXML(ArrayList resultList, CADDYRq caddyRequest)
			throws Exception {
		logger.debug("generateResultXML(ArrayList resultList, CADDYRq caddyRequest) - start");

		XMLOutputter writer = new XMLOutputter();
		FileOutputStream xmlfile = null;
		IssueDTO tempIssueDTO = null;
		// Maps each error number to how many issues carry it. errorMessages keeps the message of
		// the first issue seen with each number, and the summary reuses that message.
		HashMap codeOccurence = new HashMap();
		HashMap errorMessages = new HashMap();
		int totalIssues = 0;
		ArrayList listSubCatMsgs = new ArrayList();
		// Supplies the username and hostname written into the check summary.
		RegistaryReader regReader = new RegistaryReader();

		/* Creates the result xml file in the application data folder */
		try {
			// Opened before any element is built, so the file exists even if building the tree
			// fails later and nothing is written to it.
			xmlfile = new FileOutputStream(RegQuery.getAppDataFolder() + ResourceManager.getString("checkresultxml"));

			Element Root = new Element("cxcc-check-result");
			Element CaddyXMLHeader = new Element("caddy-xml-header");
			Root.addContent(CaddyXMLHeader);
			Element header = new Element("header");
			CaddyXMLHeader.addContent(header);

			// Gets the text, content and attributes of the version/header elements in caddy.xml.
			// If caddy.xml cannot be read, the header stays empty.
			header = copyHeaderContentFromCaddy(header, caddyRequest);

			Element checkSummary = new Element("check-summary");
			// Root children are added in this order, which fixes their order in the output:
			// caddy-xml-header, check-summary, issue-summary, check-details, submission.
			Root.addContent(checkSummary);

			Element issueSummary = new Element("issue-summary");
			Root.addContent(issueSummary);

			Element checkDetails = new Element("check-details");
			Root.addContent(checkDetails);

			Element submission = new Element("submission");
			Root.addContent(submission);

			Element resultCode = new Element("result-code");

			// The starting status depends only on ApplicationInfo. For example, status 'invalid'
			// with only warning-type issues gives 'warnings'. One issue of type 'error' in the
			// loop below raises it to 'errors'.
			if (ApplicationInfo.getSubmissionStatus().equals("valid")) {
				resultCode.setText("passed");
			} else {
				resultCode.setText("warnings");
			}
			checkSummary.addContent(resultCode);

			Element resultMessage = new Element("result-message");
			if (ApplicationInfo.getSubmissionStatus().equals("valid")) {
				resultMessage.setText("Submission passed");
			} else {
				resultMessage.setText("Submission contains warnings");
			}
			checkSummary.addContent(resultMessage);

			Element username = new Element("username");
			username.setText(regReader.getUserName());
			checkSummary.addContent(username);

			Element hostname = new Element("hostname");
			hostname.setText(regReader.getHostName());
			checkSummary.addContent(hostname);

			Element contact = new Element("contact");
			// Attached now and filled below with the request's company, person, telephone and
			// email.
			checkSummary.addContent(contact);

			Element timeStamp = new Element("timestamp");
			timeStamp.setText(getDateFormat(caddyRequest));
			checkSummary.addContent(timeStamp);

			Element filepathElem = new Element("filepath");

			// getCaddyxml() is used as a directory prefix, since 'caddy.xml' is appended to it
			// elsewhere, so this gives that prefix followed directly by 'caddy-xml'.
			filepathElem.setText(caddyRequest.getCaddyxml() + "caddy-xml");

			checkSummary.addContent(filepathElem);

			Element company = new Element("company");
			company.setText(caddyRequest.getCompany());
			contact.addContent(company);
			Element person = new Element("person");
			person.setText(caddyRequest.getPerson());
			contact.addContent(person);
			Element telephone = new Element("telephone");
			telephone.setText(caddyRequest.getTelephone());
			contact.addContent(telephone);
			Element email = new Element("email");
			email.setText(caddyRequest.getEmail());
			contact.addContent(email);

			Element runTimeSummary = new Element("runtime-summary");
			checkSummary.addContent(runTimeSummary);

			Element xml_checks_time = new Element("xml-check");
			// Each runtime element reads a string from ApplicationInfo's runtime map by key. The
			// TOC, MD5 and PDF/A entries appear only when the matching request option is set.
			xml_checks_time.setText(ApplicationInfo.getRunTimeSummaryMap()
					.get("xml_checks"));
			runTimeSummary.addContent(xml_checks_time);

			if (caddyRequest.getIsToc()) {
				Element tocTime = new Element("toc-check");
				tocTime.setText(ApplicationInfo.getRunTimeSummaryMap().get("toc_checks"));
				runTimeSummary.addContent(tocTime);
			}

			// Left empty here and filled near the end, because the file_checks time is stored only
			// while the submission element is built.
			Element file_checks_time = new Element("file-collection");
			runTimeSummary.addContent(file_checks_time);

			if (caddyRequest.getIsMd5Option()) {
				Element md5Time = new Element("md5-check");
				md5Time.setText(ApplicationInfo.getRunTimeSummaryMap().get("md5_checks"));
				runTimeSummary.addContent(md5Time);
			}

			if (caddyRequest.getIsPdfaoption()) {
				Element pdfaTime = new Element("pdfa-check");
				pdfaTime.setText(ApplicationInfo.getRunTimeSummaryMap().get("pdfa-check"));
				runTimeSummary.addContent(pdfaTime);
			}

			// With a null or empty list, no issue elements or summary entries are added, and the
			// status stays as set above.
			if (resultList != null && resultList.size() > 0) {
				for (Object elem : resultList) {

					tempIssueDTO = (IssueDTO) elem;

					Element issue = new Element("issue");
					Element type = new Element("type");
					Element code = new Element("code");
					Element message = new Element("message");
					Element detail = new Element("detail");
					Element element = new Element("element");

					type.setText(tempIssueDTO.getType());
					code.setText(tempIssueDTO.getErrorNumber());

					// The main and detail messages are joined with no separator. detail holds
					// getElement() and element holds getElementType().
					message.setText(tempIssueDTO.getErrorMessage() + tempIssueDTO.getDetailMessage());

					detail.setText(tempIssueDTO.getElement());
					element.setText(tempIssueDTO.getElementType());

					issue.addContent(type);
					issue.addContent(code);
					issue.addContent(message);
					issue.addContent(detail);
					issue.addContent(element);

					// Setting the Checks-Status
					if (tempIssueDTO.getType() != null
							&& tempIssueDTO.getType().equals("error")) {
						resultCode.setText("errors");
						resultMessage.setText("Submission contains errors");
					}

					// For example, codes 100, 200, 100 give counts 100=2 and 200=1. The message
					// stored for 100 is that of the first issue with code 100.
					if (null == codeOccurence.get(tempIssueDTO
							.getErrorNumber())) {

						codeOccurence.put(tempIssueDTO.getErrorNumber(),
								new Integer(1));
						errorMessages.put(tempIssueDTO.getErrorNumber(),
								tempIssueDTO.getErrorMessage());

					} else {

						int count = ((Integer) codeOccurence.get(tempIssueDTO
								.getErrorNumber())).intValue();
						codeOccurence.put(tempIssueDTO.getErrorNumber(),
								new Integer(count + 1));
					}

					checkDetails.addContent(issue);
				}

				// Runs only when there was at least one issue, so issue-summary stays empty
				// otherwise.
				populateIssueSummary(issueSummary, codeOccurence, errorMessages);
			}

			/* Searches caddy.xml for all referenced files and populates the result map */
			ArrayList listAtt = parseCaddyForSubmissionInfo(caddyRequest);

			/* Creates submission content that is all dir and files in the dossier */
			submission = populateElementsForSubmissionTag(caddyRequest, submission);

			// Read only after the submission step above, which is what stores file_checks in the
			// runtime map.
			file_checks_time.setText(ApplicationInfo.getRunTimeSummaryMap().get("file_checks"));

			/* Output to the file */
			writer.setFormat(Format.getRawFormat().setEncoding("UTF-8"));

			Document myDocument = new Document(Root);

			// Written in raw format with UTF-8 declared, so there is no indentation or added line
			// breaks.
			writer.output(myDocument, xmlfile);

		} catch (IOException i) {
			// Both handlers only print and log, so the caller never sees these exceptions despite
			// the throws clause.
			i.printStackTrace();
			logger.error("generateResultXML IOException: " + i.toString());
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("generateResultXML Exception: " + e.toString());
		}

		logger.debug("generateResultXML(ArrayList resultList, CADDYRq caddyRequest) - end");
	}

	/* Populate the issue summary Tag */
	private void populateIssueSummary(Element issueSummary, HashMap codeList,
			HashMap errorMessage) {
		// Iterates HashMap keys, so the summary entries come in no fixed order. Every key also has
		// an entry in errorMessage, because generateResultXML fills both maps together.
		Iterator keyIt = codeList.keySet().iterator();
		String code = null;
		while (keyIt.hasNext()) {
			code = keyIt.next().toString();

			Element issue_summary_detail = new Element("issue-summary-detail");

			Element issue_code = new Element("issue-code");
			issue_code.setText(code);
			issue_summary_detail.addContent(issue_code);

			Element issue_count = new Element("issue-count");
			// The count is the Integer stored by generateResultXML, written as decimal text.
			issue_count.setText(codeList.get(code).toString());

			issue_summary_detail.addContent(issue_count);

			Element issue_message = new Element("issue-message");

			issue_message.setText(errorMessage.get(code).toString());
			issue_summary_detail.addContent(issue_message);

			issueSummary.addContent(issue_summary_detail);

		}

	}

	/* Populates the Issue for System Exceptions */
	public ArrayList createIssueDTOForSystemException(ArrayList issuesList,
			String message) {

		// Appends one issue with type SystemException and fixed code 12000, then marks the
		// submission invalid. Because the type is not 'error', this issue alone leads to result
		// code 'warnings', not 'errors'.
		logger.debug("createIssueDTOForSystemException(ArrayList issuesList, Throwable e) - start");

		IssueDTO issueDTO = new IssueDTO();
		issueDTO.setType("SystemException");
		issueDTO.setErrorNumber("12000");
		issueDTO.setElement("caddy-xml");
		issueDTO.setElementType("caddy-xml");
		issueDTO.setErrorMessage(message);
		issueDTO.setDetailMessage("Error");

		// The type was just set to SystemException, so this condition holds on every call.
		if (issueDTO.getType().equals("error")
				|| issueDTO.getType().equals("SystemException")) {
			ApplicationInfo.setSubmissionStatus("invalid");
		}
		// Adds to the caller's own list and returns that same list.
		issuesList.add(issueDTO);
		logger.debug("createIssueDTOForSystemException(ArrayList issuesList, Throwable e) - end");
		return issuesList;
	}

	/* Reads Caddy.xml and copies the Header information in to result.xml */
	private Element copyHeaderContentFromCaddy(Element header,
			final CADDYRq caddyRequest) {
		logger.debug("copyHeaderContentFromCaddy(Element headerInfo, CADDYRq caddyRequest) - start");

		List versionList = null;
		List elements = null;
		List attributesList = null;
		String attName = null;
		String attNameVal = null;
		String localName = null;
		Element versionElem = null;
		Element temp = null;

		// Uses the builder with external entities and external DTD loading turned off.
		SAXBuilder builder = createCaddyBuilder();
		Document document = null;
		Element xmlRoot = null;
		try {
			document = builder.build(new File(caddyRequest.getCaddyxml()
					+ "caddy.xml"));
			xmlRoot = document.getRootElement();

			// Walks every version and every header under it into the one result header.
			versionList = xmlRoot.getChildren("version");

			for (Iterator i = versionList.iterator(); i.hasNext();) {
				versionElem = (Element) i.next();

				/* Get the header element from version element */
				elements = versionElem.getChildren("header");

				for (Iterator j = elements.iterator(); j.hasNext();) {
					temp = (Element) j.next();

					/* Get the text context of the header */
					header.setText(temp.getText());
					/*
					 * get all the element content from <header> element till
					 * </header>
					 */
					header.addContent(temp.cloneContent());

					attributesList = temp.getAttributes();

					/* Get the attributes of header element */
					for (int k = 0; k < attributesList.size(); k++) {
						// Copies each header attribute by name and value, replacing any attribute
						// of the same name set earlier.
						Attribute attribute = (Attribute) temp.getAttributes()
								.get(k);
						attName = attribute.getName();
						attNameVal = temp.getAttributeValue(attName);
						header.setAttribute(new Attribute(attName, attNameVal));
					}
				}
			}

		} catch (JDOMException j) {
			// On a parse failure the header is returned as passed in.
			logger.error("copyHeaderContentFromCaddy " + j.toString());
		} catch (Exception i) {
			i.printStackTrace();
			logger.error("copyHeaderContentFromCaddy " + i.toString());
		}

		logger.debug("copyHeaderContentFromCaddy(Element headerInfo, CADDYRq caddyRequest) - end");
		return header;

	}

	/* Returns the current date format with timestamp */

	private String getDateFormat(CADDYRq caddy)
			throws DatatypeConfigurationException, ParseException {
		logger.debug("getDateFormat(CADDYRq caddyRequest) - start");

		// A non-empty submission date D becomes 'D HH:mm:ss' with the current time appended.
		// Otherwise the result is the current 'yyyy-MM-dd HH:mm:ss'.
		String dateStr = caddy.getSubmissionDate();
		String timeDate = null;

		/*
		 * Get the submission date value. If it is empty create a new
		 * timestamp and return it, else append the system time to the
		 * return string
		 */

		if (dateStr != null && dateStr.length() > 0) {
			timeDate = new SimpleDateFormat("HH:mm:ss").format(new java.util.Date());

			logger.debug("getDateFormat(CADDYRq caddyRequest) - end");
			return dateStr + " " + timeDate;
		} else {
			dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
			logger.debug("getDateFormat(CADDYRq caddyRequest) - end");
			return dateStr;
		}
	}

	/**
	 * Method parseCaddyForSubmissionInfo. Registers every document,
	 * attachment and additional file of caddy.xml in the result map.
	 * 
	 * @param caddyRequest
	 * @return attributeList, which is never filled
	 */
	private ArrayList parseCaddyForSubmissionInfo(CADDYRq caddyRequest) {
		// Walks version → document-list → document (plus each document's attachment children) and
		// version → additional-files-list → additional-file. Each one is passed to
		// populateDocInfoDTO, which records it in ApplicationInfo's result map.
		logger.debug("parseCaddyForSubmissionInfo(CADDYRq caddyRequest) - start");
		/* Arraylist returned to the caller */
		ArrayList attributeList = new ArrayList();

		SAXBuilder builder = null;
		Document document = null;
		Element xmlRoot = null;
		Element versionElem = null;
		Element docListElement = null, document_ele = null, attachment_ele = null;
		Element additionalFilesListElem = null, additionalFileElement = null;
		List versionList = null;
		List elements = null, attachmentList = null, additionalFileList = null;
		String lastModified;
		builder = createCaddyBuilder();

		try {

			document = builder.build(new File(caddyRequest.getCaddyxml() + "caddy.xml"));
			xmlRoot = document.getRootElement();
			versionList = xmlRoot.getChildren("version");

			for (Iterator i = versionList.iterator(); i.hasNext();) {
				versionElem = (Element) i.next();

				/* Get the document-list elements from version element */
				elements = versionElem.getChildren("document-list");

				for (Iterator j = elements.iterator(); j.hasNext();) {
					docListElement = (Element) j.next();
					attachmentList = docListElement.getChildren("document");

					for (Iterator k = attachmentList.iterator(); k.hasNext();) {
						document_ele = (Element) k.next();
						populateDocInfoDTO(document_ele, caddyRequest);

						List attachmentElemList = document_ele.getChildren("attachment");
						for (Iterator attachItr = attachmentElemList.iterator(); attachItr.hasNext();) {
							attachment_ele = (Element) attachItr.next();

							populateDocInfoDTO(attachment_ele, caddyRequest);
						}
					}
				}

				// getChild returns null when a version has no additional-files-list. The exception
				// that follows is caught below and ends the walk, so any later versions are not
				// processed.
				additionalFilesListElem = versionElem.getChild("additional-files-list");
				additionalFileList = additionalFilesListElem.getChildren("additional-file");

				for (Iterator additionalFileItr = additionalFileList.iterator(); additionalFileItr
						.hasNext();) {
					additionalFileElement = (Element) additionalFileItr.next();
					populateDocInfoDTO(additionalFileElement, caddyRequest);
				}
			}
		} catch (JDOMException j) {
			logger.error("parseCaddyForSubmissionInfo " + j.toString());
			j.printStackTrace();

		} catch (Exception i) {
			i.printStackTrace();
			logger.error("parseCaddyForSubmissionInfo " + i.toString());
		}

		logger.debug("parseCaddyForSubmissionInfo(CADDYRq caddyRequest) - end");

		return attributeList;
	}

	/**
	 * Method populateDocInfoDTO.
	 * 
	 * @param elem
	 */
	private void populateDocInfoDTO(Element elem, final CADDYRq caddyRequest) {
		/*
		 * Develop a map where file path of the file is key and the value would
		 * be the docinfo dto
		 */

		Namespace namespace = Namespace.getNamespace("http://www.w3.org/1999/xlink");
		String key = null;
		CaddyXMLParser cXmlParser = null;
		cXmlParser = new CaddyXMLParser();
		String fileRef = null;
		String filePath = null;
		String fileName = null;
		String fileExten = null;
		String checksumVal = null;
		String href = null;
		String directoryPart = null;
		String elementURL = null;

		// href is read in the XLink namespace, and its first three characters are dropped. For
		// example, '../docs/a.pdf' gives 'docs/a.pdf', which is appended to the directory returned
		// by getCaddyDirectory to form the map key.
		href = elem.getAttributeValue("href", namespace);
		directoryPart = cXmlParser.getCaddyDirectory(caddyRequest.getCaddyxml());
		elementURL = href.substring(3);
		key = directoryPart + elementURL;
		
		// To set conf.dir
		if (elem.getAttributeValue("confidential") != null
				&& elem.getAttributeValue("confidential").equals("true")) {
			directoryPart = cXmlParser.getCaddyDirectory(caddyRequest.getConfDir());
			key = directoryPart + elementURL;
		}
		// fileName keeps the leading '/', as in '/a.pdf'. populateElementsForSubmissionTag later
		// strips the first character and the last four to match PDF/A results.
		fileName = href.substring(href.lastIndexOf("/"));

		// An existing entry for the key is reused. A file referenced twice keeps its first
		// fileName but takes the later checksum.
		InfoDTO infoDTO = ApplicationInfo.getMapForResultXML().get(key);

		if (infoDTO == null) {
			infoDTO = new InfoDTO();
			infoDTO.setFileName(fileName);
		}
		// The extension includes the dot, for example '.pdf'.
		String fileExtension = href.substring(href.lastIndexOf("."));
		infoDTO.setFileExtension(fileExtension);
		checksumVal = elem.getAttributeValue("checksum");
		infoDTO.setMd5(checksumVal);

		// Builds the same directory-plus-relative path as the key above, so filePath always equals
		// the key.
		if (elem.getAttributeValue("confidential") != null
				&& elem.getAttributeValue("confidential").equals("true")) {
			filePath = cXmlParser.getCaddyDirectory(caddyRequest.getConfDir());
			infoDTO.setFilePath(filePath + elementURL);
		} else {
			filePath = cXmlParser.getCaddyDirectory(caddyRequest.getCaddyxml());
			infoDTO.setFilePath(filePath + elementURL);
		}

		/* Set referenced as true to handle file reference */
		infoDTO.setReferenced("true");

		// The key format must match the lookup path built in populateElementsForSubmissionTag, or
		// the file is reported as unreferenced.
		ApplicationInfo.getMapForResultXML().put(key, infoDTO);
		logger.debug("populateDocInfoDTO() put absolutePath: " + key);
	}

	/**
	 * Emits a directory element for the caddyxml path and for each dossier directory, plus the
	 * confidential directory's when it differs. Each directory gets a file element per file, and
	 * the elapsed seconds are stored under file_checks.
	 */
	private Element populateElementsForSubmissionTag(CADDYRq caddy, Element submission) {
		ArrayList listDirPaths = new ArrayList();
		ArrayList listFileNames = new ArrayList();
		FindAllDirAndFiles objDir = new FindAllDirAndFiles();

		File file = null;
		String directoryPath = null;
		Iterator itr = null;
		Element dirEle = null, referencedEle = null;
		Element md5Ele = null;
		long start = 0l;
		long end = 0l;
		double corrected = 0;

		Element fileElement = null;
		Element pdfaResultElem = null;
		Element pdfaLogElem = null;

		/* Add the caddy.xml path */
		listDirPaths.add(caddy.getCaddyxml());

		/* Add dossier relative directory paths */
		start = System.currentTimeMillis();
		// The first entry is the caddyxml path itself. Entries returned here are treated below as
		// paths relative to caddyxml.
		listDirPaths.addAll(objDir.getAllDirectoriesInTheDossier(caddy.getCaddyxml()));
		
		
		try{
			// Confidential directories are added only when a confidential directory is set and
			// differs, ignoring case, from caddyxml.
			if(caddy.getConfDir() != null && !caddy.getConfDir().equalsIgnoreCase(caddy.getCaddyxml())){
		
		/* Add dossier relative directory paths - for confidential directory */
		objDir = new FindAllDirAndFiles();
		listDirPaths.addAll(objDir.getAllDirectoriesInTheDossier(caddy.getConfDir()));
			}

		/* Parse each directory for content and add to the <submission/> */
		itr = listDirPaths.iterator();

		while (itr.hasNext()) {
			dirEle = new Element("directory");
			Object data = itr.next();
			// A null entry becomes the empty path.
			directoryPath = (data != null) ? data.toString() : "";

			/* Adding <directory attribute /> */
			dirEle.setAttribute(new Attribute("path", directoryPath));

			/* Find each directory content */
			objDir = new FindAllDirAndFiles();
			
			// Only the caddyxml entry is listed as-is. Every other entry is appended to caddyxml
			// first.
			if (directoryPath.equals(caddy.getCaddyxml())) {
				listFileNames = objDir.findFilesInSpecifiedDir(directoryPath);
			} else {
				listFileNames = objDir.findFilesInSpecifiedDir(caddy.getCaddyxml() + directoryPath);
			}

			/* Adding <file> for each directory */
			for (Object fname : listFileNames) {

				/* Add <File/> */
				String name = fname.toString();
				fileElement = new Element("file");
				Attribute fileNameAttr = new Attribute("name", name);
				// The extension is everything after the first dot. For example, 'report.v2.pdf'
				// gives 'v2.pdf', and a name with no dot gives the whole name, since indexOf
				// returns -1.
				Attribute extAttr = new Attribute("extension", name.substring(name.indexOf(".") + 1));

				/* Adding <file/> */
				fileElement.setAttribute(fileNameAttr);
				fileElement.setAttribute(extAttr);

				referencedEle = new Element("referenced");

				/* get the md5 of file from Docinfo dto */
				String absolutePathToCheck = (caddy.getCaddyxml() + directoryPath.substring(1) + "/" + name).replace("\\", "/") ;
				InfoDTO infoDTO = ApplicationInfo.getMapForResultXML().get(absolutePathToCheck);

				/* The file is referenced in caddy.xml */
				if (infoDTO != null) {
					// Removing the entry means each referenced file is matched only once. Entries
					// left afterwards are references not matched by any listed file.
					ApplicationInfo.getMapForResultXML().remove(absolutePathToCheck);	
				}
				// Both operands are plain booleans, so | gives the same result as ||. caddy.xml
				// counts as referenced even without a map entry.
				if (infoDTO != null |  name.equals("caddy.xml")) {
					referencedEle.setText("true");
				} else {					
					referencedEle.setText("false");
				}

				fileElement.addContent(referencedEle);

				if (infoDTO != null && caddy.getIsMd5Option()) {
					md5Ele = new Element("md5");
					md5Ele.setText(infoDTO.getMd5());
					fileElement.addContent(md5Ele);
				}

				/* PDFA Element */
				if (infoDTO != null && caddy.getIsPdfaoption()) {
					if (name.endsWith("pdf")) {
						
						/* if there is no reference in caddy.xml then 
						 * infoDto.getFileName() will be null, if this happens 
						 * then set the name as empty String */
						String absolutePathOfPDF = (infoDTO.getFileName() != null) ? 
								infoDTO.getFileName().substring(1, infoDTO.getFileName().length() - 4) : "";
						
						pdfaResultElem = new Element("pdfa-status");
						pdfaLogElem = new Element("pdfa-log");

						// A file missing from the PDF/A map is reported as compliant. A present
						// key with a null value leaves both elements empty.
						if (ApplicationInfo.getPdfaMap().containsKey(absolutePathOfPDF)) {
							IssueDTO pdfaIssue = ApplicationInfo.getPdfaMap().get(absolutePathOfPDF);

							if (pdfaIssue != null) {
								pdfaResultElem.setText("The PDF is not PDF/A compliant");
								pdfaLogElem.setText(pdfaIssue.getPdfaLogPath());
							}

						} else {
							pdfaResultElem.setText("The PDF is PDF/A compliant");
							pdfaLogElem.setText("");
						}
						fileElement.addContent(pdfaResultElem);
						fileElement.addContent(pdfaLogElem);
					}
				}

				/* Adding <file> to <directory> */
				dirEle.addContent(fileElement);
			}

			/* Adding <directory> to <submission> */
			submission.addContent(dirEle);
		}

		// Covers directory listing and element building since start. For example, 1530 ms is
		// stored as '1.53'.
		end = System.currentTimeMillis();
		corrected = (end - start) / 1000.0;
		
		logger.debug("populateElementsForSubmissionTag() file_checks " + String.valueOf(corrected));
		
		ApplicationInfo.getRunTimeSummaryMap().put("file_checks", String.valueOf(corrected));
		
		} catch (Exception ex) {
			logger.error("populateElementsForSubmissionTag " + ex.getMessage());
			
			ex.printStackTrace();
		}
		return submission;

	}

	/* Creates a builder for caddy.xml that does not load external entities or DTDs */
	private static SAXBuilder createCaddyBuilder() {
		SAXBuilder builder = new SAXBuilder();
		// With both external entity kinds off, entity references in caddy.xml cannot pull in
		// content from other files or URLs.
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return builder;
	}

	/**
	 * Builds directory and file elements straight from the result map, grouping keys by the part
	 * before their last '/'. Every file is marked as referenced.
	 */
	private Element addMoreSubmissionContent(Element submission, CADDYRq caddy) {

		logger.debug("addMoreSubmissionContent(Element submission,CADDYRq caddyRequest) - start");
		
		
		Iterator itrKeySet = ApplicationInfo.getMapForResultXML().keySet().iterator();
		// Gives sorted, duplicate-free directory paths. For example, keys 'P/b/x.pdf' and
		// 'P/a/y.pdf' yield 'P/a' and then 'P/b'.
		TreeSet dirs = new TreeSet();

		String dirPath = null;
		String fileName = null;
		Iterator it = null;
		Iterator subIt = null;
		Element dirEle = null, referencedEle = null;
		Element md5Ele = null;
		String info = null;
		String key = null;

		Element fileElement = null;
		Element pdfaResultElem = null;
		Element pdfaLogElem = null;

		/* Get directories from the keySet */
		while (itrKeySet.hasNext()) {
			Object data = itrKeySet.next();
			info = data.toString();

			/*
			 * To get all the directories, take the value from 0 to last
			 * occurrence of / i.e forward slash
			 */

			dirPath = info.substring(0, info.lastIndexOf("/"));
			dirs.add(dirPath);
		}

		it = dirs.iterator();

		while (it.hasNext()) {

			dirEle = new Element("directory");
			Object dirObj = it.next();

			info = (dirObj != null) ? dirObj.toString() : "";
			/* We have one directory */
			dirEle.setAttribute(new Attribute("path", info));

			// Rescans every key for each directory, so the work grows with the number of
			// directories times the number of entries.
			subIt = ApplicationInfo.getMapForResultXML().keySet().iterator();
			while (subIt.hasNext()) {
				String tempVal = subIt.next().toString();
				key = info;
				if (tempVal.substring(0, tempVal.lastIndexOf("/")).equals(key)) {
					InfoDTO tempDTO = (InfoDTO) ApplicationInfo.getMapForResultXML().get(tempVal);
					fileElement = new Element("file");

					/* Create file Element */
					String name = (tempDTO.getFileName() != null) ? tempDTO.getFileName() : "";
					String extension = (tempDTO.getFileExtension() != null) ? tempDTO
							.getFileExtension() : "";
					Attribute fileNameAttr = new Attribute("name", name);
					Attribute extAttr = new Attribute("extension", extension);

					/* Create attributes for file Element */
					fileElement.setAttribute(fileNameAttr);
					fileElement.setAttribute(extAttr);

					referencedEle = new Element("referenced");
					referencedEle.setText("true");
					fileElement.addContent(referencedEle);

					if (tempDTO != null && caddy.getIsMd5Option()) {
						md5Ele = new Element("md5");
						md5Ele.setText(tempDTO.getMd5());
						fileElement.addContent(md5Ele);
					}

					/* PDFA Element */
					if (tempDTO != null && caddy.getIsPdfaoption()) {
						if (tempDTO.getFileName().endsWith("pdf")) {
							pdfaResultElem = new Element("pdfa-status");
							pdfaLogElem = new Element("pdfa-log");
							// Status and log path come from the DTO's own fields, not from the
							// PDF/A map used by populateElementsForSubmissionTag.
							pdfaResultElem.setText(tempDTO.getPdfa_status());
							pdfaLogElem.setText(tempDTO.getPdfa_log_file_path());
							fileElement.addContent(pdfaResultElem);
							fileElement.addContent(pdfaLogElem);
						}
					}
					/* Adding <file> to <directory> */
					dirEle.addContent(fileElement);
				}
			}

			/* Adding <directory> to <submission> */
			submission.addContent(dirEle);
		}

		logger.debug("addMoreSubmissionContent(Element submission,CADDYRq caddyRequest) - end");
		return submission;
	}

}
