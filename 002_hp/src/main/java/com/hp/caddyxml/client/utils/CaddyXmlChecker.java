package com.hp.caddyxml.client.utils;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CaddyXmlChecker{
	// Element status reported for an element missing from the other document
	private static final int ADDED_ELEMENT = -5;

	private caddyparser doc1Parser;
	private caddyparser doc2Parser;
	private ArrayList posList = new ArrayList();
	private Element tp;
	public void compareAndSetNodes(caddyparser doc1Parser,
			caddyparser doc2Parser) {
		this.doc1Parser = doc1Parser;
		this.doc2Parser = doc2Parser;
		Element rootDoc1 = null,rootDoc2 = null;
		
		Document doc1=doc1Parser.getDocument();
		Document doc2=doc2Parser.getDocument();
		
		rootDoc1 = doc1.getDocumentElement();
		
		rootDoc2 = doc2.getDocumentElement();
		
		//get doc1 nodes which doesnot exists in doc2
		updateDoc1(rootDoc1);
		posList.clear();
		tp = null;
		updateDoc2(rootDoc2);
	}

	private void updateDoc2(Element rootElement) {
		if(rootElement.getNodeType() == Node.ELEMENT_NODE){
			if (rootElement != null && !rootElement.getNodeName().equals("_")) {
				findAndUpdate(rootElement, this.doc2Parser, doc1Parser);
				tp=null;
			} 
			
			if(rootElement.hasChildNodes()){
				NodeList lst = rootElement.getChildNodes();
				for(int k=0; k<lst.getLength(); k++){
					if(lst.item(k).getNodeType() == Node.ELEMENT_NODE){
						updateDoc2((Element)lst.item(k));
					}
				}
			}
		}
	}
	
	private void updateDoc1(Element rootElement) {
		if(rootElement.getNodeType() == Node.ELEMENT_NODE){
			if (rootElement != null) {
				tp=null;
				findAndUpdate(rootElement, this.doc1Parser, doc2Parser);
			} 
			
			if(rootElement.hasChildNodes()){
				NodeList lst = rootElement.getChildNodes();
				for(int k=0; k<lst.getLength(); k++){
					if(lst.item(k).getNodeType() == Node.ELEMENT_NODE){
						updateDoc1((Element)lst.item(k));
					}
				}
			}
		}
	}

	private void appendBlankNodes(Element elem1, Element blank, caddyparser parser1, caddyparser parser2) {
		if(elem1.hasChildNodes()){
			NodeList nl = elem1.getChildNodes();
			for(int k=0; k<nl.getLength(); k++){
				if(nl.item(k).getNodeType() == Node.ELEMENT_NODE){
					String xpath = parser1.getPathAtElement((Element)nl.item(k));
					if(!posList.contains(xpath)){
						Element blank1 = parser2.getDocument().createElement("_");
						blank.appendChild(blank1);
						appendBlankNodes((Element)nl.item(k), blank1, parser1, parser2);
						posList.add(xpath);					
					}
				}
			}
		}
	}

	private boolean checkNoOfChildren(Element elem1, Element elem2) {
		if (elem1 != null && elem2 != null
				&& elem1.getChildNodes() != null
				&& elem2.getChildNodes() != null && elem1.getChildNodes().getLength() <= elem2.getChildNodes().getLength()) {
				return true;
		}
		return false;
	}
	
	private int getNoOfChildren(Element elem1){
		int count = 0;
		if (elem1 != null && elem1.getChildNodes() != null) {
			NodeList lst = elem1.getChildNodes();
			for(int k=0; k<elem1.getChildNodes().getLength(); k++){
				if(Node.ELEMENT_NODE == lst.item(k).getNodeType()){
					count++;
				}
			}
		}
		return count;
	}

	private void findAndUpdate(Element parent, caddyparser sourceParser, caddyparser destParser) {
		String xpath = sourceParser.getPathAtElement(parent);
		if (destParser.getElementStatus(parent, xpath) == ADDED_ELEMENT) {
			Element parentInOtherXml = destParser.getElementAtPath(xpath);
			if(parentInOtherXml == null){
				tp = parent;
				findAndUpdate((Element) parent.getParentNode(), sourceParser, destParser);
			} else {
				if (parent.hasChildNodes()) {
					if (checkNoOfChildren(parent, parentInOtherXml)) {
						return;
					} else {
						int m = getNoOfChildren(parent) - getNoOfChildren(parentInOtherXml);
						if (m > 0) {
							addBlankNodes1(m,parent,parentInOtherXml, destParser, sourceParser);
						}
					}
				}  else {
					Element t = destParser.getElementAtPath(sourceParser.getPathAtElement((Element) parent.getParentNode()));
					if (checkNoOfChildren((Element)parent.getParentNode(), t)) {
						return;
					}
					int m = getNoOfChildren((Element)parent.getParentNode()) - getNoOfChildren(t);
					if(m > 0){
						addBlankNodes1(m, (Element)parent.getParentNode(), t, destParser, sourceParser);
					}
				}
			}
		} else {
			if(tp != null){
				String parentXPath = sourceParser.getPathAtElement(tp);
				Element parentInOtherXml = destParser.getElementAtPath(sourceParser.getPathAtElement(parent));
				if(parentInOtherXml == null){
					return;
				}
				if (checkNoOfChildren(parent, parentInOtherXml)) {
					return;
				}
				addNodes(parentInOtherXml,
						parentXPath,
						(parentXPath != null && parentXPath.length() > 1) ? Integer
								.parseInt(parentXPath.substring(
										parentXPath.lastIndexOf('.') + 1,
										parentXPath.length())) : 0, sourceParser, destParser);
				
			}
		}

	}
	
	private void addBlankNodes(int no, Element doc1Elem, Element doc2Elem, caddyparser doc1Parser, caddyparser doc2Parser) {
		NodeList nl1 = doc1Elem.getChildNodes();
		for(int i=0; i<nl1.getLength(); i++){
			if(Node.ELEMENT_NODE == nl1.item(i).getNodeType()){
				String path = getPath((Element)nl1.item(i), "");
				if(doc1Parser.getElementStatus((Element)nl1.item(i), path) == ADDED_ELEMENT && !posList.contains(path)){
					Element blank = doc1Parser.getDocument().createElement("_");
					doc2Elem.appendChild(blank);
					posList.add(path);
				}
			}
		}
	}
	
	private void addBlankNodes1(int no, Element doc1Elem, Element doc2Elem, caddyparser doc1Parser, caddyparser doc2Parser) {
		NodeList nl1 = doc1Elem.getChildNodes();
		int k=0;
		for(int i=0; i<no; i++){
				if(!posList.contains(getPath(doc2Elem, ""))){
					k=1;
					Element blank = doc1Parser.getDocument().createElement("_");
					doc2Elem.appendChild(blank);
				}
		}
		
		if(k==1 && doc2Elem.getNodeType() == Node.ELEMENT_NODE){
			posList.add(getPath(doc2Elem, ""));
		}
	}

	private String getPath(Element elem, String xpath) {
		if (elem != null && elem.getParentNode() != null && elem.getParentNode().getNodeType() == Node.ELEMENT_NODE) {
			
			xpath = xpath + getPosition(elem) + elem.getParentNode().getNodeName();
					getPath((Element)elem.getParentNode(), xpath);
		}

		return xpath;
	}
	
	private int getPosition(Element element){
		if(element != null && element.getParentNode() != null && Node.ELEMENT_NODE == element.getParentNode().getNodeType()){
			
			Element parentElement = (Element)element.getParentNode();
			if(parentElement.hasChildNodes()){
				int index = 1;
				NodeList nl = parentElement.getChildNodes();
				for(int i=0; i<nl.getLength(); i++){
					if(Node.ELEMENT_NODE == nl.item(i).getNodeType()){
	
						if(element == (Element)nl.item(i)){
							return index;
						}
					}
	
					index++;
				}
			}
		}
		return 0;
	}

	private void addNodes(Element doc2Elem, String xPath,
			int index, caddyparser doc1Parser, caddyparser doc2Parser) {

		System.out.println("Other --->>   Element = " + doc2Elem.getNodeName()
				+ doc2Elem.getAttribute("id"));

		if (doc2Elem.hasChildNodes()) {
			NodeList lst = doc2Elem.getChildNodes();
			if (index <= lst.getLength()) {
				int k = 1;
				Element t = null;
				for (int i = 0; i < lst.getLength(); i++) {
					if (lst.item(i).getNodeType() == Node.ELEMENT_NODE) {
						if (index == k) {
							t = (Element) lst.item(i);
							break;
						} else {
							k++;
						}
					}
				}
				if (!posList.contains(xPath)) {
					
					Element blank = doc2Parser.getDocument().createElement("_");
					doc2Elem.insertBefore(blank, t);
					posList.add(xPath);
					appendBlankNodes(tp, blank, doc1Parser, doc2Parser);
				}
			} else {
				if (!posList.contains(xPath)) {
					Element blank = doc2Parser.getDocument()
							.createElement("_");
					doc2Elem.appendChild(blank);
					posList.add(xPath);
					appendBlankNodes(tp, blank, doc1Parser, doc2Parser);
				}
			}
		} else {
			if (!posList.contains(xPath)) {
				posList.add(xPath);
				appendBlankNodes(tp, doc2Elem, doc1Parser, doc2Parser);
			}
		}
	}

}
