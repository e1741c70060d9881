/*
 * Parses an XML dossier description with DOM, with external entities turned off, and indexes the
 * files it references. parseXML records the dossier and confidential paths and reads the root's
 * xmlVersion. It then walks every element through updateFileMap and updateMapAndList, which fill
 * filePathMap and fileList with ElementDTO records. isTocCheckPresent separately parses a checksum
 * file and uses findToc to test whether any rule-file entry appears in the configured toc_checks
 * list. Both parse methods overwrite the shared caddyDocument, so getCaddyDocument returns
 * whichever document was parsed last.
 */
package com.hp.caddyxml.common.util;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.dto.ElementDTO;
import java.io.File;

import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLParser {
	/** Logger */
	private static final Logger logger = CaddyLogger.getLogger(XMLParser.class);
	
	/**
	 * Holds every element that has both an href and a checksum, keyed by its resolved file path; a
	 * later element with the same path replaces the earlier one.
	 */
	private HashMap<String, ElementDTO> filePathMap = new HashMap<String, ElementDTO>();
	/**
	 * A subset of the recorded elements, keyed by element id: only those with an id whose path
	 * ends in .pdf and does not contain /attachments/.
	 */
	private HashMap<String, ElementDTO> fileList = new HashMap<String, ElementDTO>();
	/**
	 * Rule file names from the toc_checks resource; each isTocCheckPresent call appends them
	 * again, so repeated calls add duplicates, which does not change contains results.
	 */
	ArrayList<String> tocList = new ArrayList<String>();
	/**
	 * Set by findToc and never cleared, so once true it stays true for this instance.
	 */
	private boolean isTocPresent = false;
	private Document caddyDocument;
	
	/**
	 * Attribute names looked up on each element in updateMapAndList.
	 */
	private String HREF = "xlink:href";
	private String checkSum = "checksum";
	private String confidential = "confidential";
	private String ID = "id";
	private String confidentialPath = "";
	private String caddyXMLPath = "";
	private String caddyXmlVersion;

	public static void main(String[] args) {
	}
	
	public void parseTest(String location){
		try{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(location);
			Element root = doc.getDocumentElement();
			printNodeAndAttribute(root);
		}catch(Exception ex){
			logger.error(ex);
			ex.printStackTrace();
		}
	}
	
	/**
	 * Recursively visits every element below root, descending only into element children; an
	 * exception in one child is logged and its remaining siblings are still visited.
	 */
	public void printNodeAndAttribute(Element root){
		if (root == null){
			return;
		}
		if (root.getNodeType() == Node.ELEMENT_NODE){
			NamedNodeMap namedNodeMap = root.getAttributes();
			String attributes = "";
			if (namedNodeMap != null){
				for (int j=0; j<namedNodeMap.getLength(); j++){
					attributes += namedNodeMap.item(j).getNodeName();
					attributes += namedNodeMap.item(j).getNodeValue();
				}
			}
			
			NodeList anyOtherNodes = root.getChildNodes();
			if (anyOtherNodes != null){
				for (int k=0; k<anyOtherNodes.getLength(); k++){
					try{
						if (anyOtherNodes.item(k).getNodeType() == Node.ELEMENT_NODE){
							printNodeAndAttribute((Element)anyOtherNodes.item(k));
						}
					}catch (Exception e){
						logger.error(e);
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	/**
	 * Call this before reading the maps or the version. Parse or walk errors are printed and
	 * swallowed, so the maps keep whatever was added before the failure.
	 */
	public void parseXML(String location, String confPathComp){
		try{
			this.confidentialPath = confPathComp;
			this.caddyXMLPath = location;
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			caddyDocument = db.parse(location);
			Element root = caddyDocument.getDocumentElement();
			if (root != null){
				NamedNodeMap namedNodeMap = root.getAttributes();
				if (namedNodeMap != null){
					// When the root has no xmlVersion attribute, the version defaults to 03.00.50.
					caddyXmlVersion=((namedNodeMap.getNamedItem("xmlVersion")!=null)?namedNodeMap.getNamedItem("xmlVersion").getNodeValue():"03.00.50");
				}
			}
			updateFileMap(root);
		}catch(Exception Ex){
			Ex.printStackTrace();
		}
	}
	
	/**
	 * Unlike parseXML, any failure here is rethrown wrapped in a RuntimeException.
	 */
	public boolean isTocCheckPresent(String tocChecksumPath){
		try{
			String[] tocFiles =  ResourceManager.getStringArray("toc_checks");
			if (tocFiles != null){
				for (int i=0; i<tocFiles.length; i++){
					tocList.add(tocFiles[i]);
				}
			}
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			caddyDocument = db.parse(tocChecksumPath);
			Element root = caddyDocument.getDocumentElement();
			findToc(root);
		}catch(Exception Ex){
			Ex.printStackTrace();
			throw new RuntimeException(Ex);
		}
		return isTocPresent;
	}
	
	/**
	 * Depth-first search: a rule-file element is compared by its full text content and is not
	 * searched further, while every other element is searched recursively. The element name match
	 * ignores case; the text match does not.
	 */
	public void findToc(Element root){
		if (root == null){
			return;
		}
		if (root.getNodeType() == Node.ELEMENT_NODE){
			if (root.hasChildNodes()){
				NodeList nodeList= root.getChildNodes();
				if (nodeList != null){
					for (int i=0; i< nodeList.getLength(); i++){
						try{
							if (nodeList.item(i).getNodeType() == Node.ELEMENT_NODE){
								Element element = (Element)nodeList.item(i);
								if (element.getNodeName().equalsIgnoreCase("rule-file")){
									String ruleFile = (element.getTextContent() != null) ? element.getTextContent() : "";
									if (tocList.contains(ruleFile)){
										isTocPresent = true;
									}
								}else{
									findToc(element);
								}
							}
						}catch(Exception e){
							logger.error(e);
						}
					}
				}
		
			}
		}
	}
		
	/**
	 * Pre-order walk: each element is indexed before its element children, so every element in the
	 * tree passes through updateMapAndList.
	 */
	protected void updateFileMap(Element root){
		if (root == null){
			return;
		}
		updateMapAndList(root);
		if (root.hasChildNodes()){
			NodeList nodeList= root.getChildNodes();
			if (nodeList != null){
				for (int i=0; i< nodeList.getLength(); i++){
					if (nodeList.item(i).getNodeType() == Node.ELEMENT_NODE){
						updateFileMap((Element)nodeList.item(i));
					}
				}
			}
		}
	}

	
	protected void updateMapAndList(Element root){
		if (root.getNodeType() == Node.ELEMENT_NODE){
			String filePath = "";
			NamedNodeMap namedNodeMap = root.getAttributes();
			Node nodeHREF = namedNodeMap.getNamedItem(HREF);
			Node nodeCheckSum = namedNodeMap.getNamedItem(checkSum);
			Node nodeConfidential = namedNodeMap.getNamedItem(confidential);
			Node nodeID = namedNodeMap.getNamedItem(ID);
			Node nodeTitle = namedNodeMap.getNamedItem("title");
			// Elements missing either attribute are ignored without error.
			if ((nodeHREF != null) && (nodeCheckSum != null)){
				try{	
					ElementDTO cValue = new ElementDTO();
					String dossierRoot="";
					// Strip the last directory level from the path to get the dossier root
					if ((nodeConfidential != null) && (nodeConfidential.getNodeValue() != null) && (nodeConfidential.getNodeValue().equalsIgnoreCase("true"))){
						// Example with a backslash separator: for C:\x\dossier\caddy.xml the first
						// cut ends one character before the last separator, giving C:\x\dossie,
						// and the second cut gives C:\x, dropping both the file name and its
						// folder. A path with no separator makes substring throw; the catch below
						// logs it and the element is skipped.
						dossierRoot = this.confidentialPath.substring(0, confidentialPath.lastIndexOf(File.separatorChar) -1);
						dossierRoot = dossierRoot.substring(0, dossierRoot.lastIndexOf(File.separatorChar));
						String hrefValue = nodeHREF.getNodeValue();
						if (hrefValue.startsWith(".")){
							// An href such as ./docs/a.pdf becomes /docs/a.pdf, so the leading
							// slash joins it straight onto the root.
							hrefValue = hrefValue.substring(hrefValue.indexOf('/'));
						}
						filePath = dossierRoot+hrefValue;
					}else{
						dossierRoot = this.caddyXMLPath.substring(0, caddyXMLPath.lastIndexOf(File.separatorChar) -1);
						dossierRoot = dossierRoot.substring(0, dossierRoot.lastIndexOf(File.separatorChar));
						String hrefValue = nodeHREF.getNodeValue();
						if (hrefValue.startsWith(".")){
							hrefValue = hrefValue.substring(hrefValue.indexOf('/'));
						}
						// Backslashes become forward slashes only on this branch, so the example
						// gives C:/x/docs/a.pdf; the confidential branch keeps the platform
						// separators.
						filePath = dossierRoot.replace("\\", "/")+hrefValue;
					}
					cValue.setFileName(filePath);
					cValue.setCheckSum(nodeCheckSum.getNodeValue());
					cValue.setElementType(root.getNodeName());
					cValue.setTitle(((nodeTitle != null)? nodeTitle.getNodeValue():""));
					if (nodeID != null){
						cValue.setElementId(nodeID.getNodeValue());
					}
					
					// The .pdf and /attachments/ tests are case-sensitive.
					if ((nodeID != null) && (filePath.endsWith(".pdf")) && (!filePath.contains("/attachments/"))){
						String fileID = nodeID.getNodeValue();
						fileList.put(fileID, cValue);
					}
					
					filePathMap.put(filePath, cValue);
				}catch(Exception ex){
					logger.error(ex);
					ex.printStackTrace();
				}
			}
		}
	}
	
	public Document getCaddyDocument() {
		return caddyDocument;
	}

	/**
	 * Returns the field itself, so changes a caller makes to the map are seen by this parser.
	 */
	public HashMap<String, ElementDTO> getFilePathMap() {
		return filePathMap;
	}


	public void setFilePathMap(HashMap<String, ElementDTO> filePathMap) {
		this.filePathMap = filePathMap;
	}

	public HashMap<String, ElementDTO> getFileList() {
		return fileList;
	}

	public void setFileList(HashMap<String, ElementDTO> fileList) {
		this.fileList = fileList;
	}

	/**
	 * @return the caddyXmlVersion
	 */
	public String getCaddyXmlVersion() {
		return caddyXmlVersion;
	}

	/**
	 * @param caddyXmlVersion the caddyXmlVersion to set
	 */
	public void setCaddyXmlVersion(String caddyXmlVersion) {
		this.caddyXmlVersion = caddyXmlVersion;
	}
}
