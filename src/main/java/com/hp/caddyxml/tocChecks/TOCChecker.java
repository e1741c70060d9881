/*
 * Compares the table of contents of a caddy XML file with a standard TOC file and records the
 * differences as warning IssueDTOs. parseXmlFilesforTocCheck parses both files and fills
 * standTocMap from the standard tree through iterateAndSetToc and setTocDto. It fills caddyTocMap
 * from the caddy file's first toc element through findCaddyToc and checkCaddyToc, with both maps
 * keyed by the number attribute. The executeCheckT00x methods only read these maps, so they give
 * results only after that parse has run on the same instance.
 */
package com.hp.caddyxml.tocChecks;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.dto.IssueDTO;
import com.hp.caddyxml.dto.TocDTO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TOCChecker {

	/**
	 * Standard entries keyed by number; a repeated number overwrites the earlier entry.
	 */
	HashMap<String, TocDTO> standTocMap;
	HashMap<String, TocDTO> caddyTocMap;

	private static final Logger logger = CaddyLogger
			.getLogger(TOCChecker.class);

	private final String NUMBER = "number";
	private final String TITLE = "title";
	private final String EXTENSIBLE = "extensible";
	private final String DOC_REF = "documentRef";
	private final String TOC_ENTRY = "toc-entry";
	private final String TOC = "toc";
	private final String CADDY_XML_TOC = "caddy-xml-toc";
	private final String REQUIRED = "required";
	private final String PROHIBITED = "prohibited";

	public TOCChecker() {
		super();
		this.standTocMap = new HashMap<String, TocDTO>();
		this.caddyTocMap = new HashMap<String, TocDTO>();
	}

	public static void main(String[] args) throws Exception {

		new TOCChecker().parseXmlFilesforTocCheck("", "");
	}

	public void parseXmlFilesforTocCheck(String caddyXmlFileName,
			String standTocFileName) throws Exception {

		logger.debug("parseXmlFilesforTocCheck caddyXmlFileName: "
				+ caddyXmlFileName + "; standTocFileName: "
				+ standTocFileName);

		Document caddyDoc = DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().parse(new File(caddyXmlFileName));
		Element caddyRoot = caddyDoc.getDocumentElement();

		Document tocDoc = DocumentBuilderFactory.newInstance()
				.newDocumentBuilder()
				.parse(new File(standTocFileName));
		Element tocRoot = tocDoc.getDocumentElement();
		
		logger.debug("parseXmlFilesforTocCheck - tocRoot");

		iterateAndSetToc(tocRoot);
		findCaddyToc(caddyRoot);
		
		logger.debug("parseXmlFilesforTocCheck - End ");
	}

	protected void iterateAndSetToc(Element root) {

		logger.debug("iterateAndSetToc - root.getNodeName(): " + root.getNodeName());
		
		// The caddy-xml-toc wrapper is not an entry itself, so only its element children are
		// processed; any other root goes to setTocDto, which covers its whole subtree.
		if (!root.getNodeName().equals(CADDY_XML_TOC)) {
			setTocDto(root);
			
			logger.debug("iterateAndSetToc - setTocDto");
		} else {
			if (root.hasChildNodes()) {

				NodeList nList = root.getChildNodes();
				for (int i = 0; i < nList.getLength(); i++) {
					if (nList.item(i).getNodeType() == Node.ELEMENT_NODE) {
						iterateAndSetToc((Element) nList.item(i));
					}
				}
			}
		}
	}

	protected void setTocDto(Element root) {

		logger.debug("setTocDto - Start");
		
		// An element with at least one attribute must carry all of number, title, extensible and
		// documentRef; otherwise getNamedItem returns null and getNodeValue throws a
		// NullPointerException.
		NamedNodeMap map = root.getAttributes();
		if (map != null && map.getLength() > 0) {

			TocDTO dto = new TocDTO();

			String number = map.getNamedItem(NUMBER).getNodeValue();
			String title = map.getNamedItem(TITLE).getNodeValue();
			
			logger.debug("setTocDto - number: " + number + "; title: " + title);
			
			dto.setNumber(number);
			dto.setTitle(title);
			dto.setExtensible(map.getNamedItem(EXTENSIBLE).getNodeValue());
			dto.setDocRef(map.getNamedItem(DOC_REF).getNodeValue());
			dto.setNodeName(root.getNodeName());

			if (root.hasChildNodes()) {
				// Counts every direct element child whatever its name, while the caddy side counts
				// only toc-entry children; executeCheckT003 compares the two counts.
				int count = 0;
				NodeList nList = root.getChildNodes();
				for (int i = 0; i < nList.getLength(); i++) {
					if (nList.item(i).getNodeType() == Node.ELEMENT_NODE) {
						count++;
					}
				}
				dto.setNoOfChilds(count);
			} else {
				dto.setNoOfChilds(0);
			}
			standTocMap.put(number, dto);
		}
		
		logger.debug("setTocDto - end 1. if");
		// Recursion runs for every element child whether or not this element had attributes, so
		// nested entries at any depth reach standTocMap.
		if (root.hasChildNodes()) {
			NodeList nList = root.getChildNodes();
			for (int i = 0; i < nList.getLength(); i++) {
				if (nList.item(i).getNodeType() == Node.ELEMENT_NODE) {
					setTocDto((Element) nList.item(i));
				}
			}
		}
		
		logger.debug("setTocDto - end 2. if");
	}

	protected void findCaddyToc(Element root) {

		logger.debug("findCaddyToc");
		
		// getElementsByTagName searches all descendants in document order; only the first toc is
		// checked, and with none caddyTocMap stays empty, so executeCheckT002 reports every
		// standard entry.
		NodeList nl = root.getElementsByTagName(TOC);
		
		
		if (nl.getLength() > 0) {
			checkCaddyToc((Element) nl.item(0));
		}
	}

	protected void checkCaddyToc(Element root) {

		NamedNodeMap map = root.getAttributes();
		TocDTO dto = new TocDTO();
		boolean docRefFlag = false;
		// A direct child of a toc (name compared ignoring case) that is not a toc-entry is
		// reported as 10037 to the list from ApplicationInfo.getResultList(), and its subtree is
		// not visited.
		if (root.getParentNode() != null
				&& root.getParentNode().getNodeName().equalsIgnoreCase(TOC)
				&& !root.getNodeName().equalsIgnoreCase(TOC_ENTRY)) {
			// error
			dto.setNodeName(root.getNodeName());
			
			if (map != null && map.getLength() > 0
					&& root.getNodeName().equals(TOC_ENTRY)) {

				String number = (map.getNamedItem(NUMBER) != null) ? map
						.getNamedItem(NUMBER).getNodeValue() : "";
				dto.setNumber(number);
				dto.setTitle((map.getNamedItem(TITLE) != null) ? map
						.getNamedItem(TITLE).getNodeValue() : "");
			}
			createIssueDTO(dto, "10037", ApplicationInfo.getResultList());

		} else {
			// The dto is stored before its children are counted, but the map holds the same
			// object, so the counts and flag set below still show there; dtos for other element
			// names are discarded, though their children are still walked.
			if (map != null && map.getLength() > 0
					&& root.getNodeName().equals(TOC_ENTRY)) {

				String number = (map.getNamedItem(NUMBER) != null) ? map
						.getNamedItem(NUMBER).getNodeValue() : "";
				dto.setNumber(number);
				dto.setTitle((map.getNamedItem(TITLE) != null) ? map
						.getNamedItem(TITLE).getNodeValue() : "");
				caddyTocMap.put(number, dto);
			}

			// Only direct children count: for <toc-entry number="1"><toc-entry
			// number="1.1"/><documentRef/></toc-entry>, entry 1 gets noOfChilds 1 and
			// documentReferenced true, while 1.1 has no child nodes and keeps TocDTO's defaults.
			if (root.hasChildNodes()) {
				NodeList nList = root.getChildNodes();
				for (int i = 0; i < nList.getLength(); i++) {
					if (nList.item(i).getNodeType() == Node.ELEMENT_NODE) {
						if (nList.item(i).getNodeName().equals(DOC_REF)) {
							docRefFlag = true;
						}
						if (nList.item(i).getNodeName().equals(TOC_ENTRY)) {
							dto.setNoOfChilds(dto.getNoOfChilds() + 1);
						}
						checkCaddyToc((Element) nList.item(i));
					}
				}
				dto.setDocumentReferenced(docRefFlag);
			}
		}
	}

	public void executeCheckT002(ArrayList resultList) {

		logger.debug("executeCheckT002");
		
		// Reports with 10032 each standard number that has no caddy entry, taking the issue text
		// from the standard dto.
		Set<String> keys = standTocMap.keySet();
		Set<String> caddyKeys = caddyTocMap.keySet();
		for (String string : keys) {
			if (!caddyKeys.contains(string)) {
				createIssueDTO(standTocMap.get(string), "10032", resultList);
			}
		}
	}

	public void createIssueDTO(TocDTO dto, String errNumber, ArrayList resultList) {
		IssueDTO message = new IssueDTO();
		// The issue names the element by id when one is set, else by number; the message comes
		// from ResourceManager under the error number, and the type is always "warning".
		message.setElement(dto.getId() != null ? dto.getId() : dto.getNumber());
		message.setElementType(dto.getNodeName());
		message.setErrorNumber(errNumber);
		message.setErrorMessage(ResourceManager.getString(errNumber));
		message.setDetailMessage(dto.getTitle());
		message.setType("warning");
		resultList.add(message);
	}

	public void executeCheckT003(ArrayList resultList) {
		
		logger.debug("executeCheckT003");
		
		Set<String> keys = standTocMap.keySet();
		for (String string : keys) {
			TocDTO standDto = standTocMap.get(string);
			if (caddyTocMap.containsKey(string)) {
				TocDTO caddyDto = caddyTocMap.get(string);
				// Issue 10033 arises when the caddy entry has more children than the standard one
				// (say 4 against 3) and the standard extensible attribute is not "extensible" in
				// any letter case.
				if (caddyDto.getNoOfChilds() > standDto.getNoOfChilds()) {
					if (!standDto.getExtensible().equalsIgnoreCase(
							EXTENSIBLE)) {
						createIssueDTO(caddyDto, "10033", resultList);
					}
				}
			}
		}
	}

	public void executeCheckT004(ArrayList resultList) {
		
		logger.debug("executeCheckT004");
		
		Set<String> keys = standTocMap.keySet();
		for (String string : keys) {
			TocDTO standDto = standTocMap.get(string);
			if (caddyTocMap.containsKey(string)) {
				TocDTO caddyDto = caddyTocMap.get(string);
				// Issue 10034 arises when the standard value is exactly "required" but no
				// documentRef child was found under the caddy entry.
				if (standDto.getDocRef().equals(REQUIRED)
						&& !caddyDto.isDocumentReferenced()) {
					createIssueDTO(caddyDto, "10034", resultList);
				}
			}
		}
	}

	public void executeCheckT005(ArrayList resultList) {
		
		logger.debug("executeCheckT005");
		
		Set<String> keys = standTocMap.keySet();
		for (String string : keys) {
			TocDTO standDto = standTocMap.get(string);
			if (caddyTocMap.containsKey(string)) {
				TocDTO caddyDto = caddyTocMap.get(string);
				// Issue 10035 is the reverse of T004: the standard value is exactly "prohibited",
				// yet the caddy entry has a documentRef child.
				if (standDto.getDocRef().equals(PROHIBITED)
						&& caddyDto.isDocumentReferenced()) {
					createIssueDTO(caddyDto, "10035", resultList);
				}
			}
		}
	}
}
