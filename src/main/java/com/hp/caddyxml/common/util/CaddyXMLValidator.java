/*
 * Checks caddy.xml in a source folder against an XML Schema in two ways and reports failure as an
 * issue list instead of an exception. validateXML uses the JAXP validation API with a fixed schema
 * file name, while validateXMLWithXSD turns on Xerces schema validation during parsing and gathers
 * errors through an inner handler. Both parsers have external entities and external DTD loading
 * switched off, and both return an empty list when the file is valid.
 */
package com.hp.caddyxml.common.util;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.dto.IssueDTO;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.log4j.Logger;
import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class CaddyXMLValidator {

	private static final Logger logger = CaddyLogger
			.getLogger(CaddyXMLValidator.class);

	public ArrayList<IssueDTO> validateXML(String sourceCaddyPath,
			String xsdFilePath) {
		logger.debug("validateXML(String caddyPath,String xsdPath) - start");
		ArrayList<IssueDTO> issueList = new ArrayList<IssueDTO>();
		try {
			SchemaFactory schemaFactory = SchemaFactory
					.newInstance("http://www.w3.org/2001/XMLSchema");
			// xsdFilePath is a folder; the schema file name caddy-3-0.xsd is appended after a
			// slash.
			Schema schema = schemaFactory.newSchema(new File(xsdFilePath
					+ "/caddy-3-0.xsd"));
			Validator validator = schema.newValidator();
			SAXParser reader = new SAXParser();
			disableExternalEntities(reader);
			// With no error handler set, the validator throws at the first schema error, so at
			// most one issue results and it carries the 12001 message.
			validator
					.validate(new SAXSource(reader, new InputSource(sourceCaddyPath + "caddy.xml")));
			logger.debug("The xml is valid - validated against the xsd at "
					+ xsdFilePath);
		} catch (SAXException e) {
			logger.error(e.toString());
			CreateResult createResult = new CreateResult();
			String errorMessage = ResourceManager.getString("12001");
			createResult
					.createIssueDTOForSystemException(issueList, errorMessage);
		} catch (IOException e) {
			logger.error(e.toString());
		}
		logger.debug("validateXML(String caddyPath,String xsdPath) - start");
		return issueList;
	}

	public ArrayList<IssueDTO> validateXMLWithXSD(String sourceCaddyPath,String xsdFilePath) {
		logger.debug("validateXMLWithXSD(caddyPath: " + sourceCaddyPath+ ", xsdPath: " + xsdFilePath + ") - start");

		SAXParser parser = new SAXParser();
		CadSValidator saxhandler = null;
		ArrayList<IssueDTO> issueList = new ArrayList<IssueDTO>();
		try {
			parser.setFeature("http://xml.org/sax/features/validation", true);
			parser.setFeature("http://apache.org/xml/features/validation/schema", true);
			parser.setFeature("http://apache.org/xml/features/validation/schema-full-checking", true);
			disableExternalEntities(parser);
			parser.setProperty("http://java.sun.com/xml/jaxp/properties/schemaLanguage","http://www.w3.org/2001/XMLSchema");
			if (xsdFilePath != null && xsdFilePath.length() > 0) {
				// This Xerces property takes namespace and location pairs, so xsdFilePath is
				// passed through in that form; a null or empty value sets no external location.
				parser.setProperty("http://apache.org/xml/properties/schema/external-schemaLocation",xsdFilePath);
			} else {
				parser.setProperty("http://apache.org/xml/properties/internal/validator/schema",Boolean.TRUE);
			}
			saxhandler = new CadSValidator();
			parser.setErrorHandler(saxhandler);
			// Errors do not stop the parse because the handler records them instead of throwing;
			// the flag is checked afterwards, giving one issue however many errors occurred.
			parser.parse(sourceCaddyPath+"caddy.xml");
			if (saxhandler.validationError) {
				CreateResult createResult = new CreateResult();
				logger.error("validateXMLWithXSD SaxParseException: "+ saxhandler.getSaxParseException());
				String errorMessage = ResourceManager.getString("12001");
				createResult.createIssueDTOForSystemException(issueList,errorMessage);
			} 

		} catch (SAXException e) {
			logger.error("validateXMLWithXSD SAXException: "+e.toString());
			new CreateResult().createIssueDTOForSystemException(issueList, ResourceManager.getString("12001"));
		} catch (Exception e) {
			logger.error("validateXMLWithXSD Exception: "+e.toString());
			// Other failures use the exception text as the issue message instead of the 12001
			// resource text.
			new CreateResult().createIssueDTOForSystemException(issueList, e.toString());
		}
		logger.debug("validateXMLWithXSD(caddyPath, xsdPath) - end");
		return issueList;
	}

	/**
	 * If the parser rejects any of these features it throws SAXException, which each caller's
	 * catch turns into a 12001 issue.
	 */
	private static void disableExternalEntities(SAXParser parser) throws SAXException {
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	}

	/**
	 * Records errors and fatal errors without rethrowing, keeping only the most recent exception;
	 * the flag never resets, so each instance serves one parse. Warnings are ignored.
	 */
	private class CadSValidator extends DefaultHandler {

		public boolean validationError = false;
		public SAXParseException saxParseException = null;

		public void error(SAXParseException exception) throws SAXException {

			validationError = true;
			saxParseException = exception;
		}

		public void fatalError(SAXParseException exception) throws SAXException {

			validationError = true;
			saxParseException = exception;
		}

		public void warning(SAXParseException exception) throws SAXException {

		}

		public SAXParseException getSaxParseException() {
			return saxParseException;
		}
	}

}
