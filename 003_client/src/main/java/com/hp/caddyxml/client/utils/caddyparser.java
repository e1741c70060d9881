package com.hp.caddyxml.client.utils;

import java.io.File;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class caddyparser
{
  public static final int ELEMENT_SAME_ATTRIBUTES_SAME_POSITION_SAME = -1;
  public static final int ELEMENT_SAME_ATTRIBUTES_SAME_POSITION_DIFF = -2;
  public static final int ELEMENT_SAME_ATTRIBUTES_DIFF_POSITION_SAME = -3;
  public static final int ELEMENT_SAME_ATTRIBUTES_DIFF_POSITION_DIFF = -4;
  public static final int ELEMENT_MISSING = -5;
  private static final String ID = "id";
  private static final String DOC_ID = "docId";
  private HashMap node2Path = new HashMap();
  private HashMap path2Node = new HashMap();
  private HashMap nodeId2Node = new HashMap();
  private Document caddyDoc;

  public Document getDocument()
  {
    return this.caddyDoc;
  }

  public Element getElementAtPath(String path) {
    return (Element)this.path2Node.get(path);
  }

  public String getPathAtElement(Element element) {
    return (String)this.node2Path.get(element);
  }

  public Element getElementAtNodeId(String nodeId) {
    return (Element)this.nodeId2Node.get(nodeId);
  }

  public int getElementStatus(Element othrElement, String path)
  {
    Element curElement = getElementAtPath(path);
    String curNodeId = getNodeId(curElement);
    String othrNodeId = getNodeId(othrElement);

    if ((isElementSame(curElement, othrElement)) && (((curNodeId == null) && (othrNodeId == null)) || (curNodeId.equals(othrNodeId)))) {
      if (!isAttributeSame(curElement, othrElement)) {
        return -3;
      }
      return -1;
    }

    curElement = getElementAtNodeId(othrNodeId);
    if (curElement == null) {
      return -5;
    }

    if (!isAttributeSame(curElement, othrElement)) {
      return -4;
    }
    return -2;
  }

  public boolean isElementSame(Element curElement, Element othrElement)
  {
    if (curElement == null) {
      return false;
    }
    return curElement.getNodeName().equals(othrElement.getNodeName());
  }

  public boolean isAttributeSame(Element curElement, Element othrElement) {
    String curElementPath = getAttribPath(curElement);
    String othrElementPath = getAttribPath(othrElement);

    if (curElementPath == othrElementPath) {
      return true;
    }
    return curElementPath != null && curElementPath.equals(othrElementPath);
  }

  public String getAttribPath(Element element) {
    NamedNodeMap attribs = element.getAttributes();

    if ((attribs == null) || (attribs.getLength() <= 0)) {
      return null;
    }
    String path = element.getNodeName();

    for (int i = 0; i < attribs.getLength(); ++i)
    {
      path = path + attribs.item(i).getNodeName() + "=" + attribs.item(i).getNodeValue();
    }

    return path;
  }

  public void parse(File caddy) throws Exception
  {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Do not resolve external entities or DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      this.caddyDoc = builder.parse(caddy);

      Element root = this.caddyDoc.getDocumentElement();

      parseAndUpdateMaps(root, "1");
    } catch (Exception ex) {
      ex.printStackTrace();
      throw ex;
    }
  }

  public void parseAndUpdateMaps(Element root, String path) {
    if (root == null) return;

    addElement2Map(root, path);

    NodeList childNodes = root.getChildNodes();
    if ((childNodes == null) || (childNodes.getLength() <= 0))
      return;
    int j = 1;
    for (int i = 0; i < childNodes.getLength(); ++i)
      if (childNodes.item(i).getNodeType() == 1)
        parseAndUpdateMaps((Element)childNodes.item(i), path + "." + (j++));
  }

  protected void addElement2Map(Element node, String path)
  {
    if (node == null) return;
    this.node2Path.put(node, path);
    this.path2Node.put(path, node);

    String nodeId = getNodeId(node);
    if (nodeId != null)
      this.nodeId2Node.put(nodeId, node); 
  } 

  public String getNodeId(Element node) {
    if (node == null) return null;

    NamedNodeMap attributes = node.getAttributes();
    if ((attributes != null) && (attributes.getLength() > 0) && (attributes.getNamedItem("id") != null))
    {
      return node.getNodeName() + attributes.getNamedItem("id");
    }if ((attributes != null) && (attributes.getLength() > 0) && (attributes.getNamedItem("docId") != null))
    {
      return node.getNodeName() + attributes.getNamedItem("docId");
    }
    return node.getNodeName();
  }

  public String getElementWithAttribs(Element element)
  {
    String fullpath = "";

    if (element == null) {
      return fullpath;
    }

    fullpath = fullpath + getNodeId(element);
    if (element.getParentNode().getNodeType() == 1)
      fullpath = fullpath + getElementWithAttribs((Element)element.getParentNode());
    return fullpath;
  }

  protected String getNodeNameWithID(Element node) {
    if (node == null) return null;
    NamedNodeMap attributes = node.getAttributes();
    if ((attributes != null) && (attributes.getLength() > 0) && (attributes.getNamedItem("id") != null))
    {
      return node.getNodeName() + attributes.getNamedItem("id");
    }if ((attributes != null) && (attributes.getLength() > 0) && (attributes.getNamedItem("docId") != null))
    {
      return node.getNodeName() + attributes.getNamedItem("docId");
    }
    return node.getNodeName();
  }
}
