package com.hp.caddyxml.client.utils;

import java.io.File;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is used for xml documents whose nodes as "id" attributes Also this
 * class is used to check if one xml document is the same as another
 * 
 * 2nd scenerio could come handy when you have 2 versions of the same xml
 * document to be compared and A node(Element) can have attributes In order to
 * use this class most effectively related classes overide appropriate methods
 * 
 * 
 */

public class caddyparser {

	/**
	 * Status codes returned by getElementStatus.
	 */
	public static final int ELEMENT_SAME_ATTRIBUTES_SAME_POSITION_SAME = -1;
	public static final int ELEMENT_SAME_ATTRIBUTES_SAME_POSITION_DIFF = -2;
	public static final int ELEMENT_SAME_ATTRIBUTES_DIFF_POSITION_SAME = -3;
	public static final int ELEMENT_SAME_ATTRIBUTES_DIFF_POSITION_DIFF = -4;
	public static final int ELEMENT_MISSING = -5;

	private static final String ID = "id";
	private static final String DOC_ID = "docId";

	// Key - Element, Value - Path
	private HashMap node2Path = new HashMap();
	// Key - Path, Value - Element
	private HashMap path2Node = new HashMap();
	// Key - Node Id, Value - Element
	private HashMap nodeId2Node = new HashMap();

	// document that will be built for the xml file
	private Document caddyDoc;

	/**
	 * Returns the Document from the caddy
	 * 
	 * @return
	 */
	public Document getDocument() {
		return caddyDoc;
	}// end method

	/**
	 * Returns the Element Object that is stored at the given path
	 * 
	 * @param path
	 * @return
	 */
	public Element getElementAtPath(String path) {
		return (Element) path2Node.get(path);
	}// end method

	/**
	 * Returns the Path of the given element
	 * 
	 * @param element
	 * @return
	 */
	public String getPathAtElement(Element element) {
		return (String) node2Path.get(element);
	}// end method

	public Element getElementAtNodeId(String nodeId) {
		return (Element) nodeId2Node.get(nodeId);
	}// end method

	/**
	 * Compares an element of another document with this parser's element at the same path. Same
	 * name and same node id give -1 or -3, depending on attributes. Otherwise the element is
	 * looked up by node id anywhere: none gives -5, otherwise -2 or -4. An element without id or
	 * docId is looked up by its bare node name.
	 */
	public int getElementStatus(Element element, String path) {
		// get the element at a path that has to be compared
		Element elemtAtPath = getElementAtPath(path);

		String nodeIdAtPath = getNodeId(elemtAtPath);

		// get the id of the caddy node
		String nodeIdAtCaddy = getNodeId(element);

		// Check if the element is same
		if (isElementSame(elemtAtPath, element)) {
			// check if the node is same. if the node name are same and if id
			// are
			// same then we assume that this is a same node
			// check if the attributes are same and node name are same or node
			// is
			// missing
			if ((nodeIdAtPath == null && nodeIdAtCaddy == null)
					|| (nodeIdAtPath.equals(nodeIdAtCaddy))) {

				if (this.isAttributeSame(elemtAtPath, element)) {
					return ELEMENT_SAME_ATTRIBUTES_SAME_POSITION_SAME;
				} else {// same node,same position but different attributes
					return ELEMENT_SAME_ATTRIBUTES_DIFF_POSITION_SAME;
				}
			}
		}

		// nodeId2Node keeps only the last element registered for each id.
		Element elemAtNewNodeId = this.getElementAtNodeId(nodeIdAtCaddy);
		if (elemAtNewNodeId == null) {
			return ELEMENT_MISSING;
		} else { // we have some with the same id
			// comparing attribs does it match the source
			if (this.isAttributeSame(elemAtNewNodeId, element)) {// same attribs
				return ELEMENT_SAME_ATTRIBUTES_SAME_POSITION_DIFF;
			} else {// diff attribs
				return ELEMENT_SAME_ATTRIBUTES_DIFF_POSITION_DIFF;
			}
		}
	}// end method

	/**
	 * This method return true if both the elements have the same names
	 * 
	 * @param element1
	 * @param element2
	 * @return
	 */
	public boolean isElementSame(Element element1, Element element2) {
		if (null == element1) {
			return false;
		}
		return element1.getNodeName().equals(element2.getNodeName());
	}// end method

	/**
	 * Two elements without attributes both give null and count as the same. The attribute string
	 * starts with the node name, so different names never match.
	 */
	public boolean isAttributeSame(Element element1, Element element2) {
		String attribPath1 = this.getAttribPath(element1);
		String attribPath2 = this.getAttribPath(element2);
		if (attribPath1 == attribPath2) {
			return true;
		} else if (attribPath1 != null && attribPath1.equals(attribPath2)) {
			return true;
		} else {
			return false;
		}
	}// end method

	/**
	 * Retrieves the Attributes of the given node.If the Node is Element &
	 * contains Attributes, then append all the attributes
	 * 
	 * @param element
	 * @return
	 */
	public String getAttribPath(Element element) {
		// Get the Attributes
		NamedNodeMap attribs;
		attribs = element.getAttributes();
		// if the attributes exist,append them
		if (attribs != null && attribs.getLength() > 0) {
			// Attributes are appended in NamedNodeMap order. For example, <item id="7"> gives
			// "itemid=7".
			String attribPath = element.getNodeName();
			for (int i = 0; i < attribs.getLength(); i++) {
				attribPath = attribPath + attribs.item(i).getNodeName() + "="
						+ attribs.item(i).getNodeValue();
			}// end for
			return attribPath;
		}// end if
		return null;
	}// end method

	/**
	 * This method parses the XML File and updates the maps
	 * 
	 * @param caddy
	 * @throws Exception
	 */
	public void parse(File caddy) throws Exception {

		Document doc;

		try {
			// get the document builder
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Do not resolve external entities or DTDs
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();

			// parse the file and generate the Document object
			doc = db.parse(caddy);

			// The maps are never cleared, so parsing a second file leaves entries from the first.
			this.caddyDoc = doc;

			// get the root element object
			Element elem = doc.getDocumentElement();
			// index starts at 1
			parseAndUpdateMaps(elem, "1");

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}// end method

	/**
	 * The root is "1". Each element child gets its parent's path plus "." and its 1-based position
	 * among element children, so the 3rd element under the root's 2nd element is "1.2.3".
	 */
	public void parseAndUpdateMaps(Element elem, String path) {

		// return if element is NULL
		if (elem == null) {
			return;
		}

		int index = 1;
		addElement2Map(elem, path);

		NodeList list = elem.getChildNodes();
		// return if the ChildNodes are empty
		if (list == null || (list.getLength() <= 0)) {
			return;
		} else {
			for (int i = 0; i < list.getLength(); i++) {
				if (list.item(i).getNodeType() == Node.ELEMENT_NODE) {
					parseAndUpdateMaps((Element) list.item(i), path + "."
							+ (index++));
				}
			}// end for
		}// end else
	}// end method

	/**
	 * This method updates the maps
	 * 
	 * @param element
	 * @param path
	 */
	protected void addElement2Map(Element element, String path) {
		if (element == null) {
			return;
		}

		node2Path.put(element, path);
		path2Node.put(path, element);

		// If there is a id,which can be unique for each node, use it
		// Otherwise, the node name is used
		String nodeId = this.getNodeId(element);
		if (nodeId != null) {
			// A later element with the same id replaces the earlier one.
			nodeId2Node.put(nodeId, element);
		}
	}// end method

	/**
	 * Returns the id of the given node. This will check with ID entry.If there
	 * is no ID then it will check with DOC ID. If that is also not found then
	 * the method just returns the nodename
	 * 
	 * @param elem
	 * @return
	 */
	public String getNodeId(Element elem) {

		if (elem == null) {
			return null;
		}

		NamedNodeMap attribs = elem.getAttributes();
		if ((attribs != null) && (attribs.getLength() > 0)) {
			if (null != attribs.getNamedItem(ID)) {
				// id takes precedence over docId. The attribute node itself is concatenated, so
				// the text comes from its toString rather than getNodeValue.
				return elem.getNodeName() + attribs.getNamedItem(ID);
			}
		}// end if

		// try for docId.This will check if the Node has doc id
		if ((attribs != null) && (attribs.getLength() > 0)) {
			if (null != attribs.getNamedItem(DOC_ID)) {
				return elem.getNodeName() + attribs.getNamedItem(DOC_ID);
			}
		}// end if

		// if both are not there
		return elem.getNodeName();
	}// end method

	/**
	 * Concatenates node ids from this element up to the root element, self first. For example, b
	 * without attributes under a gives "ba".
	 */
	public String getElementWithAttribs(Element element) {
		String nxtAttrib = "";
		if (element == null) {
			return nxtAttrib;
		}
		nxtAttrib = nxtAttrib + this.getNodeId(element);

		// The parent node is also an element, then go deep
		if (element.getParentNode().getNodeType() == Node.ELEMENT_NODE) {
			nxtAttrib = nxtAttrib
					+ this.getElementWithAttribs((Element) element
							.getParentNode());
		}// end if

		return nxtAttrib;
	}// end method

	/**
	 * This method is used to get the name of the Node with ID. If the Node
	 * doesn't contain the ID or DOC ID then the nodeName is returned.
	 * 
	 * @param elem
	 * @return
	 */
	protected String getNodeNameWithID(Element elem) {

		// Returns the same result as getNodeId for every input.
		if (elem == null) {
			return null;
		}

		// try for id
		NamedNodeMap attribs = elem.getAttributes();
		if ((attribs != null) && (attribs.getLength() > 0)) {
			if (null != attribs.getNamedItem(ID)) {
				return elem.getNodeName() + attribs.getNamedItem(ID);
			}
		}// end if

		// try for docId
		if ((attribs != null) && (attribs.getLength() > 0)) {
			if (null != attribs.getNamedItem(DOC_ID)) {
				return elem.getNodeName() + attribs.getNamedItem(DOC_ID);
			}
		}// end if

		return elem.getNodeName();
	}// end method

}// end class
