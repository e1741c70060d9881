/*
 * Aligns the element structure of two DOM documents by inserting empty "_" elements into each
 * document wherever the other has elements it lacks. compareAndSetNodes walks the first document
 * depth-first, checks each element's path against the second parser and pads the second document.
 * It then clears the shared state and walks the second document to pad the first. findAndUpdate
 * does the per-element check. When a path is absent on the other side, it climbs ancestors and
 * keeps the missing element in prevParent, and addNodes then inserts a placeholder and mirrors
 * that element's subtree.
 */
package com.hp.caddyxml.client.utils;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CaddyXmlChecker
{
  private caddyparser parser1;
  private caddyparser parser2;
  /**
   * Paths already given placeholders in the current pass; every insertion checks this first, so
   * visiting the same gap again adds nothing more.
   */
  private ArrayList positionList = new ArrayList();
  /**
   * Element whose path was missing on the other side during an ancestor climb in findAndUpdate.
   * When non-null, it tells the first ancestor that does exist there to insert a placeholder for
   * it.
   */
  private Element prevParent;
  // Element status reported for an element missing from the other document
  private static final int ADDED_ELEMENT = -5;

  private caddyparser doc1Parser;
  private caddyparser doc2Parser;
  private ArrayList posList = new ArrayList();
  private Element tp;

  /**
   * This method is invoked to compare the xmls
   */
  public void compareAndSetNodes(caddyparser parser1, caddyparser parser2)
  {
    this.parser1 = parser1;
    this.parser2 = parser2;
    Document doc1 = this.parser1.getDocument();
    Document doc2 = this.parser2.getDocument();
    Element doc1Element = doc1.getDocumentElement();

    Element doc2Element = doc2.getDocumentElement();

    //get doc1 nodes which doesnot exists in doc2
    updateDoc1(doc1Element);

    // Both must be reset between passes. Paths recorded while padding the second document would
    // otherwise block insertions into the first, and a leftover prevParent would make the first
    // element of the second walk insert a placeholder.
    this.positionList.clear();
    this.prevParent = null;

    updateDoc2(doc2Element);
  }

  /**
   * This method search for node elements in xml2 that are missing in xml1
   *
   * @param node
   */
  private void updateDoc2(Element node)
  {
    if (node.getNodeType() != Node.ELEMENT_NODE) {
      return;
    }

    if (node != null) {
      // Placeholders added to this document by the first pass are not compared themselves, but
      // their children are still walked below.
      if (!node.getNodeName().equals("_")) {
        findAndUpdate(node, this.parser2, this.parser1);
        // Cleared after each check so the next element starts with no pending missing element.
        prevParent = null;
      }
    }
    if (node.hasChildNodes()) {
      NodeList list = node.getChildNodes();
      for (int i = 0; i < list.getLength(); i++)
        if (list.item(i).getNodeType() == Node.ELEMENT_NODE)
          updateDoc2((Element) list.item(i));
    }
    else {
      return;
    }
  }

  /**
   * This method checks for the missing node elements and updates xml1
   */
  private void updateDoc1(Element node)
  {
    if (node.getNodeType() != Node.ELEMENT_NODE) {
      return;
    }

    if (node != null) {
      // Cleared before the check so a missing element found under an earlier element cannot
      // trigger an insertion here.
      prevParent = null;
      findAndUpdate(node, this.parser1, this.parser2);
    }
    if (node.hasChildNodes()) {
      NodeList list = node.getChildNodes();
      for (int i = 0; i < list.getLength(); i++)
        if (list.item(i).getNodeType() == Node.ELEMENT_NODE)
          updateDoc1((Element) list.item(i));
    }
    else {
      return;
    }
  }

  /**
   * Mirrors the element children of othrParent, recursively, as "_" elements under curParent,
   * which belongs to othrParser's document. A child whose path from currParser is already in
   * positionList is skipped together with its whole subtree.
   */
  private void appendBlankNodes(Element othrParent, Element curParent, caddyparser currParser, caddyparser othrParser)
  {
    if (!othrParent.hasChildNodes())
      return;
    NodeList childList = othrParent.getChildNodes();

    for (int i = 0; i < childList.getLength(); ++i) {
      if (childList.item(i).getNodeType() == Node.ELEMENT_NODE) {
        String curPosition = currParser.getPathAtElement((Element) childList.item(i));
        if (!this.positionList.contains(curPosition)) {
          Element tmpElement = othrParser.getDocument().createElement("_");
          curParent.appendChild(tmpElement);
          appendBlankNodes((Element) childList.item(i), tmpElement, currParser, othrParser);
          this.positionList.add(curPosition);
        }
      }
    }
  }

  /**
   * Returns true when curParent has no more child nodes than othrParent, meaning nothing needs
   * padding; a null on either side gives false. The count includes text and other non-element
   * nodes, unlike getNoOfChildren.
   */
  private boolean checkNoOfChildren(Element curParent, Element othrParent)
  {
    if ((curParent == null) || (othrParent == null))
      return false;
    if ((curParent.getChildNodes() == null) || (othrParent.getChildNodes() == null))
      return false;
    if (curParent.getChildNodes().getLength() <= othrParent.getChildNodes().getLength())
      return true;
    return false;
  }

  /**
   * Counts only element children; a null element gives 0.
   */
  private int getNoOfChildren(Element el)
  {
    int numChildren = 0;
    if ((el == null) || (el.getChildNodes() == null))
      return numChildren;
    NodeList list = el.getChildNodes();
    for (int i = 0; i < el.getChildNodes().getLength(); ++i)
      if (Node.ELEMENT_NODE == list.item(i).getNodeType())
        ++numChildren;
    return numChildren;
  }

  /**
   * Compares one element with the other document and pads the other side. If the other parser
   * reports it missing and nothing exists at its path, the element is stored in prevParent and the
   * check repeats on its parent. If something exists and this element has children, "_" children
   * are added to cover the element-count difference; a childless element gets the same treatment
   * through its parent. If it is not reported missing but a missing descendant is pending, a
   * placeholder is inserted for that descendant.
   */
  private void findAndUpdate(Element element, caddyparser currParser, caddyparser othrParser)
  {
    String currPath = currParser.getPathAtElement(element);
    int status = othrParser.getElementStatus(element, currPath);
    if (status == caddyparser.ELEMENT_MISSING) { Element othrElement;
      // Each climbing step overwrites prevParent, so when an ancestor passes the check, prevParent
      // is that ancestor's child on the climbed path.
      if ((othrElement = othrParser.getElementAtPath(currPath)) == null) {
        this.prevParent = element;
        Element currParent = (Element)element.getParentNode();
        findAndUpdate(currParent, currParser, othrParser);
      }
      else if (element.hasChildNodes()) {
        if (checkNoOfChildren(element, othrElement))
          return;
        // Example: 5 element children here and 3 at the same path in the other document give a
        // count of 2, so two "_" children are appended there.
        int count = getNoOfChildren(element) - getNoOfChildren(othrElement);
        if (count > 0)
          appendBlankChildren(count, element, othrElement, othrParser, currParser);
      } else {
        // A childless element is padded through its parent: the parent's element children are
        // counted against the element found at the parent's path in the other document.
        Element othrElement1 = othrParser.getElementAtPath(currParser.getPathAtElement((Element)element.getParentNode()));
        if (checkNoOfChildren((Element)element.getParentNode(), othrElement1))
          return;
        int count = getNoOfChildren((Element)element.getParentNode()) - getNoOfChildren(othrElement1);
        if (count > 0)
          appendBlankChildren(count, (Element)element.getParentNode(), othrElement1, othrParser, currParser);
      }
    }
    else if (this.prevParent != null) {
      String currentPath = currParser.getPathAtElement(this.prevParent);
      // Looked up by this element's own path, so the placeholder lands under the matching element
      // of the other document.
      Element othrParent = othrParser.getElementAtPath(currParser.getPathAtElement(element));
      if (othrParent == null) {
        return;
      }
      if (checkNoOfChildren(element, othrParent))
        return;
      // The position is the number after the last '.' of prevParent's path. A path ending in ".3"
      // gives 3, and a null or one-character path gives 0.
      int currPosition = (currentPath != null) && (currentPath.length() > 1) ? Integer.parseInt(currentPath.substring(currentPath.lastIndexOf('.') + 1, currentPath.length())) : 0;
      addNodes(othrParent, currentPath, currPosition, currParser, othrParser);
    }
  }

  @SuppressWarnings("unused")
	private void addBlankNodes(int count, Element currElement, Element othrElement, caddyparser othrParser,
      caddyparser currParser)
  {
    NodeList list = currElement.getChildNodes();
    for (int i = 0; i < list.getLength(); ++i)
      if (Node.ELEMENT_NODE == list.item(i).getNodeType()) {
        String currentPathOfElement = getPath((Element) list.item(i), "");
        int status = othrParser.getElementStatus((Element) list.item(i), currentPathOfElement);
        if ((status != caddyparser.ELEMENT_MISSING) || (this.positionList.contains(currentPathOfElement)))
          continue;
        Element tmpElement = othrParser.getDocument().createElement("_");
        othrElement.appendChild(tmpElement);
        this.positionList.add(currentPathOfElement);
      }
  }

  /**
   * Appends count "_" children to othrElement unless its getPath key is already in positionList,
   * then records that key once. A later call for the same element therefore adds nothing, even
   * with a different count.
   */
  private void appendBlankChildren(int count, Element currElement, Element othrElement, caddyparser othrParser,
      caddyparser currParser) {
    NodeList list = currElement.getChildNodes();
    boolean isAdded = false;
    for (int i = 0; i < count; ++i) {
      if (!this.positionList.contains(getPath(othrElement, ""))) {
        Element tmpElement = othrParser.getDocument().createElement("_");
        othrElement.appendChild(tmpElement);
        isAdded = true;
      }
    }
    if ((isAdded) && (othrElement.getNodeType() == Node.ELEMENT_NODE))
      this.positionList.add(getPath(othrElement, ""));
  }

  /**
   * Builds a lookup key by walking up while the parent is an element, appending each step's
   * position and the parent's name. An element that is the 2nd child node of b, where b is the 1st
   * child node of root a, gives "2b1a". The document root has a non-element parent, so for it the
   * input string comes back unchanged.
   */
  private String getPath(Element root, String path)
  {
    if ((root != null) && (root.getParentNode() != null) && (root.getParentNode().getNodeType() == Node.ELEMENT_NODE)) {
      path = path + getPosition(root) + root.getParentNode().getNodeName();
      path = getPath((Element)root.getParentNode(), path);
    }
    return path;
  }

  /**
   * Returns the 1-based index of node among all of its parent's child nodes, text nodes included.
   * If a text node comes first, the first element child gets 2. With no element parent it returns
   * 0.
   */
  private int getPosition(Element node)
  {
    if ((node == null) || (node.getParentNode() == null) || (Node.ELEMENT_NODE != node.getParentNode().getNodeType()))
      return 0;
    Element parent = (Element)node.getParentNode();
    if (parent.hasChildNodes()) {
      int pos = 1;
      NodeList list = parent.getChildNodes();
      for (int i = 0; i < list.getLength(); ++i) {
        if ((Node.ELEMENT_NODE == list.item(i).getNodeType()) && (node == list.item(i)))
          return pos;
        ++pos;
      }
    }
    return 0;
  }

  /**
   * Inserts one "_" into othrParent at currPosition among its element children for prevParent's
   * path, then mirrors prevParent's subtree into it. A path already recorded adds nothing, while
   * the debug print runs on every call.
   */
  private void addNodes(Element othrParent, String currentPath, int currPosition, caddyparser currParser, caddyparser othrParser)
  {
	
	  System.out.println("Other --->>   Element = " + othrParent.getNodeName() + othrParent.getAttribute("id"));
    if (othrParent.hasChildNodes()) {
      NodeList childList = othrParent.getChildNodes();
      // Compared against the raw child node count; if the position is beyond it, the placeholder
      // is appended at the end instead.
      if (currPosition <= childList.getLength()) {
       int refChild = 1;
       Element childRef=null;
       for (int i = 0; i < childList.getLength(); ++i) {
            if (childList.item(i).getNodeType() != Node.ELEMENT_NODE)
          continue;
            // When there are fewer element children than currPosition, childRef stays null and
            // insertBefore appends at the end.
            if (currPosition == refChild) {
              childRef = (Element)childList.item(i);
              break;
            }
            ++refChild;
          }

        if (!this.positionList.contains(currentPath)) {
          Element tmpElement = othrParser.getDocument().createElement("_");
          othrParent.insertBefore(tmpElement, childRef);
         this.positionList.add(currentPath);
            appendBlankNodes(this.prevParent, tmpElement, currParser, othrParser);
        }

      }
      else if (!this.positionList.contains(currentPath)) {
        Element tmpElement = othrParser.getDocument().createElement("_");
        othrParent.appendChild(tmpElement);
        
        this.positionList.add(currentPath);
        appendBlankNodes(this.prevParent, tmpElement, currParser, othrParser);
      }
    }
    else if (!this.positionList.contains(currentPath))
    {
      this.positionList.add(currentPath);
      appendBlankNodes(this.prevParent, othrParent, currParser, othrParser);
    }
  }
}
