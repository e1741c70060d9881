package com.hp.caddyxml.common.util;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.handler.CaddyAPIHandler;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * CaddyFileUtils is for completing the CCS.xml,TOC.xml,version-list.xml files.
 */
public class CaddyFileUtils {

	private final Logger logger = CaddyLogger.getLogger(CaddyFileUtils.class);
	/**
	 * These fields hold the document and nodes of the last call, so one instance must not serve
	 * two requests at once. isCcsAvailable is never reset, so it carries over between
	 * getAllCCSFiles calls on the same instance.
	 */
	private Element resultRoot;

	private Document doc;
	private Element ccss;
	private Element tocs;
	private boolean isCcsAvailable = false;
	private boolean isTocAvailable = false;
	/**
	 * Recursively check for the CCS.xml files in the ecpa and local CCS
	 * directories and return the valid versions of all the files
	 * 
	 * @param tasUpgraderVersion
	 * @param dateFrom
	 * @param dateTo
	 * @param doc
	 * @param result
	 * @return result xml
	 */
	public String getAllCCSFiles(String tasUpgraderVersion, String dateFrom,
			String dateTo, Document doc, Element result) {

		try {
			this.doc = doc;
			resultRoot = doc.createElement("result");
			result.appendChild(resultRoot);

			ccss = doc.createElement("ccs");
			resultRoot.appendChild(ccss);

			result.appendChild(resultRoot);

			// The ecpa folder is visited before the local one, so ecpa entries come first in the
			// result. Each entry carries a source element naming its folder.
			visitCCSFiles(RegQuery.getAppDataFolder() + ResourceManager.getString("ccs_directory"), "ecpa",dateFrom,dateTo, tasUpgraderVersion);
			visitCCSFiles(RegQuery.getAppDataFolder() + ResourceManager.getString("local_ccs_directory"), "local",dateFrom,dateTo, tasUpgraderVersion);
			// The error key doubles as the ResourceManager key for the message. It is added once
			// when no CCS file matched in either folder.
			if (!isCcsAvailable) {
				CaddyAPIHelper.setErrorElement2XML("-10300", ccss, doc);
			}
		} catch (Exception e) {
			e.printStackTrace();
			CaddyAPIHelper.setErrorElement2XML("-10300", ccss, doc);
		}
		// The result is added to the shared list even when an error was written into it.
		CaddyAPIHandler.getResultXmlList().add(result);
		return getDoc2String(doc);
	}

	/**
	 * Private method to complete getAllCCSFile: recursively check for the
	 * CCS.xml files below the given path and add the valid ones to the result
	 * 
	 * @param dname
	 * @param source
	 * @param dateFrom
	 * @param dateTo
	 * @param tasUpgraderVersion
	 */
	private void visitCCSFiles(String dname, String source, String dateFrom, String dateTo,
			String tasUpgraderVersion) {
		// Each recursive call catches its own errors, so a failure in one subdirectory appends one
		// error to ccss and the walk of its siblings goes on.
		try {
			File yourFile = new File(dname);
			if (yourFile.isDirectory()) {
				String[] listfiles = yourFile.list();
				for (int i = 0; i < listfiles.length; i++) {
					System.out.println("Visiting : " + yourFile + "/"
							+ listfiles[i]);
					visitCCSFiles(yourFile + "/" + listfiles[i], source,dateFrom,dateTo,
							tasUpgraderVersion);
				}
			} else {
				// Only files whose name equals the configured descriptor name, ignoring case, are
				// checked.
				if (yourFile.exists()
						&& yourFile.getName().equalsIgnoreCase(
								ResourceManager
										.getString("ccsDescriptorName"))) {

					try {
						// The return value is ignored. Matches are recorded through
						// addElementToXML and isCcsAvailable.
						checkValidity(dname, dateFrom, dateTo, source, tasUpgraderVersion);
					} catch (Exception e) {
						logger.error(e);
						e.printStackTrace();
					}

				}
			}
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
			CaddyAPIHelper.setErrorElement2XML("-10201", ccss, doc);
		}
	}

	/**
	 * Private method to complete checkValidity. Check whether the validity of
	 * the CCS file is within the dates and add it to the result if so. Returns
	 * false if the TAS version is not supported, otherwise whether any CCS file
	 * has been found valid so far.
	 * 
	 * @param fileName
	 * @param strDateFrom
	 * @param strDateTo
	 * @param source
	 * @param tasUpgraderVersion
	 * @return boolean
	 */
	private boolean checkValidity(String fileName, String strDateFrom,
			String strDateTo, String source,  String tasUpgraderVersion) {
		logger.debug("checkValidity(fileName: " + fileName
				+ ", strDateFrom: " + strDateFrom + ") - Start");

		try {

			DocumentBuilder builder = newDocumentBuilder();
			Document doc = builder.parse(fileName);
			Element root = doc.getDocumentElement();

			HashMap ccsEntryMap = new HashMap();
			ArrayList tasVersionList = new ArrayList();
			getValidity(root, ccsEntryMap, tasVersionList);

			// if tas version is specified and it does not contain that then
			// return

			if (tasUpgraderVersion != null
					&& !tasVersionList.contains(tasUpgraderVersion))
				return false;

			Calendar calDateFrom = getDate(strDateFrom);
			Calendar calDateTo = getDate(strDateTo);

			logger.debug("calDateFrom: " + calDateFrom);
			logger.debug("calDateTo: " + calDateTo);

			Calendar calDateFrmFile = getDate((String) ccsEntryMap
					.get("valid-from"));
			Calendar calDateToFile = getDate((String) ccsEntryMap
					.get("valid-to"));
			
			logger.debug("calDateFrmFile: " + calDateFrmFile);
			logger.debug("calDateToFile: " + calDateToFile);

			// Both bounds are exclusive: the file's valid-from must be strictly after dateFrom and
			// its valid-to strictly before dateTo. A file missing a date that a given bound needs
			// throws NullPointerException, which is caught below, so the file is skipped.
			if (calDateFrom == null && calDateTo == null) {
				addElementToXML(fileName, source);
				isCcsAvailable = true;
			} else if (calDateFrom != null && calDateTo == null) {
				if (calDateFrmFile.after(calDateFrom)) {
					addElementToXML(fileName, source);
					isCcsAvailable = true;
				}
			} else if (calDateFrom == null && calDateTo != null) {
				if (calDateToFile.before(calDateTo)) {
					addElementToXML(fileName, source);
					isCcsAvailable = true;
				}
			} else {
				if (calDateToFile.before(calDateTo) && calDateFrmFile.after(calDateFrom)) {
					addElementToXML(fileName, source);
					isCcsAvailable = true;
				}
			}

			

			logger.debug("checkValidity " + isCcsAvailable + " - End");
			// This returns the accumulated flag, so true may come from an earlier file.
			return isCcsAvailable;

		} catch (Exception e1) {
			logger.error(e1);
			e1.printStackTrace();

		}
		return isCcsAvailable;

	}

	private void addElementToXML(String fileName, String source)
			throws Exception {

		HashMap metaDataMap = new HashMap();

		DocumentBuilder builder = newDocumentBuilder();
		// The file is parsed a second time here to collect all its top-level values.
		Document ccsDoc = builder.parse(fileName);

		Element root = ccsDoc.getDocumentElement();
		parseAndUpdate(metaDataMap, root);
		Object[] elementNames = null;

		if (metaDataMap.keySet() != null)
			elementNames = metaDataMap.keySet().toArray();
		// A root with no element children except test-definitions adds nothing.
		if (elementNames != null && elementNames.length > 0) {
			Element ccs = doc.createElement("ccs");
			ccss.appendChild(ccs);

			for (int i = 0; i < elementNames.length; i++) {
				// Each child name of the CCS root becomes an element name. The entries follow
				// HashMap order, not document order.
				Element entry = doc.createElement((String) elementNames[i]);
				entry.setTextContent((String) metaDataMap.get(elementNames[i]));
				ccs.appendChild(entry);
			}

			Element source1 = doc.createElement("source");
			source1.setTextContent(source);
			ccs.appendChild(source1);
		}
	}

	/**
	 * This method will parse the CCS.xml and update the hash map with the data
	 * 
	 * @param metaDataMap
	 * @param root
	 */
	private void parseAndUpdate(HashMap<String, String> metaDataMap, Element root) {
		Element ccsNode = null;

		NodeList cNodes;
		if (root != null && root.hasChildNodes()) {
			cNodes = root.getChildNodes();
			for (int j = 0; j < cNodes.getLength(); j++) {
				if (Node.ELEMENT_NODE == cNodes.item(j).getNodeType()) {
					// test-definitions is left out. Other repeated names keep only the last text.
					if (!cNodes.item(j).getNodeName().equals("test-definitions")) {
						ccsNode = (Element) cNodes.item(j);
						metaDataMap.put(ccsNode.getNodeName(),
								ccsNode.getTextContent());
					}
				}
			}
		}
	}

	/**
	 * This method will iterate through the CCS.xml, put its valid-from and
	 * valid-to values into the map and collect the cx-version entries in the
	 * list
	 * 
	 * @param root
	 * @param ccsEntryMap
	 * @param tasVersionList
	 */
	private void getValidity(Element root, HashMap<String, String> ccsEntryMap,
			ArrayList<String> tasVersionList) {
		// Only direct children of the root are scanned, with names compared ignoring case. Every
		// cx-version is collected, while a repeated valid-from or valid-to keeps the last one.
		NodeList ccsNodes = root.getChildNodes();

		Node ccsNode = null;
		for (int i = 0; i < ccsNodes.getLength(); i++) {
			ccsNode = ccsNodes.item(i);
			if (ccsNode.getNodeName().equalsIgnoreCase("cx-version"))
				tasVersionList.add(ccsNode.getTextContent());
			else if (ccsNode.getNodeName().equalsIgnoreCase("valid-from"))
				ccsEntryMap.put("valid-from", ccsNode.getTextContent());
			else if (ccsNode.getNodeName().equalsIgnoreCase("valid-to"))
				ccsEntryMap.put("valid-to", ccsNode.getTextContent());

		}
	}

	/**
	 * The folder for the Table of contents is passed as the argument. All the
	 * .xml files in the folder are checked for date validity and if it is
	 * within range it is treated as valid.
	 * 
	 * @param tocRootDir
	 * @param dateFrom
	 * @param dateTo
	 * @param doc
	 * @param result
	 * @return result xml, or an empty string on failure
	 */
	public String getAllToc(File tocRootDir, String dateFrom, String dateTo,
			Document doc, Element result) {

		try {
			this.doc = doc;
			resultRoot = doc.createElement("result");
			tocs = doc.createElement("tocs");
			result.appendChild(resultRoot);
			resultRoot.appendChild(tocs);
			visitTOCFiles(tocRootDir, dateFrom, dateTo);
		} catch (Exception e) {
			// On failure the error goes under result rather than tocs, and an empty string is
			// returned instead of the document.
			CaddyAPIHelper.setErrorElement2XML("-10400", result, doc);
			logger.error(e);
			e.printStackTrace();
			return "";
		}
		return getDoc2String(doc);
	}

	/**
	 * This is to add the toc entry which has the valid Date range
	 * 
	 * @param absolutePath
	 * @param validFrom
	 * @param validTo
	 * @param tocVersion
	 */
	private void addTocToXML(String absolutePath, String validFrom,
			String validTo, String tocVersion) {
		// The toc element is attached before its fields. Null fields are omitted, but empty
		// strings still produce empty elements.
		Element toc = doc.createElement("toc");
		tocs.appendChild(toc);
		if (absolutePath != null) {
			Element name = doc.createElement("name");
			name.setTextContent(absolutePath);
			toc.appendChild(name);
		}
		if (validFrom != null) {
			Element vFrom = doc.createElement("valid-from");
			vFrom.setTextContent(validFrom);
			toc.appendChild(vFrom);
		}
		if (validTo != null) {
			Element vTo = doc.createElement("valid-to");
			vTo.setTextContent(validTo);
			toc.appendChild(vTo);
		}
		if (tocVersion != null) {
			Element tVersion = doc.createElement("toc-version");
			tVersion.setTextContent(tocVersion);
			toc.appendChild(tVersion);
		}

	}

	/**
	 * Convert the string to Calendar object
	 * 
	 * @param dateStr
	 * @return the calendar, or null for a null or empty string
	 */
	private Calendar getDate(String dateStr) {
		GregorianCalendar calDt = null;
		if (dateStr != null && dateStr.length() > 0) {
			String calDate[] = dateStr.split("-");

			// Expects year-month-day separated by '-'. The month is reduced by one because
			// Calendar months start at 0, so a middle part of 3 becomes month index 2. Fewer than
			// three parts or non-digits throw an exception.
			calDt = new GregorianCalendar(new Integer(calDate[0]),
					new Integer(calDate[1]) - 1, new Integer(calDate[2]));
		}
		return calDt;
	}

	/**
	 * recursively get all the toc folders and decide if the toc is valid
	 * according to the dates given
	 * 
	 * @param tocRootDir
	 * @param dateFrom
	 * @param dateTo
	 * @return boolean
	 */
	private boolean visitTOCFiles(File tocRootDir, String dateFrom,
			String dateTo) {
		String validFrom = "";
		String validTo = "";
		String tocVersion = "";
		Calendar calDateFrmFile;
		Calendar calDateToFile;
		Calendar calDateFrom;
		Calendar calDateTo;

		// The flag is shared by every recursive call, so a directory returns whatever its last
		// visited entry left, and an empty directory returns false.
		isTocAvailable = false;
		if (tocRootDir.isDirectory()) {
			String[] listfiles = tocRootDir.list();
			for (int i = 0; i < listfiles.length; i++) {
				visitTOCFiles(new File(tocRootDir, listfiles[i]), dateFrom,
						dateTo);
			}
		} else {
			// Only names ending in ".xml" (case-sensitive) are parsed, and the dates are read from
			// attributes of the root element.
			if (tocRootDir.exists() && tocRootDir.getName() != null
					&& tocRootDir.getName().endsWith(".xml")) {

				try {
					NamedNodeMap map = newDocumentBuilder()
							.parse(tocRootDir.getAbsolutePath())
							.getDocumentElement().getAttributes();

					// A missing attribute becomes "" for the output but null for the comparison,
					// so getDate is never given "".
					validFrom = map.getNamedItem("validFrom") != null ? map
							.getNamedItem("validFrom").getNodeValue() : "";
					validTo = map.getNamedItem("validTo") != null ? map
							.getNamedItem("validTo").getNodeValue() : "";
					tocVersion = map.getNamedItem("tocVersion") != null ? map
							.getNamedItem("tocVersion").getNodeValue() : "";
					calDateFrmFile = getDate(map.getNamedItem("validFrom") != null ? map
							.getNamedItem("validFrom").getNodeValue() : null);
					calDateToFile = getDate(map.getNamedItem("validTo") != null ? map
							.getNamedItem("validTo").getNodeValue() : null);
					calDateFrom = getDate(dateFrom);
					calDateTo = getDate(dateTo);

					if (calDateFrom == null && calDateTo == null) {
						addTocToXML(tocRootDir.getAbsolutePath(),
								validFrom, validTo, tocVersion);
						isTocAvailable = true;
					} else if (calDateFrom != null && calDateTo == null) {
						if (calDateFrmFile.after(calDateFrom)) {
							addTocToXML(tocRootDir.getAbsolutePath(),
									validFrom, validTo, tocVersion);
							isTocAvailable = true;
						}
					} else if (calDateFrom == null && calDateTo != null) {
						if (calDateToFile.before(calDateTo)) {
							addTocToXML(tocRootDir.getAbsolutePath(),
									validFrom, validTo, tocVersion);
							isTocAvailable = true;
						}
					} else {
						if (calDateToFile.before(calDateTo) && calDateFrmFile.after(calDateFrom)) {
							addTocToXML(tocRootDir.getAbsolutePath(),
									validFrom, validTo, tocVersion);
							isTocAvailable = true;
						}
					}

				} catch (Exception e1) {
					e1.printStackTrace();
				}

			}
		}
		return isTocAvailable;
	}

	/**
	 * Each parse gets a fresh builder with external entities and external DTD loading turned off.
	 */
	private DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setExpandEntityReferences(false);
		return factory.newDocumentBuilder();
	}

	/**
	 * Returns an empty string if serialization fails.
	 */
	protected String getDoc2String(final Document doc) {
		try {

			final OutputFormat format = new OutputFormat(doc);
			final StringWriter output = new StringWriter();
			XMLSerializer serializer = new XMLSerializer(output, format);
			serializer.serialize(doc);

			return output.toString();
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();

		}
		return "";
	}
	
	/**
	 * Always returns true without reading either path.
	 */
	public boolean parseAndUpdateVersionList(String sourceCaddyPath,String confidentialCaddyPath){
		return true;
	}
}
