/*
 * Appends error and function markers to a W3C DOM result tree, turning an error code into code and
 * message child elements whose text comes from ResourceManager.
 */
package com.hp.caddyxml.common.util;

import com.hp.caddyxml.common.config.ResourceManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CaddyAPIHelper {

	public static void setErrorElement2XML (String errorCode, Element element, Document doc) {
        // New nodes come from doc, which must be the document that owns element, or appendChild
        // throws a DOM exception.
        Element error = doc.createElement("code");
        error.setTextContent(errorCode);
            
        Element errorDescription = doc.createElement("message");
        errorDescription.setTextContent(ResourceManager.getString(errorCode));
        
        element.appendChild(error);
        element.appendChild(errorDescription);
	}
	
	public static void setErrorElement2XML (String errorCode, Element element, Document doc, String errorDetail) {
        Element error = doc.createElement("code");
        error.setTextContent(errorCode);
        
        Element errorDescription = doc.createElement("message");
        // The message is the looked-up text, then " : ", then the detail, so a detail of a.pdf
        // makes it end in " : a.pdf".
        errorDescription.setTextContent(ResourceManager.getString(errorCode) + " : " + errorDetail);
        
        element.appendChild(error);
        element.appendChild(errorDescription);
	}
	
	public static void setFunctionNode(String funcName, Element parent, Element resultElement, Document doc) {
		
        Element function = doc.createElement("function");
        function.setAttribute("name", funcName);      

        parent.appendChild(function);
	}
	
}
